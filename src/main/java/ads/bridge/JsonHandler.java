package ads.bridge;

import org.json.JSONObject;

// One link of a chain of event handlers (ChainedJsonHandler): each call is for one kind of event
// about an object, with the value it concerns and, for the WithData calls, extra data.
public interface JsonHandler<K, T> {
    void handle(JSONObject event, K correlationObj, T value);

    void process(JSONObject event, K correlationObj, T value);

    void dispatch(JSONObject event, K correlationObj, T value);

    void deliver(JSONObject event, K correlationObj, T value);

    void emit(JSONObject event, K correlationObj, T value);

    void handleWithData(JSONObject event, K correlationObj, Object data, T value);

    void processWithData(JSONObject event, K correlationObj, Object data, T value);

    void dispatchWithData(JSONObject event, K correlationObj, Object data, T value);
}
