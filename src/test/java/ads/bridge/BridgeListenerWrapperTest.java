package ads.bridge;

import static org.junit.Assert.assertSame;

import com.amazon.device.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// A bridge's wrapper reports each callback under an event name decoded from the hidden strings, and
// most bridges can't initialise for the same reason (README, "ads.bridge bridges"), so no callback
// can be reported or forwarded here. What runs is the wrap: the Amazon bridge, which initialises,
// wraps an SDK listener through its own factory and gives the original back.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BridgeListenerWrapperTest {
    @Test
    public void amazonBridgeWrapsAListenerAndGivesTheOriginalBack() {
        AdAdapter2 bridge = new AdAdapter2("amazon", null);
        AdListener original = new AdListener() { };

        Supplier wrapper = AdAdapter2.wrapListener(bridge, original, new CallContext());

        assertSame(original, wrapper.get());
    }
}
