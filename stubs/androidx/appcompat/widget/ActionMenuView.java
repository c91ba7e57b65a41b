/*
 * Not a View here, unlike appcompat's ActionMenuView.
 */
package androidx.appcompat.widget;

/** Stand-in for appcompat's ActionMenuView. */
public class ActionMenuView {

    public p_2 B;
    public menus.MenuCallback w;
    public m_2 u;
}
