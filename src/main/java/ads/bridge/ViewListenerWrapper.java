/*
 * Wraps a click listener so that each click is handed to the scope's connector thread and not run
 * in the caller's thread. The owner argument is not kept.
 */
package ads.bridge;

import android.view.View;

import com.soomla.traceback.SafeRunnable;

public final class ViewListenerWrapper implements ClickEvent.ClickListener {
  public final ClickEvent.ClickListener listener;
  public Scope runner;

  public ViewListenerWrapper(MediaFunctions owner, Scope runner, ClickEvent.ClickListener listener) {
    this.runner = runner;
    this.listener = listener;
  }

  @Override public final void onClick(final ClickEvent event, final View view) {
    runner.runOnConnectorThread(new SafeRunnable() {
      @Override public final void safeRun() {
        listener.onClick(event, view);
      }
    });
  }
}
