package ads.bridge;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClockSync {
    public ExpiringCache prefs;
    public int slot;
    public long localBase;
    public long remoteBase;
    public long offsetA;
    public long offsetB;
    public Boolean synced = null;

    public ClockSync(Context context, int slot) {
        prefs = new ExpiringCache(context);
        this.slot = slot;
        SyncManager.getInstance().deferTask(new Releasable() {
            @Override public final void release() {
                RemoteConfig store = SyncManager.getInstance().getRemoteStore();
                long remoteTimestamp = store.getSize();
                if (remoteTimestamp != 0L) {
                    setSynced(ClockSync.this, Boolean.TRUE);
                } else {
                    taskCurrentSeq = (taskPendingSeq + 113) % 128;
                    setSynced(ClockSync.this, Boolean.FALSE);
                    remoteTimestamp = store.getTimestamp();
                    ErrorReporter.logError(res(28, '\ub8b8', 0).intern(), res(33, '\0', 28).intern(), null, false);
                    taskCurrentSeq = (taskPendingSeq + 119) % 128;
                }
                setLocalBase(ClockSync.this, store.getExpiry());
                setRemoteBase(ClockSync.this, store.getTimestamp());
                setOffsetA(ClockSync.this, remoteTimestamp - getLocalBase(ClockSync.this));
                setOffsetB(ClockSync.this, remoteTimestamp - getRemoteBase(ClockSync.this));
            }
        });
    }

    public static int pendingSeq;
    public static char[] encodedChars = {};
    public static int currentSeq = 1;

    // State used only by the deferred task's string decoder.
    private static int taskPendingSeq;
    private static int taskCurrentSeq = 1;
    private static char[] taskEncodedChars = {};
    private static long xorKey = -723040864182323795L;

    // Decodes a string from the deferred task's character table.
    private static String res(int length, char key, int offset) {
        int seq = taskCurrentSeq + 5;
        taskPendingSeq = seq % 128;
        char[] chars = new char[length];
        int index = 0;
        int seq2 = taskPendingSeq + 83;
        taskCurrentSeq = seq2 % 128;
        while (index < length) {
            int seq3 = taskCurrentSeq + 101;
            taskPendingSeq = seq3 % 128;
            if (seq3 % 2 != 0) {
                chars[index] = (char) (int) (taskEncodedChars[offset / index] * (index ^ xorKey) + key);
                index += 48;
                continue;
            }
            chars[index] = (char) (int) (taskEncodedChars[offset + index] ^ index * xorKey ^ key);
            index++;
        }
        return new String(chars);
    }

    public static Boolean setSynced(ClockSync clockSync, Boolean value) {
        pendingSeq = (currentSeq + 19) % 128;
        clockSync.synced = value;
        int seq = currentSeq + 99;
        pendingSeq = seq % 128;
        if (seq % 2 == 0) {
            return value;
        }
        int trap = 26 / 0;
        return value;
    }

    public static long setOffsetB(ClockSync clockSync, long value) {
        pendingSeq = (currentSeq + 5) % 128;
        clockSync.offsetB = value;
        currentSeq = (pendingSeq + 1) % 128;
        return value;
    }

    public static long setRemoteBase(ClockSync clockSync, long value) {
        int seq = pendingSeq + 103;
        currentSeq = seq % 128;
        clockSync.remoteBase = value;
        if (seq % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public static long setOffsetA(ClockSync clockSync, long value) {
        int seq = currentSeq + 119;
        pendingSeq = seq % 128;
        clockSync.offsetA = value;
        if (seq % 2 != 0) {
            ((ClockSync) null).superHashCode();
        }
        return value;
    }

    public static long setLocalBase(ClockSync clockSync, long value) {
        currentSeq = (pendingSeq + 59) % 128;
        clockSync.localBase = value;
        int seq = pendingSeq + 23;
        currentSeq = seq % 128;
        if (seq % 2 != 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    public static long getLocalBase(ClockSync clockSync) {
        int seq = pendingSeq + 91;
        currentSeq = seq % 128;
        long value = clockSync.localBase;
        if (seq % 2 == 0) {
            int trap = 23 / 0;
        }
        return value;
    }

    public static long getRemoteBase(ClockSync clockSync) {
        currentSeq = (pendingSeq + 65) % 128;
        long value = clockSync.remoteBase;
        int seq = pendingSeq + 109;
        currentSeq = seq % 128;
        if (seq % 2 != 0) {
            return value;
        }
        ((ClockSync) null).superHashCode();
        return value;
    }

    public final boolean mergeInto(JSONObject event) {
        int offsetKeyPresent;
        if (event.has(res0(3, '\0', 58).intern())) {
            offsetKeyPresent = 1;
        } else {
            pendingSeq = (currentSeq + 5) % 128;
            if (event.has(res0(3, '\0', 64).intern())) {
                offsetKeyPresent = 1;
            } else {
                offsetKeyPresent = 0;
            }
        }
        // Only adjust objects that carry no offset yet, and only once the sync result is known.
        if (offsetKeyPresent != 0 || this.synced == null) {
            return false;
        }
        int seq = currentSeq + 103;
        pendingSeq = seq % 128;
        try {
            boolean slotMismatch;
            if (seq % 2 != 0) {
                slotMismatch = event.optInt(res0(3, '\0', 75).intern(), 1) != this.slot;
            } else {
                slotMismatch = event.optInt(res0(3, '\0', 53).intern(), 1) != this.slot;
            }
            long mergedTime;
            boolean useOffsetA;
            if (slotMismatch && Math.abs(this.remoteBase - this.localBase
                    - (event.optLong(res0(3, '\u4063', 61).intern())
                    - event.optLong(res0(2, '\u7c7e', 56).intern()))) > 10L) {
                mergedTime = event.optLong(res0(3, '\u4063', 61).intern()) + this.offsetB;
                event.put(res0(3, '\0', 64).intern(), this.offsetB);
                useOffsetA = false;
            } else {
                mergedTime = event.optLong(res0(2, '\u7c7e', 56).intern()) + this.offsetA;
                event.put(res0(3, '\0', 58).intern(), this.offsetA);
                useOffsetA = true;
            }
            event.put(JsonKeys.ADJUSTED_TIME, mergedTime);
            if (!this.synced) {
                int seq2 = currentSeq + 101;
                pendingSeq = seq2 % 128;
                event.put(seq2 % 2 != 0 ? res0(5, '\u284f', 7).intern() : res0(3, '\u284f', 67).intern(), false);
            }
            Long nestedTime = null;
            if (event.has(res0(3, '\u2c1a', 70).intern())) {
                int seq3 = pendingSeq + 117;
                currentSeq = seq3 % 128;
                if (seq3 % 2 == 0) {
                    ((ClockSync) null).superHashCode();
                }
                long base;
                long offset;
                if (useOffsetA) {
                    base = event.optLong(res0(3, '\u9eab', 73).intern());
                    offset = this.offsetA;
                } else {
                    base = event.optLong(res0(3, '\u2c1a', 70).intern());
                    offset = this.offsetB;
                }
                try {
                    event.put(res0(3, '\u2c1a', 70).intern(), base + offset);
                } catch (JSONException ignored) {
                    // A failed write leaves the value unadjusted.
                }
            }
            JSONObject nested = event.optJSONObject(res0(9, '\u5a38', 76).intern());
            if (nested != null) {
                try {
                    if (useOffsetA) {
                        long nestedValue = nested.optLong(res0(1, '\u1e8d', 85).intern());
                        if (nestedValue > 0L) {
                            currentSeq = (pendingSeq + 35) % 128;
                            nestedTime = nestedValue + this.offsetA;
                        }
                    } else {
                        long nestedValue = nested.optLong(res0(1, '\u588d', 86).intern());
                        if (nestedValue > 0L) {
                            nestedTime = nestedValue + this.offsetB;
                            pendingSeq = (currentSeq + 83) % 128;
                        }
                    }
                    if (nestedTime != null) {
                        nested.put(res0(1, '\u588d', 86).intern(), nestedTime);
                    }
                } catch (JSONException ignored) {
                    // A failed write leaves the nested value unadjusted.
                }
            }
            if (!event.has(JsonKeys.PENDING_RECORD)) {
                return true;
            }
            this.prefs.fetchRecord(event.optString(JsonKeys.RECORD_NAME), mergedTime);
            event.remove(JsonKeys.PENDING_RECORD);
            currentSeq = (pendingSeq + 43) % 128;
            return true;
        } catch (JSONException e) {
            return true;
        } catch (Exception e) {
            ErrorReporter.logError(res0(28, '\u8d8b', 0).intern(), res0(25, '\0', 28).intern(), e, false);
            return false;
        }
    }

    public static long xorKey0 = 7772187837421638842L;

    // Decodes a string from this class's character table.
    public static String res0(int length, char charA, int charB) {
        currentSeq = (pendingSeq + 123) % 128;
        char[] chars = new char[length];
        for (int charCount = 0; charCount < length; charCount++) {
            chars[charCount] = (char) (int) (encodedChars[charB + charCount] ^ charCount * xorKey0 ^ charA);
        }
        String s = new String(chars);
        pendingSeq = (currentSeq + 73) % 128;
        return s;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
