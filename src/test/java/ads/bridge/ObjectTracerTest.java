/*
 * Tests ObjectTracer's reflective search over a small Ad object graph, along with two helpers next
 * to it: an options dispatcher and a method resolver. Creative and Ad sit in the ads.bridge
 * package, so PACKAGES lets the tracer walk into them. Ad holds one map, one list and an int
 * field, which gives the search each kind of container to cross. The collection test builds a
 * fresh TraceConfig for each case, so one case's inspect flag cannot carry into the other.
 */
package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The reflective object-graph search: it walks into objects of the given packages and looks
// through collections and maps only where its config says so.
public class ObjectTracerTest {
    static final class Creative {
        final String url;

        Creative(String url) {
            this.url = url;
        }
    }

    static final class Ad {
        final Map<String, Object> slots = new HashMap<>();
        final List<Object> creatives = new ArrayList<>();
        int shown = 1;
    }

    private static final List<String> PACKAGES = Collections.singletonList("ads.bridge");

    @Test
    public void collectStringsFindsTheStringsInsideListsAndMaps() {
        Ad ad = new Ad();
        ad.creatives.add(new Creative("list-url"));
        ad.slots.put("banner", new Creative("map-url"));
        // The map key "banner" is a string too, so it is collected beside the two url values. The
        // order depends on how fields and map entries are walked, so the list is sorted before
        // comparing.
        List<String> found = new ObjectTracer().collectStrings(ad, PACKAGES, 4);
        Collections.sort(found);
        assertEquals(List.of("banner", "list-url", "map-url"), found);
    }

    @Test
    public void aTypeInACollectionIsFoundOnlyWhenCollectionsAreInspected() {
        Ad ad = new Ad();
        Creative creative = new Creative("u");
        ad.creatives.add(creative);
        // Accepts a node only when its value is a Creative.
        Matcher2 isCreative = node -> node.getValue() instanceof Creative;
        for (boolean inspect : new boolean[]{true, false}) {
            TraceConfig.TraceConfigBuilder builder = new TraceConfig.TraceConfigBuilder();
            builder.setInspectCollections(inspect);
            TraceConfig config = builder.build(isCreative, PACKAGES, 3);
            // The search starts at depth 0 with no parent. With inspection off, the Creative
            // inside the list is never reached, so no node comes back.
            TraceNode<Object> node = new ObjectTracer().visitObject(ad, new TraceContext<Object>(config), 0, null);
            if (inspect) {
                assertSame(creative, node.getValue());
            } else {
                assertNull(node);
            }
        }
    }

    /**
     * The timeout turns a dispatch that never returns into a failure instead of a hung run.
     */
    @Test(timeout = 5000)
    public void theOptionsBuilderAnswersNullForAnOptionItDoesNotKnow() {
        assertNull(new AdConfig.AdConfigHandler().dispatch("noSuchOption", new ArrayList<>(), null, null));
    }

    @Test
    public void anInstanceFindsAStaticMethodByName() throws Exception {
        // The method is resolved on the instance 7 with the single argument 5, then invoked with 7
        // as receiver, and it yields "5". So the method found is a static toString(int) applied to
        // the argument, which shows that lookup through an instance reaches static methods.
        java.lang.reflect.Method method = app.core.util.reflect.ReflectUtils.resolveMethod(7, "toString", Collections.singletonList((Object) 5));
        assertEquals("5", method.invoke(7, 5));
    }
}
