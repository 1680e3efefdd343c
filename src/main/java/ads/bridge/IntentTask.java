/*
 * The posted half of IntentReceiver: runs the receiver's action on the connector thread.
 */
package ads.bridge;

import android.content.Context;
import android.content.Intent;

import com.soomla.traceback.SafeRunnable;

/**
 * Safe task that forwards a callback; posted to the connector thread.
 */
public final class IntentTask extends SafeRunnable {
  public IntentReceiver owner;
  public Context context;
  public Intent intent;

  public IntentTask(IntentReceiver owner, Context context, Intent intent) {
    this.owner = owner;
    this.context = context;
    this.intent = intent;
  }

  @Override public final void safeRun() {
    // Argument order matches the immediate path, so the action sees the same list either way.
    owner.action.execute(owner.context, owner.scope,
            MediaFunctions.concatArgs(owner.args, new Object[] {owner, context, intent}));
  }
}
