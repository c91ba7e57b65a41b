/*
 * Keeps an EditText reference in a public final field, set once at construction.
 */
package input;

import android.widget.EditText;

public class EditTextHelper {

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }

    public final EditText editText;
}
