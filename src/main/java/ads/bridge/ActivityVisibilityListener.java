/*
 * Callback contract for being told when an Activity starts or stops.
 */
package ads.bridge;

import android.app.Activity;

public interface ActivityVisibilityListener {

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);
}
