/*
 * Chooses and instantiates a RecyclerView scroll listener by reflection, depending on which
 * classes can be loaded, and calls a named method on a target by reflection. selectListenerClass
 * probes two class names in order and returns ScrollTracker or ScrollForwarder for the first that
 * loads, or null if neither does. Class and method names come from decode, which runs each
 * two-char block through PairCipher with the four static keys. Both nested listeners register a
 * WebViewTracker with their own LayoutObserver, and ScrollTracker also forwards each scroll event
 * to it.
 */
package ads.bridge;

import androidx.recyclerview.widget.RecyclerView;

import app.core.util.reflect.ReflectUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public final class ReflectionHelper {
    /**
     * These four chars are passed as the key to every PairCipher.decipherBlock call in decode, so
     * changing any of them changes every decoded name.
     */
    public static char cipherKey0 = '\u7105';
    public static char cipherKey1 = '\u98f8';
    public static char cipherKey2 = '\ua9ac';
    public static char cipherKey3 = '\u78f4';
    public static int opaqueState;
    public static int opaqueSeed = 1;

    /**
     * Tries one class name and, when that lookup returns null, a second one. The result is null if
     * neither loads.
     */
    public static Class loadFirstClass() {
        Class found = ReflectUtils.loadClass(decode("").intern(), false);
        if ((found == null ? 1 : 0) != 0) {
            int step = opaqueSeed + 95;
            opaqueState = step % 128;
            int parity = step % 2;
            found = ReflectUtils.loadClass(decode("").intern(), false);
            int next = opaqueState + 51;
            opaqueSeed = next % 128;
            int nextParity = next % 2;
        }
        return found;
    }

    /**
     * Same two-step lookup as loadFirstClass, but with its own pair of names.
     */
    public static Class loadSecondClass() {
        Class found = ReflectUtils.loadClass(decode("").intern(), false);
        if ((found == null ? 83 : 39) == 83) {
            int step = opaqueSeed + 63;
            opaqueState = step % 128;
            if (step % 2 != 0) {}
            found = ReflectUtils.loadClass(decode("").intern(), false);
        }
        int next = opaqueState + 61;
        opaqueSeed = next % 128;
        if (next % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return found;
            } catch (Throwable e) {
                throw e;
            }
        }
        return found;
    }

    // Picks the scroll listener implementation matching the RecyclerView library that is present.
    public static Class selectListenerClass() {
        int step = opaqueSeed + 117;
        opaqueState = step % 128;
        int parity = step % 2;
        // The first probe wins, so ScrollTracker is chosen whenever its class loads, even if the
        // second class would load too.
        if ((ReflectUtils.loadClass(decode("").intern(), false) != null ? 99 : 47) != 47) {
            int next = opaqueState + 121;
            opaqueSeed = next % 128;
            int nextParity = next % 2;
            return ScrollTracker.class;
        }
        if ((ReflectUtils.loadClass(decode("").intern(), false) != null ? 91 : 65) != 65) {
            return ScrollForwarder.class;
        }
        return null;
    }

    public static ScrollCallback createScrollCallback() {
        int step = opaqueSeed + 91;
        opaqueState = step % 128;
        int direct = step % 2 != 0 ? 0 : 1;
        failed: {
            ScrollCallback callback;
            ReflectiveOperationException error;
            try {
                if (direct == 1) {
                    // newInstance needs an accessible no-arg constructor, which both nested
                    // listener classes get by default.
                    return (ScrollCallback) selectListenerClass().newInstance();
                }
                callback = (ScrollCallback) selectListenerClass().newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                error = e;
                break failed;
            }
            try {
                try {
                    if (false) {
                        throw (IllegalAccessException) null;
                    }
                    if (false) {
                        throw (InstantiationException) null;
                    }
                    int length = ((Object[]) null).length;
                    return callback;
                } catch (IllegalAccessException | InstantiationException e) {
                    error = e;
                }
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = opaqueState + 95;
        opaqueSeed = next % 128;
        if ((next % 2 == 0 ? 79 : 58) != 79) {
            return null;
        }
        try {
            ((ReflectionHelper) null).superHashCode();
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Reflection failures are ignored.
    public static void invokeWithArgument(Object target, Object argument) {
        int step = opaqueState + 19;
        opaqueSeed = step % 128;
        int branch = step % 2 == 0 ? 42 : 56;
        try {
            if (branch != 56) {
                String methodName = decode("").intern();
                Object[] args = new Object[0];
                args[0] = argument;
                // The method is resolved from its name and the argument list, then called with the
                // single argument.
                ReflectUtils.resolveMethod(target, methodName, Arrays.asList(args)).invoke(target, argument);
            } else {
                ReflectUtils.resolveMethod(target, decode("").intern(), Arrays.asList(argument)).invoke(target, argument);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {}
    }

    // Decodes an obfuscated string literal two chars at a time; the first decoded char holds the length.
    public static String decode(String source) {
        Object chars = source;
        int step = opaqueSeed + 105;
        opaqueState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            int present;
            try {
                ((ReflectionHelper) null).superHashCode();
                present = source != null ? 59 : 54;
            } catch (Throwable e) {
                throw e;
            }
            if (present == 59) {
                chars = source.toCharArray();
            }
        } else if (source != null) {
            chars = source.toCharArray();
        }
        char[] input = (char[]) chars;
        // Pairs are read at index and index + 1, so the input length must be even.
        char[] output = new char[input.length];
        char[] pair = new char[2];
        int index = 0;
        while ((index < input.length ? 0 : 1) != 1) {
            int next = opaqueState + 47;
            opaqueSeed = next % 128;
            int parity = next % 2;
            pair[0] = input[index];
            int second = index + 1;
            pair[1] = input[second];
            // The pair is read back after the call, so decipherBlock writes its result into the
            // same array.
            PairCipher.decipherBlock(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
            output[index] = pair[0];
            output[second] = pair[1];
            index += 2;
            int after = opaqueState + 9;
            opaqueSeed = after % 128;
            int afterParity = after % 2;
        }
        // The first decoded char is the length. For example, if output[0] is 5, the result is
        // output[1] through output[5].
        char size = output[0];
        String result = new String(output, 1, size);
        int last = opaqueSeed + 13;
        opaqueState = last % 128;
        if (last % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public static class ScrollForwarder extends RecyclerView.OnScrollListener implements ScrollCallback {
        public static int opaqueSeed = 1;
        /**
         * Each listener instance owns its own LayoutObserver, so trackers registered on one
         * listener are not seen by another.
         */
        public WebViewTracker.LayoutObserver handler = new WebViewTracker.LayoutObserver();

        @Override
        public final void consume(WebViewTracker webViewTracker) {
            int step = opaqueSeed + 77;
            int wrapped = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                handler.register(webViewTracker);
            } else {
                handler.register(webViewTracker);
                try {
                    int trap = 0 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    public static class ScrollTracker extends androidx.recyclerview.widget.RecyclerView.OnScrollListener implements ScrollCallback {
        /**
         * Used twice in decode: as the permutation key for CharPermuter, and as the multiplier in
         * the per-char XOR mask.
         */
        public static long cipherKey = 666787100458737893L;
        public static int opaqueState;
        public static int opaqueSeed = 1;
        public WebViewTracker.LayoutObserver handler = new WebViewTracker.LayoutObserver();

        @Override
        public final void consume(WebViewTracker webViewTracker) {
            int step = opaqueSeed + 51;
            opaqueState = step % 128;
            int parity = step % 2;
            // Registers the tracker with this listener's observer, which receives each scroll
            // event in onScrolled.
            handler.register(webViewTracker);
            int next = opaqueState + 81;
            opaqueSeed = next % 128;
            if ((next % 2 == 0 ? 51 : 98) != 51) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
            int step = opaqueSeed + 105;
            opaqueState = step % 128;
            handled: {
                Throwable error;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        handler.onScroll(recyclerView);
                        int length = ((Object[]) null).length;
                        break handled;
                    } catch (Throwable e) {
                        error = e;
                    }
                } else {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        handler.onScroll(recyclerView);
                        break handled;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                ErrorReporter.logError(decode("").intern(), decode("").intern(), error, false);
                return;
            }
            int next = opaqueState + 49;
            opaqueSeed = next % 128;
            if ((next % 2 == 0 ? 63 : 77) != 63) {
                return;
            }
            try {
                ((ScrollTracker) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string literal; the first four decoded chars are the key block.
        public static String decode(String source) {
            Object chars = source;
            int step = opaqueSeed + 65;
            opaqueState = step % 128;
            int parity = step % 2;
            if (source != null) {
                chars = source.toCharArray();
                int next = opaqueSeed + 79;
                opaqueState = next % 128;
                int nextParity = next % 2;
            }
            char[] input = (char[]) chars;
            // The permutation runs before the XOR pass, and its first four chars act as the key
            // block for the loop below.
            char[] output = CharPermuter.permute(cipherKey, input);
            int after = opaqueState + 3;
            opaqueSeed = after % 128;
            int afterParity = after % 2;
            for (int i = 4; (i < output.length ? 25 : 83) != 83; i++) {
                int loopStep = opaqueState + 45;
                opaqueSeed = loopStep % 128;
                int loopParity = loopStep % 2;
                // Each char from index 4 on is XORed with one of the four key chars, chosen by i %
                // 4, and with (i - 4) * cipherKey truncated to char. At i = 6, for example, the
                // key char is output[2] and the multiplier is 2.
                output[i] = (char) (int) (output[i] ^ output[i % 4] ^ (i - 4) * cipherKey);
            }
            // The four key chars are dropped, so a 10-char output yields a 6-char string.
            return new String(output, 4, output.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Implemented by both nested listeners; createScrollCallback casts the new instance to this
     * type.
     */
    public interface ScrollCallback {
        void consume(WebViewTracker webViewTracker);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
