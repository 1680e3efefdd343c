package ads.bridge;

import android.view.View;

import java.util.List;

/**
 * Forwards layout changes of a view to an ad action.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
  public static int offset = 0;
  public static int flipSequence = 1;
  public static char[] table = {};
  public static long mask = 6516555106185291800L;
  public final EvalContext context;
  public final Scope scope;
  public final AdItem action;
  public List args;
  public boolean deferred;

  public LayoutChangeListener(MediaFunctions owner, List args, boolean deferred, AdItem action, EvalContext t, Scope scope) {
    this.args = args;
    this.deferred = deferred;
    this.action = action;
    this.context = t;
    this.scope = scope;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
    int token = offset + 61;
    flipSequence = token % 128;
    try {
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
      buffer[i] = (char) (table[i + start] ^ (i * mask) ^ seed);
      token = flipSequence + 33;
      offset = token % 128;
    }
    return new String(buffer);
  }
}
