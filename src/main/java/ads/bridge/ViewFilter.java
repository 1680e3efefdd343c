package ads.bridge;

import android.view.View;

// Says whether a view ad handler is for this view.
public interface ViewFilter {
    boolean matches(View view);
}
