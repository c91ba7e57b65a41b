package androidx.core.view;

/** Stand-in for an androidx.core window insets controller. */
public class k2_2 {

    public k2_2(android.view.Window window, support.TaggedHolder holder, int mode) {
    }
}
