/*
 * Shared state of a cascading menu: a Handler on the main looper for delayed work, and the ordered
 * list of shown menus.
 */
package menus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class CascadingPopup {

    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<ShownMenu> shownMenus = new ArrayList<>();
}
