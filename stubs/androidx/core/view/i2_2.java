package androidx.core.view;

/** Stand-in for an androidx.core window insets controller. */
public class i2_2 {

    public i2_2(android.view.Window window, support.TaggedHolder holder, int mode) {
    }
}
