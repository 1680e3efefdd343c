/*
 * Bundles the executors the app hands out: a disk executor, a scheduled executor and a main-thread
 * executor. The no-argument constructor builds the defaults: a single-thread disk executor, a
 * three-thread scheduled pool and a Handler-backed main executor.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {

    /**
     * By default this is a single thread, so disk tasks run one at a time in the order they were
     * submitted.
     */
    public final ExecutorService diskIO;


    public final Executor mainThread;
    public final Executor scheduledExecutor;
    public AppExecutors(ExecutorService diskIO, Executor networkIO, Executor scheduledExecutor, Executor mainThread, Executor singleThread) {
        this.diskIO = diskIO;
        this.mainThread = mainThread;
        this.scheduledExecutor = scheduledExecutor;
    }
    public ExecutorService getDiskIO() {
        return diskIO;
    }

    public Executor getMainThread() {
        return mainThread;
    }

    public Executor getScheduledExecutor() {
        return scheduledExecutor;
    }

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3),Executors.newScheduledThreadPool(3),  new MainThreadExecutor(),  Executors.newSingleThreadExecutor());
    }

    /**
     * Posts each command to the main looper, so it runs later on the UI thread even when execute
     * is called from that thread.
     */
    public static class MainThreadExecutor implements Executor {
        public Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    }
}
