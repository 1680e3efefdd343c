package ads.bridge;

import com.soomla.traceback.SafeRunnable;

import java.util.List;

/**
 * Safe task that forwards a callback; posted to the connector thread.
 */
public final class AttachStateTask extends SafeRunnable {
  public AttachStateListener owner;
  public List args;
  public AdItem item;

  public AttachStateTask(AttachStateListener owner, AdItem item, List args) {
    this.owner = owner;
    this.item = item;
    this.args = args;
  }

  @Override public final void safeRun() {
    item.execute(owner.context, owner.scope, args);
  }
}
