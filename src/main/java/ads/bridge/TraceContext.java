package ads.bridge;

import com.soomla.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

import java.util.HashSet;
import java.util.Set;

public final class TraceContext<T> {

    public boolean active;
    public TraceConfig agent;
    public TraceState helper;
    public Set<Object> listeners;
    public Set<T> items;

    public TraceContext(TraceConfig agent) {
        this.agent = agent;
        this.helper = new TraceState();
        this.listeners = new HashSet<Object>();
        this.items = new HashSet<T>();
    }

    public final void add(T item) {
        this.items.add(item);
    }

    public final TraceContext enable() {
        active = true;
        return this;
    }

    public final Set<Object> getListeners() {
        return listeners;
    }

    public final boolean isActive() {
        return active;
    }

    public final TraceConfig getAgent() {
        return agent;
    }

    public final TraceState getHelper() {
        return helper;
    }

    public final Set<T> getItems() {
        return items;
    }

    public final static class AppLovinLegacyAdapter implements AgentProvider {

        public static int counter;
        public static int state = 1;
        public static char[] table = {};
        public static long key = -369079075375352068L;

        @Override
        public String getName() {
            int tick = state + 25;
            counter = tick % 128;
            int parity = tick % 2;
            String decoded = decodeString(28, '\0', 0).intern();
            int nextTick = state + 7;
            counter = nextTick % 128;
            int nextParity = nextTick % 2;
            return decoded;
        }

