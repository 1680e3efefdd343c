/*
 * Supplies a page loader built from the given WebView as the bridge target.
 */
package ads.bridge;

import android.webkit.WebView;

public final class WebViewStateProvider extends WebViewBridge2 {

    @Override
    public final Object createBridgeTarget(WebView webView) {
        return PageLoader.from(webView);
    }

}
