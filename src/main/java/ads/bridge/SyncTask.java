/*
 * Runs on the UI thread after PendingIdStore.initialize. When a saved token exists, it builds a
 * map holding the whole token under one key, adds the pairs parsed from the token, and dispatches
 * the map to the EventSink. It then clears the saved value so the token is sent only once.
 */
package ads.bridge;

import android.content.Context;

import com.soomla.traceback.SafeRunnable;

import java.util.HashMap;

public final class SyncTask extends SafeRunnable {
    public static char[] encoded = {};
    public static long mask = -6485480712184909515L;
    public String tokenAndAttributeSync;
    public EventSink sink;
    public Context context;

    public SyncTask(PendingIdStore store, String token, EventSink eventSink, Context context) {
        this.tokenAndAttributeSync = token;
        this.sink = eventSink;
        this.context = context;
    }

    /**
     * Char i is encoded[offset + i] XOR (i * mask) XOR key, and the cast keeps only the low 16
     * bits of the long. Offsets 0..7 give the map key and offsets 8..9 give the event name.
     */
    public static String decode(int length, char key, int offset) {
        char[] cs = new char[length];
        for (int i = 0; i < length; i++) {
            cs[i] = (char) (int) (encoded[offset + i] ^ i * mask ^ key);
        }
        return new String(cs);
    }

    @Override // com.soomla.traceback.SafeRunnable
    public final void safeRun() {
        if (this.tokenAndAttributeSync != null) {
            HashMap hashMap = new HashMap();
            hashMap.put(decode(8, '\u4b9d', 0).intern(), this.tokenAndAttributeSync);
            // putAll comes after put, so a parsed pair with the same key replaces the full-token
            // entry.
            hashMap.putAll(PendingIdStore.parsePairs(this.tokenAndAttributeSync));
            this.sink.dispatch(decode(2, '\0', 8).intern(), hashMap, null);
            PendingIdStore.clearSavedId(this.context);
        }
    }
}
