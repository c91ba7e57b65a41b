package androidx.emoji2.text;

/** Stand-in for emoji2's emoji check. */
public interface q_2 {

    boolean k(CharSequence text, int start, int end, x_2 emojiInfo);
}
