package ads.bridge;

public final class Sequence extends Action2 {
    public static char[] table = {};
    public static int cursorRead;
    public static boolean useTable = true;
    public static boolean useOffset = true;
    public Operand first;
    public Action2 second;
    public static int mask = 290;
    public static int cursorWrite = 1;

    public Sequence(Operand expression, Action2 action) {
        this.first = expression;
        this.second = action;
    }

    @Override
    public final Value evaluate(EvalContext ctx, Scope ref) {
        while (true) {
            boolean truthy = first.evaluate(ctx, ref).isTruthy();
            int flag = 0;
            body: {
                if ((truthy ? 1 : 0) != 0) {
                    int step = cursorWrite + 115;
                    cursorRead = step % 128;
                    Value result;
                    if (step % 2 != 0) {
                        result = second.evaluate(ctx, ref);
                        boolean marked = result.isMarked();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (marked) {
                            break body;
                        }
                    } else {
                        result = second.evaluate(ctx, ref);
                        if ((!result.isMarked() ? 1 : 0) != 1) {
                            break body;
                        }
                    }
                    int next = cursorRead + 89;
                    cursorWrite = next % 128;
                    if (next % 2 == 0) {
                        flag = 1;
                    }
                    if (flag != 1) {
                        if (!result.isEnabled()) {
                            continue;
                        }
                    } else {
                        boolean enabled = result.isEnabled();
                        int choice;
                        try {
                            ((Sequence) null).superHashCode();
                            choice = enabled ? 19 : 56;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (choice != 19) {
                            continue;
                        }
                    }
                    return result;
                }
            }
            return new Value(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int step = cursorWrite + 37;
        cursorRead = step % 128;
        int parity = step % 2;
        int fallback = 85;
        if (parity != 0) {
            int same;
            try {
                int length = ((Object[]) null).length;
                same = this == obj ? 85 : 28;
            } catch (Throwable e) {
                throw e;
            }
            if (same == 85) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class type = obj.getClass();
            if ((Sequence.class != type ? 2 : 45) == 45) {
                Sequence sequence = (Sequence) obj;
                if ((first != null ? 30 : 15) != 15) {
                    int next = cursorWrite + 45;
                    cursorRead = next % 128;
                    parity = next % 2;
                    if (!first.equals(sequence.first)) {
                        return false;
                    }
                } else if (sequence.first != null) {
                    return false;
                }
                if ((second != null ? 98 : fallback) != 98) {
                    return (sequence.second == null ? 0 : 1) == 0;
                }
                int next = cursorRead + 123;
                cursorWrite = next % 128;
                if (next % 2 == 0) {
                    boolean equal = second.equals(sequence.second);
                    try {
                        int length = ((Object[]) null).length;
                        return equal;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return second.equals(sequence.second);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Operand first = this.first;
        int secondHash = 0;
        int firstHash;
        if ((first != null ? 1 : 0) != 1) {
            firstHash = 0;
        } else {
            int step = cursorWrite + 105;
            cursorRead = step % 128;
            if ((step % 2 != 0 ? 82 : 54) != 54) {
                firstHash = this.first.hashCode();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                firstHash = this.first.hashCode();
            }
        }
        int result = firstHash * 31;
        if (second != null) {
            int step = cursorWrite + 123;
            cursorRead = step % 128;
            if ((step % 2 != 0 ? 4 : 84) != 84) {
                secondHash = second.hashCode();
                try {
                    int trap = 15 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                secondHash = second.hashCode();
            }
        } else {
            int step = cursorRead + 109;
            cursorWrite = step % 128;
            int parity = step % 2;
        }
        return result + secondHash;
    }

    @Override
    public final String toString() {
        String text = new StringBuilder().append(decode(null, null, 127, "").intern())
                .append(first).append(decode(null, null, 127, "").intern()).append(second).toString();
        int step = cursorRead + 81;
        cursorWrite = step % 128;
        int parity = step % 2;
        return text;
    }

    // Decodes an obfuscated string through the lookup table.
    public static String decode(String chars, int[] codes, int shift, String bytes) {
        try {
            Object source = chars;
            byte[] byteData = (byte[]) (bytes != null ? bytes.getBytes("ISO-8859-1") : bytes);
            if (chars != null) {
                int step = cursorWrite + 5;
                cursorRead = step % 128;
                int parity = step % 2;
                source = chars.toCharArray();
            }
            char[] charData = (char[]) source;
            char[] table = Sequence.table;
            int mask = Sequence.mask;
            boolean useTable = Sequence.useTable;
            int index = 0;
            if (useTable) {
                int step = cursorRead + 73;
                cursorWrite = step % 128;
                int length;
                char[] result;
                if (step % 2 == 0) {
                    length = byteData.length;
                    result = new char[length];
                    index = 1;
                } else {
                    length = byteData.length;
                    result = new char[length];
                }
                for (; index < length; index++) {
                    int next = cursorRead + 121;
                    cursorWrite = next % 128;
                    int parity = next % 2;
                    result[index] = (char) (table[byteData[length - 1 - index] + shift] - mask);
                }
                return new String(result);
            }
            if ((useOffset ? 49 : 95) != 49) {
                int length = codes.length;
                char[] result = new char[length];
                for (; (index < length ? 99 : 94) == 99; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - shift] - mask);
                }
                return new String(result);
            }
            int step = cursorRead + 67;
            cursorWrite = step % 128;
            int parity = step % 2;
            int length = charData.length;
            char[] result = new char[length];
            while ((index < length ? 15 : 94) == 15) {
                result[index] = (char) (table[charData[length - 1 - index] - shift] - mask);
                index++;
                int next = cursorWrite + 29;
                cursorRead = next % 128;
                parity = next % 2;
            }
            String decoded = new String(result);
            int next = cursorRead + 49;
            cursorWrite = next % 128;
            parity = next % 2;
            return decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
