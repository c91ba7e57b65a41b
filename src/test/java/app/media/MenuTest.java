/*
 * Robolectric tests of the menu paths that run through TaggedWrapper: a hover that opens a submenu
 * after 200 ms on the main looper and its cancellation, toolbar item clicks that go first to menu
 * providers and then to the window callback, and mode changes that prepare providers and are
 * forwarded to MenuBridge targets.
 */
package app.media;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Proxy;
import java.time.Duration;

import menus.CascadingPopup;
import menus.MenuCallback;
import menus.MenuEntry;
import menus.MenuModel;
import menus.ShownMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private final MenuModel first = new MenuModel();
    private final MenuModel submenu = new MenuModel();
    private final CascadingPopup popup = new CascadingPopup();
    /**
     * hover wraps popup, so submenus it opens show up in popup.shownMenus.
     */
    private final TaggedWrapper hover = new TaggedWrapper(0, this.popup);
    private final FragmentManager fragments = new FragmentManager();
    private final Toolbar toolbar = new Toolbar();
    private final ActionMenuView menuView = new ActionMenuView();
    /**
     * Arguments of the latest call to any recorder proxy; null until one is called.
     */
    private Object[] lastCall;

    /** Records the arguments of its last call and answers true. */
    private <T> T recorder(Class<T> type) {
        // The handler ignores which method is called, so one proxy covers a whole interface;
        // returning true answers the boolean methods and is dropped for void ones.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            this.lastCall = args;
            return true;
        }));
    }

    private void hoverFirstOfThree() {
        for (MenuModel menu : new MenuModel[]{this.first, new MenuModel(), new MenuModel()}) {
            this.popup.shownMenus.add(new ShownMenu(menu));
        }
        // first is at index 0, so the two menus after it are the ones the delayed open should
        // close.
        this.hover.h(this.first, new MenuEntry(this.submenu));
    }

    private boolean click(int itemId) {
        // Each call links menuView to the toolbar and adds to H.b a p0_2 built over fragments,
        // whose item ids include 1.
        this.menuView.B = new bridge.MenuBridge(this.toolbar);
        this.fragments.itemIds.add(1);
        this.toolbar.H.b.add(new androidx.fragment.app.p0_2(this.fragments));
        // Kind 2 wraps the ActionMenuView, and the result is whether the selection was handled.
        return new TaggedWrapper(2, this.menuView).dispatchItemSelected(this.first, new RoboMenuItem(itemId));
    }

    private void changeMode(boolean overflowShowing) {
        this.toolbar.b = this.menuView;
        this.menuView.u = new androidx.appcompat.widget.m_2();
        // The test below shows that this flag, read through m_2.k, decides whether the providers
        // are prepared.
        this.menuView.u.overflowShowing = overflowShowing;
        this.toolbar.H.b.add(new androidx.fragment.app.p0_2(this.fragments));
        // P's target is a recorder, so a forwarded mode change leaves its menu in lastCall.
        this.toolbar.P = new bridge.MenuBridge(recorder(MenuCallback.class));
        new TaggedWrapper(0, this.toolbar).onMenuModeChange(this.first);
    }

    @Test
    public void hoverOpensSubmenuAfter200Ms() {
        hoverFirstOfThree();
        // At 199 ms the open is still pending and all three menus remain.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(199));
        assertEquals(3, this.popup.shownMenus.size());
        // One more millisecond reaches 200 ms: the two menus after first close and submenu is
        // appended, giving first then submenu.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, this.popup.shownMenus.size());
        assertSame(this.first, this.popup.shownMenus.get(0).menu);
        assertSame(this.submenu, this.popup.shownMenus.get(1).menu);
    }

    @Test
    public void hoverIsCancelledOrNotScheduled() {
        hoverFirstOfThree();
        // A null item cancels the pending open for first.
        this.hover.i(this.first, null);
        // A hover over a menu that is not shown opens nothing; the list would otherwise change
        // size.
        this.hover.h(new MenuModel(), new MenuEntry(this.submenu));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, this.popup.shownMenus.size());
    }

    @Test
    public void toolbarItemGoesToHostThenWindowCallback() {
        // J holds a TaggedHolder of kind 0 around a host whose window callback is a recorder.
        this.toolbar.J = new support.TaggedHolder(0, new bar.ToolbarActionHost(recorder(Window.Callback.class)));
        assertTrue(click(1));
        // Item 1 is among the item ids of fragments, so a provider handles it and the window
        // callback is never called.
        assertNull(this.lastCall);
        assertTrue(click(2));
        // Item 2 falls through to the window callback, which gets feature id 0 and the item.
        assertEquals(0, this.lastCall[0]);
        assertEquals(2, ((MenuItem) this.lastCall[1]).getItemId());
        this.toolbar.J = null;
        // With no J, item 2 has nowhere to go, so the click is not handled.
        assertFalse(click(2));
    }

    @Test
    public void modeChangePreparesProvidersUnlessOverflowShows() {
        changeMode(false);
        // Overflow hidden: fragments was prepared with first, and the mode change reached P's
        // recorder.
        assertSame(this.first, this.fragments.preparedMenu);
        assertArrayEquals(new Object[]{this.first}, this.lastCall);
        this.fragments.preparedMenu = null;
        changeMode(true);
        // Overflow showing: the providers are not prepared.
        assertNull(this.fragments.preparedMenu);
        this.menuView.w = recorder(MenuCallback.class);
        // Kind 2 over the ActionMenuView forwards to its w callback instead.
        new TaggedWrapper(2, this.menuView).onMenuModeChange(this.submenu);
        assertArrayEquals(new Object[]{this.submenu}, this.lastCall);
    }
}
