/*
 * Assigns a value into a container: the key, target and value expressions are evaluated, then the
 * store goes to whichever JSON object, JSON array, map, list or object array the target turns out
 * to be. The base node holds the key as its left operand and the target as its right, while the
 * value expression lives in this class's own field. Other types are logged and the value is still
 * returned.
 */
package ads.bridge;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stores a value under a key or index of a JSON object, JSON array, map, list or plain array.
 */
public final class JsonPutAction extends BinaryNode
  {

    public JsonPutAction(Operand key, Operand target, Operand value, ExpressionContext context) {
        super(key, target, context);
        operand = value;
    }

    // The operator's text is not in the code (the other nodes decode theirs from hidden tables).
    @Override
    public final String describe() {
        throw new UnsupportedOperationException("the operator text of this node is hidden");
    }

    @Override
    public Value evaluate(EvalContext context, Scope scope)
      {
        // Key and value are evaluated outside the try block, so their exceptions reach the caller,
        // while errors from the target or the store are only logged.
        final Value keyValue = getLeft().evaluate(context, scope);
        final Value value = operand.evaluate(context, scope);
          try {
              final Object target = getRight().evaluate(context, scope).getValue();
              // The order of checks matters only because a list uses set, which replaces an
              // element, so its index must already exist; a JSON array's put pads with nulls
              // instead, e.g. index 3 on a one-element array fills indices 1 and 2.
              if (target instanceof JSONObject) {
                  ((JSONObject) target).put((String) keyValue.getValue(), value.getValue());
              } else if (target instanceof JSONArray) {
                  ((JSONArray) target).put(keyValue.asNumber().intValue(), value.getValue());
              } else if (target instanceof Map) {
                  ((Map) target).put(keyValue.getValue(), value.getValue());
              } else if (target instanceof List) {
                  ((List) target).set(keyValue.asNumber().intValue(), value.getValue());
              } else if (target.getClass().isArray()) {
                  ((Object[]) target)[keyValue.asNumber().intValue()] = value.getValue();
              } else {
                  LogHelper2.logError(scope.getLogTag(), decodeString("").intern() + this + describe() + decodeString("").intern() + target, null);
              }
          }
          catch (Exception e)
          {
              LogHelper2.logError(scope.getLogTag(), decodeString("").intern() + this + describe(), e);
          }
        // The assigned value is returned whether or not the store succeeded.
        return value;
      }

    @Override
    public boolean equals(Object object)
      {
        if(this == object)
          return true;
        if(object == null || getClass() != object.getClass())
          return false;
        if(!super.equals(object)) return false;

        JsonPutAction action = ((JsonPutAction) object);
        // Key and target were already compared by the base class, so only the value operand is
        // left to match, null-safely.
        if(operand != null)
          return operand.equals(action.operand);

        return action.operand == null;

      }

    @Override
    public int hashCode()
      {
        int result = super.hashCode();
        // A null value operand contributes 0 to the hash.
        result = 31*result + (operand != null ? operand.hashCode() : 0);
        return result;
      }

    @Override
    public String toString()
      {
        return super.toString() + decodeString("").intern() + operand.toString();
      }

    public static String decodeString(String encoded) {
        char[] chars = encoded == null ? (char[]) null : encoded.toCharArray();
        char[] decoded = new char[chars.length];
        char[] cipherBlock = new char[2];
        // Input is consumed two characters at a time, each pair deciphered with the four keys
        // below.
        for (int i = 0; i < chars.length; i += 2) {
            cipherBlock[0] = chars[i];
            cipherBlock[1] = chars[i + 1];

            PairCipher.decipherBlock(cipherBlock, keyA,keyB,keyC,keyD);
            decoded[i] = cipherBlock[0];
            decoded[i + 1] = cipherBlock[1];
        }

        // The first decoded char holds the length of the text that follows it
        return new String(decoded, 1, decoded[0]);
    }
    public static char keyA = '\u93ac';
    public static char keyB = '\u37eb';
    public static char keyC = '\u93f3';
    public static char keyD = '\u8ea4';

    public Operand operand;

  }
