package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.soomla.traceback.SafeRunnable;

public final class TouchListenerWrapper implements TouchListenerProxy.TouchHandler {
  public final TouchListenerProxy.TouchHandler listener;
  public Scope runner;

  public TouchListenerWrapper(MediaFunctions owner, Scope runner, TouchListenerProxy.TouchHandler listener) {
    this.runner = runner;
    this.listener = listener;
  }

  @Override public final boolean onTouch(final TouchListenerProxy event, final View view, final MotionEvent motionEvent) {
    this.runner.runOnConnectorThread(new SafeRunnable() {
      @Override public final void safeRun() {
        listener.onTouch(event, view, motionEvent);
      }
    });
    return false;
  }
}
