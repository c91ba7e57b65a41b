/*
 * Receives menu item selections, answering with a boolean, and menu mode changes.
 */
package menus;

import android.view.MenuItem;

public interface MenuCallback {

    boolean dispatchItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
