/*
 * Each page callback calls the bridge client first and the original after it, skipping the
 * original when it is null; getWebViewClient hands out the original so code holding the proxy can
 * still reach the wrapped client.
 */
package ads.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// Set in a WebView's place of its client (WebViewWrapper): each page event goes to the bridge's
// client first, then to the WebView's own; the own client decides on URL loading.
public final class WebViewClientProxy extends WebViewClient implements WebViewClientProvider {
    public final WebViewClient original;
    /**
     * Called in every callback without a null check, so it has to be non-null.
     */
    public final WebViewClient bridge;

    public WebViewClientProxy(WebViewClient original, WebViewClient bridge) {
        this.original = original;
        this.bridge = bridge;
    }

    @Override
    public WebViewClient getWebViewClient() {
        return original;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        bridge.onPageStarted(view, url, favicon);
        if (original != null) {
            original.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        bridge.onPageFinished(view, url);
        if (original != null) {
            original.onPageFinished(view, url);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        bridge.onLoadResource(view, url);
        if (original != null) {
            original.onLoadResource(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        bridge.shouldOverrideUrlLoading(view, request);
        // The bridge's answer is discarded; loading is overridden only when an original exists and
        // returns true, so with no original the WebView always loads the URL itself.
        return original != null && original.shouldOverrideUrlLoading(view, request);
    }
}
