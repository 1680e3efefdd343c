package ads.bridge;

import com.soomla.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChainedJsonHandler<K, T> implements JsonHandler<K, T> {
    public static char[] table = {};
    public static long multiplier = -3922775569373363818L;

    public JsonHandler<K, T> next;

    public JsonHandler<K, T> noOp = new JsonHandler<K, T>() {
        @Override
        public final void handle(JSONObject event, K correlationObj, T value) {
        }

        @Override
        public final void process(JSONObject event, K correlationObj, T value) {
        }

        @Override
        public final void dispatch(JSONObject event, K correlationObj, T value) {
        }

        @Override
        public final void deliver(JSONObject event, K correlationObj, T value) {
        }

        @Override
        public final void emit(JSONObject event, K correlationObj, T value) {
        }

        @Override
        public final void handleWithData(JSONObject event, K correlationObj, Object data, T value) {
        }

        @Override
        public final void processWithData(JSONObject event, K correlationObj, Object data, T value) {
        }

        @Override
        public final void dispatchWithData(JSONObject event, K correlationObj, Object data, T value) {
        }
    };

    public final void setNext(JsonHandler<K, T> next) {
        this.next = next;
    }

    @Override
    public void handle(JSONObject event, K correlationObj, T value) {
        this.stampEvent(event, value);
        this.logEvent(ChainedJsonHandler.decodeText('\u0000', 13, 19).intern(), event);
        (this.next != null ? this.next : this.noOp).handle(event, correlationObj, value);
    }

    @Override
    public final void process(JSONObject event, K correlationObj, T value) {
        this.stampEvent(event, value);
        this.logEvent(ChainedJsonHandler.decodeText('\u023b', 95, 13).intern(), event);
        (this.next != null ? this.next : this.noOp).process(event, correlationObj, value);
    }

    @Override
    public final void dispatch(JSONObject event, K correlationObj, T value) {
        this.stampEvent(event, value);
        this.logEvent(ChainedJsonHandler.decodeText('\u0000', 71, 14).intern(), event);
        (this.next != null ? this.next : this.noOp).dispatch(event, correlationObj, value);
    }

    @Override
    public void deliver(JSONObject event, K correlationObj, T value) {
        this.stampEvent(event, value);
        this.logEvent(ChainedJsonHandler.decodeText('\uee67', 0, 13).intern(), event);
        (this.next != null ? this.next : this.noOp).deliver(event, correlationObj, value);
    }

    @Override
    public final void emit(JSONObject event, K correlationObj, T value) {
        this.stampEvent(event, value);
        this.logEvent(ChainedJsonHandler.decodeText('\u0000', 62, 9).intern(), event);
        (this.next != null ? this.next : this.noOp).emit(event, correlationObj, value);
    }

    @Override
    public final void handleWithData(JSONObject event, K correlationObj, Object data, T value) {
        this.stampEvent(event, value);
        this.logEvent(ChainedJsonHandler.decodeText('\u488f', 32, 11).intern(), event);
        (this.next != null ? this.next : this.noOp).handleWithData(event, correlationObj, data, value);
    }

    @Override
    public final void processWithData(JSONObject event, K correlationObj, Object data, T value) {
        this.stampEvent(event, value);
        this.logEvent(ChainedJsonHandler.decodeText('\u0000', 85, 10).intern(), event);
        (this.next != null ? this.next : this.noOp).processWithData(event, correlationObj, data, value);
    }

    @Override
    public final void dispatchWithData(JSONObject event, K correlationObj, Object data, T value) {
        this.stampEvent(event, value);
        this.logEvent(ChainedJsonHandler.decodeText('\u0000', 43, 19).intern(), event);
        (this.next != null ? this.next : this.noOp).dispatchWithData(event, correlationObj, data, value);
    }

    public final void logEvent(String eventName, JSONObject jsonObject) {
        LogUtils.LogDebug(ChainedJsonHandler.decodeText('\uf4bd', 108, 21).intern(), this.getClass().getName() + ChainedJsonHandler.decodeText('\u2a0b', 129, 3).intern() + eventName, jsonObject);
    }

    // Adds the description and timestamp keys to the event when they are missing.
    public final JSONObject stampEvent(JSONObject event, T value) {
        try {
            if (!event.has(EventKeys.DESCRIPTION)) {
                event.put(EventKeys.DESCRIPTION, this.describe(value));
            }
            if (!event.has(EventKeys.TIMESTAMP)) {
                event.put(EventKeys.TIMESTAMP, Clock.now());
            }
        }
        catch (JSONException exception) {
            LogUtils.LogError(ChainedJsonHandler.decodeText('\uf4bd', 108, 21).intern(), ChainedJsonHandler.decodeText('\u0000', 132, 25).intern(), exception);
        }
        return event;
    }

    public abstract String describe(T value);

    // Decodes a string of the given length from the shared character table.
    public static String decodeText(char cipher, int offset, int length) {
        char[] decoded = new char[length];
        for (int idx = 0; idx < length; ++idx) {
            decoded[idx] = (char)(table[offset + idx] ^ idx * multiplier ^ cipher);
        }
        return new String(decoded);
    }
}
