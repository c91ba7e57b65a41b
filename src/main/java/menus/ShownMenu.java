/*
 * One open menu in CascadingPopup's list; it keeps the default equals, so indexOf finds it only by
 * reference.
 */
package menus;

public class ShownMenu {

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }

    public final MenuModel menu;
}
