/*
 * Holds a WebView weakly and installs proxy clients on it, each built from the WebViewClient or
 * WebChromeClient the view already had plus the one passed in. The current client is read through
 * WebViewClientExtractor before the proxy replaces it. Only the view-client proxy is remembered,
 * weakly, and clientAttached records whether the last setViewClient call installed it. Failures
 * while installing a proxy are logged rather than thrown.
 */
package ads.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public final class WebViewWrapper {
    public static int sequence;
    public static int sequenceAlt = 1;
    /**
     * Weak, so the wrapper does not keep the proxy alive by itself; getClient yields null before
     * any install or once the proxy is collected.
     */
    public WeakReference<WebViewClientProvider> clientRef;
    /**
     * True after a setViewClient call that installed a proxy; false after one that found no view
     * or hit an exception.
     */
    public boolean clientAttached;
    /**
     * Weak, so the wrapper does not keep the WebView alive; getView may return null once it is
     * collected.
     */
    public WeakReference<WebView> viewRef;

    public WebViewWrapper(WebView webView) {
        this.viewRef = new WeakReference<>(webView);
    }

    public final WebView getView() {
        int i = sequence + 105;
        sequenceAlt = i % 128;
        WebView webView = this.viewRef.get();
        int i2 = sequence + 57;
        sequenceAlt = i2 % 128;
        return webView;
    }

    /**
     * Returns the proxy from the last setViewClient attempt that got as far as creating one, or
     * null when there is none or it was collected.
     */
    public final WebViewClientProvider getClient() {
        int i = sequenceAlt + 91;
        sequence = i % 128;
        if (i % 2 != 0) {
            WeakReference<WebViewClientProvider> ref = this.clientRef;
            boolean present;
            try {
                int length = ((Object[]) null).length;
                present = ref != null;
            } catch (Throwable th) {
                throw th;
            }
            if (present) {
                return this.clientRef.get();
            }
        } else if (this.clientRef != null) {
            return this.clientRef.get();
        }
        int i2 = sequence + 121;
        sequenceAlt = i2 % 128;
        if (i2 % 2 != 0) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reports the flag, not whether the proxy is still reachable, so it can be true while
     * getClient returns null.
     */
    public final boolean hasClient() {
        int i = sequence + 27;
        sequenceAlt = i % 128;
        boolean z2 = this.clientAttached;
        int i2 = sequence + 23;
        sequenceAlt = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return z2;
            } catch (Throwable th) {
                throw th;
            }
        }
        return z2;
    }

    /**
     * A missing view or a failed install falls out of the labelled block and clears
     * clientAttached; a successful install returns early with it set.
     */
    public final void setViewClient(WebViewClient webViewClient) {
        int i = sequenceAlt + 27;
        sequence = i % 128;
        WebView webView = this.viewRef.get();
        attach: {
            if (webView != null) {
                try {
                    // Read before replacing, because setWebViewClient discards the client the
                    // proxy needs to receive.
                    WebViewClient currentClient = WebViewClientExtractor.getWebViewClient(webView);

                    WebViewClientProxy webViewClientProxy = new WebViewClientProxy(currentClient, webViewClient);
                    // clientRef is stored before installing, so if setWebViewClient throws,
                    // getClient still returns this proxy while clientAttached ends false.
                    this.clientRef = new WeakReference<>(webViewClientProxy);
                    webView.setWebViewClient(webViewClientProxy);
                    this.clientAttached = true;
                } catch (Exception e) {
                    ErrorReporter.logError(decodeString("").intern(),
                            decodeString("").intern(), e, false);
                    break attach;
                }
                int i3 = sequence + 45;
                sequenceAlt = i3 % 128;
                if (i3 % 2 == 0) {
                    try {
                        int i4 = 48 / 0;
                        return;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return;
            }
        }
        this.clientAttached = false;
        int i2 = sequence + 99;
        sequenceAlt = i2 % 128;
    }

    /**
     * Same steps as setViewClient for the chrome client, except that no reference to the proxy is
     * kept and no flag is set.
     */
    public final void setChromeClient(WebChromeClient webChromeClient) {
        int i = sequenceAlt + 119;
        sequence = i % 128;
        WebView webView;
        if (i % 2 == 0) {
            webView = this.viewRef.get();
            if (webView == null) {
                int i2 = sequence + 53;
                sequenceAlt = i2 % 128;
                return;
            }
        } else {
            webView = this.viewRef.get();
            try {
                ((WebViewWrapper) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (webView == null) {
                int i2 = sequence + 53;
                sequenceAlt = i2 % 128;
                return;
            }
        }

        try {
            // The current chrome client is read before it is replaced, so the proxy can receive
            // it.
            WebChromeClient currentClient = WebViewClientExtractor.getWebChromeClient(webView);

            WebChromeClientProxy webChromeClientProxy = new WebChromeClientProxy(currentClient, webChromeClient);

            WeakReference<WebChromeClientProxy> weakReference = new WeakReference<>(webChromeClientProxy);
            webView.setWebChromeClient(webChromeClientProxy);
        } catch (Exception e) {
            ErrorReporter.logError(decodeString("").intern(),
                    decodeString("").intern(), e, false);
            int i2 = sequence + 53;
            sequenceAlt = i2 % 128;
            return;
        }
        int i3 = sequence + 1;
        sequenceAlt = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Four key chars passed to PairCipher.decipherBlock for every pair in decodeString.
     */
    public static char cipherKeyA = '\u6271';
    public static char cipherKeyB = '\ud142';
    public static char cipherKeyC = '\ub8d0';
    public static char cipherKeyD = '\ubf49';

    /** Deciphers the string two chars at a time; the first decoded char holds the length. */
    public static String decodeString(String str) {
        // Input is deciphered in two-char blocks, so its length must be even; a 6-char input runs
        // the loop at indices 0, 2 and 4.
        char[] cArr = null;

        int i2 = sequence + 93;
        sequenceAlt = i2 % 128;
        if (i2 % 2 != 0) {
            if (str != null) {
                cArr = str.toCharArray();
            }
        } else {
            try {
                int i1 = 85 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (str != null) {
                cArr = str.toCharArray();
            }
        }
        char[] cArr2 = new char[cArr.length];
        char[] cArr3 = new char[2];
        for (int i3 = 0; i3 < cArr.length; i3 += 2) {
            int i4 = sequence + 83;
            sequenceAlt = i4 % 128;

            cArr3[0] = cArr[i3];
            cArr3[1] = cArr[i3 + 1];
            PairCipher.decipherBlock(cArr3, cipherKeyA, cipherKeyB, cipherKeyC, cipherKeyD);
            cArr2[i3] = cArr3[0];
            cArr2[i3 + 1] = cArr3[1];
        }
        // The first deciphered char is a count; the result is the chars from index 1 through that
        // count, which must fit within the deciphered length.
        char length = cArr2[0];
        return new String(cArr2, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
