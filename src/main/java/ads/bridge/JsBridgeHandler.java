/*
 * Gives an integration empty hooks for each kind of JavaScript bridge message, so a subclass
 * overrides only the hooks it handles and the rest do nothing. Each hook comes as two overloads,
 * one typed with WebView and Activity and one with plain Object parameters.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

// What an integration does with the messages of an ad's JavaScript bridge; each does nothing unless overridden.
public class JsBridgeHandler {
    public void handleMessage(JSONObject object, WebView view, Activity activity) {
    }

    /**
     * Java picks the overload from the arguments' static types: a WebView and an Activity select
     * the typed version, and values declared as Object select this one, so a subclass may need to
     * override both.
     */
    public void handleMessage(JSONObject object, Object view, Object activity) {
    }

    public void handleCommand(JSONObject object, WebView view, Activity activity) {
    }

    public void handleCommand(JSONObject object, Object view, Object activity) {
    }

    public void handleNotice(JSONObject object, WebView view, Activity activity) {
    }

    public void handleNotice(JSONObject object, Object view, Object activity) {
    }

    public void handleRequest(JSONObject object, WebView view, Activity activity) {
    }

    public void handleRequest(JSONObject object, Object view, Object activity) {
    }

    public void handleUpdate(JSONObject object, WebView view, Activity activity) {
    }

    public void handleUpdate(JSONObject object, Object view, Object activity) {
    }

    /**
     * The reply, result and response hooks take an extra data object between the view and the
     * activity.
     */
    public void handleReply(JSONObject object, WebView view, Object data, Activity activity) {
    }

    public void handleReply(JSONObject object, Object view, Object data, Object activity) {
    }

    public void handleResult(JSONObject object, WebView view, Object data, Activity activity) {
    }

    public void handleResult(JSONObject object, Object view, Object data, Object activity) {
    }

    public void handleResponse(JSONObject object, WebView view, Object data, Activity activity) {
    }

    public void handleResponse(JSONObject object, Object view, Object data, Object activity) {
    }
}
