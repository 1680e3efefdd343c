/*
 * Checks whether an event's data has changed since it was last sent and, if it has, records the
 * new data hash and sends the event. TrackerManager.forwardEvent builds one instance per event,
 * holding the owning manager, the hex hash of the data, the event name, the data map and the time
 * string. When onResponse runs, it reaches the owner's analytics client and event manager through
 * TrackerManager's static accessors.
 */
package ads.bridge;

import android.text.TextUtils;

import java.util.Map;

public final class SendCallback implements AnalyticsClient.EventListener2 {

    public SendCallback(TrackerManager t, String hash, String event, Map data, String time) {
        this.owner = t;
        this.hash = hash;
        this.event = event;
        this.data = data;
        this.time = time;
    }

    @Override
    public final void onResponse(String response) {
        // A null or empty response never counts as a match, so a first-seen event is always saved
        // and sent. For example, with hash "ff", a response of "ff" returns early and any other
        // response goes on.
        boolean success = !TextUtils.isEmpty(response) && response.equals(this.hash);
        if (success) return;
        // The hash is saved under the decoded prefix plus the event name before sending. A later
        // call whose response equals that hash then stops at the early return.
        TrackerManager.getClient(this.owner).saveValue(decodeEventName("").intern() + this.event, this.hash);
        TrackerManager.getConfig(this.owner).trackEvent(decodeEventName("").intern(), TrackerManager.buildEventJson(this.event, this.data, this.time));
    }

    public TrackerManager owner;
    public String hash;
    public String event;
    public Map data;
    public String time;
    public static long callbackKey = -275517188006460786L;

    /**
     * Permutes the input with callbackKey and XORs each char from index 4 on with one of the first
     * four chars and (i - 4) * callbackKey, cut to a char. The first four chars only serve as key
     * and are left out of the returned string, which has buf.length - 4 chars.
     */
    public static String decodeEventName(String s) {
        char[] raw = (s != null) ? s.toCharArray() : null;
        char[] buf = CharPermuter.permute(callbackKey, raw);

        // The first four chars act as the rolling key for the rest
        for (int i = 4; i < buf.length; i++) {
            buf[i] = (char)(buf[i] ^ buf[i % 4] ^ (i - 4) * callbackKey);
        }

        return new String(buf, 4, buf.length - 4);
    }

}
