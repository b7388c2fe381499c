// Part of the stand-in for Firebase Realtime Database (com.google.firebase:firebase-database,
// served by no registry): turns Java values into the JSON-like tree the in-memory database keeps,
// and tree values back into the classes and generic types that snapshots are asked for.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Values {
    /** A seed string's ${property}: read as that system property. */
    private static final java.util.regex.Pattern SETTING = java.util.regex.Pattern.compile("\\$\\{([^}]+)}");
    private Values() {
    }

    /** The database's child order: 32-bit integer keys first, numerically, then the other keys. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asIndex(a);
            Integer ib = asIndex(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    static Integer asIndex(String key) {
        if (key.isEmpty() || key.length() > 11 || (key.length() > 1 && key.charAt(0) == '0')) {
            return null;
        }
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static TreeMap<String, Object> newNode() {
        return new TreeMap<>(KEY_ORDER);
    }

    /** A written value in tree form: maps of non-empty children, Long/Double/String/Boolean leaves, or null. */
    static Object toTree(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof String || value instanceof Boolean) {
            return value;
        }
        // Firebase refuses a Character with a DatabaseException, while here it is written as its
        // one-letter string.
        if (value instanceof Character || value instanceof Enum) {
            return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (value instanceof Double || value instanceof Float) {
                double d = number.doubleValue();
                if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.007199254740992E15) {
                    return (long) d;
                }
                return d;
            }
            return number.longValue();
        }
        if (value instanceof Map) {
            TreeMap<String, Object> node = newNode();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys of any type are turned into strings here, while Firebase throws for a map
                // whose keys are not strings.
                String key = String.valueOf(entry.getKey());
                Paths.checkKey(key);
                Object child = toTree(entry.getValue());
                if (child != null) {
                    node.put(key, child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        // Arrays are written here as 0-based children, just like lists, while Firebase refuses to
        // serialize arrays and asks for a List.
        if (value instanceof Collection || value.getClass().isArray()) {
            List<Object> items = new ArrayList<>();
            if (value instanceof Collection) {
                items.addAll((Collection<?>) value);
            } else {
                int length = java.lang.reflect.Array.getLength(value);
                for (int i = 0; i < length; i++) {
                    items.add(java.lang.reflect.Array.get(value, i));
                }
            }
            TreeMap<String, Object> node = newNode();
            for (int i = 0; i < items.size(); i++) {
                Object child = toTree(items.get(i));
                if (child != null) {
                    node.put(String.valueOf(i), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        return toTree(beanToMap(value));
    }

    private static Map<String, Object> beanToMap(Object bean) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isPublic(mod) && !Modifier.isStatic(mod) && !map.containsKey(field.getName())) {
                    try {
                        map.put(field.getName(), field.get(bean));
                    } catch (IllegalAccessException ignored) {
                        // public field: not reached
                    }
                }
            }
        }
        for (Method method : bean.getClass().getMethods()) {
            String name = method.getName();
            if (method.getParameterTypes().length != 0 || Modifier.isStatic(method.getModifiers())
                    || method.getDeclaringClass() == Object.class) {
                continue;
            }
            String property = null;
            if (name.startsWith("get") && name.length() > 3) {
                property = name.substring(3);
            } else if (name.startsWith("is") && name.length() > 2
                    && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                property = name.substring(2);
            }
            if (property != null) {
                property = Character.toLowerCase(property.charAt(0)) + property.substring(1);
                if (!map.containsKey(property)) {
                    try {
                        map.put(property, method.invoke(bean));
                    } catch (ReflectiveOperationException e) {
                        throw new DatabaseException("Failed to read property " + property, e);
                    }
                }
            }
        }
        return map;
    }

    /** A deep copy of a tree value, so that snapshots do not change with later writes. */
    static Object copy(Object tree) {
        if (tree instanceof Map) {
            TreeMap<String, Object> node = newNode();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) tree).entrySet()) {
                node.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return node;
        }
        return tree;
    }

    /** The plain Java form that getValue() gives: maps, lists for dense 0..n-1 keys, leaves. */
    static Object toPlain(Object tree) {
        if (!(tree instanceof Map)) {
            return tree;
        }
        Map<?, ?> node = (Map<?, ?>) tree;
        // Only keys 0..n-1 with none missing make a list here. Firebase also turns all-integer
        // keys into a list, filling the gaps with null, when the highest key is below twice the
        // child count. So keys 0, 1 and 3 give a map here, but in Firebase they give a four-item
        // list with null at index 2.
        boolean dense = true;
        int expected = 0;
        for (Object key : node.keySet()) {
            Integer index = asIndex((String) key);
            if (index == null || index != expected++) {
                dense = false;
                break;
            }
        }
        if (dense) {
            List<Object> list = new ArrayList<>();
            for (Object child : node.values()) {
                list.add(toPlain(child));
            }
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> entry : node.entrySet()) {
            map.put((String) entry.getKey(), toPlain(entry.getValue()));
        }
        return map;
    }

    /** Converts a tree value into the given class or generic type, as snapshots do. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Object tree, Type type) {
        if (tree == null) {
            return null;
        }
        if (type instanceof WildcardType) {
            Type[] upper = ((WildcardType) type).getUpperBounds();
            return convert(tree, upper.length > 0 ? upper[0] : Object.class);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            Type[] args = parameterized.getActualTypeArguments();
            if (Map.class.isAssignableFrom(raw)) {
                Map<String, Object> map = new HashMap<>();
                for (Map.Entry<String, Object> entry : asNode(tree, raw).entrySet()) {
                    map.put(entry.getKey(), convert(entry.getValue(), args[1]));
                }
                return map;
            }
            if (Collection.class.isAssignableFrom(raw)) {
                List<Object> list = new ArrayList<>();
                for (Object child : asNode(tree, raw).values()) {
                    list.add(convert(child, args[0]));
                }
                return list;
            }
            return convert(tree, raw);
        }
        if (!(type instanceof Class)) {
            return toPlain(tree);
        }
        Class<?> c = (Class<?>) type;
        if (c == Object.class) {
            return toPlain(tree);
        }
        if (c == String.class) {
            if (tree instanceof String) {
                // A seed value's ${property} reads as that setting now (the pictures' server, started after the seed is read).
                return SETTING.matcher((String) tree)
                        .replaceAll(m -> java.util.regex.Matcher.quoteReplacement(System.getProperty(m.group(1), m.group())));
            }
            throw failed(tree, c);
        }
        if (c == Boolean.class || c == boolean.class) {
            if (tree instanceof Boolean) {
                return tree;
            }
            throw failed(tree, c);
        }
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            if (!(tree instanceof Number)) {
                throw failed(tree, c);
            }
            Number n = (Number) tree;
            // Values narrow by plain Java casts here, so a long past the int range wraps silently,
            // while Firebase throws when the value lies outside the 32-bit range.
            if (c == Integer.class || c == int.class) {
                return n.intValue();
            }
            if (c == Long.class || c == long.class) {
                return n.longValue();
            }
            if (c == Double.class || c == double.class) {
                return n.doubleValue();
            }
            if (c == Float.class || c == float.class) {
                return n.floatValue();
            }
            if (c == Short.class || c == short.class) {
                return n.shortValue();
            }
            if (c == Byte.class || c == byte.class) {
                return n.byteValue();
            }
            return n;
        }
        if (c.isEnum()) {
            if (tree instanceof String) {
                return Enum.valueOf((Class) c, (String) tree);
            }
            throw failed(tree, c);
        }
        if (Map.class.isAssignableFrom(c) || Collection.class.isAssignableFrom(c)) {
            Object plain = toPlain(tree);
            if (c.isInstance(plain)) {
                return plain;
            }
            if (Collection.class.isAssignableFrom(c)) {
                return new ArrayList<>(asNode(tree, c).values());
            }
            throw failed(tree, c);
        }
        return toBean(asNode(tree, c), c);
    }

    private static Map<String, Object> asNode(Object tree, Class<?> target) {
        if (tree instanceof Map) {
            return (Map<String, Object>) tree;
        }
        throw failed(tree, target);
    }

    private static DatabaseException failed(Object tree, Class<?> target) {
        return new DatabaseException("Failed to convert value of type " + tree.getClass().getName()
                + " to " + target.getName());
    }

    private static Object toBean(Map<String, Object> node, Class<?> c) {
        Object bean;
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + c.getName()
                    + " does not define a no-argument constructor.", e);
        }
        for (Map.Entry<String, Object> entry : node.entrySet()) {
            String key = entry.getKey();
            String setterName = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
            boolean done = false;
            for (Method method : c.getMethods()) {
                if (method.getName().equals(setterName) && method.getParameterTypes().length == 1) {
                    try {
                        method.invoke(bean, convert(entry.getValue(), method.getGenericParameterTypes()[0]));
                    } catch (ReflectiveOperationException e) {
                        throw new DatabaseException("Failed to set property " + key, e);
                    }
                    done = true;
                    break;
                }
            }
            if (done) {
                continue;
            }
            // When neither a setter nor a field is found, the key is dropped without notice.
            // Firebase logs a warning naming the property and the class, unless the class is
            // marked to ignore or to throw on extra properties.
            for (Class<?> k = c; k != null && k != Object.class && !done; k = k.getSuperclass()) {
                try {
                    Field field = k.getDeclaredField(key);
                    if (Modifier.isStatic(field.getModifiers())) {
                        break;
                    }
                    field.setAccessible(true);
                    field.set(bean, convert(entry.getValue(), field.getGenericType()));
                    done = true;
                } catch (NoSuchFieldException ignored) {
                    // look in the superclass
                } catch (IllegalAccessException e) {
                    throw new DatabaseException("Failed to set field " + key, e);
                }
            }
        }
        return bean;
    }
}
