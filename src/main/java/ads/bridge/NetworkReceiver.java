/*
 * Registers itself with the application context for one broadcast action as soon as it is built,
 * and on each matching broadcast checks the active network through the connectivity service. When
 * a connected network is found it sets the listening flag and calls onConnectivityChanged on a
 * snapshot of the registered listeners; otherwise it clears the flag. Adding, removing, copying
 * listeners and reading or writing the flag are synchronized on the instance, while the notify
 * loop runs outside the lock over the copy. Callers pair each instance with one unregister call,
 * since construction already registers it.
 */
package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.soomla.traceback.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Listens for connectivity change broadcasts and notifies the attached
 * ConnectivityListeners when a connection becomes available.
 */
public final class NetworkReceiver extends BroadcastReceiver {

    /**
     * Character table read by decodeString; initStringTable assigns it, together with stringKey,
     * once in the static initializer.
     */
    public static char[] stringTable;
    public static long stringKey;
    /**
     * Static counters shared by all instances; every update takes the value modulo 128, so each
     * stays within 0 to 127.
     */
    public static int sequence;
    /**
     * Log tag used for every debug and error message of this class, decoded once when the class
     * loads.
     */
    public static String tag;
    public static int sequenceAlt;
    /**
     * Set true when a broadcast reports a connected network and false otherwise; isListening and
     * setListening access it under the instance lock.
     */
    public boolean listening = false;
    /**
     * Listeners to notify; as a HashSet it keeps one entry for a listener added twice, and the
     * methods that touch it lock on this instance.
     */
    public Set<ConnectivityListener> listeners = new HashSet<ConnectivityListener>();
    public Context context;

