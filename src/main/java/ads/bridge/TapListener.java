/*
 * Turns confirmed single taps into calls to a scripted action, with this listener and the motion
 * event in front of the stored arguments.
 */
package ads.bridge;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.List;

public final class TapListener extends GestureDetector.SimpleOnGestureListener {
  public final EvalContext context;
  public final Scope scope;
  public List args;
  public boolean deferred;
  public final AdItem action;

  public TapListener(MediaFunctions owner, List args, boolean deferred, AdItem action, EvalContext t, Scope scope) {
    this.args = args;
    this.deferred = deferred;
    this.action = action;
    this.context = t;
    this.scope = scope;
  }

  @Override public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
    List allArgs = MediaFunctions.concatArgs(args, new Object[] {this, motionEvent});
    // Deferred true runs inline and returns the action's truthiness, consuming the tap when it is
    // true. Otherwise a TapTask is posted and false reports the tap as unhandled.
    if (deferred) {
      boolean stop = action.execute(context, scope, allArgs).isTruthy();
      return stop;
    } else {
      scope.runOnConnectorThread(new TapTask(this, allArgs));
    }
    return false;
  }
}
