package androidx.appcompat.widget;

/** Stand-in for appcompat's action menu presenter; k() tells if its overflow shows. */
public class m_2 {

    public boolean overflowShowing;

    public boolean k() {
        return this.overflowShowing;
    }
}
