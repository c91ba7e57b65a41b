/*
 * Forwards menu mode changes to its target, which is cast to MenuCallback at call time, so a
 * target of another type fails only when forwarding.
 */
package bridge;

import menus.MenuCallback;
import menus.MenuModel;

public class MenuBridge implements androidx.appcompat.widget.p_2 {

    public MenuBridge(Object target) {
        this.target = target;
    }

    public void forwardModeChange(MenuModel menu) {
        ((MenuCallback) this.target).onMenuModeChange(menu);
    }

    public final Object target;
}
