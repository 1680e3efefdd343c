/*
 * Robolectric tests of the ad bridge. Events sent through AbstractAdEventHandler must reach the
 * tracking core's sender with connector and SDK data added. Background and foreground changes must
 * reach listeners registered on the handler or on an ActivityWatcher. A Chartboost connector must
 * report Chartboost's own SDK version. The core's agent is built by reflection, and one test
 * resets the process-wide ActivityMonitor before counting lifecycle changes.
 */
package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import android.app.Activity;

import com.soomla.traceback.IAgent;
import com.soomla.traceback.LocalEvent;
import com.soomla.traceback.SoomlaConfig;
import com.soomla.traceback.SoomlaConnector;
import com.soomla.traceback.SoomlaTraceback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

// An integration's event goes through AbstractAdEventHandler.sendEvent to the core's ad-event
// sender (the core stand-in logs each call under the sender method's name), with the connector's
// id and version and the SDK version added. AdConnector's own config can't be built (its keys are
// hidden strings), so a connector with fixed names stands in for it.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdEventHandlerTest {
    /**
     * getDeclaredConstructor together with setAccessible reaches the nested Agent's no-argument
     * constructor whatever its visibility. Class.forName throws if that nested class is renamed.
     */
    private static IAgent coreAgent() throws Exception {
        Constructor<?> constructor = Class.forName("com.soomla.traceback.SoomlaTraceback$Agent").getDeclaredConstructor();
        constructor.setAccessible(true);
        return (IAgent) constructor.newInstance();
    }

    /**
     * These overrides are the connector's answers. The first test reads b back as CONNECTOR_ID, e
     * as CONNECTOR_VERSION and sdkVersion as SDK_VERSION. The other methods only have to return
     * something.
     */
    private static SoomlaConnector connector(Context context, IAgent agent) {
        return new SoomlaConnector(context, agent) {
            public String a() { return "label"; }
            public String b() { return "connector-7"; }
            public void c() { }
            public String e() { return "2.1"; }
            public String f() { return "path"; }
            public String g() { return "https"; }
            public String sdkVersion() { return "sdk-9"; }
        };
    }

    @Test
    public void eventsReachTheSenderUnderTheirNameWithTheSdkInfo() throws Exception {
        AbstractAdEventHandler handler = new AbstractAdEventHandler(connector(RuntimeEnvironment.getApplication(), coreAgent())) {
            public void start() { }
            public void stop() { }
        };
        // The log is cleared after the handler is built, so only the four sends below are counted.
        ShadowLog.clear();

        handler.sendEvent(EventKeys.EVENT_CLICK, new JSONObject().put("ad", "banner"));
        handler.sendEvent(EventKeys.EVENT_SHOW, new JSONObject());
        handler.sendEvent(EventKeys.EVENT_ADSHOWED, new JSONObject());
        // This unknown event name must produce no log entry, which is why four sends leave three
        // entries.
        handler.sendEvent("no such event", new JSONObject());

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SoomlaTraceback");
        assertEquals(3, logs.size());
        assertTrue(logs.get(0).msg, logs.get(0).msg.startsWith("ad event sendClick {"));
        // Each message is the sender's name followed by the JSON it received, so cutting off the
        // name leaves JSON that can be parsed.
        JSONObject sent = new JSONObject(logs.get(0).msg.substring("ad event sendClick ".length()));
        assertEquals("banner", sent.get("ad"));
        assertEquals("connector-7", sent.get(EventKeys.CONNECTOR_ID));
        assertEquals("2.1", sent.get(EventKeys.CONNECTOR_VERSION));
        assertEquals("sdk-9", sent.get(EventKeys.SDK_VERSION));
        assertTrue(logs.get(1).msg, logs.get(1).msg.startsWith("ad event sendShow {"));
        // The exact match shows the ADSHOWED send logs no JSON after the sender's name, unlike
        // click and show.
        assertEquals("ad event sendAdShowed", logs.get(2).msg);
    }

    @Test
    public void theAppGoingToTheBackgroundAndBackReachesTheRegisteredListeners() throws Exception {
        // The monitor is process-wide: what earlier tests started doesn't count here.
        java.lang.reflect.Field started = ActivityMonitor.class.getDeclaredField("startedActivities");
        started.setAccessible(true);
        // ActivityMonitor is a single instance whose started-activity count and started flag
        // survive between tests. Both are zeroed through reflection so this test's lifecycle
        // starts from nothing.
        started.setInt(ActivityMonitor.getInstance(), 0);
        java.lang.reflect.Field wasStarted = ActivityMonitor.class.getDeclaredField("wasStarted");
        wasStarted.setAccessible(true);
        wasStarted.setBoolean(ActivityMonitor.getInstance(), false);
        // The core is initialised before the handler is created and registers its listeners.
        SoomlaTraceback.getInstance().initialize(RuntimeEnvironment.getApplication(), "", new SoomlaConfig.Builder().build());
        AbstractAdEventHandler handler = new AbstractAdEventHandler(connector(RuntimeEnvironment.getApplication(), coreAgent())) {
            public void start() { }
            public void stop() { }
        };
        final List<String> events = new ArrayList<>();
        // There is one listener per event name, and each records that name. The list therefore
        // shows the order in which the events arrive.
        for (final String name : new String[]{EventKeys.APP_ON_SENT_TO_BACKGROUND, EventKeys.APP_ON_RETURN_TO_FOREGROUND, EventKeys.ACTIVITY_ON_RESUMED}) {
            handler.registerForEventOnMainThread(name, new LocalEvent() {
                public void onEvent(JSONObject event, Object... objects) {
                    events.add(name);
                }
            });
        }

        // setup runs create, start and resume, which accounts for the first ACTIVITY_ON_RESUMED.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // Stopping the only started activity sends the app to the background. Starting and
        // resuming it brings the app back and resumes the activity.
        activity.pause().stop();
        activity.start().resume();
        // After unregistering, the second trip to the background must add nothing, so the expected
        // list ends at the second resume.
        handler.unregisterFromAllEvents();
        activity.pause().stop();

        // Resumed from setup, background from the first stop, foreground and resumed from the
        // restart: four entries in that order.
        assertEquals(java.util.Arrays.asList(EventKeys.ACTIVITY_ON_RESUMED, EventKeys.APP_ON_SENT_TO_BACKGROUND,
                EventKeys.APP_ON_RETURN_TO_FOREGROUND, EventKeys.ACTIVITY_ON_RESUMED), events);
    }

    @Test
    public void aPauseFollowedByTheStopOfGoingToTheBackgroundIsReportedAndSoIsTheReturn() {
        SoomlaTraceback.getInstance().initialize(RuntimeEnvironment.getApplication(), "", new SoomlaConfig.Builder().build());
        final List<String> seen = new ArrayList<>();
        ActivityWatcher watcher = new ActivityWatcher(new ActivityVisibilityListener() {
            public void onActivityStarted(Activity activity) { seen.add("foreground"); }
            public void onActivityStopped(Activity activity) { seen.add("background"); }
        });
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        activity.pause().stop().saveInstanceState(new android.os.Bundle());
        // idleFor runs the main-looper tasks due within the next 500 ms. Any report the watcher
        // posts in that time is delivered before the activity starts again.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        activity.start().resume();
        watcher.stop();

        // One report each way. The pause and stop give background, and the start and resume give
        // foreground.
        assertEquals(java.util.Arrays.asList("background", "foreground"), seen);
    }

    @Test
    public void aChartboostConnectorAnswersItsSdkVersion() throws Exception {
        IAgent agent = coreAgent();
        // Only the context, the agent and a ChartboostBridge are passed; every other constructor
        // argument is null.
        AdConnector connector = new AdConnector(RuntimeEnvironment.getApplication(), null, agent, null, new ChartboostBridge("chartboost", agent));
        assertEquals(com.chartboost.sdk.Chartboost.getSDKVersion(), connector.sdkVersion());
    }
}
