package ads.bridge;

import java.util.ArrayList;
import java.util.List;

public class AdConfig extends Config {
    public static char[] charTable = {};
    public static int charOffset = 83;
    public static boolean decodeFromChars = true;
    public static boolean decodeFromBytes = true;

    public List<Class> classes = new ArrayList<>();
    public List<Class> excluded;
    public Class targetClass;
    public int version;
    public int limit;
    public boolean enabled;

    public AdConfig() {
        this.reset();
    }

    @Override
    public final void reset() {
        super.reset();
        this.targetClass = null;
        this.version = 0;
        this.enabled = true;
        this.classes.clear();
        this.excluded = null;
        this.limit = -1;
    }

    public final Class getTargetClass() {
        return this.targetClass;
    }
    public static Class setTargetClass(AdConfig config, Class targetClass) {
        return config.targetClass = targetClass;
    }
    public final int getVersion() {
        return this.version;
    }
    public static int setVersion(AdConfig config, int version) {
        return config.version = version;
    }
    public final boolean isEnabled() {
        return this.enabled;
    }
    public static boolean setEnabled(AdConfig config, boolean enabled) {
        return config.enabled = enabled;
    }
    public final List<Class> getClasses() {
        return this.classes;
    }
    public static List classesOf(AdConfig config) {
        return config.classes;
    }
    public final List<Class> getExcluded() {
        return this.excluded;
    }
    public static List setExcluded(AdConfig config, List excluded) {
        return config.excluded = excluded;
    }
    public final int getLimit() {
        return this.limit;
    }
    public static int setLimit(AdConfig config, int limit) {
        return config.limit = limit;
    }

