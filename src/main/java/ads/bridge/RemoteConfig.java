package ads.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class RemoteConfig extends ResponseHolder {
    public static int tick;
    public static int tock;
    public static char[] keys;
    public static long magic;
    public final int timeoutMillis = ((int) TimeUnit.SECONDS.toMillis(10 * 12));

    static {
        tick = 0;
        tock = 1;

        keys = new char[]{};
        magic = 5266322703624834086L;

    }

    public RemoteConfig(ConfigSource source) {
        decodeString(7 + 0, (char) (0 + 0), 0 + 0).intern();
        decodeString(2 + 7, (char) (0 + 0), 2 + 5).intern();
        setSource(source);
    }

    public static String decodeString(int length, char mask, int offset) {
        char[] chars = new char[length];
        int position = 0;
        while (true) {

            if (position < length) {

                int step = tock + 33;
                tick = step % 128;
                if (step % 2 != 0) {
                    chars[position] = (char) (int) ((keys[offset * position] | (position | magic)) * mask);
                    position += 51;
                } else {
                    chars[position] = (char) (int) (keys[offset + position] ^ position * magic ^ mask);
                    position++;
                }
            } else {
                String result = new String(chars);
                int step = tock + 25;
                tick = step % 128;
                if (step % 2 != 0) {
                    // always throws ArithmeticException
                    int trap = 40 / 0;
                }
                return result;
            }
        }
    }


    public final String getName() {
        String value;
        JSONObject section = getPayload()

                .optJSONObject(decodeString(
                        (11 - 8) + 0, (char) (0 + 0), 6 + 25
                ).intern());
        if (section != null) {
            int step = tick + 45;
            tock = step % 128;
            if (step % 2 != 0) {

                value = section.optString(
                        decodeString(1, (char) (0 + 0), 22 + 13
                        ).intern(),
                        decodeString((4 - 2) + 7, (char) (0 + 0), 7).intern());
            } else {

                value = section.optString(decodeString(1 + 0, (char) (0 + 0), 25
                ).intern(), decodeString(3 + 2, (char) (0 + 0), 17 + 16).intern());
            }
        } else {
            value = decodeString(9, (char) (0 + 0), 7).intern();
            int step = tock + 71;
            tick = step % 128;
        }
        return value;
    }

    public final String getLabel() {

        JSONObject section = getPayload().optJSONObject(decodeString((12 - 9) + 0, (char) (0 + 0), 19 + 12).intern());
        if (section != null) {
            String label = section.optString(
                    decodeString(
                            1,
                            (char) (0 + 0),
                            34
                    ).intern(), decodeString(7, (char) (0 + 0), 0).intern());
            int step = tick + 1;
            tock = step % 128;
            if (step % 2 == 0) {
                // always throws ArithmeticException
                int trap = 35 / 0;
            }
            return label;
        }
        String label = decodeString(3 + 4, (char) (0 + 0), 0).intern();
        int step = tock + 51;
        tick = step % 128;
        if (step % 2 != 0) {
            // always throws NullPointerException
            int trap = ((Object[]) null).length;
        }
        return label;
    }

    public final long getSize() {
        int step = tick + 27;
        tock = step % 128;

        long value = getPayload().optLong(
                decodeString(
                        2 + 1,
                        '\u8c67',
                        (19 - 13) + 30
                ).intern(), 0L);
        int next = tick + 35;
        tock = next % 128;
        return value;
    }

    public final long getExpiry() {
        int step = tock + 75;
        tick = step % 128;

        int keyOffset;
        if (step % 2 == 0) {
            keyOffset = 41;
        } else {
            keyOffset = 65;
        }
        long value = getPayload().optLong(decodeString(2, (char) (0 + 0), keyOffset).intern(), 0L);

        int next = tock + 57;
        tick = next % 128;

        return value;
    }

    public final long getTimestamp() {
        long value;
        int step = tick + 95;
        tock = step % 128;
        if (step % 2 != 0) {

            value = getPayload()
                    .optLong(decodeString(2, '\u0000', 39).intern(), 0L);

        } else {

            value = getPayload()
                    .optLong(decodeString(4, '\u0000', 47).intern(), 0L);

        }
        return value;
    }

    public final List<String> getItems() {


        List<String> namesAndAll = getSource()
                .getGroupNames();

        namesAndAll.addAll(JsonUtils.readStringList(
                getPayload(),
                decodeString(2 + 1, (char) (0 + 0), (17 - 9) + 20).intern(),
                new ArrayList()));

        int step = tock + 117;
        tick = step % 128;

        if (step % 2 != 0) {
            // always throws ArithmeticException
            int trap = 78 / 0;
        }


        return namesAndAll;
    }

    public final int getLimit() {
        int step = tock + 125;
        tick = step % 128;


        int value = getPayload()
                .optInt(decodeString(
                        3, (char) (0 + 0), (22 - 3) + 0
                ).intern(), 40);
        int next = tock + 33;
        tick = next % 128;
        if (next % 2 != 0) {
            // always throws NullPointerException
            int trap = ((Object[]) null).length;
        }

        return value;
    }

    public final int getRetries() {
        int step = tick + 65;
        tock = step % 128;

        int keyLength;
        int keyOffset;
        if (step % 2 != 0) {
            keyLength = 3;
            keyOffset = 16;
        } else {
            keyLength = 5;
            keyOffset = 57;
        }
        int value = getPayload().optInt(decodeString(keyLength, '\u0458'
                , keyOffset).intern(), this.timeoutMillis);
        int next = tick + 105;
        tock = next % 128;
        if (next % 2 == 0) {
            // always throws ArithmeticException
            int trap = 56 / 0;
        }

        return value;
    }

    public final int getPort() {

        int step = tock + 89;
        tick = step % 128;

        int value = getPayload().optInt(decodeString(
                (5 - 2) + 0, '\u1922', 22
        ).intern(), 9850);

        int next = tock + 99;
        tick = next % 128;

        return value;
    }

    public final List<String> getTags() {


        List<String> defaultsAndAll = getSource().getDefaultNames();

        defaultsAndAll.addAll(JsonUtils.readStringList(getPayload(),
                decodeString(2 + 1, '\u6c76', 25).intern(),
                new ArrayList()));

        int step = tick + 121;
        tock = step % 128;
        if (step % 2 == 0) {
            // always throws ArithmeticException
            int trap = 4 / 0;
        }
        return defaultsAndAll;
    }


}
