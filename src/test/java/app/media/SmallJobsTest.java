/*
 * Robolectric tests of TaggedWrapper's small jobs: date style codes, barcode bounds, pausing and
 * resuming playback, iteration, state callbacks, a worker thread pool and character replacement.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaPlayer;

import com.facebook.imagepipeline.producers.u_2;

import dates.DateFormatStyle;
import dates.DateStyle;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SmallJobsTest {

    @Test
    public void dateStyleCodes() throws Exception {
        // FULL, LONG, MEDIUM and SHORT map to their ordinals 0 to 3 in both enums.
        for (int code = 0; code < 4; code++) {
            assertEquals(code, TaggedWrapper.toDateStyleCode(DateStyle.values()[code]));
            assertEquals(code, TaggedWrapper.toDateStyleCode(DateFormatStyle.values()[code]));
        }
        // NONE has no code: the call throws u_2 with code 1.
        assertEquals(1, assertThrows(u_2.class, () -> TaggedWrapper.toDateStyleCode(DateStyle.NONE)).code);
        assertEquals(1, assertThrows(u_2.class, () -> TaggedWrapper.toDateStyleCode(DateFormatStyle.NONE)).code);
    }

    @Test
    public void barcodeBoundsBoxTheCorners() {
        core.BarcodeParcel parcel = new core.BarcodeParcel();
        TaggedWrapper wrapper = new TaggedWrapper(0, parcel);
        // With corners still null, getBounds returns null rather than an empty rectangle.
        assertNull(wrapper.getBounds());
        parcel.corners = new Point[]{new Point(1, 5), new Point(4, 2), new Point(3, 9)};
        // x runs from 1 to 4 and y from 2 to 9 across the corners, so the box is left 1, top 2,
        // right 4, bottom 9.
        assertEquals(new Rect(1, 2, 4, 9), wrapper.getBounds());
    }

    @Test
    public void pauseAndResumePlayback() throws Exception {
        // Registering a 1000 ms clip with no preparation delay lets setDataSource and prepare
        // succeed under Robolectric.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("clip"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("clip");
        player.prepare();
        player.start();
        TaggedWrapper wrapper = new TaggedWrapper(0, new player.PlayerController(player));
        // pause and resume reach the MediaPlayer through PlayerController, as isPlaying confirms.
        wrapper.pause();
        assertFalse(player.isPlaying());
        wrapper.resume();
        assertTrue(player.isPlaying());
    }

    @Test
    public void itemsStateCallbacksAndWorkerPool() throws Exception {
        // Kind 0 over a List iterates that list.
        assertEquals("a", new TaggedWrapper(0, List.of("a")).iterator().next());
        TaggedWrapper states = new TaggedWrapper(new state.StateConfig());
        // The state callbacks only need to complete without throwing.
        states.onSuccess(new state.StateEvent());
        states.onFailure(new state.StateEvent());
        states.onCancelled(new state.StateEvent());
        // When built from a thread factory, the wrapper's delegate is an ExecutorService whose
        // threads that factory names.
        ExecutorService pool = (ExecutorService) new TaggedWrapper(new threads.WorkerThreadFactory()).delegate;
        assertTrue(pool.submit(() -> Thread.currentThread().getName()).get().startsWith("worker"));
        // Shutting the pool down lets its worker threads end after the test.
        pool.shutdown();
    }

    @Test
    public void replaceCharsReplacesListedCharacters() {
        StringBuilder text = new StringBuilder("a-b_c");
        // Each '-' and '_' becomes a space.
        TaggedWrapper.replaceChars(text, new char[]{'-', '_'}, ' ');
        // An empty set of characters replaces nothing, so no '-' comes back.
        TaggedWrapper.replaceChars(text, new char[0], '-');
        assertEquals("a b c", text.toString());
    }
}
