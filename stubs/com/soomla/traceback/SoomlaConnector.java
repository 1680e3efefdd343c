// Stand-in for the ad-tracking core's connector base (com.soomla.traceback is not served): an
// integration the core runs, on top of ads.bridge's BaseConnector (config, WebView script,
// listeners, shutdown). a, b, e, f, g name the integration (label, name, host, path, scheme); c starts it.
package com.soomla.traceback;

import android.content.Context;

import org.json.JSONObject;

import ads.bridge.BaseConnector;

public abstract class SoomlaConnector extends BaseConnector {
    public interface AdsCustomData {
        JSONObject getImpressionCustomData(String connectorId, Advertising.AdType adType, JSONObject fields);
    }

    public SoomlaConnector(Context context, IAgent agent) {
        super(context, agent);
    }

    public abstract String a();

    public abstract String b();

    public abstract void c();

    public abstract String e();

    public abstract String f();

    public abstract String g();

    // The app hands the core no impression custom data.
    public AdsCustomData getAdsCustomData() {
        return null;
    }
}
