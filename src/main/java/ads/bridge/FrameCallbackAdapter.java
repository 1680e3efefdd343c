/*
 * Adapts a FrameDispatchTask to Choreographer's frame callback so each frame runs the task; the
 * frame time is ignored.
 */
package ads.bridge;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public FrameDispatchTask frameDispatchTask;

    public FrameCallbackAdapter(FrameDispatchTask frameDispatchTask) {
        this.frameDispatchTask = frameDispatchTask;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.frameDispatchTask.run();
    }
}
