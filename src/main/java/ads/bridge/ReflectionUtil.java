package ads.bridge;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

// Array joins for reflective member lists and the package test of an object trace.
public final class ReflectionUtil {
    private ReflectionUtil() {
    }

    public static Field[] concatFields(Field[] first, Field[] second) {
        Field[] joined = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }

    public static Method[] concatMethods(Method[] first, Method[] second) {
        Method[] joined = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }

    // Whether the class's name starts with one of the package names.
    public static boolean isInPackages(Class type, List<String> packages) {
        if (packages != null) {
            for (String name : packages) {
                if (type.getName().startsWith(name)) {
                    return true;
                }
            }
        }
        return false;
    }
}
