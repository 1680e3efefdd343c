/*
 * Base for binary arithmetic nodes: evaluate evaluates the left operand and then the right one,
 * converts each with asNumber, and wraps whatever the subclass's combine returns in a new Value.
 */
package ads.bridge;

public abstract class BinaryNumericExpression extends BinaryNode {
    public abstract Number combine(Number number, Number number2);

    public BinaryNumericExpression(Operand left, Operand right, ExpressionContext context) {
        super(left, right, context);
    }

    @Override // ads.bridge.BinaryNode
    public final Value evaluate(EvalContext context, Scope scope) {
        return new Value(combine(getLeft().evaluate(context, scope).asNumber(), getRight().evaluate(context, scope).asNumber()));
    }
}
