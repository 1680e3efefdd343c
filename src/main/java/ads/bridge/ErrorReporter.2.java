package ads.bridge;

import java.util.List;

import org.json.JSONObject;

public final class ErrorReporter extends ReflectionHelper2 {
    public static long key = 5579335357659688791L;
    public static int counter;

    public static Object reportError(Scope scope, List<Object> args) {
        String identifier = castElement(args, 0, String.class);
        String errorId = new StringBuilder().append(scope.getIntegrationName()).append(decodeString4("").intern())
                .append(Integer.toHexString(identifier.hashCode())).toString();
        Throwable error = castElement(args, 1, Throwable.class);
        JSONObject extras;
        if ((args.size() > 2 ? 45 : 64) != 64) {
            extras = castElement(args, 2, JSONObject.class);
            int step = counter + 89;
            int stepMod = step % 128;
            int parity = step % 2;
        } else {
            extras = null;
        }
        scope.getAgent().sendErrorForIntegration(scope.getIntegrationName(), identifier, errorId, error, extras);
        int step = counter + 113;
        int stepMod = step % 128;
        int parity = step % 2;
        return null;
    }

    // Decodes an obfuscated string literal.
    public static String decodeString4(String data) {
        Object source = data;
        int step = counter + 5;
        int stepMod = step % 128;
        int parity = step % 2;
        if ((data != null ? 85 : 18) == 85) {
            int nextStep = counter + 107;
            int nextMod = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                source = data.toCharArray();
            } else {
                source = data.toCharArray();
                try {
                    int trap = 64 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        char[] chars = (char[]) source;
        char[] decoded = CharPermuter.permute(key, chars);
        for (int i = 4; (i < decoded.length ? 61 : 79) != 79; i++) {
            int loopStep = counter + 79;
            int loopMod = loopStep % 128;
            int loopParity = loopStep % 2;
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * key);
        }
        return new String(decoded, 4, decoded.length - 4);
    }
}
