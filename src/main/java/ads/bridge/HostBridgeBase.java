package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import java.util.List;

// Base of a WebView bridge host (WebViewLayoutWatcher): it keeps the settings it was given and
// names the bridge it creates, the listener it hands out and how its scripts reach a WebView.
public abstract class HostBridgeBase implements AnalyticsClient.BridgeListener<WebView, View> {
    public BaseSettings settings;

    public final void applySettings(BaseSettings settings) {
        this.settings = settings;
    }

    public abstract View toView(Object o);

    public abstract WebViewBridge2 createBridge();

    public abstract AnalyticsClient.BridgeListener<WebView, View> getBridgeListener();

    public abstract void bindScripts(Object webView, List scripts);
}
