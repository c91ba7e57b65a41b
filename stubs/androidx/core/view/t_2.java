package androidx.core.view;

/** Stand-in for androidx.core's menu provider. */
public interface t_2 {

    boolean onMenuItemSelected(android.view.MenuItem item);
}
