package androidx.appcompat.widget;

/** Stand-in for appcompat's menu item click listener. */
public interface p_2 {
}
