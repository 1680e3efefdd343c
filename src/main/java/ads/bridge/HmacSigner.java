/*
 * Computes a Base64 HMAC-SHA1 signature of a message, using key bytes, a charset name, two regex
 * patterns and log text that sign gets by calling decodeChars. decodeChars builds a string from a
 * slice of the static table. It can fold in a per-char bit mask, rotate the slice, reverse it and
 * subtract a constant. Both methods update the shared static counters position and index modulo
 * 128, and the parity of those counters chooses the trap branches. sign returns null after logging
 * any Exception raised inside its try block.
 */
package ads.bridge;

import ads.bridge.util.Base64Encoder;
import com.soomla.traceback.LogUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {

    public static String decodeChars(boolean reverse, int[] params, String input) {
        try {
            char[] out;
            byte[] bits = null;
            // Counter arithmetic wraps to 0..127; it changes no output character and only decides
            // whether the trap branch below runs.
            int next = position + 1;
            index = next % 128;
            int parity = next % 2;
            if (parity == 0) {
                // Integrity trap: always throws NullPointerException
                int trap = ((Object[]) null).length;
            }
            if (input != null) {
                int following = position + 27;
                index = following % 128;
                bits = input.getBytes("");
                if (following % 2 == 0) {
                    // Integrity trap: always throws ArithmeticException
                    int trap = 79 / 0;
                }
            }

            // params must hold at least four entries: the table offset, the slice length, the
            // amount to subtract from each char and the rotation count.
            int offset = params[0];
            int length = params[1];
            int skip = params[2];
            int wrap = params[3];
            char[] source = table;
            char[] offsetOut = new char[length];
            System.arraycopy(source, offset, offsetOut, 0, length);
            if (bits != null) {
                out = new char[length];
                char delta = 0;

                for (int i = 0; i < length; ++i) {
                    int loopNext = index + 23;
                    position = loopNext % 128;
                    if (bits[i] != 1) {
                        // Each output is twice the table char plus the mask bit, minus the
                        // previous output. For example, chars 3 and 5 with bits 0 and 1 give 6,
                        // then 10+1-6=5.
                        out[i] = (char) ((offsetOut[i] << 1) - delta);
                    } else {
                        out[i] = (char) ((offsetOut[i] << 1) + 1 - delta);
                        int bitNext = position + 7;
                        index = bitNext % 128;
                        int bitParity = bitNext % 2;
                    }

                    delta = out[i];
                }

                offsetOut = out;
            }

            if (wrap > 0) {
                out = new char[length];
                System.arraycopy(offsetOut, 0, out, 0, length);
                // This rotates left by wrap. With length 5, wrap 2 and "abcde", the first two
                // chars move to the end, giving "cdeab".
                int split = length - wrap;
                System.arraycopy(out, 0, offsetOut, split, wrap);
                System.arraycopy(out, wrap, offsetOut, 0, split);
            }

            if (reverse) {
                int reverseNext = position + 73;
                index = reverseNext % 128;
                int reverseParity = reverseNext % 2;
                out = new char[length];

                for (int i = 0; i < length; ++i) {
                    out[i] = offsetOut[length - i - 1];
                }

                offsetOut = out;
            }

            // Subtraction runs last, after the rotation and the reversal.
            if (skip > 0) {
                for (int i = 0; i < length; ++i) {
                    offsetOut[i] -= skip;
                }
            }

            return new String(offsetOut);
        } catch (Throwable thrown) {
            // Checked exceptions, such as those from getBytes with a charset name, pass through
            // without being declared.
            throw rethrow(thrown);
        }
    }

    public static int position;
    public static int index = 1;
    public static char[] table = {};

    public static String sign(String message) {
        String signature;
        try {
            String algorithmName = new String(new char[]{'H', 'm', 'a', 'c', 'S', 'H', 'A', '1'});
            Mac mac = Mac.getInstance(algorithmName);
            byte[] keyBytes = decodeChars(false, new int[]{}, "")
                    .intern().getBytes(decodeChars(true, new int[]{}, "").intern());
            // Taking the key algorithm from the Mac keeps the SecretKeySpec consistent with
            // HmacSHA1.
            String algorithm = mac.getAlgorithm();
            mac.init(new SecretKeySpec(keyBytes, algorithm));
            String firstPattern = decodeChars(false, new int[]{}, "").intern();
            // replaceAll treats the decoded text as a regex, so every match is stripped before
            // signing. The signature therefore covers only the remaining text.
            message = message.replaceAll(firstPattern, "");
            String secondPattern = decodeChars(true, new int[]{}, "").intern();
            message = message.replaceAll(secondPattern, "");
            byte[] messageBytes = message.getBytes(decodeChars(true, new int[]{}, "").intern());
            byte[] bytes = mac.doFinal(messageBytes);
            signature = Base64Encoder.encode(bytes);
        } catch (Exception error) {
            String tag = decodeChars(false, new int[]{},
                    "").intern();
            StringBuilder logMessage = (new StringBuilder())
                    .append(decodeChars(true, new int[]{}, "").intern());
            logMessage.append(error.getLocalizedMessage());
            LogUtils.LogError(tag, logMessage.toString());
            return null;
        }
        // This check runs after the try block, so an exception here reaches the caller instead of
        // being logged and turned into null.
        int next = index + 15;
        position = next % 128;
        if (next % 2 != 0) {
            // Integrity trap: always throws ArithmeticException
            int trap = 71 / 0;
        }
        return signature;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
