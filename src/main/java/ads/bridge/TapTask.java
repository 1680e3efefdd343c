package ads.bridge;

import com.soomla.traceback.SafeRunnable;

import java.util.List;

/**
 * Safe task that forwards a callback; posted to the connector thread.
 */
public final class TapTask extends SafeRunnable {
  public TapListener owner;
  public List args;

  public TapTask(TapListener owner, List args) {
    this.owner = owner;
    this.args = args;
  }

  @Override public final void safeRun() {
    owner.action.execute(owner.context, owner.scope, args);
  }
}
