package ads.bridge;

public class StringPack {

    public static long xorKey = -1664835822900008033L;
    public static int tempIndex;
    public static int stateIndex = 1;
    public String first;
    public String second;
    public String third;
    public String fourth;

    public StringPack(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public StringPack(String first, String second, String third, String fourth, byte unused) {
        this(first, second, third, fourth);
    }

    public final String getThird() {
        int nextStateIndex = stateIndex + 87;
        tempIndex = nextStateIndex % 128;
        String value = this.third;
        if (nextStateIndex % 2 != 0) {
            // Integrity trap: always throws ArithmeticException
            int trap = 17 / 0;
        }
        int followingIndex = stateIndex + 27;
        tempIndex = followingIndex % 128;
        int parity = followingIndex % 2;
        return value;
    }

    public final String getFirst() {
        int nextStateIndex = tempIndex + 113;
        stateIndex = nextStateIndex % 128;
        String value = this.first;
        if (nextStateIndex % 2 == 0) {
            // Integrity trap: always throws NullPointerException
            ((StringPack) null).hashCode();
        }
        return value;
    }

    public final String join() {
        String joined = new StringBuilder().append(xorDecode("").intern())
                .append(this.first).append(xorDecode("").intern()).append(this.second)
                .append(xorDecode("").intern()).append(this.third).append(xorDecode("").intern())
                .append(this.fourth).toString();
        int nextStateIndex = stateIndex + 67;
        tempIndex = nextStateIndex % 128;
        int parity = nextStateIndex % 2;
        return joined;
    }

    public static String xorDecode(String s) {
        char[] chars = null;
        if (s != null) {
            int nextStateIndex = stateIndex + 85;
            tempIndex = nextStateIndex % 128;
            chars = s.toCharArray();
            if (nextStateIndex % 2 != 0) {
                // Integrity trap: always throws NullPointerException
                ((StringPack) null).hashCode();
            }
        }
        // The first char is the key, the rest is the encoded text
        char k = chars[0];
        char[] out = new char[chars.length - 1];
        for (int i = 1; i < chars.length; ) {
            int nextTempIndex = tempIndex + 17;
            stateIndex = nextTempIndex % 128;
            if (nextTempIndex % 2 == 0) {
                out[i >>> 0] = (char) ((chars[i] | i >>> k) % xorKey);
                i += 82;
                continue;
            }
            out[i - 1] = (char) (chars[i] ^ i * k ^ xorKey);
            i++;
        }
        return new String(out);
    }

    public static final class BlockDecoder extends StringPack {
        public static int index = 1;
        public static int[] keySchedule = {};

        public BlockDecoder(String first, String third) {
            super(first, decodeData(new int[]{}, 2).intern(), third, decodeData(new int[]{}, 6).intern(), (byte) 0);
        }

        public static String decodeData(int[] data, int length) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] key = keySchedule.clone();
            int nextIndex = index + 31;
            int wrappedIndex = nextIndex % 128;
            int parity = nextIndex % 2;
            for (int pos = 0; pos < data.length; pos += 2) {
                int loopIndex = index + 85;
                int loopWrapped = loopIndex % 128;
                int loopParity = loopIndex % 2;
                // Each pair of ints holds four 16-bit chars
                block[0] = (char) (data[pos] >> 16);
                block[1] = (char) data[pos];
                int nextPos = pos + 1;
                block[2] = (char) (data[nextPos] >> 16);
                block[3] = (char) data[nextPos];
                BlockCipher.transform(block, key, false);
                int outPos = pos << 1;
                out[outPos] = block[0];
                out[outPos + 1] = block[1];
                out[outPos + 2] = block[2];
                out[outPos + 3] = block[3];
            }
            return new String(out, 0, length);
        }
    }

    public static final class PackedDecoder extends StringPack {
        public static int index = 1;
        public static int[] keySchedule = {};

        public PackedDecoder(String first, String third) {
            super(first, decodeBlocks(new int[]{}, 4).intern(), third, decodeBlocks(new int[]{}, 8).intern(), (byte) 0);
        }

        public static String decodeBlocks(int[] data, int length) {
            int nextIndex = index + 79;
            int wrappedIndex = nextIndex % 128;
            int parity = nextIndex % 2;
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] key = keySchedule.clone();
            for (int pos = 0; pos < data.length; pos += 2) {
                int loopIndex = index + 89;
                int loopWrapped = loopIndex % 128;
                int loopParity = loopIndex % 2;
                // Each pair of ints holds four 16-bit chars
                block[0] = (char) (data[pos] >> 16);
                block[1] = (char) data[pos];
                int nextPos = pos + 1;
                block[2] = (char) (data[nextPos] >> 16);
                block[3] = (char) data[nextPos];
                BlockCipher.transform(block, key, false);
                int outPos = pos << 1;
                out[outPos] = block[0];
                out[outPos + 1] = block[1];
                out[outPos + 2] = block[2];
                out[outPos + 3] = block[3];
            }
            return new String(out, 0, length);
        }
    }

    public static final class OffsetDecoder extends StringPack {
        public static int key = 61;
        public static int index;
        public static int stateIndex = 1;

        public OffsetDecoder(String first, String third) {
            super(first, decodeShifted(2, 179, true, 2, "").intern(), third, decodeShifted(6, 157, true, 6, "").intern(), (byte) 0);
        }

        public static String decodeShifted(int rotation, int offset, boolean reverse, int length, String input) {
            char[] chars = null;
            if (input != null) {
                int nextIndex = stateIndex + 1;
                index = nextIndex % 128;
                int parity = nextIndex % 2;
                chars = input.toCharArray();
                int followingIndex = stateIndex + 71;
                index = followingIndex % 128;
                int followingParity = followingIndex % 2;
            }
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (chars[i] + offset);
                out[i] -= key;
            }
            if (rotation > 0) {
                int nextIndex = index + 107;
                stateIndex = nextIndex % 128;
                int parity = nextIndex % 2;
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, out, split, rotation);
                System.arraycopy(copy, rotation, out, 0, split);
            }
            if (reverse) {
                int nextIndex = stateIndex + 71;
                index = nextIndex % 128;
                int parity = nextIndex % 2;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = out[length - i - 1];
                }
                out = result;
            }
            return new String(out);
        }
    }

    public static final class ReversedDecoder extends StringPack {
        public static int blockIndex;
        public static int stateIndex = 1;
        public static char[] charTable = {};

        public ReversedDecoder(String first, String third) {
            super(first, decodeRotated(true, new int[]{}, "").intern(), third, decodeRotated(true, new int[]{}, "").intern(), (byte) 0);
        }

        public static String decodeRotated(boolean reverse, int[] params, String input) {
            try {
                byte[] bits = input != null ? input.getBytes("") : null;
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] slice = new char[length];
                System.arraycopy(table, offset, slice, 0, length);
                if (bits != null) {
                    int nextIndex = blockIndex + 101;
                    stateIndex = nextIndex % 128;
                    int parity = nextIndex % 2;
                    char[] temp = new char[length];
                    char prev = '\u0000';
                    for (int idx = 0; idx < length; idx++) {
                        int loopIndex = stateIndex + 45;
                        blockIndex = loopIndex % 128;
                        int loopParity = loopIndex % 2;
                        if (bits[idx] == 1) {
                            temp[idx] = (char) ((slice[idx] << 1) + 1 - prev);
                        } else {
                            temp[idx] = (char) ((slice[idx] << 1) - prev);
                        }

                        prev = temp[idx];
                    }

                    slice = temp;
                }

                if (rotation > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(slice, 0, temp, 0, length);
                    int split = length - rotation;
                    System.arraycopy(temp, 0, slice, split, rotation);
                    System.arraycopy(temp, rotation, slice, 0, split);
                }

                if (reverse) {
                    int nextIndex = blockIndex + 69;
                    stateIndex = nextIndex % 128;
                    char[] temp;
                    int idx;
                    if (nextIndex % 2 == 0) {
                        temp = new char[length];
                        idx = 1;
                    } else {
                        temp = new char[length];
                        idx = 0;
                    }
                    for (; idx < length; idx++) {
                        temp[idx] = slice[length - idx - 1];
                    }

                    slice = temp;
                }

                if (shift > 0) {
                    for (int idx = 0; idx < length; idx++) {
                        slice[idx] -= params[2];
                    }
                }

                return new String(slice);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
