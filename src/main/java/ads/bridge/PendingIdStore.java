/*
 * Keeps one identifier string in preferences reached through Clock.prefs. storeIdFromIntent saves
 * an intent extra only when nothing is saved yet. initialize posts a SyncTask with the saved value
 * to the UI thread, and that task sends it on and then calls clearSavedId. The preference key,
 * separators and log texts all come from decode.
 */
package ads.bridge;

import android.content.Context;
import android.content.Intent;

import com.soomla.traceback.LogUtils;

import java.util.HashMap;
import java.util.Map;

public final class PendingIdStore implements ContextInitializer {
    // Keys of the pairwise cipher used by decode().
    public static char firstKey = '\u8fbe';
    /**
     * Public and static, so changing any key changes every later decode result.
     */
    public static char secondKey = '\udd83';
    public static char thirdKey = '\u9961';
    public static char fourthKey = '\u5dab';

    @Override
    public final void initialize(Context context, EventSink eventSink) {
        // A null default means nothing was saved, and SyncTask then does nothing.
        UiThreads.postToUi(new SyncTask(this, Clock.prefs(context).getString(decode("").intern(), null), eventSink, context));
    }

    public static Map<String, String> splitPairs(String text) {
        HashMap pairs = new HashMap();
        // String.split treats the separator as a regular expression.
        for (String pair : text.split(decode("").intern())) {
            try {
                String[] split = pair.split(decode("").intern());
                // An entry without the inner separator throws here; it is logged and skipped. A
                // repeated key keeps the last value.
                pairs.put(split[0], split[1]);
            } catch (Exception e) {
                LogUtils.LogError(decode("").intern(), decode("").intern() + pair, e);
            }
        }
        return pairs;
    }

    public static Map parsePairs(String text) {
        return splitPairs(text);
    }

    /**
     * Chars are deciphered two at a time, so the input length must be even, and the decoded count
     * in output[0] may be at most length - 1.
     */
    public static String decode(String s) {
        char[] input = s.toCharArray();
        char[] output = new char[input.length];
        char[] pair = new char[2];
        for (int i = 0; i < input.length; i += 2) {
            pair[0] = input[i];
            pair[1] = input[i + 1];
            PairCipher.decipherBlock(pair, firstKey, secondKey, thirdKey, fourthKey);
            output[i] = pair[0];
            output[i + 1] = pair[1];
        }
        // The first decoded char holds the length of the text that follows it.
        return new String(output, 1, output[0]);
    }

    public static void storeIdFromIntent(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            // An already saved value is never overwritten, so the first one is kept until
            // clearSavedId runs.
            if (Clock.prefs(context).getString(decode("").intern(), null) != null) {
                return;
            }
            String stringExtra = intent.getStringExtra(decode("").intern());
            if (stringExtra != null) {
                Clock.prefs(context).edit().putString(decode("").intern(), stringExtra).apply();
            }
        } catch (Throwable th) {
            LogUtils.LogError(decode("").intern(), decode("").intern());
            LogUtils.LogError(decode("").intern(), decode("").intern(), th);
        }
    }

    public static void clearSavedId(Context context) {
        // Writing null under the key makes later reads with a null default return null, so the
        // next initialize sends nothing.
        Clock.prefs(context).edit().putString(decode("").intern(), null).apply();
    }
}
