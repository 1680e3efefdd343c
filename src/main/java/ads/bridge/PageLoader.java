package ads.bridge;

import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.List;

// Runs integration scripts in a WebView's page.
public final class PageLoader {
    public final WebView webView;

    private PageLoader(WebView webView) {
        this.webView = webView;
    }

    public static PageLoader from(WebView webView) {
        return new PageLoader(webView);
    }

    // Evaluates each script in the view when it is a WebView of the given type; the name tags the
    // scripts in the log.
    public static void injectScripts(View view, Class<?> viewType, String name, boolean mainFrameOnly,
                                     boolean replace, ValueCallback<String> callback, List<String> scripts) {
        if (!viewType.isInstance(view) || scripts == null) {
            return;
        }
        WebView webView = (WebView) view;
        for (String script : scripts) {
            LogHelper2.logInfo(name, script);
            webView.evaluateJavascript(script, callback);
        }
    }
}
