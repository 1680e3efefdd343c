/*
 * Adapts an AdItem into a ViewFilter: matches runs filterPredicate.execute with the bridge from
 * Scope.getBridge(bridgeLoader), the loader itself and a one-element list holding the view, and
 * returns isTruthy of the result.
 */
package ads.bridge;

import android.view.View;

import java.util.Collections;

public final class ViewFilterAdapter implements ViewFilter {
    public Scope bridgeLoader;
    public AdItem filterPredicate;

    public ViewFilterAdapter(Scope bridgeLoader, AdItem filterPredicate) {
        this.bridgeLoader = bridgeLoader;
        this.filterPredicate = filterPredicate;
    }

    @Override
    public final boolean matches(View view) {
        return this.filterPredicate.execute(Scope.getBridge(this.bridgeLoader), this.bridgeLoader, Collections.singletonList(view)).isTruthy();
    }
}
