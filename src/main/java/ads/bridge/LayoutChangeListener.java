/*
 * Has two modes. Built with an OverlayManager and a group, it calls installOverlay on every layout
 * change and reports any error. Otherwise it passes each layout change to a scripted action. The
 * arguments are this listener, the view, the new then old bounds as boxed integers, then the
 * stored arguments. With deferred true the action runs inline; otherwise a LayoutChangeTask is
 * posted to the connector thread. decodeChars XORs table entries, and decodeText shifts, rotates
 * and reverses chars.
 */
package ads.bridge;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Forwards layout changes of a view to an ad action.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
  /**
   * Static, and hidden inside decodeText by that method's own parameter named offset.
   */
  public static int offset = 0;
  public static int flipSequence = 1;
  public static char[] table = {};
  public static long mask = 6516555106185291800L;
  public final EvalContext context;
  public final Scope scope;
  public final AdItem action;
  public List args;
  /**
   * True runs the action inline; false posts it to the connector thread.
   */
  public boolean deferred;

  public LayoutChangeListener(MediaFunctions owner, List args, boolean deferred, AdItem action, EvalContext t, Scope scope) {
    this.args = args;
    this.deferred = deferred;
    this.action = action;
    this.context = t;
    this.scope = scope;
  }

  // The overlay's listener: installs the overlay once the group is laid out.
  public OverlayManager owner;
  public ViewGroup grp;

  public LayoutChangeListener(OverlayManager owner, ViewGroup grp) {
    // action, context and scope stay null here, which is why onLayoutChange checks owner first.
    this(null, null, false, null, null, null);
    this.owner = owner;
    this.grp = grp;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // A non-null owner selects overlay mode. The return keeps the scripted path, with its null
    // fields, from running.
    if (owner != null) {
      try {
        OverlayManager.installOverlay(owner, grp, this);
      } catch (Throwable e) {
        ErrorReporter.logError(decodeText(18, 285, true, 33, "").intern(),
                decodeText(6, 287, false, 23, "").intern(), e, false);
      }
      return;
    }
    int token = offset + 61;
    flipSequence = token % 128;
    try {
      // Ten leading values: the listener, the view, the new left, top, right and bottom, then the
      // old ones.
      List allArgs = MediaFunctions.concatArgs(args, new Object[]{this, view,
              Integer.valueOf(left), Integer.valueOf(top),
              Integer.valueOf(right), Integer.valueOf(bottom),
              Integer.valueOf(oldLeft), Integer.valueOf(oldTop),
              Integer.valueOf(oldRight), Integer.valueOf(oldBottom)});
      if (!deferred) {
        scope.runOnConnectorThread(new LayoutChangeTask(this, allArgs));
        return;
      }
      int token2 = flipSequence + 79;
      offset = token2 % 128;
      action.execute(context, scope, allArgs);
    } catch (Throwable e) {
      LogHelper2.logError(scope.getLogTag(), decodeChars(39, '\0', 0).intern() + action.getName(), e);
    }
  }

  public static String decodeChars(int length, char seed, int start) {
    int token = offset + 47;
    flipSequence = token % 128;
    char[] buffer = new char[length];
    token = flipSequence + 117;
    offset = token % 128;
    for (int i = 0; i < length; i++) {
      // Each char is table[start + i] XOR the low 16 bits of i * mask XOR seed. At i = 0 this is
      // just table[start] ^ seed.
      buffer[i] = (char) (table[i + start] ^ (i * mask) ^ seed);
      token = flipSequence + 33;
      offset = token % 128;
    }
    return new String(buffer);
  }

    /** Base offset subtracted by {@link #decodeText}. */
    public static int baseOffset = 190;

    /**
     * Decodes text by shifting each char, then optionally rotating left by
     * {@code rotation} and reversing.
     */
    public static String decodeText(int rotation, int offset, boolean reverse, int length, String data) {
        char[] source = data != null ? data.toCharArray() : null;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            // offset here is the parameter. Example: source char 65 with offset 285 gives 350, and
            // subtracting baseOffset 190 leaves 160.
            result[index] = (char) (source[index] + offset);
            result[index] -= baseOffset;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // Rotates left: length 5, rotation 2 turns "abcde" into "cdeab". rotation above length
            // makes arraycopy throw.
            int rest = length - rotation;
            System.arraycopy(copy, 0, result, rest, rotation);
            System.arraycopy(copy, rotation, result, 0, rest);
        }
        // Reversal is applied after the rotation.
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = result[length - index - 1];
            }
            result = reversed;
        }
        return new String(result);
    }
}
