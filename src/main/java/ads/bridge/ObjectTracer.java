/*
 * Searches an object graph by reflection for a value that a matcher accepts, and caches the field
 * path that led to it for each root type so later searches can replay that path instead of walking
 * the graph again. collect builds a TraceConfig and passes it to collectWithConfig. That method
 * first tries the cached TraceState through collectByPath and collectLevel, and falls back to the
 * depth-first walk in visitObject and visitChild. One TraceContext is shared by the whole walk: a
 * visited set, a set of collected items, and a TraceState whose field and level stack is pushed
 * and popped as the walk descends. collectStrings runs the same walk in collecting mode, gathering
 * the String values it reaches instead of stopping at the first match.
 */
package ads.bridge;

import android.app.Activity;

import com.soomla.traceback.LogUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ObjectTracer {
    public static char[] cipherData = {};
    public static long cipherKey = 6573006910536414847L;
    /**
     * Keyed by config.getKey of the root's class, and holds the TraceState of a successful walk;
     * an entry is removed when replaying it fails or its result no longer matches.
     */
    public Map<TraceConfig.TypeKey, TraceState> resultCache = new HashMap<TraceConfig.TypeKey, TraceState>();
    /**
     * Read from LogUtils.logDebug once per instance; logResult and logFailure return at once when
     * it is false.
     */
    public boolean DEBUG = LogUtils.logDebug;


    public final <T> TraceNode<T> collect(Object reference, Matcher2 matcher, FieldLookup fieldLookup,
                                               List<String> namePatterns, int maxStackDepth, boolean includeDynamic) {
        TraceConfig.TraceConfigBuilder builder = new TraceConfig.TraceConfigBuilder();
        builder.setIncludeDynamic(includeDynamic);
        return collectWithConfig(reference, builder.build(matcher, fieldLookup, namePatterns, maxStackDepth));
    }

    public final <T> TraceNode<T> collectWithConfig(Object reference, TraceConfig config) {
        long start = System.currentTimeMillis();
        // The key comes from reference.getClass(), so a null reference throws NullPointerException
        // here.
        TraceConfig.TypeKey key = config.getKey(reference.getClass());
        TraceState traceResult = resultCache.get(key);
        if (traceResult != null) {
            TraceNode<T> result = collectByPath(reference, traceResult);
            if (result != null) {
                // A replayed node counts only if the matcher still accepts it, since the fields
                // along the cached path may now hold different values.
                if (matches(config.getMatcher(), result)) {
                    long timeElapsed = System.currentTimeMillis() - start;
                    logResult(result, reference,
                            decode(19, '\0', 0).intern() + timeElapsed + decode(2, '\ucc48', 19).intern());
                    return result;
                }
            }
            logFailure(reference, decode(9, '\u1b75', 21).intern());
            // The stale entry is dropped, so the fresh walk below can replace it.
            resultCache.remove(key);
        }
        // Each walk gets a new context, so visited and collected sets never carry over between
        // calls.
        TraceContext agentHolder = new TraceContext(config);
        TraceNode<T> result = visitObject(reference, agentHolder, 0, null);
        if (result != null) {
            long timeElapsed = System.currentTimeMillis() - start;
            logResult(result, reference, decode(9, '\0', 30).intern() + timeElapsed + decode(4, '\0', 39).intern()
                    + agentHolder.getListeners().size() + decode(15, '\0', 43).intern());
            // Only successful walks are cached. The context's TraceState still holds the path to
            // the match, because visitObject and visitChild return before popping on a hit.
            resultCache.put(key, agentHolder.getHelper());
        } else {
            long timeElapsed = System.currentTimeMillis() - start;
            logResult(null, reference, decode(13, '\u6aa2', 58).intern() + timeElapsed + decode(4, '\0', 39).intern()
                    + agentHolder.getListeners().size() + decode(15, '\0', 43).intern());
        }
        return result;
    }


    public final <T> TraceNode<T> collectByPath(Object tree, TraceState traceResult) {
        try {
            // Level 0 is followed from the root object. An empty level list, a null along the path
            // or an inaccessible field throws, and the catch below turns that into null.
            final List<Field> first = traceResult.getLevels().get(0);
            TraceNode<T> root = followPath(tree, first, null);
            return collectLevel(root, traceResult, 1);
        } catch (Exception e) {
            LogUtils.LogError(decode(19, '\uf1ed', 71).intern(), decode(35, '\0', 90).intern(), e);
            return null;
        }
    }

    /**
     * Each level after the first starts from an element of the previous node's collection or map.
     * The first element whose path is followed without an exception decides the outcome, and its
     * deeper levels are not retried on later elements, even if they return null.
     */
    public final <T> TraceNode<T> collectLevel(TraceNode node, TraceState traceResult, int level) {
        if (level >= traceResult.getLevels().size()) {
            return node;
        }

        List<Field> path = traceResult.getLevels().get(level);
        final Object object = node.getValue();
        List objects = toList(object, true, true);

        // toList gives null when the value is neither a Collection nor a Map.
        if (objects == null) {
            LogUtils.LogError(decode(19, '\uf1ed', 71).intern(),
                    decode(37, '\u2023', 125).intern() + object.getClass());
            return null;
        }

        for (Object item : objects) {
            try {
                TraceNode child = followPath(item, path, wrapValue(object, item, node));
                if (child != null) {
                    return collectLevel(child, traceResult, level + 1);
                }
            } catch (Exception e) {
                // try the next element
            }
        }

        return null;
    }

    /**
     * Applies each field to the value produced by the previous one, and dereferences fields whose
     * type is a WeakReference. For a path [a, b] from root r it builds node1 = accessor(a, r,
     * node) and then node2 = accessor(b, r.a, node1), returning node2 so the chain records the
     * whole route.
     */
    static public <T> TraceNode<T> followPath(Object item, List<Field> path, TraceNode node) throws IllegalAccessException {
        Object obj = item;
        for (Field field : path) {
            Object value = WeakReference.class.isAssignableFrom(field.getType()) ? ((WeakReference) field.get(obj)).get() : field.get(obj);
            node = new FieldAccessor(field, obj, node);
            obj = value;
        }
        return node;
    }

    public final <T> TraceNode<T> visitObject(Object reference, TraceContext<T> agentHolder, int depth, TraceNode parent) {
        // The check uses equality, so the configured max depth itself is never entered.
        if (depth == agentHolder.getAgent().getMaxDepth()) {
            return null;
        }
        if (reference == null) {
            return null;
        }
        if (agentHolder.getListeners().contains(reference)) {
            return null;
        }
        // Activities are accepted only as the root; any met deeper are skipped.
        if (depth > 0) {
            if (reference instanceof Activity) {
                return null;
            }
        }
        // The object is marked as visited before its fields are read, so reference cycles stop
        // here.
        agentHolder.getListeners().add(reference);

        Field[] fields;
        try {
            if (agentHolder.getAgent().getFieldLookup() != null) {
                fields = agentHolder.getAgent().getFieldLookup().getFields(reference);
            } else {
                Class<?> type = reference.getClass();
                // A limit of -1 never equals i, so the loop climbs until getSuperclass returns
                // null and reads the whole hierarchy; collectStrings relies on this.
                int limit = agentHolder.getAgent().getSuperclassDepth(depth);
                Field[] parentFields = type.getDeclaredFields();
                // the first pass starts at the object's own class
                for (int i = 0; type != null && i != limit; type = type.getSuperclass(), ++i) {
                    parentFields = ReflectionUtil.concatFields(parentFields, type.getDeclaredFields());
                }
                fields = parentFields;
            }
        } catch (Throwable e) {
            LogUtils.LogError(decode(19, '\uf1ed', 71).intern(), decode(25, '\0', 162).intern(), e);
            return null;
        }

        TraceState traceResult = agentHolder.getHelper();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                // The field is pushed before descending and popped only when no match is kept, so
                // on a single-match return the stack is exactly the path to the match.
                traceResult.pushField(field);
                FieldAccessor child = new FieldAccessor(field, reference, parent);
                TraceNode result = visitChild(child, agentHolder, depth);
                if (result != null) {
                    // In collecting mode the loop goes on to the next field after a match.
                    if (!agentHolder.isActive()) return result;
                }
                traceResult.popField(field);
            } catch (Throwable e) {
                LogUtils.LogError(decode(19, '\uf1ed', 71).intern(), decode(25, '\0', 162).intern(), e);
                // Any throwable, such as setAccessible being refused, abandons the remaining
                // fields of this object.
                return null;
            }
        }
        return null;
    }

    /**
     * Checks run in a fixed order: visited, already collected, match at an allowed depth, weak
     * reference, configured packages, and finally collection or map expansion.
     */
    public final TraceNode visitChild(TraceNode child, TraceContext agentHolder, int depth) {
        Object item = child.getValue();
        if (agentHolder.getListeners().contains(item)) {
            return null;
        }
        if (agentHolder.getItems().contains(item)) {
            return null;
        }

        if (agentHolder.getAgent().isMatchDepth(depth) && matches(agentHolder.getAgent().getMatcher(), child)) {
            if (agentHolder.isActive()) {
                // In collecting mode the value is recorded, and the contains check above keeps it
                // from being collected twice.
                agentHolder.add(item);
            }
            return child;
        }

        // A weak reference is followed only when its referent is non-null, the depth allows it and
        // the referent's class is in the configured packages; otherwise the reference object
        // itself falls through to the checks below.
        if (item instanceof WeakReference && ((WeakReference) item).get() != null
                && agentHolder.getAgent().followWeakReferences(depth)) {
            Object weakItem = ((WeakReference) item).get();
            if (weakItem != null && ReflectionUtil.isInPackages(weakItem.getClass(), agentHolder.getAgent().getPackages())) {
                return visitObject(((WeakReference) item).get(), agentHolder, depth + 1, child);
            }
        }

        // Objects outside the configured packages are not walked field by field; only their
        // collection or map contents are expanded below.
        if (item != null && ReflectionUtil.isInPackages(item.getClass(), agentHolder.getAgent().getPackages())) {
            return visitObject(item, agentHolder, depth + 1, child);
        }

        if (agentHolder.getAgent().isMarkVisited()) {
            if (item != null) {
                agentHolder.getListeners().add(item);
            }
        }

        TraceConfig config = agentHolder.getAgent();
        List list = toList(item, config.inspectCollections(depth), config.inspectMaps(depth));

        TraceState traceResult = agentHolder.getHelper();
        TraceNode result = null;
        if (list != null) {
            for (Object element : list) {
                TraceNode grandchild = wrapValue(item, element, child);
                // Each element opens a new level in the TraceState. Recursion keeps the same
                // depth, so nesting inside containers does not count toward the max depth.
                traceResult.pushLevel();
                result = visitChild(grandchild, agentHolder, depth);
                if (result != null) {
                    // In collecting mode the loop continues, and the returned value is whatever
                    // the last element produced.
                    if (!agentHolder.isActive()) return result;
                }
                traceResult.popLevel();
            }
        }

        return result;
    }


    public final List<String> collectStrings(Object reference, List<String> namePatterns, int maxStackDepth) {
        Matcher2 matcher = new Matcher2() {
            @Override
            public final boolean matches(TraceNode node) {
                return node.getValue() instanceof String;
            }
        };

        TraceConfig.TraceConfigBuilder builder = new TraceConfig.TraceConfigBuilder();
        // Collections and maps are expanded, and superclass depth -1 reads every superclass.
        builder.setInspectCollections(true);
        builder.setInspectMaps(true);
        builder.setSuperclassDepth(-1);
        TraceConfig config = builder.build(matcher, namePatterns, maxStackDepth);
        TraceContext agentHolder = new TraceContext(config);
        // enable switches the context to collecting mode, so matches are added to the items and
        // the walk continues instead of returning.
        agentHolder.enable();
        visitObject(reference, agentHolder, 0, null);
        return new ArrayList<String>(agentHolder.getItems());
    }


    /**
     * An exception thrown by the matcher counts as no match, so matchers can cast node values
     * without guarding.
     */
    public static boolean matches(Matcher2 key, TraceNode node) {
        try {
            return key.matches(node);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Copies the container into a new list. A map yields its values first and then its keys, so
     * {k=v} becomes [v, k]. A value that is neither container, or whose inspection is switched
     * off, gives null.
     */
    public static List toList(Object item, boolean inspectCollection, boolean inspectMap) {
        List result = null;
        if (item instanceof Collection && inspectCollection) {
            result = new ArrayList((Collection) item);
            return result;
        }
        if (item instanceof Map && inspectMap) {
            Map map = ((Map) item);
            result = new ArrayList(map.values());
            result.addAll(map.keySet());
        }
        return result;
    }

    /**
     * The node has no parent, so it starts a new chain.
     */
    public static <T> TraceNode<T> wrapField(Field field, Object object) {
        return new FieldAccessor(field, object, null);
    }

    /**
     * Returns null for anything that is neither a Collection nor a Map.
     */
    public static <T> TraceNode<T> wrapValue(Object object, Object item, TraceNode parent) {
        if (object instanceof Collection) {
            return new FieldAccessor((Collection) object, item, parent);
        } else if (object instanceof Map) {
            return new FieldAccessor((Map) object, item, parent);
        } else {
            return null;
        }
    }

    public final void logResult(TraceNode result, Object reference, String pattern) {
        if (!DEBUG) return;
        // The found value is appended only when there is a result.
        if (result != null) {
            LogUtils.LogDebug(decode(19, '\uf1ed', 71).intern(),
                    reference + decode(2, '\u70b8', 187).intern() + pattern + decode(8, '\u72b2', 189).intern() + result.getValue());
        } else {
            LogUtils.LogDebug(decode(19, '\uf1ed', 71).intern(),
                    reference + decode(2, '\u70b8', 187).intern() + pattern);
        }
    }

    public final void logFailure(Object reference, String pattern) {
        if (!DEBUG) return;
        LogUtils.LogError(decode(19, '\uf1ed', 71).intern(),
                reference + decode(2, '\u70b8', 187).intern() + pattern);
    }

    // Decodes a string stored in cipherData at the given offset.
    public static String decode(int length, char mask, int offset) {
        // Each char is cipherData[offset + i] XORed with i * cipherKey and with mask, then
        // truncated to 16 bits, so the same offset gives a different string under a different
        // mask.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (cipherData[offset + i] ^ i * cipherKey ^ mask);
        }
        return new String(chars);
    }
}
