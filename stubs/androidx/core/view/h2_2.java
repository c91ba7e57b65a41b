package androidx.core.view;

/** Stand-in for an androidx.core window insets controller. */
public class h2_2 {

    public h2_2(android.view.Window window, support.TaggedHolder holder, int mode) {
    }
}
