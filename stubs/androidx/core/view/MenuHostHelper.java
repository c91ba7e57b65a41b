package androidx.core.view;

import android.view.MenuItem;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for androidx.core's menu host. */
public class MenuHostHelper {

    public final CopyOnWriteArrayList<t_2> b = new CopyOnWriteArrayList<>();

    public boolean a(MenuItem item) {
        for (t_2 provider : this.b) {
            if (provider.onMenuItemSelected(item)) {
                return true;
            }
        }
        return false;
    }
}
