package ads.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

// Set in a WebView's place of its chrome client (WebViewWrapper): progress and titles go to the
// bridge's client first, then to the WebView's own.
public final class WebChromeClientProxy extends WebChromeClient {
    public final WebChromeClient original;
    public final WebChromeClient bridge;

    public WebChromeClientProxy(WebChromeClient original, WebChromeClient bridge) {
        this.original = original;
        this.bridge = bridge;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        bridge.onProgressChanged(view, newProgress);
        if (original != null) {
            original.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        bridge.onReceivedTitle(view, title);
        if (original != null) {
            original.onReceivedTitle(view, title);
        }
    }
}
