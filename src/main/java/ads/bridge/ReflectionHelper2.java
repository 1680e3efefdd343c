/*
 * Helpers for reading typed entries from an argument list and resolving functions in a Scope.
 * castElement checks an element's runtime class, findMethod treats an element as a function name
 * for lookupMethod, and collectArgs takes a nested list of further arguments. Error messages are
 * built from strings that decodeString deciphers through PairCipher with the four static keys. As
 * a side effect, the methods advance the shared static counters stateA and stateB modulo 128.
 */
package ads.bridge;

import java.util.ArrayList;
import java.util.List;

public class ReflectionHelper2 {
    public static int stateA = 0;
    public static int stateB = 1;

    /**
     * These four keys go to PairCipher.decipherBlock for every pair; they are public and mutable,
     * so changing any of them changes every deciphered message.
     */
    public static char keyA = '\u1108';
    public static char keyB = '\u066a';
    public static char keyC = '\u25b0';
    public static char keyD = '\u559d';

    /**
     * A null element passes the check and comes back as null. A non-null element whose class is
     * not assignable to clazz raises ClassCastException, with both class names in the message.
     */
    public static <T> T castElement(List<Object> list, int index, Class<T> clazz) {
        int step = stateB + 63;
        stateA = step % 128;
        int parity = step % 2;
        Object element = list.get(index);
        int zero = 0;
        if ((element != null ? 1 : 0) == 1) {
            int checkStep = stateB + 65;
            stateA = checkStep % 128;
            int checkParity = checkStep % 2;
            if ((clazz.isAssignableFrom(element.getClass()) ? 1 : zero) != 1) {
                String msg = decodeString("");
                msg = msg.intern();
                msg += element.getClass().getName();
                String s = decodeString("");
                msg += s.intern();
                msg += clazz.getName();
                throw new ClassCastException(msg);
            }
        }
        int endStep = stateB + 61;
        stateA = endStep % 128;
        if (endStep % 2 != 0) {
            try {
                // Throws a NullPointerException on purpose
                ((ReflectionHelper2) null).superHashCode();
                return (T) element;
            } catch (Throwable e) {
                throw e;
            }
        }
        return (T) element;
    }

    /**
     * The element at index must be a String or null; a non-String raises ClassCastException before
     * any lookup happens.
     */
    public static AdItem findMethod(Scope scope, List<Object> list, int index) throws NoSuchMethodException {
        int step = stateB + 81;
        stateA = step % 128;
        int marker = step % 2 != 0 ? 72 : 24;
        AdItem item = lookupMethod(scope, castElement(list, index, String.class));
        if (marker != 24) {
            try {
                int trap = 51 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return item;
    }

    public static AdItem lookupMethod(Scope scope, String methodName) throws NoSuchMethodException {
        // A null result from scope.findFunction becomes a NoSuchMethodException with the name
        // placed between two deciphered strings; a found item is returned unchanged.
        AdItem am = scope.findFunction(methodName);
        if ((am != null ? 97 : 83) != 97) {
            String lp = decodeString("");
            lp = lp.intern();
            throw new NoSuchMethodException(lp + methodName + decodeString("").intern());
        }
        int step = stateA + 9;
        stateB = step % 128;
        int parity = step % 2;
        int nextStep = stateB + 111;
        stateA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return am;
            } catch (Throwable e) {
                throw e;
            }
        }
        return am;
    }

    /**
     * Returns the list stored at startIndex when there is one, otherwise a new empty ArrayList;
     * for example, ["f", [1, 2]] with startIndex 1 returns [1, 2].
     */
    public static List<Object> collectArgs(List<Object> list, int startIndex) {
        List<Object> result = new ArrayList<>();
        int size = list.size();
        int isList = 0;
        int one = 1;
        if ((size > startIndex ? 1 : 0) == 1) {
            int step = stateB + 109;
            stateA = step % 128;
            int parity = step % 2;
            Object arg = list.get(startIndex);
            if (arg != null) {
                int argStep = stateA + 51;
                stateB = argStep % 128;
                if (argStep % 2 == 0) {
                    boolean assignable = List.class.isAssignableFrom(arg.getClass());
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (assignable) {
                        isList = 1;
                    }
                } else if (List.class.isAssignableFrom(arg.getClass())) {
                    isList = 1;
                }
            } else {
                // A null element counts as a list here, so castElement returns null and the caller
                // gets null rather than an empty list.
                isList = 1;
            }
            // True when isList is nonzero; an element that is not a list leaves the result as the
            // empty list.
            if ((isList == 0 ? 3 : one) != 3) {
                int castStep = stateA + 121;
                stateB = castStep % 128;
                int castParity = castStep % 2;
                result = castElement(list, startIndex, List.class);
                int doneStep = stateA + 57;
                stateB = doneStep % 128;
                int doneParity = doneStep % 2;
            }
        }
        return result;
    }

    // Deciphers the input two chars at a time; the first decoded char holds the length.
    public static String decodeString(String input) {
        Object source = input;
        int step = stateB + 27;
        stateA = step % 128;
        if ((step % 2 != 0 ? 37 : 64) != 37) {
            if (input != null) {
                source = input.toCharArray();
            }
        } else {
            int isNull;
            try {
                int trap = 40 / 0;
                isNull = input != null ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (isNull == 0) {
                source = input.toCharArray();
            }
        }
        // input must be non-null and of even length, since each step reads a char and the char
        // after it.
        char[] inputChars = (char[]) source;
        char[] result = new char[inputChars.length];

        char[] temp = new char[2];
        for (int i = 0; i < inputChars.length; i += 2) {
            int loopStep = stateA + 85;
            stateB = loopStep % 128;
            int loopParity = loopStep % 2;
            temp[0] = inputChars[i];
            int next = i + 1;
            temp[1] = inputChars[next];

            // decipherBlock works on temp in place, so the deciphered pair is read back from it.
            PairCipher.decipherBlock(temp, keyA, keyB, keyC, keyD);

            result[i] = temp[0];
            result[next] = temp[1];
        }

        // The first deciphered char holds the count, which must not exceed length - 1. For
        // example, six deciphered chars starting with 3 return chars 1 to 3 and drop the last two.
        char charCount = result[0];
        return new String(result, 1, charCount);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
