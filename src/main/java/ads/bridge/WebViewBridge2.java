package ads.bridge;

import android.webkit.WebView;

// A bridge bound to one WebView: the object it binds to is the WebView itself unless a subclass
// gives another (WebViewStateProvider: the WebView's page loader).
public class WebViewBridge2 {
    public Object createBridgeTarget(WebView webView) {
        return webView;
    }
}
