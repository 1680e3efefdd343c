/*
 * Routes runnables to the main thread or to one lazily started background HandlerThread, either at
 * once or after a delay. mainHandler is bound in the static initializer. The background handler is
 * created on first use under the class lock, and its thread name comes from decode, whose key
 * initDecodeKey sets at class load.
 */
package ads.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.soomla.traceback.SafeRunnable;

/**
 * Handlers for the main thread and a background thread.
 */

public final class UiThreads {

    /**
     * Bound to the main looper at class load, so posts from any thread run on the main thread.
     */
    public static Handler mainHandler;

    /**
     * Null until getBackgroundHandler first runs, so read it only through that method.
     */
    public static Handler backgroundHandler;

    public static long decodeKey;

    public static int slotCounter = 1;

    public static int stateCounter;

    static {
        // Must come before any decode call, because decode reads decodeKey.
        initDecodeKey();
        mainHandler = new Handler(Looper.getMainLooper());
        int step = slotCounter + 39;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Runs the runnable inline when already on the main looper, so it finishes before this method
     * returns. From any other thread it is posted to mainHandler instead.
     */
    public static void runOnUiThread(Runnable runnable) {
        int step = slotCounter + 23;
        stateCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity != 0 ? 1 : 0) != 1) {
            if ((Looper.myLooper() != Looper.getMainLooper() ? 1 : zero) == 1) {
                mainHandler.post(runnable);
                return;
            }
        } else {
            Looper looper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            int length = ((Object[]) null).length;
            int marker = looper == mainLooper ? 16 : 94;
            if (marker == 94) {
                mainHandler.post(runnable);
                return;
            }
        }
        int next = slotCounter + 37;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            runnable.run();
            int length = ((Object[]) null).length;
        } else {
            runnable.run();
        }
    }

    public static Handler getMainHandler() {
        int step = slotCounter + 103;
        stateCounter = step % 128;
        Handler handler;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            handler = mainHandler;
            int length = ((Object[]) null).length;
        } else {
            handler = mainHandler;
        }
        return handler;
    }

    /**
     * Posts even from the main thread, so the runnable runs after the current message rather than
     * inline as in runOnUiThread.
     */
    public static void postToUi(Runnable runnable) {
        int step = stateCounter + 95;
        slotCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            mainHandler.post(runnable);
        } else {
            mainHandler.post(runnable);
            int length = ((Object[]) null).length;
        }
        int next = stateCounter + 95;
        slotCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Creates the background thread first if it does not exist yet, then queues the runnable on
     * it.
     */
    public static void postToBackground(Runnable runnable) {
        int step = slotCounter + 33;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 53 : 82) != 82) {
            getBackgroundHandler().post(runnable);
            ((Object) null).hashCode();
        } else {
            getBackgroundHandler().post(runnable);
        }
    }

    /**
     * synchronized so that racing first callers start only one HandlerThread. getLooper blocks
     * until the started thread has prepared its looper, so the handler is usable when this
     * returns.
     */
    public static synchronized Handler getBackgroundHandler() {
        int step = slotCounter + 69;
        stateCounter = step % 128;
        int parity = step % 2;
        if (backgroundHandler == null) {
            HandlerThread backgroundThread = new HandlerThread(decode("").intern());
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
            int next = slotCounter + 71;
            stateCounter = next % 128;
            int nextParity = next % 2;
        }
        return backgroundHandler;
    }

    /**
     * The delay is in milliseconds, counted by postDelayed from the moment of posting, and the
     * SafeRunnable is queued as an ordinary Runnable on the main thread.
     */
    public static void postDelayedUi(SafeRunnable safeRunnable, long delayMillis) {
        int step = stateCounter + 69;
        slotCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            mainHandler.postDelayed(safeRunnable, delayMillis);
            ((Object) null).hashCode();
        } else {
            mainHandler.postDelayed(safeRunnable, delayMillis);
        }
    }

    /**
     * Lazily creates the background thread if needed, then schedules the runnable on it after
     * delayMillis.
     */
    public static void postDelayedBackground(Runnable runnable, long delayMillis) {
        int step = slotCounter + 51;
        stateCounter = step % 128;
        int parity = step % 2;
        getBackgroundHandler().postDelayed(runnable, delayMillis);
        int next = slotCounter + 113;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 10 : 72) != 72) {
            int trap = 84 / 0;
        }
    }

    /**
     * Uses the same scheme as FilterRule.decode but with decodeKey. The first char is the key, and
     * each later char i becomes chars[i] ^ i*key ^ decodeKey cut to 16 bits, so a five-char input
     * yields four chars.
     */
    public static String decode(String encoded) {
        Object source = encoded;
        int step = stateCounter + 47;
        slotCounter = step % 128;
        convert:
        {
            if ((step % 2 == 0 ? 54 : 31) != 31) {
                int trap = 60 / 0;
                if (encoded == null) {
                    break convert;
                }
            } else if ((encoded != null ? 45 : 63) != 45) {
                break convert;
            }
            int next = slotCounter + 43;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                source = encoded.toCharArray();
                int length = ((Object[]) null).length;
            } else {
                source = encoded.toCharArray();
            }
        }
        char[] chars = (char[]) source;
        char mask = chars[0];
        int length = chars.length;
        int i = 1;
        char[] result = new char[length - 1];
        int loopStep = slotCounter + 63;
        stateCounter = loopStep % 128;
        int loopParity = loopStep % 2;
        for (; (i < chars.length ? 5 : 23) != 23; i++) {
            result[i - 1] = (char) (chars[i] ^ i * mask ^ decodeKey);
        }
        return new String(result);
    }

    /**
     * Sets the XOR key used by decode; it is called first in the static block.
     */
    public static void initDecodeKey() {
        decodeKey = -1122896311380747699L;
    }
}
