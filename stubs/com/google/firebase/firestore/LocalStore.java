// Part of the Firestore stand-in (firebase-firestore is not served): the documents, loaded from the
// JSON file that the system property "firestore.data" names (default stubs/data/firestore.json),
// shaped {"collection": {"documentId": {"field": value}}}; a {"seconds": n} map is a Timestamp, and a
// relative "file:" URL (as a sticker's downloadUrl into the Storage stand-in's folder) is made absolute.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.Timestamp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads the JSON file once into memory and never writes back, unlike Firestore, which keeps writes
 * on its backend; update changes the live map and reposts each snapshot listener on that
 * collection.
 */
final class LocalStore {
    final Map<String, Map<String, Map<String, Object>>> collections;
    final List<Query.Registration> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    LocalStore(String path) {
        try (Reader reader = new FileReader(path)) {
            Map<String, Map<String, Map<String, Object>>> read = new Gson().fromJson(reader,
                    new TypeToken<LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Object>>>>() {}.getType());
            collections = read == null ? new LinkedHashMap<>() : read;
            File folder = new File(path).getAbsoluteFile().getParentFile();
            for (Map<String, Map<String, Object>> docs : collections.values()) {
                for (Map<String, Object> doc : docs.values()) {
                    doc.replaceAll((field, value) -> value instanceof String && ((String) value).startsWith("file:") && !((String) value).startsWith("file:/")
                            ? new File(folder, ((String) value).substring(5)).toURI().toString() : value);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Firestore data not readable: " + path, e);
        }
    }

    synchronized Map<String, Object> read(String collection, String id) {
        Map<String, Map<String, Object>> docs = collections.get(collection);
        return docs == null ? null : docs.get(id);
    }

    synchronized Map<String, Map<String, Object>> documents(String collection) {
        Map<String, Map<String, Object>> docs = collections.get(collection);
        return docs == null ? new LinkedHashMap<>() : new LinkedHashMap<>(docs);
    }

    void update(String collection, String id, String field, Object value) {
        synchronized (this) {
            Map<String, Object> doc = read(collection, id);
            if (doc == null) {
                // Throws here, where Firestore's update instead fails its task with a NOT_FOUND
                // FirebaseFirestoreException.
                throw new IllegalStateException("No document to update: " + collection + "/" + id);
            }
            doc.put(field, value);
        }
        for (Query.Registration registration : listeners) {
            if (registration.query.collection.equals(collection)) {
                post(registration);
            }
        }
    }

    void post(Query.Registration registration) {
        mainHandler.post(() -> {
            if (listeners.contains(registration)) {
                registration.listener.onEvent(registration.query.run(), null);
            }
        });
    }

    /** Maps document fields onto a new T through its setters or public fields; @Exclude keeps a property out. */
    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                String name = entry.getKey();
                String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                Field field = field(type, name);
                if ((field != null && field.isAnnotationPresent(Exclude.class))
                        || excluded(type, "get" + suffix) || excluded(type, "is" + suffix)) {
                    continue;
                }
                Method setter = null;
                for (Method method : type.getMethods()) {
                    if (method.getName().equals("set" + suffix) && method.getParameterCount() == 1) {
                        setter = method;
                    }
                }
                if (setter != null && !setter.isAnnotationPresent(Exclude.class)) {
                    Object value = convert(entry.getValue(), setter.getGenericParameterTypes()[0]);
                    if (value != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(object, value);
                    }
                } else if (setter == null && field != null && Modifier.isPublic(field.getModifiers())) {
                    Object value = convert(entry.getValue(), field.getGenericType());
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(object, value);
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not map to " + type.getName(), e);
        }
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    private static boolean excluded(Class<?> type, String getter) {
        try {
            return type.getMethod(getter).isAnnotationPresent(Exclude.class);
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    static Object convert(Object value, Type target) {
        Class<?> raw = target instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) target).getRawType() : (Class<?>) target;
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            // Firestore's mapper does not turn a number into a Timestamp; here it becomes whole
            // seconds.
            if (raw == Timestamp.class) return new Timestamp(n.longValue(), 0);
            return raw == Object.class ? n : null;
        }
        if (raw == Timestamp.class && value instanceof Map) {
            Number seconds = (Number) ((Map<?, ?>) value).get("seconds");
            return new Timestamp(seconds == null ? 0 : seconds.longValue(), 0);
        }
        if (value instanceof List && List.class.isAssignableFrom(raw)) {
            Type item = target instanceof ParameterizedType
                    ? ((ParameterizedType) target).getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (Object element : (List<?>) value) {
                list.add(convert(element, item));
            }
            return list;
        }
        if (value instanceof Map && !Map.class.isAssignableFrom(raw) && raw != Object.class) {
            @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) value;
            return toObject(map, raw);
        }
        // A value of the wrong type gives null here rather than the exception Firestore's toObject
        // throws.
        return raw.isInstance(value) || raw.isPrimitive() ? value : null;
    }

    /** Numbers as Firestore stores them: whole numbers are Long, others Double. */
    static Object stored(Object value) {
        // Gson reads every JSON number as Double, so a whole Double becomes Long, even one
        // Firestore would keep as a double, such as 2.0.
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
            return ((Double) value).longValue();
        }
        return value;
    }
}
