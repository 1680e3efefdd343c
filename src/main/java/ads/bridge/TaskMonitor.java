package ads.bridge;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

// Looks through the app's recent tasks (removeOtherTasks, in a subclass) and keeps a subscription
// active while the top activity of one of the app's tasks is the app's own.
public abstract class TaskMonitor {
    public final ActivityManager activityManager;
    public final String targetPackage;
    public final Subscription subscription;

    public TaskMonitor(Context context, Subscription subscription) {
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.targetPackage = context.getPackageName();
        this.subscription = subscription;
    }

    public abstract void removeOtherTasks();

    public final boolean isTargetPackage(String packageName) {
        return targetPackage.equals(packageName);
    }

    public final void onTopActivity(ComponentName topActivity) {
        if (topActivity != null && isTargetPackage(topActivity.getPackageName())) {
            subscription.activate();
        } else {
            subscription.deactivate();
        }
    }
}
