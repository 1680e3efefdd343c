/*
 * Implements the return node: it evaluates the wrapped operand through ExpressionWrapper and flags
 * the resulting Value as enabled before handing it back. toString gives a decoded fixed text when
 * there is no inner operand, and otherwise a decoded prefix followed by the superclass text.
 * decodeString builds those texts from slices of the shared static table. All methods share the
 * static guardState and guardCounter fields.
 */
package ads.bridge;

/**
 * The return node: evaluates its inner expression and marks the result as enabled, which ends the
 * enclosing loop or block with that value.
 */
public final class ActionEvaluator extends ExpressionWrapper {
    public static long key = 8956324916957637651L;
    /**
     * Source characters for decodeString; each call reads v entries starting at offset v3, so the
     * table must hold at least v3 + v chars.
     */
    public static char[] table = new char[0];
    /**
     * Each update of these two counters takes a sum modulo 128, so their values stay within
     * 0..127.
     */
    public static int guardState;
    public static int guardCounter = 1;

    public ActionEvaluator(Operand expression) {
        super(expression);
    }

    @Override
    public final Value evaluate(EvalContext context, Scope scope) {
        int step = ActionEvaluator.guardCounter + 89;
        ActionEvaluator.guardState = step % 128;
        Value parentResult = super.evaluate(context, scope);
        // The flag is set on the object the superclass returns, and that same object is returned.
        parentResult.setEnabled(true);
        int check = ActionEvaluator.guardCounter + 113;
        ActionEvaluator.guardState = check % 128;
        if (check % 2 != 0) {
            // The obfuscator's counter throws NullPointerException when odd.
            ((Object) null).hashCode();
        }
        return parentResult;
    }

    @Override
    public final String toString() {
        int step = ActionEvaluator.guardCounter + 73;
        ActionEvaluator.guardState = step % 128;
        // With no inner operand, super.toString() is not called at all.
        if(this.getInner() == null) {
            return ActionEvaluator.decodeString(7, '\u71bb', 7).intern();
        }
        String s = ActionEvaluator.decodeString(7, '\u3ec8', 0).intern() + super.toString();
        int next = ActionEvaluator.guardState + 103;
        ActionEvaluator.guardCounter = next % 128;
        return s;
    }

    /**
     * Char i is table[v3 + i] XOR (i * key) XOR the key argument, computed in long and narrowed to
     * char; at i = 0 the product is 0, so the first char is just table[v3] XOR key.
     */
    public static String decodeString(int v, char key, int v3) {
        char[] charArray = new char[v];
        int v4 = 0;
        while(v4 < v) {
            int step = ActionEvaluator.guardState + 81;
            ActionEvaluator.guardCounter = step % 128;
            charArray[v4] = (char) (int) (ActionEvaluator.table[v3 + v4] ^ v4 * ActionEvaluator.key ^ key);
            v4++;
            int next = ActionEvaluator.guardCounter + 123;
            ActionEvaluator.guardState = next % 128;
        }
        return new String(charArray);
    }
}
