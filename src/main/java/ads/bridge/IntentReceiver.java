/*
 * Sends each received broadcast to a scripted action, called with this receiver, the context and
 * the intent, followed by the stored arguments.
 */
package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class IntentReceiver extends BroadcastReceiver {
  public final EvalContext context;
  public final Scope scope;
  public final List args;
  public final AdItem action;
  public boolean immediate;

  public IntentReceiver(MediaFunctions owner, boolean immediate, AdItem action, EvalContext t, Scope scope, List args) {
    this.immediate = immediate;
    this.action = action;
    this.context = t;
    this.scope = scope;
    this.args = args;
  }

  @Override public final void onReceive(Context context, Intent intent) {
    // The parameter context hides the field, hence this.context. Immediate runs on the broadcast
    // thread; otherwise IntentTask rebuilds the same argument list later.
    if (immediate) {
      action.execute(this.context, scope, MediaFunctions.concatArgs(args, new Object[] {this, context, intent}));
    } else {
      scope.runOnConnectorThread(new IntentTask(this, context, intent));
    }
  }
}
