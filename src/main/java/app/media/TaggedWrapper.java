/*
 * Wraps a single untyped delegate and, depending on which constructor built it, plays one of many
 * unrelated roles. These include barcode geometry accessors, WebP RIFF chunk metadata parsing,
 * purging old SQLite events, delaying cascading submenus, routing toolbar menu callbacks, matching
 * emoji text, showing or hiding the soft keyboard, and deinterleaving codewords before a decode.
 * Nearly every instance method casts the delegate to the type its role expects. A method therefore
 * only works on an instance built for that role; calling it on any other throws
 * ClassCastException. The kind field picks a branch only where one interface method serves more
 * than one role.
 */
package app.media;

import base.Holder;

import core.BarcodeParcel;
import core.SubmenuOpener;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e3_2;
import androidx.appcompat.widget.m2_2;
import androidx.appcompat.widget.p_2;
import androidx.appcompat.widget.x3_2;
import androidx.core.view.h2_2;
import androidx.core.view.i2_2;
import androidx.core.view.k2_2;
import androidx.emoji2.text.q_2;
import androidx.emoji2.text.x_2;
import androidx.fragment.app.p0_2;

import com.facebook.imagepipeline.producers.u_2;
import com.google.android.gms.tasks.zzw;

import bar.ToolbarActionHost;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import menus.MenuCallback;
import menus.MenuModel;

import dates.DateFormatStyle;

import results.ResultHolder;

import sources.ValueSource;

import listeners.StateListener;
import listeners.ListenerOwner;

import player.Pausable;

public class TaggedWrapper implements MenuCallback, q_2, guard.CriticalSection, seq.ItemSequence, riff.ChunkHandler, m2_2, e3_2, scan.BarcodeInfo, ResultHolder, ValueSource, StateListener, Pausable {

