/*
 * Robolectric tests of TaggedWrapper's view jobs: focusing an EditText and showing or hiding the
 * soft keyboard, the insets controller chosen for a window, and an emoji check over a fixed
 * string.
 */
package app.media;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.emoji2.text.x_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViewJobsTest {

    /**
     * setup drives the activity to resumed, so views can be attached and focused.
     */
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    private final Activity activity = this.controller.get();
    private final EditText editText = new EditText(this.activity);

    private boolean keyboardShown() {
        // Showing the keyboard may be posted, so the main looper is drained before the shadow
        // InputMethodManager is asked.
        shadowOf(getMainLooper()).idle();
        return shadowOf((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    @Test
    public void focusShowsThenHidesKeyboard() {
        this.activity.setContentView(this.editText);
        // The window must have focus for the keyboard to show; the next test leaves this step out
        // and the keyboard stays hidden.
        this.controller.windowFocusChanged(true);
        TaggedWrapper wrapper = new TaggedWrapper(0, this.editText);
        wrapper.focusAndShowKeyboard();
        assertTrue(this.editText.hasFocus());
        assertTrue(keyboardShown());
        // hideKeyboard hides the keyboard again.
        wrapper.hideKeyboard();
        assertFalse(keyboardShown());
    }

    @Test
    public void noKeyboardWithoutWindowFocus() {
        this.activity.setContentView(this.editText);
        new TaggedWrapper(0, this.editText).focusAndShowKeyboard();
        // Without window focus, focusAndShowKeyboard leaves the keyboard hidden.
        assertFalse(keyboardShown());
    }

    @Test
    public void windowInsetsControllerForSdk35() {
        // Built from the activity's Window and the EditText, the wrapper's delegate is k2_2, not
        // h2_2 or i2_2.
        assertTrue(new TaggedWrapper(this.activity.getWindow(), this.editText).delegate instanceof androidx.core.view.k2_2);
    }

    @Test
    public void emojiCheckMarksOnlyAMatch() {
        TaggedWrapper wrapper = new TaggedWrapper(0, "ab");
        x_2 info = new x_2();
        info.c = 11;
        // Range 0 to 2 of "xaby" is "xa", not "ab": the call returns true and leaves c at 11.
        assertTrue(wrapper.k("xaby", 0, 2, info));
        assertEquals(11, info.c);
        // Range 1 to 3 is exactly "ab": the call returns false and sets c to 7.
        assertFalse(wrapper.k("xaby", 1, 3, info));
        assertEquals(7, info.c);
    }
}
