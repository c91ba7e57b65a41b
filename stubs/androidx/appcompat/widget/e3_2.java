package androidx.appcompat.widget;

/** Stand-in for an appcompat callback type. */
public interface e3_2 {
}
