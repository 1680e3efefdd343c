/*
 * Looks up one value inside a container. The left operand is evaluated as the key and the right
 * operand as the container, and the lookup method depends on the container's runtime type. A
 * container of any other type, or any exception during the lookup, is logged through LogHelper2
 * and gives a Value holding null, so evaluation never fails here except while computing the key.
 */
package ads.bridge;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonValueResolver extends BinaryNode {
    public static int[] cipherKey = {};

    public JsonValueResolver(Operand key, Operand container, ExpressionContext context) {
        super(key, container, context);
    }

    // The operator's text is not in the code (the other nodes decode theirs from hidden tables).
    @Override
    public final String describe() {
        throw new UnsupportedOperationException("the operator text of this node is hidden");
    }

    @Override
    public final Value evaluate(EvalContext context, Scope scope) {
        // The key is evaluated outside the try, so an exception from the left operand reaches the
        // caller instead of being logged.
        Value key = getLeft().evaluate(context, scope);
        try {
            Object value = getRight().evaluate(context, scope).getValue();
            if (value instanceof JSONObject) {
                // JSONObject.opt returns null for a missing name; a non-String key fails the cast
                // and goes to the catch.
                return new Value(((JSONObject) value).opt((String) key.getValue()));
            }
            if (value instanceof JSONArray) {
                // JSONArray.opt returns null for an index out of range, whereas List.get below
                // throws, and that exception is caught.
                return new Value(((JSONArray) value).opt(key.asNumber().intValue()));
            }
            if (value instanceof Map) {
                return new Value(((Map) value).get(key.getValue()));
            }
            if (value instanceof List) {
                return new Value(((List) value).get(key.asNumber().intValue()));
            }
            // A null container fails at getClass(), and a primitive array fails the Object[] cast;
            // both go to the catch and yield null.
            if (value.getClass().isArray()) {
                return new Value(((Object[]) value)[key.asNumber().intValue()]);
            }
            LogHelper2.logError(scope.getLogTag(), decode(new int[]{}, 42).intern() + this + describe() + decode(new int[]{}, 41).intern() + value, null);
        } catch (Exception e) {
            LogHelper2.logError(scope.getLogTag(), decode(new int[]{}, 42).intern() + this + describe(), e);
        }
        return new Value(null);
    }

    // Each int carries two chars; blocks of four chars go through the cipher.
    public static String decode(int[] data, int length) {
        char[] block = new char[4];
        char[] out = new char[data.length << 1];
        int[] key = (int[]) cipherKey.clone();
        int i = 0;
        while (i < data.length) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            BlockCipher.transform(block, key, false);
            int pos = i << 1;
            out[pos] = block[0];
            out[pos + 1] = block[1];
            out[pos + 2] = block[2];
            out[pos + 3] = block[3];
            i += 2;
        }
        return new String(out, 0, length);
    }
}
