/*
 * Bridges a view's attach-to-window and detach-from-window callbacks to scripted AdItem actions.
 * Both callbacks go through dispatchAttach with their own action. dispatchAttach puts this
 * listener and the view in front of the stored arguments. It then runs the action on the calling
 * thread, or posts an AttachStateTask to the scope's connector thread. Anything thrown while
 * building or running the call is caught and logged with the action's name. The static counters
 * and decode settings are shared by every instance and by decodeString.
 */
package ads.bridge;

import android.view.View;

import java.nio.charset.Charset;
import java.util.List;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
  public static int flipCounter = 0;
  public static int flipSequence = 1;
  public static char[] alphabet = {};
  public static boolean useCharArray = true;
  public static boolean useBytes = true;
  public static int offset = 145;
  public final EvalContext context;
  public final Scope scope;
  /**
   * Called with the view on attach; detachAction is called on detach.
   */
  public AdItem attachAction;
  public AdItem detachAction;
  /**
   * Extra arguments that follow the listener and the view in every call to an action.
   */
  public List args;
  /**
   * True runs the action inline on the callback thread; false posts it to the connector thread.
   */
  public boolean deferred;

  /**
   * The owner argument is not stored.
   */
  public AttachStateListener(MediaFunctions owner, AdItem attachAction, AdItem detachAction, List args, boolean deferred, EvalContext t, Scope scope) {
    this.attachAction = attachAction;
    this.detachAction = detachAction;
    this.args = args;
    this.deferred = deferred;
    this.context = t;
    this.scope = scope;
  }

  public final void dispatchAttach(AdItem item, View view) {
    int token = flipSequence + 49;
    flipCounter = token % 128;
    try {
      // concatArgs places the given values first, so the action sees this listener at index 0, the
      // view at 1, then args.
      List dispatchArgs = MediaFunctions.concatArgs(args, new Object[]{this, view});
      if (!deferred) {
        scope.runOnConnectorThread(new AttachStateTask(this, item, dispatchArgs));
        return;
      }
      item.execute(context, scope, dispatchArgs);
    } catch (Throwable e) {
      // The catch covers concatArgs and an inline execute. A task that was posted fails later,
      // outside this handler.
      LogHelper2.logError(scope.getLogTag(), decodeString(null, null, 127, "").intern() + item.getName(), e);
      return;
    }
    token = flipSequence + 23;
    flipCounter = token % 128;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    int token = flipCounter + 105;
    flipSequence = token % 128;
    dispatchAttach(attachAction, view);
    token = flipSequence + 29;
    flipCounter = token % 128;
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    int token = flipCounter + 53;
    flipSequence = token % 128;
    dispatchAttach(detachAction, view);
    token = flipSequence + 51;
    flipCounter = token % 128;
    if (token % 2 != 0) {
      // always throws NullPointerException
      int length = ((Object[]) null).length;
      return;
    }
  }

  // Decodes an obfuscated string through the lookup table.
  public static String decodeString(String token, int[] codes, int shift, String encoded) {
    byte[] buffer = null;
    if (encoded != null) {
      // ISO-8859-1 turns each char into one byte. Java bytes are signed, so a char above 127
      // becomes negative before shift is added.
      buffer = encoded.getBytes(Charset.forName("ISO-8859-1"));
      int step = flipCounter + 111;
      flipSequence = step % 128;
    }

    char[] chars = null;
    if (token != null) {
      int step = flipSequence + 81;
      flipCounter = step % 128;
      chars = token.toCharArray();
    }

    char[] table = alphabet;
    int key = offset;
    int index = 0;

    // The first enabled source wins: bytes from encoded, then chars from token, else the int codes
    // array.
    if (useBytes) {
      int step = flipSequence + 21;
      flipCounter = step % 128;
      int length = buffer.length;
      char[] output = new char[length];
      if (step % 2 != 0) {
        index = 1;
      }
      while (index < length) {
        // Output runs in reverse: with length 3, output[0] comes from buffer[2]. Shift is added to
        // index the table, and key is subtracted from the entry found.
        output[index] = (char) (table[buffer[length - 1 - index] + shift] - key);
        index++;
        step = flipSequence + 15;
        flipCounter = step % 128;
      }
      return new String(output);
    }

    if (useCharArray) {
      int step = flipCounter + 41;
      flipSequence = step % 128;
      int length = chars.length;
      char[] output = new char[length];
      for (int position = 0; position < length; position++) {
        step = flipCounter + 9;
        flipSequence = step % 128;
        // Unlike the byte path, this path subtracts shift from the char before indexing the table.
        output[position] = (char) (table[chars[length - 1 - position] - shift] - key);
        step = flipCounter + 65;
        flipSequence = step % 128;
      }
      return new String(output);
    }

    int length = codes.length;
    char[] output = new char[length];
    for (; index < length; index++) {
      int step = flipCounter + 97;
      flipSequence = step % 128;
      output[index] = (char) (table[codes[length - 1 - index] - shift] - key);
    }
    return new String(output);
  }
}
