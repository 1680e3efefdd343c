/*
 * On each frame, runs the action with this callback in front of the stored arguments. The stored
 * list is changed in place and restored afterwards.
 */
package ads.bridge;

import java.util.List;

/**
 * Callback that adds itself to the front of argument list.
 */
public final class DeferredCallback implements ScheduledTask {
  public Scope session;
  public AdItem action;
  public List args;
  public EvalContext context;

  public DeferredCallback(MediaFunctions owner, List args, AdItem action, EvalContext context, Scope session) {
    this.args = args;
    this.action = action;
    this.context = context;
    this.session = session;
  }

  @Override public final void onFrame() {
    this.args.add(0, this);
    action.execute(context, session, args);
    // If execute throws, this line is skipped and the callback stays at index 0 for later frames.
    this.args.remove(0);
  }
}
