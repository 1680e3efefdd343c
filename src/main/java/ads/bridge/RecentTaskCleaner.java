package ads.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import androidx.annotation.RequiresApi;

/**
 * 检查基础 Activity 包名匹配的最近任务，并处理其顶部 Activity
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
            if (info != null && info.baseActivity != null) {
                if (isTargetPackage(info.baseActivity.getPackageName())) {
                    onTopActivity(info.topActivity);
                }
            }
        }
    }
}
