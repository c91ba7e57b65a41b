/*
 * A menu entry whose submenu may be null, in which case SubmenuOpener opens nothing.
 */
package menus;

public class MenuEntry {

    public MenuEntry(MenuModel submenu) {
        this.submenu = submenu;
    }

    public final MenuModel submenu;
}