        @Override
        public StringPack.PackedDecoder getCredentials() {
            StringPack.PackedDecoder decoded = new StringPack.PackedDecoder(decodeString(19, '\0', 28).intern(),
                    decodeString(3, '\ubfeb', 47).intern());
            int tick = counter + 51;
            state = tick % 128;
            if ((tick % 2 != 0 ? 1 : 0) != 0) {
                return decoded;
            }
            try {
                int length = ((Object[]) null).length;
                return decoded;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public String getVersion() {
            int tick = state + 123;
            counter = tick % 128;
            int parity = tick % 2;
            String decoded = decodeString(8, '\ua2d3', 50).intern();
            int nextTick = state + 115;
            counter = nextTick % 128;
            if ((nextTick % 2 != 0 ? 55 : 25) != 55) {
                return decoded;
            }
            try {
                int length = ((Object[]) null).length;
                return decoded;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public Class getSdkClass() {
            int tick = state + 71;
            counter = tick % 128;
            if ((tick % 2 != 0 ? 99 : 41) != 41) {
                try {
                    ((AppLovinLegacyAdapter) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextTick = state + 105;
            counter = nextTick % 128;
            if ((nextTick % 2 != 0 ? 34 : 93) != 93) {
                try {
                    ((AppLovinLegacyAdapter) null).superHashCode();
                    return com.applovin.sdk.AppLovinSdk.class;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return com.applovin.sdk.AppLovinSdk.class;
        }

        @Override
        public BridgeBase createSession(IAgent agent) {
            AppLovinBridge decoded = new AppLovinBridge(
                    decodeString(8, '\ua2d3', 50).intern(), agent);
            int tick = counter + 63;
            state = tick % 128;
            int parity = tick % 2;
            return decoded;
        }

        // XOR-decodes keyLength characters of the table, starting at index.
        public static String decodeString(int keyLength, char goal, int index) {
            char[] keyChar = new char[keyLength];
            int tick = counter + 53;
            state = tick % 128;
            int parity = tick % 2;
            for (int i = 0; (i < keyLength) == true; ++i) {
                int loopTick = counter + 23;
                state = loopTick % 128;
                int loopParity = loopTick % 2;
                keyChar[i] = (char) (table[(index + i)] ^ key * i ^ goal);
            }
            return new String(keyChar);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public final static class UpsightAppLovinAdapter implements AgentProvider {

        public static int counter;
        public static int state = 1;
        public static char[] table = "".toCharArray();

        public static char key = 5;

        @Override
        public String getName() {
            int tick = state + 97;
            counter = tick % 128;
            int parity = tick % 2;
            String decoded = decodeString((byte) 122, "", 40).intern();
            int nextTick = state + 67;
            counter = nextTick % 128;
            if ((nextTick % 2 != 0 ? 74 : 28) != 74) {
                return decoded;
            }
            try {
                ((UpsightAppLovinAdapter) null).superHashCode();
                return decoded;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public StringPack.PackedDecoder getCredentials() {
            int tick = state + 75;
            counter = tick % 128;
            int parity = tick % 2;
            int nextTick = counter + 37;
            state = nextTick % 128;
            if ((nextTick % 2 == 0 ? 88 : 33) != 88) {
                return null;
            }
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public String getVersion() {
            int tick = counter + 39;
            state = tick % 128;
            if ((tick % 2 == 0 ? 1 : 36) == 1) {
                try {
                    int trap = 29 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public Class getSdkClass() {
            int tick = state + 77;
            counter = tick % 128;
            int parity = tick % 2;
            Class decoded = AppLovinSdk.class;
            int nextTick = counter + 49;
            state = nextTick % 128;
            int nextParity = nextTick % 2;
            return decoded;
        }

        @Override
        public BridgeBase createSession(IAgent agent) {
            int tick = state + 47;
            counter = tick % 128;
            if ((tick % 2 != 0 ? 33 : 98) != 98) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextTick = state + 1;
            counter = nextTick % 128;
            int nextParity = nextTick % 2;
            return null;
        }

        // Decodes the text two characters at a time through the key table.
        public static String decodeString(byte shift, String text, int length) {
            Object source = text;
            int tick = state + 11;
            counter = tick % 128;
            convert: {
                if (tick % 2 != 0) {
                    int present;
                    try {
                        ((UpsightAppLovinAdapter) null).superHashCode();
                        present = text != null ? 70 : 49;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (present != 70) {
                        break convert;
                    }
                } else if (text == null) {
                    break convert;
                }
                int convertTick = counter + 77;
                state = convertTick % 128;
                if (convertTick % 2 == 0) {
                    source = text.toCharArray();
                    try {
                        int trap = 37 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = text.toCharArray();
                }
            }
            char[] input = (char[]) source;
            char[] alphabet = table;
            char width = key;
            char[] output = new char[length];
            if ((length % 2 != 0 ? 1 : 0) != 0) {
                int oddTick = counter + 47;
                state = oddTick % 128;
                int oddParity = oddTick % 2;
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                int pairTick = counter + 107;
                state = pairTick % 128;
                int pairParity = pairTick % 2;
                for (int j = 0; j < length; j += 2) {
                    int loopTick = counter + 45;
                    state = loopTick % 128;
                    char first;
                    char second;
                    if ((loopTick % 2 == 0 ? 3 : 8) != 8) {
                        first = input[j];
                        second = input[j >>> 0];
                        if ((first == second ? 0 : 1) != 1) {
                            output[j] = (char) (first - shift);
                            output[j + 1] = (char) (second - shift);
                            continue;
                        }
                    } else {
                        first = input[j];
                        second = input[j + 1];
                        if ((first == second ? 54 : 87) != 87) {
                            output[j] = (char) (first - shift);
                            output[j + 1] = (char) (second - shift);
                            continue;
                        }
                    }
                    int firstRow = ModMath.quotient(first, width);
                    int firstColumn = ModMath.modulo(first, width);
                    int secondRow = ModMath.quotient(second, width);
                    int secondColumn = ModMath.modulo(second, width);
                    if (firstColumn == secondColumn) {
                        int columnTick = counter + 53;
                        state = columnTick % 128;
                        int columnParity = columnTick % 2;
                        int previousFirstRow = ModMath.previousIndex(firstRow, width);
                        int previousSecondRow = ModMath.previousIndex(secondRow, width);
                        int firstIndex = ModMath.linearIndex(previousFirstRow, firstColumn, width);
                        int secondIndex = ModMath.linearIndex(previousSecondRow, secondColumn, width);
                        output[j] = alphabet[firstIndex];
                        output[j + 1] = alphabet[secondIndex];
                    } else if (firstRow == secondRow) {
                        int rowTick = counter + 31;
                        state = rowTick % 128;
                        int rowParity = rowTick % 2;
                        int previousFirstColumn = ModMath.previousIndex(firstColumn, width);
                        int previousSecondColumn = ModMath.previousIndex(secondColumn, width);
                        int firstIndex = ModMath.linearIndex(firstRow, previousFirstColumn, width);
                        int secondIndex = ModMath.linearIndex(secondRow, previousSecondColumn, width);
                        output[j] = alphabet[firstIndex];
                        output[j + 1] = alphabet[secondIndex];
                    } else {
                        int firstIndex = ModMath.linearIndex(firstRow, secondColumn, width);
                        int secondIndex = ModMath.linearIndex(secondRow, firstColumn, width);
                        output[j] = alphabet[firstIndex];
                        output[j + 1] = alphabet[secondIndex];
                        int crossTick = state + 79;
                        counter = crossTick % 128;
                        int crossParity = crossTick % 2;
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}
