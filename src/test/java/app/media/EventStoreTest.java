/*
 * Checks that TaggedWrapper.execute over a SqliteEventStore deletes the events older than the TTL
 * and returns how many rows it removed.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import db.SqliteEventStore;
import db.StoreConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {

    @Test
    public void deletesEventsOlderThanTtl() {
        // A clock fixed at 100000 ms and a TTL of 1000 ms put the cut-off at 99000, and the null
        // name keeps the database in memory.
        SqliteEventStore store = new SqliteEventStore(RuntimeEnvironment.getApplication(), null, () -> 100000L, new StoreConfig(1000));
        // 98000 and 98999 fall before 99000 and are deleted; 99000 sits on the cut-off and stays,
        // as does 100000.
        for (long timestamp : new long[]{98000, 98999, 99000, 100000}) {
            ContentValues values = new ContentValues();
            values.put("timestamp_ms", timestamp);
            store.getDatabase().insert("events", null, values);
        }
        TaggedWrapper wrapper = new TaggedWrapper(0, store);
        assertEquals(2, wrapper.execute());
        // A second run finds nothing left to delete and returns 0.
        assertEquals(0, wrapper.execute());
    }
}
