// Stand-in for the ad-tracking core's connector listener (com.soomla.traceback is not served):
// told when the connector's WebView script is loaded (b) and when the connector shuts down (c).
package com.soomla.traceback;

public interface ConnectorAdListener {
    void b();

    void c();

    void unregisterFromAllEvents();
}
