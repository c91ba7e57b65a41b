/*
 * A Runnable that cuts CascadingPopup's list of shown menus back to just before next and then
 * opens the entry's submenu; the wrapper's delegate must be a CascadingPopup when it runs.
 */
package core;

import app.media.TaggedWrapper;

import java.util.List;

import menus.CascadingPopup;
import menus.MenuEntry;
import menus.MenuModel;
import menus.ShownMenu;

public class SubmenuOpener implements Runnable {

    public SubmenuOpener(TaggedWrapper wrapper, ShownMenu next, MenuEntry entry, MenuModel menu) {
        this.wrapper = wrapper;
        this.next = next;
        this.entry = entry;
    }

    /** Closes next and every menu shown after it, then shows the entry's submenu. */
    @Override
    public void run() {
        // The list is read when the task runs, not when it is built, so menus shown or closed in
        // the meantime count.
        List<ShownMenu> shownMenus = ((CascadingPopup) this.wrapper.delegate).shownMenus;
        int position = shownMenus.indexOf(this.next);
        // If next is no longer shown, nothing is removed, but the submenu is still appended.
        if (position >= 0) {
            // Clearing the subList view removes from the backing list: with three shown and next
            // at index 1, two go and the submenu becomes the second entry.
            shownMenus.subList(position, shownMenus.size()).clear();
        }
        if (this.entry.submenu != null) {
            shownMenus.add(new ShownMenu(this.entry.submenu));
        }
    }

    private final TaggedWrapper wrapper;
    private final ShownMenu next;
    private final MenuEntry entry;
}
