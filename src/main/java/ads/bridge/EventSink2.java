/*
 * Declares the sender that ad integrations report their ad events to. All but two of its methods
 * take a single JSON event object and differ only in the kind of event they stand for, so each
 * implementer decides what every kind sends.
 */
package ads.bridge;

import org.json.JSONObject;

// The agent's ad-event sender: one method per event the integrations report.
public interface EventSink2 {
    /**
     * This is the only report that carries no event object, so it can pass on no event details.
     */
    void sendAdShowed();

    /**
     * Registers a JsonTransformer instead of sending anything, and the interface fixes no order
     * between this call and the sends.
     */
    void addEventExpander(JsonTransformer expander);

    void putAdInfo(JSONObject header);

    /**
     * The methods from reportEvent to reportLater share one signature, so only the implementation
     * tells them apart.
     */
    void reportEvent(JSONObject event);

    void reportDeferred(JSONObject event);

    void reportBatch(JSONObject event);

    void reportLater(JSONObject event);

    void sendShow(JSONObject event);

    void sendLoaded(JSONObject event);

    void sendReady(JSONObject event);

    void sendCompletion(JSONObject event);

    void sendError(JSONObject event);

    void sendFreqCapReset(JSONObject event);

    void sendPaused(JSONObject event);

    void sendResumed(JSONObject event);

    void sendImpression(JSONObject event);

    void sendClick(JSONObject event);

    void sendClose(JSONObject event);

    void sendLoading(JSONObject event);

    void sendPreload(JSONObject event);

    void sendProgress(JSONObject event);

    void sendRender(JSONObject event);

    void sendNoFill(JSONObject event);

    void sendImpressionRevenue(JSONObject event);

    void sendErrorLoading(JSONObject event);

    void sendLeavingApp(JSONObject event);

    void sendLoadFinish(JSONObject event);

    void sendLoadStart(JSONObject event);

    void sendRedirect(JSONObject event);

    void sendRequest(JSONObject event);

    void sendErrorRequest(JSONObject event);

    void sendResponse(JSONObject event);

    void sendErrorResponse(JSONObject event);

    void sendSignal(JSONObject event);

    void sendStart(JSONObject event);

    void sendStop(JSONObject event);
}
