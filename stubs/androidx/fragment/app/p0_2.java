package androidx.fragment.app;

/** Stand-in for androidx.fragment's menu provider. */
public class p0_2 implements androidx.core.view.t_2 {

    public p0_2(FragmentManager a) {
        this.a = a;
    }

    @Override
    public boolean onMenuItemSelected(android.view.MenuItem item) {
        // Only looks the id up in itemIds, unlike androidx.fragment, which dispatches the item to
        // the manager's fragments.
        return this.a.itemIds.contains(item.getItemId());
    }

    public final FragmentManager a;
}
