package androidx.fragment.app;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for androidx.fragment's fragment manager. */
public class FragmentManager {

    public menus.MenuModel preparedMenu;
    public final Set<Integer> itemIds = new HashSet<>();

    public void s(menus.MenuModel menu) {
        this.preparedMenu = menu;
    }
}
