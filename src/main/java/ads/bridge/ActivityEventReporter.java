/*
 * Forwards Android activity lifecycle callbacks to a bridge through Scope.loadAd. Most lifecycle
 * overrides first ask Scope.isActivityAllowed whether the activity is in trackedActivities. The
 * foreground and background overrides skip that check. Each sending path builds an event name with
 * decode and sends it at once through sendEvent with verbose set to true. It then queues an
 * AdScheduleRunnable holding the same event and argument list on the loader's connector thread.
 * The static counters flowIndex and flowToggle are shared by all instances, rewritten on every
 * call and not synchronized.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ActivityEventReporter extends AppStateListener {
    // Counters that drive the opaque branch checks below
    public static int flowIndex;
    /**
     * Starts at 1, and every later value is a sum taken modulo 128, so both counters stay in
     * 0..127.
     */
    public static int flowToggle = 1;
    // Source data and key for decode()
    public static char[] encodedChars = {};
    /**
     * Multiplied by the character index inside decode, so each position gets a different mask.
     */
    public static long decodeKey = 2914978783004106000L;
    /**
     * The Scope that receives every event through loadAd and runs the queued runnables on its
     * connector thread.
     */
    public Scope bridgeLoader;
    /**
     * Passed to Scope.isActivityAllowed to decide which activities produce lifecycle events.
     */
    public List trackedActivities;

    public ActivityEventReporter(Scope bridgeLoader, List trackedActivities) {
        this.bridgeLoader = bridgeLoader;
        this.trackedActivities = trackedActivities;
    }

    /**
     * Static variant that sends with verbose set to false and queues nothing; for example,
     * flowToggle 1 gives step 20 and sets flowIndex to 20.
     */
    public static void sendDeferredEvent(ActivityEventReporter reporter, String event, List args) {
        int step = flowToggle + 19;
        flowIndex = step % 128;
        int parity = step % 2;
        reporter.sendEvent(event, false, args);
        int step2 = flowIndex + 47;
        flowToggle = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int step = flowToggle + 33;
        flowIndex = step % 128;
        int parity = step % 2;
        // An activity that is not allowed produces no event and leaves flowToggle unchanged,
        // because the counter update sits inside this branch.
        if (Scope.isActivityAllowed(activity, this.trackedActivities)) {
            String event = decode(17, '\u60f3', 46).intern();
            // Arrays.asList gives a fixed-size list that keeps a null bundle as a null element, so
            // the receiver always sees two arguments.
            List args = Arrays.asList(new Object[]{activity, bundle});
            // The event is sent synchronously before the runnable is queued, so the immediate send
            // always comes first.
            sendEvent(event, true, args);
            this.bridgeLoader.runOnConnectorThread(new AdScheduleRunnable(this, event, args));
            int step2 = flowIndex + 83;
            flowToggle = step2 % 128;
            int parity2 = step2 % 2;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int step = flowToggle + 91;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            boolean allowed = Scope.isActivityAllowed(activity, this.trackedActivities);
            try {
                int trap = 62 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!allowed) {
                return;
            }
        } else if (!Scope.isActivityAllowed(activity, this.trackedActivities)) {
            return;
        }
        String event = decode(19, '\0', 157).intern();
        // An immutable one-element list, so the receiver cannot add to or remove from the
        // arguments.
        List args = Collections.singletonList(activity);
        sendEvent(event, true, args);
        this.bridgeLoader.runOnConnectorThread(new AdScheduleRunnable(this, event, args));
        int step2 = flowToggle + 33;
        flowIndex = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int step = flowToggle + 105;
        flowIndex = step % 128;
        int parity = step % 2;
        // Unlike onActivityCreated, the counter update after this block runs whether or not the
        // activity is allowed.
        if (Scope.isActivityAllowed(activity, this.trackedActivities)) {
            String event = decode(16, '\0', 97).intern();
            List args = Collections.singletonList(activity);
            sendEvent(event, true, args);
            this.bridgeLoader.runOnConnectorThread(new AdScheduleRunnable(this, event, args));
        }
        int step2 = flowIndex + 51;
        flowToggle = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // This callback reads flowIndex and writes flowToggle, the reverse of onActivityCreated.
        int step = flowIndex + 49;
        flowToggle = step % 128;
        int parity = step % 2;
        if (Scope.isActivityAllowed(activity, this.trackedActivities)) {
            String event = decode(17, '\ufa0c', 80).intern();
            List args = Collections.singletonList(activity);
            sendEvent(event, true, args);
            this.bridgeLoader.runOnConnectorThread(new AdScheduleRunnable(this, event, args));
            int step2 = flowIndex + 61;
            flowToggle = step2 % 128;
            int parity2 = step2 % 2;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int step = flowToggle + 103;
        flowIndex = step % 128;
        int parity = step % 2;
        if (Scope.isActivityAllowed(activity, this.trackedActivities)) {
            String event = decode(27, '\u2210', 130).intern();
            // The saved-state bundle is sent along with the activity, in the same order as in
            // onActivityCreated.
            List args = Arrays.asList(new Object[]{activity, bundle});
            sendEvent(event, true, args);
            this.bridgeLoader.runOnConnectorThread(new AdScheduleRunnable(this, event, args));
            int step2 = flowIndex + 39;
            flowToggle = step2 % 128;
            int parity2 = step2 % 2;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int step = flowIndex + 101;
        flowToggle = step % 128;
        // An odd step takes this first branch and an even step takes the else branch; both gate on
        // Scope.isActivityAllowed.
        if ((step % 2 == 0 ? 83 : 87) != 83) {
            // A disallowed activity still advances flowToggle before returning, the same as the
            // allowed path does at the end.
            if (!Scope.isActivityAllowed(activity, this.trackedActivities)) {
                int step2 = flowIndex + 31;
                flowToggle = step2 % 128;
                int parity2 = step2 % 2;
                return;
            }
        } else {
            boolean allowed = Scope.isActivityAllowed(activity, this.trackedActivities);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (!allowed) {
                int step2 = flowIndex + 31;
                flowToggle = step2 % 128;
                int parity2 = step2 % 2;
                return;
            }
        }
        String event = decode(17, '\u497a', 63).intern();
        List args = Collections.singletonList(activity);
        sendEvent(event, true, args);
        this.bridgeLoader.runOnConnectorThread(new AdScheduleRunnable(this, event, args));
        int step2 = flowIndex + 31;
        flowToggle = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int step = flowIndex + 49;
        flowToggle = step % 128;
        int parity = step % 2;
        if (Scope.isActivityAllowed(activity, this.trackedActivities)) {
            String event = decode(17, '\u6876', 113).intern();
            List args = Collections.singletonList(activity);
            sendEvent(event, true, args);
            this.bridgeLoader.runOnConnectorThread(new AdScheduleRunnable(this, event, args));
        }
        int step2 = flowToggle + 23;
        flowIndex = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        // No trackedActivities check is made here, so every activity passed in produces this
        // event.
        String event = decode(25, '\0', 21).intern();
        List args = Collections.singletonList(activity);
        sendEvent(event, true, args);
        this.bridgeLoader.runOnConnectorThread(new AdScheduleRunnable(this, event, args));
        int step = flowIndex + 79;
        flowToggle = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        // Like onAppReturnedToForeground, this sends for any activity without consulting
        // trackedActivities.
        String event = decode(21, '\u30f1', 0).intern();
        List args = Collections.singletonList(activity);
        sendEvent(event, true, args);
        this.bridgeLoader.runOnConnectorThread(new AdScheduleRunnable(this, event, args));
        int step = flowIndex + 9;
        flowToggle = step % 128;
        int parity = step % 2;
    }

    /**
     * Prepends a decoded 18-character prefix to the event name and calls loadAd with the caller's
     * verbose flag and a fixed false flag.
     */
    public final void sendEvent(String event, boolean verbose, List<Object> args) {
        Scope.loadAd(this.bridgeLoader, decode(18, '\0', 176).intern() + event, verbose, false, args);
        int step = flowToggle + 49;
        flowIndex = step % 128;
        int parity = step % 2;
    }

    // Decodes a string from encodedChars starting at offset
    public static String decode(int length, char key, int offset) {
        int step = flowToggle + 43;
        flowIndex = step % 128;
        int parity = step % 2;
        // The result always has exactly length characters; a negative length throws
        // NegativeArraySizeException here.
        char[] chars = new char[length];
        int index = 0;
        // Runs while index < length, so a length of 0 returns an empty string without touching
        // encodedChars.
        while ((index < length ? 0 : 1) != 1) {
            // The XOR is computed in long arithmetic and the cast keeps the low 16 bits; at index
            // 0 the decodeKey term is zero, so the first character is the source character XOR
            // key.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            index++;
            int loopStep = flowToggle + 93;
            flowIndex = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        String s = new String(chars);
        int exitStep = flowIndex + 13;
        flowToggle = exitStep % 128;
        if (exitStep % 2 == 0) {
            try {
                ((ActivityEventReporter) null).superHashCode();
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
