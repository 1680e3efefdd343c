package ads.bridge;

// An ordering comparison (<=, >): numbers compare by value, other comparable values by their own order.
public abstract class BinaryExpression extends CompareExpression {
    public BinaryExpression(Operand left, Operand right, ExpressionContext context) {
        super(left, right, context);
    }

    @Override
    public final boolean matches(Object left, Object right) {
        return left instanceof Comparable && matches(((Comparable) left).compareTo(right));
    }
}
