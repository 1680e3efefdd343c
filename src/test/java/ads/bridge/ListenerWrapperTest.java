package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

// A touch wrapper set in a view's place reports each touch to its handler, then hands it to the
// view's own listener and returns that listener's answer.
@RunWith(RobolectricTestRunner.class)
public class ListenerWrapperTest {
    @Test
    public void touchIsReportedThenForwarded() {
        List<String> calls = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 3, 4, 0);
        TouchListenerWrapper wrapper = new TouchListenerWrapper((v, e) -> calls.add("listener") , (proxy, v, e) -> {
            assertSame(down, e);
            return calls.add("handler");
        });
        view.setOnTouchListener(wrapper);
        assertTrue(view.dispatchTouchEvent(down));
        assertEquals(List.of("handler", "listener"), calls);
    }
}
