/*
 * Callback contract for setting up a component with an Android Context and an EventSink.
 */
package ads.bridge;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context ctx, EventSink sink);
}
