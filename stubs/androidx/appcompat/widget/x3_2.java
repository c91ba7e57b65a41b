package androidx.appcompat.widget;

/** Stand-in for appcompat's toolbar item click listener. */
public interface x3_2 {
}
