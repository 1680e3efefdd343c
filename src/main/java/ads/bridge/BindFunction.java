/*
 * Evaluates a script call by looking up a trace node through the scope's agent. Child 0 is the
 * lookup key, child 1 a ScriptFunction and the remaining children its arguments. The matcher
 * passed to findNode runs the function's predicate on each candidate node along with the context,
 * scope and arguments. evaluate then unwraps the found node's value.
 */
package ads.bridge;

import java.util.List;

public final class BindFunction extends ReflectionHelper2 {

    /**
     * Returns null both when no function was given and when findNode finds no match.
     */
    public final Object evaluate(EvalContext evalCtx, Scope scope, List<Object> children) {
        final TraceNode<Object> function = buildFunction(evalCtx, scope, children);
        if (function != null) {
            return function.getValue();
        } else {
            return null;
        }
    }

    public final <T> TraceNode<T> buildFunction(final EvalContext context, final Scope scope, List<Object> children) {
        Object keyValue = castElement(children, 0, Object.class);
        final ScriptFunction fn = castElement(children, 1, ScriptFunction.class);
        // Arguments are collected once, when the matcher is built, and every predicate test reuses
        // that same list.
        final List args = collectArgs(children, 2);
        if (fn != null) {
            return scope.getAgent().findNode(keyValue, fn.withMatcher(new Matcher2() {
                @Override
                public final boolean matches(TraceNode node) {
                    // Each candidate node is tested with the context and scope captured from this
                    // call.
                    return fn.getPredicate().test(node, context, scope, args);
                }
            }));
        } else {
            return null;
        }
    }
}