    @Override
    public final Object invoke(String method, List<Object> args, CallContext context, EvalContext state) {
        // Method names are kept encoded; the hash narrows the candidate before comparing.
        int index = -1;
        switch (method.hashCode()) {
            case -1459300997:
                if (method.equals(decodeString(null, null, 127, "").intern())) {
                    index = 3;
                }
                break;
            case -1241061379:
                if (method.equals(decodeString(null, null, 127, "").intern())) {
                    index = 2;
                }
                break;
            case -1088102080:
                if (method.equals(decodeString(null, null, 127, "").intern())) {
                    index = 4;
                }
                break;
            case 206689723:
                if (method.equals(decodeString(null, null, 127, "").intern())) {
                    index = 0;
                }
                break;
            case 853613177:
                if (method.equals(decodeString(null, null, 127, "").intern())) {
                    index = 5;
                }
                break;
            case 1891399424:
                if (method.equals(decodeString(null, null, 127, "").intern())) {
                    index = 6;
                }
                break;
            case 1937715060:
                if (method.equals(decodeString(null, null, 127, "").intern())) {
                    index = 1;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0: {
                Class target = ReflectionHelper2.castElement(args, 0, Class.class);
                int version = ReflectionHelper2.castElement(args, 1, Integer.class).intValue();
                boolean enabled = ReflectionHelper2.castElement(args, 2, Boolean.class).booleanValue();
                List clz = ReflectionHelper2.castElement(args, 3, List.class);
                List excluded = ReflectionHelper2.castElement(args, 4, List.class);
                int limit = ReflectionHelper2.castElement(args, 5, Integer.class).intValue();
                int timeout = ReflectionHelper2.castElement(args, 6, Integer.class).intValue();
                int retries = ReflectionHelper2.castElement(args, 7, Integer.class).intValue();
                boolean fail = ReflectionHelper2.castElement(args, 8, Boolean.class).booleanValue();
                int delay = ReflectionHelper2.castElement(args, 9, Integer.class).intValue();
                this.reset();
                this.targetClass = target;
                this.version = version;
                this.enabled = enabled;
                this.classes = clz;
                this.excluded = excluded;
                this.limit = limit;
                super.configure(timeout, retries, fail, delay);
                return null;
            }
            case 1: {
                return this.targetClass;
            }
            case 2: {
                return this.version;
            }
            case 3: {
                return this.enabled;
            }
            case 4: {
                return this.classes;
            }
            case 5: {
                return this.excluded;
            }
            case 6: {
                return this.limit;
            }
            default:
                return super.invoke(method, args, context, state);
        }
    }

    // Maps each code, read back to front, through the char table and subtracts the offset.
    public static String decodeString(String text, int[] codes, int shift, String encoded) {
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            char[] table = charTable;
            int offset = charOffset;
            if (decodeFromBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
                }
                return new String(result);
            }
            if (decodeFromChars) {
                int length = chars.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class AdConfigHandler extends Config.ConfigHandler implements CommandHandler {
        public static char[] decodeTable = {};
        public static long decodeKey = -8647662197463985946L;

        public AdConfig config = new AdConfig();

        @Override
        public final Object dispatch(String method, List<Object> args, CallContext context, EvalContext state) {
            // An unmatched name answers null, as AdPayload's dispatch does.
            while (true) {
                int index;
                switch (method.hashCode()) {
                    case -2020212392:
                        index = method.equals(decodeText(21, '\u26ac', 153).intern()) ? 8 : -1;
                        break;
                    case -600792781:
                        index = method.equals(decodeText(11, '\u81aa', 58).intern()) ? 3 : -1;
                        break;
                    case 94094958:
                        index = method.equals(decodeText(5, '\u14e0', 179).intern()) ? 10 : -1;
                        break;
                    case 108404047:
                        index = method.equals(decodeText(5, '\ue231', 174).intern()) ? 9 : -1;
                        break;
                    case 132643084:
                        index = method.equals(decodeText(21, '\u0000', 37).intern()) ? 2 : -1;
                        break;
                    case 200590504:
                        index = method.equals(decodeText(24, '\u0000', 69).intern()) ? 4 : -1;
                        break;
                    case 387034026:
                        index = method.equals(decodeText(18, '\u9bcf', 135).intern()) ? 7 : -1;
                        break;
                    case 391966482:
                        index = method.equals(decodeText(21, '\u7c32', 93).intern()) ? 5 : -1;
                        break;
                    case 393987200:
                        index = method.equals(decodeText(19, '\u0000', 0).intern()) ? 0 : -1;
                        break;
                    case 1423210564:
                        index = method.equals(decodeText(21, '\u8a8b', 114).intern()) ? 6 : -1;
                        break;
                    case 1773646829:
                        index = method.equals(decodeText(18, '\u0000', 19).intern()) ? 1 : -1;
                        break;
                    default:
                        index = -1;
                        break;
                }
                switch (index) {
                    case 0: {
                        Class target = ReflectionHelper2.castElement(args, 0, Class.class);
                        AdConfig.setTargetClass(this.config, target);
                        return this;
                    }
                    case 1: {
                        List clz = ReflectionHelper2.castElement(args, 0, List.class);
                        AdConfig.setExcluded(this.config, clz);
                        return this;
                    }
                    case 2: {
                        int limit = ReflectionHelper2.castElement(args, 0, Integer.class).intValue();
                        AdConfig.setLimit(this.config, limit);
                        return this;
                    }
                    case 3: {
                        int version = ReflectionHelper2.castElement(args, 0, Integer.class).intValue();
                        AdConfig.setVersion(this.config, version);
                        return this;
                    }
                    case 4: {
                        boolean enabled = ReflectionHelper2.castElement(args, 0, Boolean.class).booleanValue();
                        AdConfig.setEnabled(this.config, enabled);
                        return this;
                    }
                    case 5: {
                        int flags = ReflectionHelper2.castElement(args, 0, Integer.class).intValue();
                        Config target = this.config;
                        target.flags = flags | target.flags;
                        return this;
                    }
                    case 6: {
                        int flags = ReflectionHelper2.castElement(args, 0, Integer.class).intValue();
                        Config target = this.config;
                        target.extraFlags = flags | target.extraFlags;
                        return this;
                    }
                    case 7: {
                        boolean enabled = ReflectionHelper2.castElement(args, 0, Boolean.class).booleanValue();
                        int value = args.size() > 1 ? ReflectionHelper2.castElement(args, 1, Integer.class).intValue() : -1;
                        Config target = this.config;
                        target.optionEnabled = enabled;
                        target.optionValue = value;
                        return this;
                    }
                    case 8: {
                        Class clz = ReflectionHelper2.castElement(args, 0, Class.class);
                        AdConfig.classesOf(this.config).add(clz);
                        return this;
                    }
                    case 9: {
                        this.config.reset();
                        return this;
                    }
                    case 10:
                        return this.config;
                    default:
                        return null;
                }
            }
        }

        // XORs a slice of the table with the key and a position-scaled long key.
        public static String decodeText(int n, char key, int n2) {
            char[] cArray = new char[n];
            for (int i = 0; i < n; i++) {
                cArray[i] = (char) (decodeTable[n2 + i] ^ i * decodeKey ^ key);
            }
            return new String(cArray);
        }
    }
}
