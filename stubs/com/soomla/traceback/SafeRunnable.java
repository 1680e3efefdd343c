// Stand-in for the ad-tracking core's task base (com.soomla.traceback is not served): a Runnable
// whose work, safeRun(), is run with any failure logged instead of thrown.
package com.soomla.traceback;

public abstract class SafeRunnable implements Runnable {
    public abstract void safeRun() throws Exception;

    @Override
    public void run() {
        try {
            safeRun();
        } catch (Throwable t) {
            LogUtils.LogError("SafeRunnable", "task failed", t);
        }
    }
}
