/*
 * Robolectric tests of EventDispatcher and EventBroadcaster. The first test checks that a
 * dispatched event carries what the transformers add, while its time and coordinates reach the
 * tracker separately as the extra. The second checks that a payload's pending count includes only
 * the receivers still registered.
 */
package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// The dispatcher runs every registered transformer over an event and merges what each returns, then
// hands the event to the tracker with its time and position split off. (Its de-duplication and
// sampling in trackInternal build their key from a hidden string, so they can't run.)
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventDispatcherTest {
    @Test
    public void transformersAddToTheEventAndTimeAndPositionGoToTheExtra() throws Exception {
        final List<String> names = new ArrayList<>();
        final List<JSONObject[]> tracked = new ArrayList<>();
        // This EventManager only records what reaches the tracker: one name and one event/extra
        // pair per call.
        EventDispatcher dispatcher = new EventDispatcher(new EventManager() {
            @Override
            public void trackEventWithExtra(String name, JSONObject event, JSONObject extra) {
                names.add(name);
                tracked.add(new JSONObject[]{event, extra});
            }
        });
        // The first transformer answers only for tap, returning x plus one under seen, so x = 4
        // gives seen = 5. The second always returns null, which must add nothing.
        dispatcher.addListener((name, event) -> name.equals("tap") ? new JSONObject(java.util.Collections.singletonMap("seen", event.optInt(JsonKeys.xKey) + 1)) : null);
        dispatcher.addListener((name, event) -> null);

        // time 100, x 4 and y 5 are expected in the extra, while id must stay in the event.
        JSONObject event = new JSONObject().put(JsonKeys.timeKey, 100).put(JsonKeys.xKey, 4).put(JsonKeys.yKey, 5).put("id", "a");
        dispatcher.dispatchWithFields("tap", event);

        assertEquals(1, tracked.size());
        assertEquals("tap", names.get(0));
        JSONObject sent = tracked.get(0)[0];
        assertEquals(5, sent.get("seen"));
        assertEquals("a", sent.get("id"));
        // The time is moved out of the event rather than copied. x and y are checked only in the
        // extra.
        assertFalse(sent.has(JsonKeys.timeKey));
        JSONObject extra = tracked.get(0)[1];
        assertEquals(100, extra.get(JsonKeys.timeKey));
        assertEquals(4, extra.get(JsonKeys.xKey));
        assertEquals(5, extra.get(JsonKeys.yKey));

        JSONObject other = new JSONObject();
        dispatcher.dispatch("view", other);
        // The first transformer ignores other names, so a view event gains no seen key.
        assertFalse(other.has("seen"));
    }

    @Test
    public void aReceiverThatLeftNoLongerCountsForAPayload() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        com.soomla.traceback.LocalEvent stays = new com.soomla.traceback.LocalEvent() {
            public void onEvent(JSONObject event, Object... objects) { }
        };
        com.soomla.traceback.LocalEvent leaves = new com.soomla.traceback.LocalEvent() {
            public void onEvent(JSONObject event, Object... objects) { }
        };
        // Two receivers register for shown and one then unregisters, before the payload is sent.
        EventBroadcaster.registerReceiver(context, "shown", stays);
        EventBroadcaster.registerReceiver(context, "shown", leaves);
        EventBroadcaster.unregisterReceiver(context, leaves);
        EventBroadcaster.sendEvent(context, "shown", new JSONObject(), "creative");

        List<Integer> receivers = new ArrayList<>();
        // pendingCounts is keyed by strings that begin with the event name. Every shown entry is
        // gathered instead of building the exact key.
        for (Map.Entry<String, Integer> pending : EventBroadcaster.pendingCounts.entrySet()) {
            if (pending.getKey().startsWith("shown")) {
                receivers.add(pending.getValue());
            }
        }
        // A single entry with count 1: only the receiver still registered counts.
        assertEquals(java.util.Collections.singletonList(1), receivers);
    }
}
