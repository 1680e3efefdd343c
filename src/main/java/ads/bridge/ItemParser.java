package ads.bridge;

import java.util.List;

import org.json.JSONObject;

/**
 * Parses JSON values one by one, turning each string value into an {@link Operand}.
 * <p>
 * It is passed as the {@link JsonUtils.JsonConverter} of
 * {@code JsonUtils.mapObject}. Each string value is first tokenized by {@code ConfigLookup.lookup},
 * then compiled into an expression tree by {@link ExpressionParser#parseExpression(List)};
 * when parsing fails, the error is logged and {@code null} returned.
 */
public final class ItemParser implements JsonUtils.JsonConverter<Object> {
    public RemoteConfig2 config;
    public static char[] table = new char[0];
    public static char key = '\u0004';
    public static int counter = 1;
    public static int guardState;

    public ItemParser(RemoteConfig2 config) {
        super();
        this.config = config;
    }

    @Override
    public final Object convert(JSONObject items, String key) {
        Operand expression;
        try {
            String name = RemoteConfig2.nameOf(this.config);
            String source = items.optString(key);
            List<ConfigEntry> tokens = ConfigLookup.lookup(name, source, source);
            expression = new ExpressionParser(name, source).parseExpression(tokens);
        }
        catch(Throwable throwable) {
            LogHelper2.logError(RemoteConfig2.nameOf(this.config), ItemParser.decodeText((byte)49, "", 14).intern() + key + ItemParser.decodeText((byte)59, "", 8).intern() + items.optString(key), throwable);
            return null;
        }
        int check = ItemParser.counter + 45;
        ItemParser.guardState = check % 128;
        if (check % 2 != 0) {
            // The obfuscator's counter throws NullPointerException when odd.
            ((Object) null).hashCode();
        }
        return expression;
    }

    public static String decodeText(byte b, String sNullable, int v) {
        char[] chars = null;
        if(sNullable != null) {
            int step = ItemParser.guardState + 7;
            ItemParser.counter = step % 128;
            chars = sNullable.toCharArray();
            if (step % 2 == 0) {
                // The obfuscator's counter throws ArithmeticException when even.
                int trap = 85 / 0;
            }
        }
        char[] chars1 = ItemParser.table;
        char c = ItemParser.key;
        char[] chars2 = new char[v];
        int i = 0;
        if(v % 2 != 0) {
            v--;
            chars2[v] = (char)(chars[v] - b);
        }
        if(v > 1) {
            for(; i < v; i += 2) {
                int check = ItemParser.counter + 87;
                ItemParser.guardState = check % 128;
                char c1 = chars[i];
                char c2;
                if (check % 2 != 0) {
                    c2 = chars[i * 0];
                } else {
                    c2 = chars[i + 1];
                }
                if(c1 == c2) {
                    chars2[i] = (char)(c1 - b);
                    chars2[i + 1] = (char)(c2 - b);
                    continue;
                }
                int iJ = ModMath.quotient(c1, c);
                int iK = ModMath.modulo(c1, c);
                int iJ1 = ModMath.quotient(c2, c);
                int iK1 = ModMath.modulo(c2, c);
                if(iK == iK1) {
                    int iJ2 = ModMath.previousIndex(iJ, c);
                    int iJ3 = ModMath.previousIndex(iJ1, c);
                    int iL = ModMath.linearIndex(iJ2, iK, c);
                    int iL1 = ModMath.linearIndex(iJ3, iK1, c);
                    chars2[i] = chars1[iL];
                    chars2[i + 1] = chars1[iL1];
                }
                else if(iJ != iJ1) {
                    int iL4 = ModMath.linearIndex(iJ, iK1, c);
                    int iL5 = ModMath.linearIndex(iJ1, iK, c);
                    chars2[i] = chars1[iL4];
                    chars2[i + 1] = chars1[iL5];
                }
                else {
                    int iW = ModMath.previousIndex(iK, c);
                    int iW1 = ModMath.previousIndex(iK1, c);
                    int iL2 = ModMath.linearIndex(iJ, iW, c);
                    int iL3 = ModMath.linearIndex(iJ1, iW1, c);
                    chars2[i] = chars1[iL2];
                    chars2[i + 1] = chars1[iL3];
                }
            }
        }
        return new String(chars2);
    }
}
