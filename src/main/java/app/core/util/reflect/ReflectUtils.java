package app.core.util.reflect;

import ads.bridge.LogHelper2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectUtils {


    public static Class loadClass(String className, boolean logError) {

        try {
            return Class.forName(className);
        } catch (Throwable t) {
            if (logError) LogHelper2.logError(decodeString(true, new int[]{}, "").intern(),
                    decodeString(false, new int[]{}, "").intern() + className
                            + decodeString(false, new int[]{}, "").intern(), t);
        }
        return null;
    }

    public static Map<MethodKey, Method> methodCache = new ConcurrentHashMap<>();

    public static Method findMethod(Object object, String name, List<Object> args) {
        return findMatchingMethod(object.getClass(), name, args, false);
    }

    public static Method resolveMethod(Object object, String name, List<Object> args) {

        Method m = null;

        MethodKey key = new MethodKey(object, name, argTypes(args));
        Method cachedMethod = methodCache.get(key);
        if (cachedMethod != null) {
            if (argsMatch(cachedMethod.getParameterTypes(), args)) {
                return cachedMethod;
            } else {
                LogHelper2.logError(decodeString(true, new int[]{}, "").intern(),
                        decodeString(false, new int[]{}, "").intern() + key, null);
            }
        }

        if (object instanceof Class) {
            m = findMatchingMethod((Class) object, name, args, true);
            if (m == null) {
                m = findMethod(Class.class, name, args);
            }
        } else {
            m = findMethod(object, name, args);
        }

        if (m != null) {
            methodCache.put(key, m);
        }

        return m;
    }

    public static Object createInstance(Class clazz, List<Object> args) throws Exception {
        Constructor<?> cons = null;

        for (Constructor<?> constructor : clazz.getConstructors()) {
            if (constructor.getParameterTypes().length == args.size()) {
                if (argsMatch(constructor.getParameterTypes(), args)) {
                    cons = constructor;
                    break;
                }
            }
        }

        return cons.newInstance(args.toArray());
    }

    public static Object instantiate(Class clazz, List<Object> args, Class... classTypes) throws Exception {
        Constructor<?> c = clazz.getConstructor(classTypes);
        return c.newInstance(args.toArray());
    }

    public static List<Class> argTypes(List<Object> args) {
        List<Class> argTypes = new ArrayList<>();
        for (Object arg : args) {
            if (arg == null) {
                argTypes.add(Object.class);
            } else {
                argTypes.add(arg.getClass());
            }
        }
        return argTypes;
    }

    public static Method findMatchingMethod(Class clazz, String name, List<Object> args, boolean staticsOnly) {
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(name)) {
                if (method.getParameterTypes().length == args.size()) {
                    // a static lookup takes only static methods; an instance may call either kind
                    if (!staticsOnly || Modifier.isStatic(method.getModifiers())) {
                        if (argsMatch(method.getParameterTypes(), args)) {
                            return method;
                        }
                    }
                }
            }
        }
        return null;
    }


    public static boolean argsMatch(Class[] parameterTypes, List<Object> args) {
        for (int i = 0; i < parameterTypes.length; i++) {
            Object arg = args.get(i);
            if (arg == null) {
                // we will accept nulls for any Object
                if (Object.class.isAssignableFrom(parameterTypes[i])) {
                    continue;
                } else {
                    return false;
                }
            }

            if (!isAssignable(parameterTypes[i], arg)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAssignable(Class class1, Object val) {
        Class class2 = val.getClass();

        // primitive parameters accept their boxed type and narrower boxed numeric types

        if (class1.isAssignableFrom(byte.class) && class2.isAssignableFrom(Byte.class)) return true;
        if (class1.isAssignableFrom(short.class) && class2.isAssignableFrom(Short.class)) return true;
        if (class1.isAssignableFrom(short.class) && class2.isAssignableFrom(Byte.class)) return true;
        if (class1.isAssignableFrom(int.class) && class2.isAssignableFrom(Integer.class)) return true;
        if (class1.isAssignableFrom(int.class) && class2.isAssignableFrom(Short.class)) return true;
        if (class1.isAssignableFrom(int.class) && class2.isAssignableFrom(Byte.class)) return true;
        if (class1.isAssignableFrom(long.class) && class2.isAssignableFrom(Long.class)) return true;
        if (class1.isAssignableFrom(long.class) && class2.isAssignableFrom(Integer.class)) return true;
        if (class1.isAssignableFrom(long.class) && class2.isAssignableFrom(Short.class)) return true;
        if (class1.isAssignableFrom(long.class) && class2.isAssignableFrom(Byte.class)) return true;
        if (class1.isAssignableFrom(float.class) && class2.isAssignableFrom(Float.class)) return true;
        if (class1.isAssignableFrom(float.class) && class2.isAssignableFrom(Long.class)) return true;
        if (class1.isAssignableFrom(float.class) && class2.isAssignableFrom(Integer.class)) return true;
        if (class1.isAssignableFrom(float.class) && class2.isAssignableFrom(Short.class)) return true;
        if (class1.isAssignableFrom(float.class) && class2.isAssignableFrom(Byte.class)) return true;
        if (class1.isAssignableFrom(double.class) && class2.isAssignableFrom(Double.class)) return true;
        if (class1.isAssignableFrom(double.class) && class2.isAssignableFrom(Float.class)) return true;
        if (class1.isAssignableFrom(double.class) && class2.isAssignableFrom(Long.class)) return true;
        if (class1.isAssignableFrom(double.class) && class2.isAssignableFrom(Integer.class)) return true;
        if (class1.isAssignableFrom(double.class) && class2.isAssignableFrom(Short.class)) return true;
        if (class1.isAssignableFrom(double.class) && class2.isAssignableFrom(Byte.class)) return true;
        if (class1.isAssignableFrom(boolean.class) && class2.isAssignableFrom(Boolean.class)) return true;

        if (class1 != null && class1.isAssignableFrom(class2)) return true;

        return false;
    }

    public static Field[] concatFields(Field[] a, Field[] b) {
        int aLen = a.length;
        int bLen = b.length;
        Field[] c = new Field[aLen + bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }

    public static Method[] concatMethods(Method[] a, Method[] b) {
        int aLen = a.length;
        int bLen = b.length;
        Method[] c = new Method[aLen + bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }

    public static boolean isInPackages(Class clazz, List<String> packages) {
        if (clazz == null) return false;
        if (packages == null || packages.isEmpty()) return true;
        for (String pkg : packages) {
            // an empty entry matches classes in the default package
            if ((pkg.equals("") && (clazz.getPackage() == null || clazz.getPackage().getName().equals("")))
                    || (!pkg.equals("") && clazz.getName().startsWith(pkg))) {
                return true;
            }
        }

        // are we in same package as us?
        if (!ReflectUtils.class.getName().startsWith(decodeString(false, new int[]{}, "").intern())) {
            if (ReflectUtils.class.getPackage() == null && clazz.getPackage() == null) {
                return true;
            }
            if (ReflectUtils.class.getPackage() != null && ReflectUtils.class.getPackage().equals(clazz.getPackage())) {
                return true;
            }
        }

        return false;
    }

    public static Method lookupMethod(Object javaObject, String name, List<Class> argTypes) {
        try {
            Class[] classArray = new Class[argTypes.size()];
            for (int i = 0; i < argTypes.size(); i++) {
                classArray[i] = argTypes.get(i);
            }

            if (javaObject instanceof Class) {
                try {
                    return ((Class) javaObject).getMethod(name, classArray);
                } catch (NoSuchMethodException e) {
                    // fall through
                }
                return Class.class.getMethod(name, classArray);
            }
            return javaObject.getClass().getMethod(name, classArray);
        } catch (NoSuchMethodException nsme) {
            LogHelper2.logError(decodeString(true, new int[]{}, "").intern(),
                    decodeString(false, new int[]{}, "\u0001\u0001\u0001\u0001").intern() + name
                            + decodeString(false, new int[]{}, "").intern() + javaObject, nsme);
        }
        return null;
    }

    public static char[] charBuffer;

    static {
        initCharBuffer();
    }

    public static void initCharBuffer() {
        charBuffer = new char[]{};
    }


    public final static class MethodKey {
        public String name;
        public Class type;
        public List<Class> paramTypes;

        public static byte[] byteTable = {};
        public static int charBase = 954471272;
        public static int shiftBase = 109;
        public static int offsetBase = 552179611;
        public static short[] shortTable;


        public MethodKey(Object javaObject, String name, List<Class> paramTypes) {
            if (javaObject instanceof Class) {
                this.type = (Class) javaObject;
            } else {
                this.type = javaObject.getClass();
            }
            this.name = name;
            this.paramTypes = paramTypes;
        }

        @Override
        public final boolean equals(Object that) {
            if (this == that)
                return true;
            if (that == null || getClass() != that.getClass()) return false;

            MethodKey other = (MethodKey) that;

            if (!type.equals(other.type)) return false;
            if (!this.name.equals(other.name)) return false;
            return this.paramTypes.equals(other.paramTypes);
        }

        @Override
        public final int hashCode() {
            int result = type.hashCode();
            result = 31 * result + name.hashCode();
            result = 31 * result + paramTypes.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return new StringBuilder()
                    .append(unpackString((byte) 8, -92, -954471195, (short) 0, -552179611).intern())
                    .append(unpackString((byte) 74, -96, -954471163, (short) 0, -552179595).intern())
                    .append(type)
                    .append(unpackString((byte) -39, -94, -954471228, (short) 0, -552179583).intern())
                    .append(name)
                    .append('\'')
                    .append(unpackString((byte) -100, -95, -954471228, (short) 0, -552179569).intern())
                    .append(paramTypes)
                    .append('}')
                    .toString();
        }

        public static String unpackString(byte keyVector, int delta, int base, short deltaLengthOffset, int index) {
            StringBuilder builder = new StringBuilder();

            int actualLength = delta + shiftBase;
            boolean longForm = actualLength == -1;
            if (longForm) {
                // length is stored in the table
                if (byteTable != null) {
                    actualLength = (byte) (byteTable[index + offsetBase] + shiftBase);
                } else {
                    actualLength = (short) (shortTable[index + offsetBase] + shiftBase);
                }
            }

            if (actualLength > 0) {
                int arrayPosition = (index + actualLength - 2) + offsetBase + (longForm ? 1 : 0);
                char previousValue = (char) (base + charBase);
                builder.append(previousValue);

                for (int i = 1; i < actualLength; i++) {
                    short step;
                    if (byteTable != null) {
                        step = (byte) (byteTable[arrayPosition] + deltaLengthOffset);
                    } else {
                        step = (short) (shortTable[arrayPosition] + deltaLengthOffset);
                    }
                    arrayPosition--;
                    previousValue += step ^ keyVector;
                    builder.append(previousValue);
                }
            }
            return builder.toString();
        }
    }


    public static String decodeString(boolean reverse, int params[], String src) {
        try {
            byte[] chars = src != null ? src.getBytes("") : null;

            int index = params[0];
            int length = params[1];
            int delta = params[2];
            int rotate = params[3];


            char[] outBuffer = new char[length];
            System.arraycopy(charBuffer, index, outBuffer, 0, length);

            if (chars != null) {
                char previousChar = 0;
                char[] xoredOutBuffer = new char[length];
                for (int i = 0; i < xoredOutBuffer.length; i++) {
                    if (chars[i] == 1) {
                        xoredOutBuffer[i] = (char) ((outBuffer[i] << 1) + 1 - previousChar);
                    } else {
                        xoredOutBuffer[i] = (char) ((outBuffer[i] << 1) - previousChar);
                    }
                    previousChar = xoredOutBuffer[i];
                }
                outBuffer = xoredOutBuffer;
            }

            if (rotate > 0) {
                char tmp[] = new char[length];
                System.arraycopy(outBuffer, 0, tmp, 0, length);
                System.arraycopy(tmp, 0, outBuffer, length - rotate, rotate);
                System.arraycopy(tmp, rotate, outBuffer, 0, length - rotate);
            }

            if (reverse) {
                char tmp[] = new char[length];
                for (int i = 0; i < length; i++) {
                    tmp[i] = outBuffer[length - i - 1];
                }
                outBuffer = tmp;
            }

            if (delta > 0) {
                for (int i = 0; i < length; i++) {
                    outBuffer[i] -= params[2];
                }
            }


            return new String(outBuffer);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
