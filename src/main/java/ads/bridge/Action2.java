package ads.bridge;

// A statement node of the integration scripts; its Value carries the return (enabled) and break (marked) flags.
public abstract class Action2 {
    public abstract Value evaluate(EvalContext context, Scope scope);
}
