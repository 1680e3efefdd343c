package ads.bridge;

public abstract class BinaryNumericExpression extends BinaryNode {
    public abstract Number combine(Number number, Number number2);

    public BinaryNumericExpression(Expression left, Expression right, ExpressionContext context) {
        super(left, right, context);
    }

    @Override // ads.bridge.BinaryNode
    public final ResultList evaluate(EvalContext context, Scope scope) {
        return new ResultList(combine(getLeft().resolve(context, scope).asNumber(), getRight().resolve(context, scope).asNumber()));
    }
}
