/*
 * Has two roles. Built from an owner, runner and handler, its three-argument onTouch posts the
 * handler call to the connector thread and returns false. Built from an existing OnTouchListener
 * and a handler, it stands in a view's place. The handler sees each touch first, with errors
 * reported, and then the wrapped listener decides the result. decode cuts a slice out of charPool
 * and can transform it in four steps, in this order: a flag-driven chain, rotation, reversal and
 * subtraction.
 */
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.soomla.traceback.SafeRunnable;

public final class TouchListenerWrapper extends ListenerWrapper<View.OnTouchListener>
    implements View.OnTouchListener, TouchListenerProxy, TouchListenerProxy.TouchHandler {
  public TouchListenerProxy.TouchHandler listener;
  public Scope runner;

  public TouchListenerWrapper(MediaFunctions owner, Scope runner, TouchListenerProxy.TouchHandler listener) {
    super(null);
    this.runner = runner;
    this.listener = listener;
  }

  @Override public final boolean onTouch(final TouchListenerProxy event, final View view, final MotionEvent motionEvent) {
    this.runner.runOnConnectorThread(new SafeRunnable() {
      @Override public final void safeRun() {
        listener.onTouch(event, view, motionEvent);
      }
    });
    // The handler runs later, so it cannot consume the touch.
    return false;
  }

  // The wrapper set in a player's or view's place: tells the handler first, then the listener it wraps.
    public static int callCounter;
    public static int branchCounter = 1;
    public static char[] charPool = {};
    /**
     * Stays null for wrappers built with the first constructor.
     */
    public TouchListenerProxy.TouchHandler mHandler;


    public TouchListenerWrapper(View.OnTouchListener listener, TouchListenerProxy.TouchHandler handler) {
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
            // params holds start, count, adjust and rotation, so it needs at least four entries. A
            // shorter array throws, and the catch rethrows it.
            int start = params[0];
            int count = params[1];
            int adjust = params[2];
            int rotation = params[3];
            char[] pool = charPool;
            char[] chars = new char[count];
            // charPool must hold start + count chars.
            System.arraycopy(pool, start, chars, 0, count);
            if (flags != null) {
                branchCounter = (callCounter + 57) % 128;
                char[] decoded = new char[count];
                char previous = '\0';
                for (int i = 0; i < count; i++) {
                    if (flags[i] != 1) {
                        // Each char feeds the next: with chars[i] = 50 and previous = 0 the result
                        // is 100, and 100 becomes previous for i + 1.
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
                // Rotates left by rotation, like decodeText in LayoutChangeListener; rotation must
                // not exceed count.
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
            // Subtracts params[2] from every char after the rotation and reversal.
            if (adjust > 0) {
                callCounter = (branchCounter + 87) % 128;
                for (int i = 0; i < count; i++) {
                    chars[i] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable undeclared) {
            // Rethrows checked and unchecked throwables unchanged, without wrapping them.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        callCounter = (branchCounter + 45) % 128;
        try {
            // The handler receives this wrapper as the proxy. A throwable is reported and
            // swallowed so the wrapped listener still gets the event.
            this.mHandler.onTouch(this, v, event);
        } catch (Throwable e) {
            ErrorReporter.logError(decode(false, new int[]{}, "").intern(), decode(false, new int[]{}, "").intern(), e, false);
        }
        // With no wrapped listener, the touch is reported as unhandled.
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
        // The unchecked cast is erased, so this simply throws the original object. The return type
        // lets callers write throw.
        throw (T) thrown;
    }
}
