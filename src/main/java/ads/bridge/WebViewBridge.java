package ads.bridge;

// What an integration does with the web views of an ad window.
public class WebViewBridge {
}