    /**
     * Kind 19 gets the 16-argument TaggedHolder that deinterleave later casts the delegate to;
     * every other kind passed here gets a zzw delegate.
     */
    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                this.delegate = new support.TaggedHolder(16, galois.GaloisField.DEFAULT_FIELD);
                break;
            default:
                this.delegate = new zzw();
                break;
        }
    }

    /**
     * Scans each position once and stops at the first matching target, so the length never
     * changes. For example, "a-b_c" with targets {'-','_'} and replacement ' ' becomes "a b c".
     */
    public static void replaceChars(StringBuilder builder, char[] targets, char replacement) {
        for (int index = 0; index < builder.length(); index++) {
            for (char target : targets) {
                if (builder.charAt(index) == target) {
                    builder.setCharAt(index, replacement);
                    break;
                }
            }
        }
    }

    /**
     * Maps ordinals 0 to 3 to the same integers and rejects any later constant with a u_2 carrying
     * code 1.
     */
    public static int toDateStyleCode(dates.DateStyle style) throws u_2 {
        switch (style.ordinal()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                throw new u_2("Invalid DateStyle: " + style, 1);
        }
    }

    /**
     * Same ordinal-to-code mapping as the overload above, applied to the DateFormatStyle enum.
     */
    public static int toDateStyleCode(DateFormatStyle style) throws u_2 {
        switch (style.ordinal()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                throw new u_2("Invalid DateStyle: " + style, 1);
        }
    }

    @Override
    public int getWidth() {
        return ((BarcodeParcel) this.delegate).width;
    }

    @Override
    public int getHeight() {
        return ((BarcodeParcel) this.delegate).height;
    }

    @Override
    public Rect getBounds() {
        // Returns the axis-aligned box around the corner points. For example, corners (1,5), (4,2)
        // and (3,7) give Rect(1, 2, 4, 7). An empty array leaves the MAX/MIN sentinels, so the
        // result has left greater than right.
        Point[] corners = ((BarcodeParcel) this.delegate).corners;
        if (corners == null) {
            return null;
        }
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;
        for (Point point : corners) {
            left = Math.min(left, point.x);
            right = Math.max(right, point.x);
            top = Math.min(top, point.y);
            bottom = Math.max(bottom, point.y);
        }
        return new Rect(left, top, right, bottom);
    }

    @Override
    public void readChunkMetadata(byte[] data, String chunkType) {
        // Each recognised chunk is parsed and its results are added to the sink. A fresh WebP
        // directory is built on every call but is only added for the three VP8 chunk types.
        store.MetadataStore sink = (store.MetadataStore) this.delegate;
        metadata.TagDirectory directory = new webp.WebpDirectory();
        directory.descriptor = new TaggedDelegate(9, directory);
        if (chunkType.equals("EXIF")) {
            segments.SegmentReaders.readExif(new readers.ByteArrayReader(data), sink, 0, null);
            return;
        }
        if (chunkType.equals("ICCP")) {
            segments.SegmentReaders.readIcc(new readers.ByteArrayReader(data), sink);
            return;
        }
        if (chunkType.equals("XMP ")) {
            segments.SegmentReaders.readXmp(data, data.length, sink);
            return;
        }
        // The VP8X branch needs exactly 10 bytes: flags in byte 0, then two little-endian 24-bit
        // values at offsets 4 and 7. These are stored plus one, so a stored 639 yields 640.
        if (chunkType.equals("VP8X") && data.length == 10) {
            readers.ByteArrayReader reader = new readers.ByteArrayReader(data);
            reader.bigEndian = false;
            try {
                reader.checkIndex(0, 1);
                // Bit 1 of the flags byte sets the animation value and bit 4 sets the alpha value.
                boolean isAnimation = ((reader.byteAt(0) >> 1) & 1) == 1;
                reader.checkIndex(0, 1);
                boolean hasAlpha = ((reader.byteAt(0) >> 4) & 1) == 1;
                int widthMinusOne = reader.int24At(4);
                int heightMinusOne = reader.int24At(7);
                directory.setInt(2, widthMinusOne + 1);
                directory.setInt(1, heightMinusOne + 1);
                directory.setBoolean(3, hasAlpha);
                directory.setBoolean(4, isAnimation);
                sink.addDirectory(directory);
                return;
            } catch (IOException e) {
                e.printStackTrace(System.err);
                return;
            }
        }
        // Requires more than four bytes so that offsets 1 to 4 exist. A wrong first byte returns
        // without adding the directory.
        if (chunkType.equals("VP8L") && data.length > 4) {
            readers.ByteArrayReader reader = new readers.ByteArrayReader(data);
            reader.bigEndian = false;
            try {
                reader.checkIndex(0, 1);
                if (reader.byteAt(0) != 47) {
                    return;
                }
                // Two 14-bit values packed into the four bytes after the 0x2F signature byte.
                short byte1 = reader.uint8At(1);
                short byte2 = reader.uint8At(2);
                short byte3 = reader.uint8At(3);
                short byte4 = reader.uint8At(4);
                // For example, byte1=16 and byte2=65 give 16 | (1<<8) = 272, which is stored as
                // 273. With byte3=3 and byte4=0, the second value is 0 | 12 | 1 = 13, stored as
                // 14.
                directory.setInt(2, (byte1 | ((byte2 & 63) << 8)) + 1);
                directory.setInt(1, (((byte4 & 15) << 10) | (byte3 << 2) | ((byte2 & 192) >> 6)) + 1);
                sink.addDirectory(directory);
                return;
            } catch (IOException e) {
                e.printStackTrace(System.err);
                return;
            }
        }
        // Reads two little-endian 16-bit values at offsets 6 and 8 unchanged, but only after three
        // fixed bytes at offsets 3 to 5 match. On a mismatch nothing is added.
        if (chunkType.equals("VP8 ") && data.length > 9) {
            readers.RandomReader reader = new readers.ByteArrayReader(data);
            reader.bigEndian = false;
            try {
                if (reader.uint8At(3) == 157 && reader.uint8At(4) == 1 && reader.uint8At(5) == 42) {
                    int width = reader.uint16At(6);
                    int height = reader.uint16At(8);
                    directory.setInt(2, width);
                    directory.setInt(1, height);
                    sink.addDirectory(directory);
                }
            } catch (IOException e) {
                // Unlike the branches above, a read failure here is recorded on the directory
                // rather than printed. That directory is not added to the sink.
                directory.addError(e.getMessage());
            }
        }
    }

    @Override
    public void onSuccess(Object value) {
        state.StateEvent event = (state.StateEvent) value;
        ((ListenerOwner) this.delegate).getClass();
    }

    @Override
    public Object execute() {
        // Deletes every event older than the configured lifetime. For example, a clock at 100000
        // with a TTL of 30000 removes rows whose timestamp_ms is below 70000.
        db.SqliteEventStore eventStore = (db.SqliteEventStore) this.delegate;
        long cutoff = eventStore.clock.getTime() - eventStore.config.eventTtlMs;
        SQLiteDatabase database = eventStore.getDatabase();
        database.beginTransaction();
        try {
            // The cutoff is bound as a string argument rather than concatenated into the clause.
            // The number of deleted rows is returned as a boxed Integer.
            int deleted = database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
            database.setTransactionSuccessful();
            return deleted;
        } finally {
            // If the delete throws, the transaction ends without being marked successful, so
            // Android rolls it back.
            database.endTransaction();
        }
    }

    @Override
    public void onFailure(Object value) {
        state.StateEvent event = (state.StateEvent) value;
        ((ListenerOwner) this.delegate).getClass();
    }

    @Override
    public String getFormat() {
        return ((BarcodeParcel) this.delegate).format;
    }

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public void h(MenuModel menu, menus.MenuEntry entry) {
        // Cancels every pending hover callback, then schedules opening the entered item's submenu
        // 200 ms from now. This only happens if the menu is one of those currently shown.
        menus.CascadingPopup popup = (menus.CascadingPopup) this.delegate;
        Handler handler = popup.hoverHandler;
        handler.removeCallbacksAndMessages(null);
        ArrayList shownMenus = popup.shownMenus;
        int size = shownMenus.size();
        int position = 0;
        while (true) {
            if (position >= size) {
                position = -1;
                break;
            } else if (menu == ((menus.ShownMenu) shownMenus.get(position)).menu) {
                break;
            } else {
                position++;
            }
        }
        if (position == -1) {
            return;
        }
        int next = position + 1;
        // Passes the menu shown after this one, or null when this menu is the last, so the opener
        // knows which deeper menu it may replace.
        SubmenuOpener opener = new SubmenuOpener(this, next < shownMenus.size() ? (menus.ShownMenu) shownMenus.get(next) : null, entry, menu);
        // Uses the menu as the message token, which lets i() cancel exactly this pending open.
        handler.postAtTime(opener, menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void i(MenuModel menu, MenuItem item) {
        ((menus.CascadingPopup) this.delegate).hoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public Iterator iterator() {
        return ((Iterable) this.delegate).iterator();
    }

    @Override
    public boolean dispatchItemSelected(MenuModel menu, MenuItem item) {
        boolean result = false;
        switch (this.kind) {
            case 2:
                // Only kind 2 handles selection. It tries the toolbar's H first and falls back to
                // the window callback, reporting true when either handled the item.
                ActionMenuView actionMenuView = (ActionMenuView) this.delegate;
                p_2 clickListener = actionMenuView.B;
                if (clickListener != null) {
                    bridge.MenuBridge menuBridge = (bridge.MenuBridge) clickListener;
                    boolean handled = true;
                    Toolbar toolbar = (Toolbar) menuBridge.target;
                    if (!toolbar.H.a(item)) {
                        x3_2 itemListener = toolbar.J;
                        // With no item listener the selection counts as unhandled. Otherwise the
                        // host's window callback decides, using feature id 0.
                        handled = itemListener == null ? false : ((ToolbarActionHost) ((support.TaggedHolder) itemListener).target).windowCallback.onMenuItemSelected(0, item);
                    }
                    if (handled) {
                        result = true;
                    }
                }
                return result;
            default:
                return false;
        }
    }

    @Override
    public boolean k(CharSequence text, int start, int end, x_2 emojiInfo) {
        // Returns true, meaning keep going, while the span differs from the delegate string. On a
        // match it keeps the low two bits of c, sets the value 4, and returns false.
        if (!TextUtils.equals(text.subSequence(start, end), (String) this.delegate)) {
            return true;
        }
        emojiInfo.c = (emojiInfo.c & 3) | 4;
        return false;
    }

    @Override
    public boolean isValid(String name) {
        return false;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        // Kind 2 forwards the change to the ActionMenuView's own callback. Every other kind treats
        // the delegate as a Toolbar.
        switch (this.kind) {
            default:
                Toolbar toolbar = (Toolbar) this.delegate;
                androidx.appcompat.widget.m_2 presenter = toolbar.b.u;
                // When the presenter is absent or its k() returns false, each p0_2 registered in
                // toolbar.H.b is given the menu. The toolbar's MenuBridge, if set, is then
                // notified in either case.
                if (presenter == null || !presenter.k()) {
                    Iterator it = toolbar.H.b.iterator();
                    while (it.hasNext()) {
                        ((p0_2) it.next()).a.s(menu);
                    }
                }
                bridge.MenuBridge menuBridge = toolbar.P;
                if (menuBridge != null) {
                    menuBridge.forwardModeChange(menu);
                }
                break;
            case 2:
                MenuCallback callback = ((ActionMenuView) this.delegate).w;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
                break;
        }
    }

    @Override
    public String getSubtype() {
        return ((BarcodeParcel) this.delegate).subtype;
    }

    @Override
    public void onCancelled(Object value) {
        state.StateEvent event = (state.StateEvent) value;
        ((ListenerOwner) this.delegate).getClass();
    }

    @Override
    public void pause() {
        ((player.PlayerController) this.delegate).pausePlayback();
    }

    @Override
    public void resume() {
        ((player.PlayerController) this.delegate).resumePlayback();
    }

    @Override
    public boolean isSupportedChunkType(String chunkType) {
        // These are the six four-character RIFF chunk ids that readChunkMetadata handles. The
        // trailing spaces in "VP8 " and "XMP " are part of the id.
        return chunkType.equals("VP8X") || chunkType.equals("VP8L") || chunkType.equals("VP8 ") || chunkType.equals("EXIF") || chunkType.equals("ICCP") || chunkType.equals("XMP ");
    }

    /**
     * Copies a run of bytes starting at offset into an int array, decodes it through the kind-19
     * delegate, and writes the data part back. Any change the decode makes to the array therefore
     * reaches the byte array.
     */
    public void deinterleave(byte[] data, int offset, int dataCount, int checkCount, int mode) throws checks.ChecksumException {
        int total = dataCount + checkCount;
        // Mode 0 takes every byte; modes 1 and 2 take the even or the odd bytes.
        int step = mode == 0 ? 1 : 2;
        // For example, dataCount 4, checkCount 2 and mode 2 give total 6 and three codewords taken
        // from positions 1, 3 and 5. The decode is then told there is 1 check codeword.
        int[] codewords = new int[total / step];
        int index = 0;
        for (int position = 0; position < total; position++) {
            if (mode == 0 || position % 2 == mode - 1) {
                codewords[position / step] = data[position + offset] & 255;
            }
        }
        try {
            ((support.TaggedHolder) this.delegate).decode(codewords, checkCount / step);
        } catch (galois.DecodeException e) {
            // Any decode failure surfaces as the shared ChecksumException instance. Because it is
            // thrown before the write-back loop runs, data stays untouched.
            throw checks.ChecksumException.getInstance();
        }
        // Only positions below dataCount are written back, so the check bytes in data are never
        // changed.
        while (index < dataCount) {
            if (mode == 0 || index % 2 == mode - 1) {
                data[index + offset] = (byte) codewords[index / step];
            }
            index++;
        }
    }

    @Override
    public boolean isWebpFormat(String format) {
        return format.equals("WEBP");
    }

    /**
     * Does nothing for a null delegate, which is what the (int, boolean) constructor leaves.
     */
    public void hideKeyboard() {
        View view = (View) this.delegate;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void focusAndShowKeyboard() {
        View view = (View) this.delegate;
        if (view != null) {
            // A text editor, or a view in edit mode, takes focus itself. The b_2 task is posted
            // only if its window already has focus.
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                if (view.hasWindowFocus()) {
                    view.post(new androidx.activity.b_2(3, view));
                }
                return;
            }
            // Otherwise the task goes to whatever view in the hierarchy is focused, falling back
            // to the content root. It is skipped when that view's window lacks focus.
            View focused = view.getRootView().findFocus();
            if (focused == null) {
                focused = view.getRootView().findViewById(android.R.id.content);
            }
            if (focused == null || !focused.hasWindowFocus()) {
                return;
            }
            focused.post(new androidx.activity.b_2(3, focused));
        }
    }

    public TaggedWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Leaves the delegate null, so only the null-checking keyboard methods work on such an
     * instance.
     */
    public TaggedWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Untyped on purpose: each method casts it to the type its role expects.
     */
    public Object delegate;
    // Selects which of the implemented behaviours this instance provides.
    public final int kind;

    public TaggedWrapper(state.StateConfig config) {
        this.kind = 10;
        this.delegate = new Holder(1);
    }

    public TaggedWrapper(EditText editText) {
        this.kind = 25;
        this.delegate = new input.EditTextHelper(editText);
    }

    /**
     * Chooses the implementation by API level: k2_2 from VANILLA_ICE_CREAM, h2_2 with flag 1 from
     * R, i2_2 from O, and h2_2 with flag 0 below that.
     */
    public TaggedWrapper(Window window, View view) {
        this.kind = 5;
        support.TaggedHolder helper = new support.TaggedHolder(view);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            this.delegate = new k2_2(window, helper, 1);
        } else if (sdkInt >= Build.VERSION_CODES.R) {
            this.delegate = new h2_2(window, helper, 1);
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            this.delegate = new i2_2(window, helper, 0);
        } else {
            this.delegate = new h2_2(window, helper, 0);
        }
    }

    public TaggedWrapper(threads.WorkerThreadFactory threadFactory) {
        this.kind = 11;
        // Has no core threads and an unbounded maximum. Because a SynchronousQueue holds no tasks,
        // each submission runs on an idle thread or starts a new one, and idle threads exit after
        // 60 seconds.
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public static String cachedLabel = null;
    public static Long maxAgeMs = null;
    public static Long minIntervalMs = null;
    public static Long defaultTimeoutMs = null;
}