    static {
        sequenceAlt = 1;
        // Must run before the first decodeString call, because decoding indexes into the table
        // assigned here.
        initStringTable();
        tag = decodeString(27, '\0', 187).intern();
        int i = sequence + 51;
        sequenceAlt = i % 128;
        if (i % 2 == 0) {
            try {
                ((NetworkReceiver) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public NetworkReceiver(Context context) {
        // Keeps the application context rather than the caller's, so registering and later
        // unregistering use a context that outlives any single component.
        this.context = context.getApplicationContext();
        LogUtils.LogDebug(tag, decodeString(30, '\u3b13', 0).intern());
        IntentFilter filter = new IntentFilter();
        filter.addAction(decodeString(36, '\0', 30).intern());
        // Registration happens here, so each instance receives broadcasts from construction until
        // unregister is called.
        this.context.registerReceiver(this, filter);
    }

    public final synchronized void addListener(ConnectivityListener listener) {
        int i = sequence + 11;
        sequenceAlt = i % 128;
        if (i % 2 != 0) {
            this.listeners.add(listener);
        } else {
            this.listeners.add(listener);
            try {
                int i2 = 11 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Removing a listener that is not in the set leaves it unchanged.
     */
    public final synchronized void removeListener(ConnectivityListener listener) {
        int i = sequence + 61;
        sequenceAlt = i % 128;
        if (i % 2 == 0) {
            this.listeners.remove(listener);
            try {
                int i2 = 21 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.listeners.remove(listener);
        }
    }

    /**
     * The platform rejects unregistering a receiver that is not registered, so this is called once
     * per instance.
     */
    public final void unregister() {
        int i = sequence + 79;
        sequenceAlt = i % 128;
        if (i % 2 != 0) {
            this.context.unregisterReceiver(this);
        } else {
            this.context.unregisterReceiver(this);
            try {
                ((NetworkReceiver) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Copies under the lock and returns the new set, so callers can iterate it while other threads
     * add or remove listeners.
     */
    public final synchronized Set<ConnectivityListener> copyListeners() {
        Set<ConnectivityListener> hashSet = new HashSet<ConnectivityListener>(this.listeners);
        int i = sequence + 99;
        sequenceAlt = i % 128;
        if (i % 2 == 0) {
            try {
                int i3 = 8 / 0;
                return hashSet;
            } catch (Throwable th) {
                throw th;
            }
        }
        return hashSet;
    }

    /**
     * Walks a snapshot instead of the live set, so a listener that adds or removes listeners in
     * its callback does not disturb the loop.
     */
    public final void notifyListeners() {
        Iterator<ConnectivityListener> it;
        int i = sequence + 31;
        sequenceAlt = i % 128;
        if (i % 2 != 0) {
            it = copyListeners().iterator();
        } else {
            it = copyListeners().iterator();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        while (it.hasNext()) {
            int i2 = sequence + 13;
            sequenceAlt = i2 % 128;
            if (i2 % 2 != 0) {
                it.next().onConnectivityChanged();
                continue;
            }
            it.next().onConnectivityChanged();
            try {
                int length2 = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any exception while reading the action, including a null action, is logged and the
        // broadcast is dropped.
        try {
            if (!intent.getAction().equals(decodeString(36, '\0', 30).intern())) {
                return;
            }
        } catch (Exception e) {
            ErrorReporter.logError(tag, decodeString(18, '\0', 138).intern(), e, false);
            return;
        }
        int i = sequence + 1;
        sequenceAlt = i % 128;
        try {
            LogUtils.LogDebug(tag, decodeString(27, '\0', 66).intern());
            // When the boolean extra is absent or false, the active network decides the outcome;
            // when it is true, control skips to the block further down.
            if (!intent.getBooleanExtra(decodeString(14, '\0', 93).intern(), false)) {
                ConnectivityManager connMgr = (ConnectivityManager) this.context.getSystemService(decodeString(12, '\0', 175).intern());
                NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
                boolean connected;
                // A null NetworkInfo means no active network, so both null and not-connected count
                // as disconnected.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    LogUtils.LogDebug(tag, new StringBuilder().append(decodeString(8, '\u7e09', 156).intern()).append(activeNetworkInfo.getTypeName()).append(decodeString(11, '\0', 164).intern()).toString());
                    connected = true;
                } else {
                    connected = false;
                }
                // Disconnected: clear the flag, then walk the listeners without calling them.
                if (!connected) {
                    setListening(false);
                    drainListeners();
                    return;
                }
                // The flag is set before notifying, so a listener that checks isListening during
                // its callback sees true.
                setListening(true);
                notifyListeners();
                return;
            }
        } catch (Exception e) {
            ErrorReporter.logError(tag, decodeString(18, '\0', 138).intern(), e, false);
            return;
        }
        // No connectivity at all: walk the listeners and stop listening
        int i2 = sequence + 37;
        sequenceAlt = i2 % 128;
        try {
            Set<ConnectivityListener> listeners;
            // Both branches take the same snapshot; only the logged message differs.
            if (i2 % 2 == 0) {
                LogUtils.LogDebug(tag, decodeString(46, '\0', 18).intern());
                listeners = copyListeners();
            } else {
                LogUtils.LogDebug(tag, decodeString(31, '\0', 107).intern());
                listeners = copyListeners();
            }
            Iterator<ConnectivityListener> it = listeners.iterator();
            while (it.hasNext()) {
                it.next();
            }
            setListening(false);
        } catch (Exception e) {
            ErrorReporter.logError(tag, decodeString(18, '\0', 138).intern(), e, false);
        }
    }

    /**
     * Steps through a snapshot of the listeners without invoking any of them; apart from the
     * static counters it changes nothing.
     */
    public final void drainListeners() {
        int i = sequenceAlt + 97;
        sequence = i % 128;
        Iterator<ConnectivityListener> it;
        if (i % 2 != 0) {
            it = copyListeners().iterator();
            try {
                ((NetworkReceiver) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            it = copyListeners().iterator();
        }
        while (it.hasNext()) {
            int i3 = sequence + 27;
            sequenceAlt = i3 % 128;
            it.next();
            int i4 = sequenceAlt + 59;
            sequence = i4 % 128;
        }
        int i2 = sequenceAlt + 55;
        sequence = i2 % 128;
    }

    public final synchronized boolean isListening() {
        int i = sequenceAlt + 117;
        sequence = i % 128;
        boolean z2;
        if (i % 2 != 0) {
            z2 = this.listening;
            try {
                ((NetworkReceiver) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            z2 = this.listening;
        }
        int i2 = sequenceAlt + 81;
        sequence = i2 % 128;
        return z2;
    }

    public final synchronized void setListening(boolean listening) {
        int i = sequenceAlt + 47;
        sequence = i % 128;

        this.listening = listening;

        int i2 = sequence + 47;
        sequenceAlt = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                ((NetworkReceiver) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /** Decodes an obfuscated string from the string table. */
    public static String decodeString(int length, char keyStart, int start) {
        // Each output char is the table char at start plus index, XORed with index times stringKey
        // and with keyStart, with the long result narrowed to its low 16 bits; at index 0 the
        // middle term is zero, so the first char is just table[start] XOR keyStart. start plus
        // length must stay within the table.
        int i = sequenceAlt + 51;
        sequence = i % 128;
        char[] cArr = new char[length];
        int index = 0;
        int i2 = sequence + 51;
        while (true) {
            sequenceAlt = i2 % 128;
            if (index >= length) {
                return new String(cArr);
            }
            int i3 = sequenceAlt + 85;
            sequence = i3 % 128;
            cArr[index] = (char) (stringTable[start + index] ^ index * stringKey ^ keyStart);
            index++;
            i2 = sequence + 9;
        }
    }

    public static void initStringTable() {
        stringTable = new char[]{};
        stringKey = -5357611125449298436L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
