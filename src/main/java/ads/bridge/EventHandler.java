package ads.bridge;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * A JsonTransformer that hands the event name and event to an AdItem
 * and returns its result.
 */
public final class EventHandler implements JsonTransformer {
    public AdItem processor;
    public EvalContext request;
    public Scope context;

    public EventHandler(final SoomlaHelper base,
                        final AdItem processor,
                        final EvalContext request,
                        final Scope context) {
        this.processor = processor;
        this.request = request;
        this.context = context;
    }

    /**
     * Runs the processor on the event name and event.
     *
     * @return the processor's result as a JSONObject.
     */
    @Override
    public final JSONObject transform(String eventName, JSONObject event) {
        final List<Object> args = Arrays.asList(eventName, event);
        Value result = processor.execute(request, context, args);
        return (JSONObject) result.getValue();
    }
}
