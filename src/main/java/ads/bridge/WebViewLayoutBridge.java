package ads.bridge;

// The bridge WebViewLayoutWatcher creates: bound to the WebView itself.
public final class WebViewLayoutBridge extends WebViewBridge2 {
}
