/*
 * Base for binary comparison nodes. evaluate computes both operands and compares them as numbers
 * when both parse as BigDecimal; otherwise it hands the raw values to the subclass's two-argument
 * matches.
 */
package ads.bridge;

import java.math.BigDecimal;

public abstract class CompareExpression extends BinaryNode {

    public abstract boolean matches(int comparison);

    public abstract boolean matches(Object left, Object right);

    public CompareExpression(Operand left, Operand right, ExpressionContext environment) {
        super(left, right, environment);
    }

    @Override
    public final Value evaluate(EvalContext context, Scope scope) {
        Object value1 = getLeft().evaluate(context, scope).getValue();
        Object value2 = getRight().evaluate(context, scope).getValue();
        try {
            // Comparing as BigDecimal ignores scale, so "2.50" against "2.5" gives compareTo 0.
            return new Value(matches(new BigDecimal(value1.toString()).compareTo(new BigDecimal(value2.toString()))));
        } catch (Exception e) {
            return new Value(matches(value1, value2));
        }
    }
}
