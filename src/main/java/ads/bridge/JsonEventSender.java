package ads.bridge;

import com.soomla.traceback.LogUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEventSender {
    public static int sequence;
    public static int index;
    public static int shift;
    public static char[] table;
    public static boolean useIntKeys;
    public static boolean useByteKeys;

    static {
        sequence = 0;
        index = 1;

        shift = 269;
        table = new char[]{};
        useIntKeys = true;
        useByteKeys = true;
    }

    public static void sendEvent(String name, double value, String detail, EventManager eventManager) {
        JSONObject payload = new JSONObject();
        try {

            payload.put(
                    decode(null, null, 127, "").intern(),
                    name);
            payload.put(
                    decode(null, null, 127, "").intern(),
                    value);
            payload.put(
                    decode(null, null, 127, "").intern(),
                    detail);
            eventManager.trackEvent(
                    decode(null, null, 127, "").intern(),
                    payload);
            int step = index + 81;
            sequence = step % 128;
        } catch (JSONException e) {
            LogUtils.LogError(
                    decode(null, null, 127, "").intern(),
                    decode(null, null, 127, "").intern(),
                    e);
        }
    }

    public static String decode(String source, int[] codes, int offset, String encoded) {
        byte[] bytes;
        try {
            bytes = encoded != null ? encoded.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        char[] chars = null;
        if (source != null) {
            int step = sequence + 111;
            index = step % 128;
            chars = source.toCharArray();
            if (step % 2 == 0) {
                // always throws ArithmeticException
                int trap = 11 / 0;
            }
        }
        char[] alphabet = table;
        int base = shift;
        if (useByteKeys) {
            int length = bytes.length;
            char[] result = new char[length];
            int position = 0;
            int step = sequence + 99;
            index = step % 128;
            while (position < length) {
                int next = index + 31;
                sequence = next % 128;
                result[position] = (char) (alphabet[bytes[(length - 1) - position] + offset] - base);
                position++;
            }
            return new String(result);
        } else if (!useIntKeys) {
            int length = codes.length;
            char[] result = new char[length];
            int position = 0;
            while (position < length) {
                int step = sequence + 73;

                index = step % 128;
                if (step % 2 == 0) {
                    // length % 0 always throws ArithmeticException
                    result[position] = (char) (alphabet[(codes[(length % 0) + position] / offset)] + base);
                    position += 71;

                } else {
                    result[position] = (char) (alphabet[(codes[(length - 1) - position] - offset)] - base);
                    position++;
                }
            }
            return new String(result);
        } else {
            int length = chars.length;
            char[] result = new char[length];
            for (int position = 0; position < length; position++) {
                result[position] = (char) (alphabet[(chars[(length - 1) - position] - offset)] - base);
            }
            return new String(result);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
