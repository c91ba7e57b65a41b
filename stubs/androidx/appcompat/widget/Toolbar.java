/*
 * Not a View here, unlike appcompat's Toolbar, which needs a Context.
 */
package androidx.appcompat.widget;

/** Stand-in for appcompat's Toolbar. */
public class Toolbar {

    public ActionMenuView b;
    public final androidx.core.view.MenuHostHelper H = new androidx.core.view.MenuHostHelper();
    public x3_2 J;
    public bridge.MenuBridge P;
}
