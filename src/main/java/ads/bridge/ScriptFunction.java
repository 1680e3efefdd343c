package ads.bridge;

import java.util.List;

// A script's search of an object graph: the test a found node must pass, and the search options it
// makes with the matcher that runs that test.
public interface ScriptFunction {
    interface Predicate {
        boolean test(TraceNode node, EvalContext context, Scope scope, List args);
    }

    Predicate getPredicate();

    TraceConfig withMatcher(Matcher2 matcher);
}
