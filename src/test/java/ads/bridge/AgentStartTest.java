/*
 * Starts the app under AppTestRunner's host application and reads the SoomlaTraceback log. It
 * expects one entry per agent provider in PROVIDERS order, at least one error followed later by a
 * successful start, and OpenXConfig naming the settings class it started for. Firebase instances
 * are cleared after each test, so the next app start can initialise Firebase again.
 */
package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.cyrolia.whatsapp.AppTestRunner;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

// The app's start (Application.onCreate, initAdvertisement with ads on) reaches every agent
// provider through the ad-tracking core, each in its own try.
@RunWith(AppTestRunner.class)
@Config(application = AppTestRunner.HostApplication.class)
public class AgentStartTest {
    /**
     * The expected order of the log entries. Each name is prefixed with ads.bridge. in the checks,
     * and nested classes keep their $ form.
     */
    private static final List<String> PROVIDERS = Arrays.asList("AdAgentProvider", "AdAgentSource",
            "AdSdkConfig", "AdSettingsProvider", "ChartboostAdapter", "CloudTechAdapter", "FuseSdkAdapter",
            "InMobiAdapterInfo", "InneractiveAdapter", "MoPubAdapter3", "NetworkFactory", "OpenXConfig",
            "RfmAdConfig", "SdkProvider", "SmaatoAdapter", "TrackerAdapter", "TtAdConfig", "VungleAdapter2",
            "VungleAgentSource", "TraceContext$AppLovinLegacyAdapter", "TraceContext$UpsightAppLovinAdapter");

    @After
    public void tearDown() {
        // Without this, the next test's app start would find Firebase's default app already
        // created.
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void theAppStartReachesEveryProviderAndAFailureLetsTheRestRun() {
        // Robolectric creates the application and runs its onCreate before the test body, so the
        // log already holds the start's entries.
        RuntimeEnvironment.getApplication();

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SoomlaTraceback");
        // Exactly one entry per provider, so none is skipped or logged twice.
        assertEquals(PROVIDERS.size(), logs.size());
        int firstFailure = -1;
        int lastStart = -1;
        for (int i = 0; i < logs.size(); i++) {
            ShadowLog.LogItem item = logs.get(i);
            assertTrue(item.msg, item.msg.startsWith("agent ads.bridge." + PROVIDERS.get(i) + " "));
            // firstFailure keeps the earliest ERROR and lastStart keeps the latest INFO. For
            // example, an ERROR at index 2 and an INFO at index 5 pass. If every INFO came before
            // the first ERROR, lastStart would be smaller and the check below would fail.
            if (item.type == Log.ERROR && firstFailure < 0) {
                firstFailure = i;
            } else if (item.type == Log.INFO) {
                lastStart = i;
            }
        }
        // the hidden strings make some providers fail; those after them still start
        assertTrue(firstFailure >= 0 && lastStart > firstFailure);
        // The entry is found by the provider's place in PROVIDERS, which matches its place in the
        // log as checked above.
        assertTrue(logs.get(PROVIDERS.indexOf("OpenXConfig")).msg.endsWith("started for com.openx.view.plugplay.sdk.OXSettings"));
    }
}
