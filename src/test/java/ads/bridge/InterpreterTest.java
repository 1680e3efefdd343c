/*
 * Builds interpreter trees by hand and evaluates them against an EvalContext holding fixed
 * Integer, Long, Double, boolean and String values. The tests cover arithmetic type promotion,
 * comparisons, the and operator, if/else, for and while loops with return and break, block
 * scoping, assignment through a read-only frame, and lists, objects and member access. JUnit
 * creates a new instance for each test, so each test gets fresh vars and assignments never carry
 * over.
 */
package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

// The script interpreter's nodes evaluated over values held in an EvalContext (the parser that
// would build them is hidden, so the trees are built here as it would).
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InterpreterTest {
    /**
     * Every node below reads from and writes to vars under this scope.
     */
    private final Scope scope = new Scope(null, null);
    private final EvalContext vars = new EvalContext(values(), null, false);

    /**
     * The types matter: zero, one and three are Integer, big is Long, half is Double, and ten is a
     * String holding digits.
     */
    private static Map<String, Object> values() {
        Map<String, Object> values = new HashMap<>();
        values.put("zero", 0);
        values.put("one", 1);
        values.put("three", 3);
        values.put("big", 5L);
        values.put("half", 0.5);
        values.put("ten", "10");
        values.put("yes", true);
        values.put("no", false);
        values.put("word", "a");
        return values;
    }

    /**
     * The tests use RequestTask as a variable read, and as the assignment target on the left of a
     * PairExpr.
     */
    private static RequestTask ref(String name) {
        return new RequestTask(name, null);
    }

    /**
     * ExpressionWrapper lets an assignment stand where an Action2 is expected, such as an if
     * branch or a loop body.
     */
    private static Action2 assign(String name, Operand value) {
        return new ExpressionWrapper(new PairExpr(ref(name), value, null));
    }

    /**
     * evaluate returns a Value, and getValue unwraps what the node produced.
     */
    private Object eval(Operand node) {
        return node.evaluate(vars, scope).getValue();
    }

    @Test
    public void arithmeticPromotesIntegerToLongToDouble() {
        // Integer times Integer stays Integer (1*3 = 3). With a Long it becomes Long (3*5 = 15L).
        // With a Double it becomes Double (3-0.5 = 2.5). Long modulo Integer stays Long (5%3 =
        // 2L).
        assertEquals(3, eval(new MultiplyExpr(ref("one"), ref("three"), null)));
        assertEquals(15L, eval(new MultiplyExpr(ref("three"), ref("big"), null)));
        assertEquals(2.5, eval(new SubtractOperator(ref("three"), ref("half"), null)));
        assertEquals(2L, eval(new ModuloOperator(ref("big"), ref("three"), null)));
    }

    @Test
    public void comparisonsAreNumericWhenTheValuesAreNumbersAndFallBackOtherwise() {
        // StringTable holds when the left value is greater, and the string "10" against 3 is true,
        // so numeric text compares as a number. DefaultAdapter holds when the left is smaller.
        // ComparisonExpression holds for equal numbers and equal strings.
        assertTrue((Boolean) eval(new ComparisonExpression(ref("three"), ref("three"), null)));
        assertTrue((Boolean) eval(new StringTable(ref("ten"), ref("three"), null)));
        assertFalse((Boolean) eval(new StringTable(ref("one"), ref("three"), null)));
        assertTrue((Boolean) eval(new DefaultAdapter(ref("one"), ref("big"), null)));
        assertFalse((Boolean) eval(new DefaultAdapter(ref("word"), ref("word"), null)));
        assertTrue((Boolean) eval(new ComparisonExpression(ref("word"), ref("word"), null)));
    }

    @Test
    public void andIsTrueOnlyWhenBothSidesAre() {
        // yes with 1 is true, yes with 0 is false (zero counts as false), and no with yes is
        // false.
        assertTrue((Boolean) eval(new RuleEvaluator(ref("yes"), ref("one"), null)));
        assertFalse((Boolean) eval(new RuleEvaluator(ref("yes"), ref("zero"), null)));
        assertFalse((Boolean) eval(new RuleEvaluator(ref("no"), ref("yes"), null)));
    }

    @Test
    public void ifElseRunsTheBranchTheConditionPicks() {
        // no picks the else branch, so x = 3. The string a counts as true, so x = 1. zero counts
        // as false, and with no else branch the node yields false and leaves x at 1.
        new IfElseNode(ref("no"), assign("x", ref("one")), assign("x", ref("three"))).evaluate(vars, scope);
        assertEquals(3, vars.resolve("x"));
        new IfElseNode(ref("word"), assign("x", ref("one")), null).evaluate(vars, scope);
        assertEquals(1, vars.resolve("x"));
        assertEquals(false, new IfElseNode(ref("zero"), assign("x", ref("three")), null).evaluate(vars, scope).getValue());
        assertEquals(1, vars.resolve("x"));
    }

    @Test
    public void forLoopRunsUntilItsConditionFailsAndReturnLeavesIt() {
        // for (product = one; n > zero; n = n - one) product = product * n
        vars.put("n", 3);
        // product starts at 1 while n runs 3, 2, 1, so product goes 3, 6, 6. The condition fails
        // at n = 0.
        new ForLoopNode(new PairExpr(ref("product"), ref("one"), null), new StringTable(ref("n"), ref("zero"), null),
                new PairExpr(ref("n"), new SubtractOperator(ref("n"), ref("one"), null), null),
                assign("product", new MultiplyExpr(ref("product"), ref("n"), null))).evaluate(vars, scope);
        assertEquals(6, vars.resolve("product"));
        assertEquals(0, vars.resolve("n"));

        // for (; yes; ) return three
        Value result = new ForLoopNode(null, ref("yes"), null, new ActionEvaluator(ref("three"))).evaluate(vars, scope);
        // With an always-true condition, only the return ends this loop. The Value it passes out
        // is enabled and holds 3.
        assertTrue(result.isEnabled());
        assertEquals(3, result.getValue());
    }

    @Test
    public void whileLoopStopsAtBreak() {
        // while (n > zero) { n = n - one; if (n <= one) break; }
        vars.put("n", 5);
        // Sequence takes a condition and a body. n runs 5, 4, 3, 2, 1, and at 1 the comparison
        // holds and StringDecoder2 ends the loop, so n never reaches 0.
        new Sequence(new StringTable(ref("n"), ref("zero"), null), new SequenceAction(Arrays.asList(
                assign("n", new SubtractOperator(ref("n"), ref("one"), null)),
                new IfElseNode(new ComparisonExpression(ref("n"), ref("one"), null), new StringDecoder2(), null))))
                .evaluate(vars, scope);
        assertEquals(1, vars.resolve("n"));
    }

    @Test
    public void aBlockKeepsItsNewNamesAndAssignsOuterOnes() {
        vars.put("outer", 0);
        // outer already exists in vars, so the block assigns it there. inner is new, so it lives
        // in the block's own frame and is gone afterwards.
        new SequenceAction(Arrays.asList(assign("outer", ref("three")), assign("inner", ref("one")))).evaluate(vars, scope);
        assertEquals(3, vars.resolve("outer"));
        try {
            // resolve throws NoSuchElementException for a name no frame holds.
            vars.resolve("inner");
            throw new AssertionError("inner leaked out of its block");
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void anAssignmentToAConfigItemIsSeenWhereItWasMade() {
        // a config's read-only items frame holding "one" over the variables, which hold it too
        EvalContext items = new EvalContext(values(), vars, true);
        // block is a fresh frame over items, and items is a read-only frame (third argument true)
        // over vars.
        EvalContext block = new EvalContext(items);
        assign("one", ref("three")).evaluate(block, scope);
        // The value lands in block, where the assignment was made. items and vars both still hold
        // 1.
        assertEquals(3, block.resolve("one"));
        assertEquals(1, items.resolve("one"));
        assertEquals(1, vars.resolve("one"));
    }

    @Test
    public void listsObjectsAndMemberAccess() throws Exception {
        // ListExpression yields a list of its elements' values. ParamMap yields a JSONObject whose
        // keys map to their evaluated operands.
        assertEquals(Arrays.asList(1, "a"), eval(new ListExpression(Arrays.<Operand>asList(ref("one"), ref("word")), null)));
        Map<String, Operand> entries = new HashMap<>();
        entries.put("n", ref("three"));
        JSONObject object = (JSONObject) eval(new ParamMap(entries, null));
        assertEquals(3, object.get("n"));

        vars.put("obj", object);
        vars.put("key", "n");
        // JsonValueResolver takes the key first and the container second, so obj's n gives 3.
        assertEquals(3, eval(new JsonValueResolver(ref("key"), ref("obj"), null)));
        // JsonPutAction changes the object in place: the test's own reference now sees 5L.
        new JsonPutAction(ref("key"), ref("obj"), ref("big"), null).evaluate(vars, scope);
        assertEquals(5L, object.get("n"));
        vars.put("list", Arrays.asList("x", "y"));
        // On a list the key acts as an index, so one resolves to 1 and gives the second element.
        assertEquals("y", eval(new JsonValueResolver(ref("one"), ref("list"), null)));
    }
}
