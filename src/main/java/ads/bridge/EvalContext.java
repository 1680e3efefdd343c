package ads.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

// The variables a script sees: one frame of names and values, then its parent's. The frame of a
// config's items is read-only: an assignment to one of its names defines the name in the assigning frame.
public final class EvalContext {
    public final Map<String, Object> values;
    public final EvalContext parent;
    public final boolean readOnly;

    public EvalContext(Map<String, ?> values, EvalContext parent, boolean readOnly) {
        this.values = values == null ? new HashMap<String, Object>() : new HashMap<String, Object>(values);
        this.parent = parent;
        this.readOnly = readOnly;
    }

    public EvalContext(EvalContext parent) {
        this(null, parent, false);
    }

    // Declares the names with no value yet.
    public void declareAll(List<String> names) {
        if (names != null) {
            for (String name : names) {
                if (!values.containsKey(name)) {
                    values.put(name, null);
                }
            }
        }
    }

    public Object resolve(String name) {
        for (EvalContext frame = this; frame != null; frame = frame.parent) {
            if (frame.values.containsKey(name)) {
                return frame.values.get(name);
            }
        }
        throw new NoSuchElementException(name);
    }

    // Sets the name in the nearest frame that holds it if that frame is writable, or defines it here.
    public void put(String name, Object value) {
        for (EvalContext frame = this; frame != null; frame = frame.parent) {
            if (frame.values.containsKey(name)) {
                if (!frame.readOnly) {
                    frame.values.put(name, value);
                    return;
                }
                break;
            }
        }
        values.put(name, value);
    }
}
