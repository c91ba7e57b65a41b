/*
 * Keeps the window callback it is given in a public final field that cannot be reassigned.
 */
package bar;

import android.view.Window;

public class ToolbarActionHost {

    public ToolbarActionHost(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }

    public final Window.Callback windowCallback;
}
