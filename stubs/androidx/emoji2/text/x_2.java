package androidx.emoji2.text;

/** Stand-in for emoji2's emoji info. */
public class x_2 {

    public int c;
}
