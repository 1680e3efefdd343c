package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper extends ListenerWrapper<View.OnTouchListener> implements View.OnTouchListener {
    public static int callCounter;
    public static int branchCounter = 1;
    public static char[] charPool = {};
    public TouchHandler mHandler;

    public interface TouchHandler {
        boolean handleTouch(TouchListenerWrapper touchListenerWrapper, View view, MotionEvent motionEvent);
    }

    public TouchListenerWrapper(View.OnTouchListener listener, TouchHandler handler) {
        super(listener);
        this.mHandler = handler;
    }

    // Decodes an obfuscated string constant from the character pool.
    public static String decode(boolean reverse, int[] params, String mask) {
        try {
            byte[] flags = null;
            if (mask != null) {
                branchCounter = (callCounter + 9) % 128;
                flags = mask.getBytes("");
            }
            int start = params[0];
            int count = params[1];
            int adjust = params[2];
            int rotation = params[3];
            char[] pool = charPool;
            char[] chars = new char[count];
            System.arraycopy(pool, start, chars, 0, count);
            if (flags != null) {
                branchCounter = (callCounter + 57) % 128;
                char[] decoded = new char[count];
                char previous = '\0';
                for (int i = 0; i < count; i++) {
                    if (flags[i] != 1) {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    } else {
                        int step = branchCounter + 109;
                        callCounter = step % 128;
                        if (step % 2 != 0) {
                            decoded[i] = (char) ((chars[i] * 1 << 0) * previous);
                        } else {
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        }
                    }
                    previous = decoded[i];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int rest = count - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[count];
                for (int i = 0; i < count; i++) {
                    reversed[i] = chars[count - i - 1];
                }
                chars = reversed;
            }
            if (adjust > 0) {
                callCounter = (branchCounter + 87) % 128;
                for (int i = 0; i < count; i++) {
                    chars[i] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        callCounter = (branchCounter + 45) % 128;
        try {
            this.mHandler.handleTouch(this, v, event);
        } catch (Throwable e) {
            ErrorReporter.logError(decode(false, new int[]{}, "").intern(), decode(false, new int[]{}, "").intern(), e, false);
        }
        if (getListener() != null) {
            int step = callCounter + 79;
            branchCounter = step % 128;
            boolean handled;
            if (step % 2 != 0) {
                handled = getListener().onTouch(v, event);
            } else {
                handled = getListener().onTouch(v, event);
                // always throws an ArithmeticException
                int quotient = 80 / 0;
            }
            return handled;
        }
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
