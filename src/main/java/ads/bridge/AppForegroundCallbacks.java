package ads.bridge;

import android.app.Activity;
import android.app.Application;

// Activity lifecycle callbacks, and the app coming to the foreground or going to the background.
public interface AppForegroundCallbacks extends Application.ActivityLifecycleCallbacks {
    void onAppReturnedToForeground(Activity activity);

    void onAppSentToBackground(Activity activity);
}
