/*
 * An operand holding an ordered array of child operands that evaluates to a list of their values,
 * one per child in order. Equality and hashing compare the children arrays element by element, and
 * toString wraps the joined children between two one-character strings decoded from the static
 * table.
 */
package ads.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListExpression
extends Operand {
    public static char[] table = {'\u7df3', '\u9ffc'};
    public static long salt = -2716547953645184524L;
    public Operand[] children;

    public ListExpression(List<Operand> children, ExpressionContext ctx) {
        super(ctx);
        // Copies the references into a separate array, so later changes to the caller's list do
        // not affect this expression.
        this.children = new Operand[children.size()];
        children.toArray(this.children);
    }

    @Override
    public final Value evaluate(EvalContext context, Scope scope) {
        ArrayList<Object> result = new ArrayList<Object>();
        Operand[] children = this.children;
        int count = children.length;
        int index = 0;
        while (index < count) {
            Operand child = children[index];
            // Each child uses the same context and scope and only its unwrapped value is kept; no
            // children yields an empty list.
            result.add(child.evaluate(context, scope).getValue());
            ++index;
        }
        return new Value(result);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        ListExpression that = (ListExpression)obj;
        return Arrays.equals(this.children, that.children);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.children);
    }

    @Override
    public final String toString() {
        return ListExpression.decodeText(1, '\u7da8', 0).intern() + Operand.join(this.children) + ListExpression.decodeText(1, '\u9fa1', 1).intern();
    }

    // Decodes a string of the given length from the character table.
    public static String decodeText(int length, char seed, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char)(table[offset + i] ^ i * salt ^ seed);
        }
        return new String(chars);
    }
}
