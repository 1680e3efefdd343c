package ads.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

// The path state of an object trace (ObjectTracer); a TraceContext starts a fresh one. Each level
// holds the fields followed from a root, or from an element of a collection or map, to the next.
public class TraceState {
    public final List<List<Field>> levels = new ArrayList<List<Field>>();

    public TraceState() {
        levels.add(new ArrayList<Field>());
    }

    public final List<List<Field>> getLevels() {
        return levels;
    }

    public final void pushField(Field field) {
        levels.get(levels.size() - 1).add(field);
    }

    public final void popField(Field field) {
        List<Field> level = levels.get(levels.size() - 1);
        level.remove(level.size() - 1);
    }

    public final void pushLevel() {
        levels.add(new ArrayList<Field>());
    }

    public final void popLevel() {
        levels.remove(levels.size() - 1);
    }
}
