package androidx.appcompat.widget;

/** Stand-in for appcompat's menu hover listener. */
public interface m2_2 {

    void h(menus.MenuModel menu, menus.MenuEntry entry);

    void i(menus.MenuModel menu, android.view.MenuItem item);
}
