/*
 * Callback pair that receives a View on its hidden and shown events.
 */
package ads.bridge;

import android.view.View;

public interface ViewVisibilityListener {
    void onViewHidden(View view);

    void onViewShown(View view);
}
