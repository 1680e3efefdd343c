/*
 * Evaluates a for loop: evaluate runs the optional initializer once, then repeats condition, body
 * and optional step, passing the same EvalContext and Scope objects to each part. Values returned
 * by the body steer the loop, either ending it early or handing a result straight back to the
 * caller. equals and hashCode cover all four parts null-safely and agree with each other, and
 * toString joins the parts with separator strings built by decodeString.
 */
package ads.bridge;

public final class ForLoopNode extends Action2 {
    public static long keyLong;
    public static int keyInt;
    public static char keyChar = '\u8b59';
    public static int callCounterA;
    public static int callCounterB = 1;
    /**
     * The initializer and step are optional and are skipped when null, but the condition is
     * evaluated without a null check, so a loop node needs one.
     */
    public Operand initializer;
    public Operand condition;
    public Operand step;
    public Action2 body;

    public ForLoopNode(Operand initializer, Operand condition, Operand step, Action2 body) {
        this.initializer = initializer;
        this.condition = condition;
        this.step = step;
        this.body = body;
    }

    /**
     * Returns the body's value only when it reports isEnabled; after the condition turns false, or
     * after a marked body value, it returns a Value wrapping null.
     */
    @Override // ads.bridge.Action2
    public final Value evaluate(EvalContext context, Scope scope) {
        int i = callCounterA + 49;
        callCounterB = i % 128;
        int i1 = i % 2;
        if (i1 == 0) {
            int length = ((Object[]) null).length;
        }
        // Runs once, before the first condition test, and its own value is discarded.
        if (this.initializer != null) {
            this.initializer.evaluate(context, scope);
        } else {
            new Value(null);
        }
        // Tested before every pass, so a condition that is false at the start means the body never
        // runs.
        while (this.condition.evaluate(context, scope).isTruthy()) {
            Value result = this.body.evaluate(context, scope);
            // A marked result leaves the loop at once and skips the step for this pass.
            if (result.isMarked()) {
                break;
            }
            // An enabled result goes to the caller unchanged and leaves the loop without running
            // the step.
            if (result.isEnabled()) {
                return result;
            }
            if (this.step != null) {
                int i2 = callCounterA + 5;
                callCounterB = i2 % 128;
                this.step.evaluate(context, scope);
                if (i2 % 2 == 0) {
                    int length2 = ((Object[]) null).length;
                }
            } else {
                new Value(null);
                int i3 = callCounterA + 3;
                callCounterB = i3 % 128;
                int i4 = i3 % 2;
            }
        }
        return new Value(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int i = callCounterA + 89;
            callCounterB = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return true;
        }
        if (obj == null) {
            return false;
        }
        int i3 = callCounterB + 117;
        callCounterA = i3 % 128;
        int i4 = i3 % 2;
        Class<?> cls = obj.getClass();
        if (i4 != 0) {
            // deliberate null dereference
            ((ForLoopNode) null).baseHashCode();
        }
        // Compares exact runtime classes, so any other node type is unequal even when its parts
        // match.
        if (ForLoopNode.class != cls) {
            return false;
        }
        ForLoopNode forLoopNode = (ForLoopNode) obj;
        // Each part matches when both sides are null, or when this side's equals accepts the other
        // side's part.
        if (this.initializer != null ? !this.initializer.equals(forLoopNode.initializer) : forLoopNode.initializer != null) {
            return false;
        }
        if (this.condition != null) {
            int i5 = callCounterB + 47;
            callCounterA = i5 % 128;
            int i6 = i5 % 2;
            if (!this.condition.equals(forLoopNode.condition)) {
                return false;
            }
        } else if (forLoopNode.condition != null) {
            return false;
        }
        if (this.step != null ? !this.step.equals(forLoopNode.step) : forLoopNode.step != null) {
            return false;
        }
        if (this.body == null) {
            return forLoopNode.body == null;
        }
        return this.body.equals(forLoopNode.body);
    }

    @Override
    public final int hashCode() {
        Operand initializer = this.initializer;
        int bodyHash = 0;
        // Folds the four hashes in field order with multiplier 31, and a null part counts as 0.
        // For example, hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810, and int overflow
        // simply wraps.
        int hashCode = (initializer != null ? initializer.hashCode() : 0) * 31;
        int conditionHash;
        Operand condition = this.condition;
        if (condition != null) {
            int i2 = callCounterB + 109;
            callCounterA = i2 % 128;
            int i3 = i2 % 2;
            conditionHash = condition.hashCode();
        } else {
            conditionHash = 0;
        }
        int combinedHash = (hashCode + conditionHash) * 31;
        Operand step = this.step;
        int hashCode2 = (combinedHash + (step != null ? step.hashCode() : 0)) * 31;
        Action2 body = this.body;
        if (body != null) {
            int i5 = callCounterB + 9;
            callCounterA = i5 % 128;
            bodyHash = body.hashCode();
            if (i5 % 2 != 0) {
                int i6 = 30 / 0;
            }
        }
        return hashCode2 + bodyHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // A null initializer or step is left out, but condition and body are always appended, and
        // StringBuilder renders them as "null" when they are null.
        sb.append(decodeString(796200659, "", "", '\ua54d', "").intern());
        if (this.initializer != null) {
            int i = callCounterA + 31;
            callCounterB = i % 128;
            int i2 = i % 2;
            sb.append(this.initializer);
            int i3 = callCounterB + 37;
            callCounterA = i3 % 128;
            int i4 = i3 % 2;
        }
        sb.append(decodeString(0, "", "", '\u5172', "").intern());
        sb.append(this.condition);
        sb.append(decodeString(0, "", "", '\u5172', "").intern());
        if (this.step != null) {
            int i5 = callCounterB + 121;
            callCounterA = i5 % 128;
            int i6 = i5 % 2;
            sb.append(this.step);
        }
        sb.append(decodeString(0, "", "", '\u4da8', "").intern());
        sb.append(this.body);
        return sb.toString();
    }

    // Decodes an obfuscated string constant with a rolling key state.
    public static String decodeString(int i, String str, String str2, char c, String str3) {
        char[] charArray = null;
        if (str3 != null) {
            int i2 = callCounterB + 93;
            callCounterA = i2 % 128;
            int i3 = i2 % 2;
            charArray = str3.toCharArray();
            int i4 = callCounterB + 31;
            callCounterA = i4 % 128;
            int i5 = i4 % 2;
        }
        char[] charArray2 = str2 != null ? str2.toCharArray() : null;
        char[] charArray3 = (str != null ? str.toCharArray() : null).clone();
        char[] keyState = charArray2.clone();
        charArray3[0] = (char) (c ^ charArray3[0]);
        keyState[2] += (char) i;
        int length2 = charArray.length;
        char[] cArr = new char[length2];
        // Each output char is the matching str3 char XORed with the static key fields and with one
        // slot of the copied str array after BlockMixer.mix updates it for that index. For this
        // indexing, str needs at least four chars and str2 at least three.
        for (int i4 = 0; i4 < length2; i4++) {
            BlockMixer.mix(charArray3, keyState, i4);
            cArr[i4] = (char) (int) (charArray[i4] ^ charArray3[(i4 + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(cArr);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
