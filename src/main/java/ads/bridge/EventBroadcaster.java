/*
 * Carries events between parts of one app process over LocalBroadcastManager. sendEvent puts the
 * event JSON into an intent as text, keeps each object payload in a static map under a random
 * UUID, and sends only the UUIDs. Each registerReceiver call builds a receiver that rebuilds the
 * JSON, looks up the payloads by UUID and passes both to LocalEvent.onEvent. Static maps count the
 * receivers registered per event name and the deliveries still owed per payload, so a payload
 * leaves the map once its last expected receiver has run. Shared maps are changed only while
 * holding the class lock.
 */
package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.soomla.traceback.LocalEvent;
import com.soomla.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBroadcaster {
    // Counters that only steer the trap branches spread through this class.
    public static int flowSeed = 1;
    public static int flowCounter = 0;
    // Parameters of the table used by decodeString.
    public static int tableOffset;
    public static int valueOffset;
    public static int charBase;
    public static byte[] byteTable;
    public static short[] shortTable;
    /**
     * UUID to payload object; entries live from storePayload until the last expected receiver
     * handles them.
     */
    public static Map<String, Object> payloads;
    /**
     * Internal event name to the number of receivers currently registered for it.
     */
    public static Map<String, Integer> receiverCounts;
    /**
     * Key of event name, separator and UUID to the deliveries still expected for that payload.
     */
    public static Map<String, Integer> pendingCounts;
    /**
     * Each registered receiver to its event name, so unregisterReceiver can find which count to
     * lower.
     */
    public static Map<BroadcastReceiver, String> receiverNames;

    /**
     * Returns the live map itself, so callers that change it must hold the class lock, as
     * onReceive does.
     */
    public static Map getPendingCounts() {
        flowSeed = (flowCounter + 87) % 128;
        Map<String, Integer> map = pendingCounts;
        flowCounter = (flowSeed + 43) % 128;
        return map;
    }

    /**
     * Returns the live payload map; the receiver removes entries from it directly inside its
     * synchronized block.
     */
    public static Map getPayloads() {
        int step = flowSeed + 29;
        flowCounter = step % 128;
        Map<String, Object> map;
        if ((step % 2 != 0 ? 71 : 12) != 71) {
            map = payloads;
        } else {
            map = payloads;
            try {
                int trap = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        flowCounter = (flowSeed + 85) % 128;
        return map;
    }

    /**
     * Reads a payload without removing it; removal is left to the reference counting in onReceive.
     */
    public static Object getPayload(String uuid) {
        flowSeed = (flowCounter + 23) % 128;
        Object peekPayload = peekPayload(uuid);
        flowCounter = (flowSeed + 113) % 128;
        return peekPayload;
    }

    /**
     * eventData must not be null because its text form is written into the intent. Payloads get
     * extras PREFIX0, PREFIX1 and so on; with two payloads the keys end in 0 and 1, and the
     * receiver stops at the first missing index.
     */
    public static void sendEvent(Context context, String internalEventName, JSONObject eventData, Object... payload) {
        Intent intent = new Intent(internalEventName).putExtra(EventKeys.EVENT_DATA, eventData.toString());
        // An explicit null varargs array sends the event with no payload extras.
        if ((payload != null ? 22 : 44) == 22) {
            flowSeed = (flowCounter + 85) % 128;
            for (int i = 0; i < payload.length; i++) {
                intent.putExtra(new StringBuilder().append(EventKeys.PAYLOAD_PREFIX).append(i).toString(),
                        storePayload(payload[i], internalEventName));
            }
        }
        // LocalBroadcastManager delivers later on the main thread, so payloads must already be in
        // the map, which the loop above guarantees.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        int step = flowCounter + 99;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 17 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Synchronized on the class, the same lock used by onReceive and registerReceiver when they
     * touch the maps.
     */
    public static synchronized String storePayload(Object payload, String internalEventName) {
        String uuid = UUID.randomUUID().toString();
        payloads.put(uuid, payload);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(internalEventName);
        // Joins event name and UUID with the separator string so the key matches the one onReceive
        // builds.
        stringBuilder.append(decodeString((byte) -70, -89, -1400854794, (short) 0, -183093893).intern());
        stringBuilder.append(uuid);
        String key = stringBuilder.toString();
        // Copies the receiver count at send time; with no receiver registered the stored value is
        // null, which onReceive treats as a final delivery.
        pendingCounts.put(key, receiverCounts.get(internalEventName));
        flowCounter = (flowSeed + 91) % 128;
        return uuid;
    }

    /**
     * A null UUID returns null; otherwise the stored payload, or null if it was already removed.
     */
    public static synchronized Object peekPayload(String uuid) {
        if (uuid == null) {
            flowSeed = (flowCounter + 71) % 128;
        } else {
            return payloads.get(uuid);
        }
        flowCounter = (flowSeed + 91) % 128;
        return null;
    }

    /**
     * Each call makes a fresh receiver, so two LocalEvents on one name count as two receivers and
     * each payload waits for both.
     */
    public static void registerReceiver(Context context, final String internalEventName, final LocalEvent localEvent) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            public static int decodeCounter = 1;
            public static char[] charTable = {};
            public static long charKey = -566860414140044040L;

            public static String decode(int length, char mask, int offset) {
                char[] chars = new char[length];
                int index = 0;
                while ((index < length ? 0 : 1) == 0) {
                    int step = decodeCounter + 47;
                    if ((step % 2 != 0 ? 2 : 38) != 38) {
                        chars[index] = (char) (int) (charTable[offset / index] / (index + charKey) | mask);
                        index += 13;
                    } else {
                        chars[index] = (char) (int) (charTable[offset + index] ^ index * charKey ^ mask);
                        index++;
                    }
                }
                return new String(chars);
            }

            @Override
            public final void onReceive(Context context, Intent intent) {
                // Separator for the pending-count keys, also used to shorten the event name when
                // reporting errors.
                String separator = decode(1, '\u241d', 84).intern();
                String tag = decode(32, '\u24cd', 0).intern();
                LogUtils.LogDebug(tag, new StringBuilder().append(decode(15, '\0', 32).intern())
                        .append(intent.getAction()).append(decode(13, '\u63fe', 47).intern())
                        .append(intent.getExtras()).toString());
                // Starts empty so onEvent always gets a non-null object even if the extra is
                // missing or unparsable.
                JSONObject eventData = new JSONObject();
                List<String> uuids = new ArrayList<>();
                List<Object> receivedPayloads = new ArrayList<>();
                try {
                    String stringExtra = intent.getStringExtra(EventKeys.EVENT_DATA);
                    if (stringExtra != null) {
                        eventData = new JSONObject(stringExtra);
                    }
                    // Reads payload UUIDs by consecutive index; a payload no longer in the map is
                    // added as null, keeping list positions aligned with indexes.
                    int i = 0;
                    while (true) {
                        String payloadUuid = intent.getStringExtra(
                                new StringBuilder().append(EventKeys.PAYLOAD_PREFIX).append(i).toString());
                        if (payloadUuid == null) {
                            break;
                        }
                        uuids.add(payloadUuid);
                        Object payload = EventBroadcaster.getPayload(payloadUuid);
                        receivedPayloads.add(payload);
                        LogUtils.LogDebug(tag, new StringBuilder().append(decode(13, '\u9f99', 60).intern())
                                .append(payload).append(decode(11, '\u2b59', 73).intern()).append(payloadUuid)
                                .toString());
                        i++;
                    }
                    // Reference counting: with three receivers the stored count 3 becomes 2, then
                    // 1, and the third delivery removes both payload and key.
                    synchronized (EventBroadcaster.class) {
                        for (String str : uuids) {
                            // The filter matches only internalEventName, so the action here equals
                            // the name used when storing.
                            Integer num = (Integer) EventBroadcaster.getPendingCounts().get(
                                    new StringBuilder().append(intent.getAction()).append(separator).append(str)
                                            .toString());
                            if (num == null || num.intValue() == 1) {
                                EventBroadcaster.getPayloads().remove(str);
                                EventBroadcaster.getPendingCounts().remove(
                                        new StringBuilder().append(internalEventName).append(separator).append(str)
                                                .toString());
                            } else {
                                EventBroadcaster.getPendingCounts().put(
                                        new StringBuilder().append(internalEventName).append(separator).append(str)
                                                .toString(),
                                        num.intValue() - 1);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Parsing fails before the payload loop, so onEvent still runs with an empty
                    // object and no payloads, and counts for this delivery stay unchanged.
                    LogUtils.LogError(tag, new StringBuilder().append(decode(39, '\ufc66', 85).intern())
                            .append(internalEventName).toString());
                    LogUtils.LogError(tag, new StringBuilder().append(decode(8, '\0', 124).intern())
                            .append(e.getLocalizedMessage()).toString());
                }
                // Listener failures are caught here so they do not escape onReceive.
                try {
                    localEvent.onEvent(eventData, receivedPayloads.toArray());
                } catch (Throwable error) {
                    try {
                        String eventName = internalEventName;
                        // Keeps the text after the first separator; since the separator is one
                        // character, the name before it plus separator plus "click" shortens to
                        // "click".
                        if (eventName.contains(separator)) {
                            eventName = eventName.substring(eventName.indexOf(separator) + 1);
                        }
                        // Failures while reporting are swallowed by the inner catch so reporting
                        // cannot rethrow.
                        ErrorReporter.logAt(tag,
                                new StringBuilder().append(decode(21, '\u3b0c', 132).intern())
                                        .append(internalEventName).toString(),
                                new StringBuilder().append(decode(6, '\u122e', 153).intern()).append(eventName)
                                        .append(decode(1, '\ub252', 159).intern()).toString(),
                                error);
                        LogUtils.LogError(tag, new StringBuilder().append(decode(21, '\u3b0c', 132).intern())
                                .append(eventName).toString());
                        LogUtils.LogError(tag, decode(8, '\u26b8', 160).intern(), error);
                    } catch (Exception ignored) {
                    }
                }
            }
        };
        // Stored on the LocalEvent so unregisterReceiver can remove this exact receiver instance
        // later.
        localEvent.setBroadcastReceiver(receiver);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(internalEventName));
        synchronized (EventBroadcaster.class) {
            // A missing count means the first receiver for this name, so counting starts from
            // zero.
            Integer num = receiverCounts.get(internalEventName);
            if (num == null) {
                num = 0;
            }
            receiverCounts.put(internalEventName, num + 1);
            receiverNames.put(receiver, internalEventName);
        }
    }

    /**
     * Only the count for new payloads drops; pending counts already stored for earlier sends are
     * not lowered.
     */
    public static void unregisterReceiver(Context context, LocalEvent localEvent) {
        flowCounter = (flowSeed + 115) % 128;
        LocalBroadcastManager.getInstance(context).unregisterReceiver(localEvent.getBroadcastReceiver());
        synchronized (EventBroadcaster.class) {
            String internalEventName = receiverNames.remove(localEvent.getBroadcastReceiver());
            // A receiver already unregistered is no longer in the map, so a repeated call does not
            // lower the count twice.
            if (internalEventName != null) {
                receiverCounts.put(internalEventName, receiverCounts.get(internalEventName) - 1);
            }
        }
        flowSeed = (flowCounter + 111) % 128;
    }

    // Decodes an obfuscated string from the byte or short table.
    public static String decodeString(byte mask, int lengthOffset, int firstChar, short delta, int tableIndex) {
        StringBuilder builder = new StringBuilder();
        // A sum of -1 means the length is read from a table instead of given directly.
        int length = lengthOffset + valueOffset;
        boolean fromTable = length == -1;
        if (fromTable) {
            flowSeed = (flowCounter + 115) % 128;
            if (byteTable != null) {
                int step = flowCounter + 95;
                flowSeed = step % 128;
                length = (byte) (step % 2 == 0
                        ? byteTable[tableIndex / tableOffset] - valueOffset
                        : byteTable[tableOffset + tableIndex] + valueOffset);
            } else {
                length = (short) (shortTable[tableOffset + tableIndex] + valueOffset);
            }
        }
        // A length of zero or less returns an empty string.
        if (length > 0) {
            // Table reading starts at the computed position and walks backwards one entry per
            // character.
            int position = tableIndex + length - 2 + tableOffset + (fromTable ? 1 : 0);
            // The first character comes directly from the arguments; each later one adds the
            // masked table entry to the previous character.
            char current = (char) (firstChar + charBase);
            builder.append(current);
            for (int next = 1; next < length; next++) {
                flowSeed = (flowCounter + 23) % 128;
                byte[] bytes = byteTable;
                int nextPosition;
                // The byte table is used when present, otherwise the short table.
                if (bytes != null) {
                    nextPosition = position - 1;
                    current += (byte) (bytes[position] + delta) ^ mask;
                } else {
                    short[] shorts = shortTable;
                    nextPosition = position - 1;
                    current += (short) (shorts[position] + delta) ^ mask;
                    flowCounter = (flowSeed + 73) % 128;
                }
                position = nextPosition;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * Sets the table and offsets decodeString reads; it must run before any decodeString call.
     */
    public static void init() {
        byteTable = new byte[]{-87};
        charBase = 1400854852;
        valueOffset = 88;
        tableOffset = 183093893;
    }

    static {
        // Runs first in the static initializer so the table is set before storePayload can call
        // decodeString.
        init();
        // Plain HashMaps with no locking of their own, so every change to them happens under the
        // class lock.
        payloads = new HashMap<>();
        receiverCounts = new HashMap<>();
        pendingCounts = new HashMap<>();
        receiverNames = new HashMap<>();
        int step = flowCounter + 15;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
