package ads.bridge;

// An expression node of the integration scripts: evaluated against the variables and the integration's scope.
public abstract class Operand {
    public Operand(ExpressionContext context) {
    }

    public abstract Value evaluate(EvalContext context, Scope scope);

    // What the node is, for error messages; operators give their text.
    public String describe() {
        return getClass().getSimpleName();
    }

    public static String join(Operand[] operands) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < operands.length; i++) {
            text.append(i == 0 ? "" : ", ").append(operands[i]);
        }
        return text.toString();
    }
}
