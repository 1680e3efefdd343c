/*
 * Walks this app's own tasks from ActivityManager.getAppTasks. For each task whose base activity
 * belongs to a package that isTargetPackage in TaskMonitor accepts, it hands that task's top
 * activity to onTopActivity.
 */
package ads.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import androidx.annotation.RequiresApi;

/**
 * Checks the recent tasks whose base activity is in this package, and handles their top activity.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public final class RecentTaskCleaner extends TaskMonitor {


    public RecentTaskCleaner(Context context, Subscription subscription) {
        super(context, subscription);
    }

    @Override
    public final void removeOtherTasks() {
        for (ActivityManager.AppTask task : this.activityManager.getAppTasks()) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            // Tasks whose getTaskInfo or baseActivity is null are skipped, while topActivity is
            // passed on unchecked.
            if (info != null && info.baseActivity != null) {
                if (isTargetPackage(info.baseActivity.getPackageName())) {
                    onTopActivity(info.topActivity);
                }
            }
        }
    }
}
