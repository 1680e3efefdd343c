package ads.bridge;

import com.soomla.traceback.LogUtils;

public final class LogHelper2 {
    public static char shift = '\u0003';
    public static char[] table = {};

    public static void logInfo(String tag, String payload) {
        LogUtils.LogInfo(LogHelper2.decodeText((byte) 80, "", 4).intern() + tag, payload);
    }

    public static void logError(String context, String payload, Throwable failure) {
        ErrorReporter.logJson(LogHelper2.decodeText((byte) 109, "", 4).intern() + context, payload, Integer.toHexString(payload.hashCode()), failure, null);
    }

    // Decodes pairs of characters through the shared table.
    public static String decodeText(byte offset, String encoded, int length) {
        char[] encodedChars = encoded == null ? null : encoded.toCharArray();
        char[] table = LogHelper2.table;
        char shift = LogHelper2.shift;
        char[] decodedChars = new char[length];
        if (length % 2 != 0) {
            decodedChars[--length] = (char)(encodedChars[length] - offset);
        }
        if (length <= 1) {
            return new String(decodedChars);
        }
        for (int i = 0; i < length; i += 2) {
            char firstEncodedChar = encodedChars[i];
            char secondEncodedChar = encodedChars[i + 1];
            if (firstEncodedChar == secondEncodedChar) {
                decodedChars[i] = (char)(firstEncodedChar - offset);
                decodedChars[i + 1] = (char)(secondEncodedChar - offset);
                continue;
            }
            int firstRow = ModMath.quotient(firstEncodedChar, shift);
            int firstColumn = ModMath.modulo(firstEncodedChar, shift);
            int secondRow = ModMath.quotient(secondEncodedChar, shift);
            int secondColumn = ModMath.modulo(secondEncodedChar, shift);
            if (firstColumn == secondColumn) {
                firstRow = ModMath.previousIndex(firstRow, shift);
                secondRow = ModMath.previousIndex(secondRow, shift);
                int firstIndex = ModMath.linearIndex(firstRow, firstColumn, shift);
                int secondIndex = ModMath.linearIndex(secondRow, secondColumn, shift);
                decodedChars[i] = table[firstIndex];
                decodedChars[i + 1] = table[secondIndex];
                continue;
            }
            if (firstRow == secondRow) {
                firstColumn = ModMath.previousIndex(firstColumn, shift);
                secondColumn = ModMath.previousIndex(secondColumn, shift);
                int firstIndex = ModMath.linearIndex(firstRow, firstColumn, shift);
                int secondIndex = ModMath.linearIndex(secondRow, secondColumn, shift);
                decodedChars[i] = table[firstIndex];
                decodedChars[i + 1] = table[secondIndex];
                continue;
            }
            int firstIndex = ModMath.linearIndex(firstRow, secondColumn, shift);
            int secondIndex = ModMath.linearIndex(secondRow, firstColumn, shift);
            decodedChars[i] = table[firstIndex];
            decodedChars[i + 1] = table[secondIndex];
        }
        return new String(decodedChars);
    }
}
