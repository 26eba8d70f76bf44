// Stand-in for Realm (io.realm), whose native library does not load on the JVM: a query over one
// model class of the in-memory store. equalTo conditions (ANDed) compare a field read by reflection;
// findAll/findFirst return the stored (managed) objects that match, in insertion order.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Only the String and Integer forms of equalTo exist here, while Realm also has overloads for
 * other field types and case-insensitive matching. Each query scans the stored objects once, when
 * findAll or findFirst is called, so its results are a fixed snapshot, unlike Realm's results,
 * which update as the data changes.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = field(fieldName);
        if (field.getType() != String.class) {
            throw typeMismatch(fieldName, field, "String");
        }
        fields.add(field);
        values.add(value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        Field field = field(fieldName);
        Class<?> type = field.getType();
        if (!isIntegral(type)) {
            throw typeMismatch(fieldName, field, "Integer");
        }
        if (value == null && type.isPrimitive()) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of class '" + clazz.getSimpleName() + "' is not nullable.");
        }
        fields.add(field);
        values.add(value == null ? null : Long.valueOf(value.longValue()));
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, matches(Integer.MAX_VALUE));
    }

    public E findFirst() {
        List<E> found = matches(1);
        return found.isEmpty() ? null : found.get(0);
    }

    private List<E> matches(int limit) {
        RealmCache cache = realm.cache();
        List<E> found = new ArrayList<>();
        for (E row : cache.rows(clazz)) {
            if (found.size() >= limit) {
                break;
            }
            if (matches(row)) {
                found.add(row);
            }
        }
        return found;
    }

    private boolean matches(E row) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = RealmCache.get(fields.get(i), row);
            if (actual instanceof Number && !(actual instanceof Double) && !(actual instanceof Float)) {
                actual = Long.valueOf(((Number) actual).longValue());
            }
            if (!Objects.equals(actual, values.get(i))) {
                return false;
            }
        }
        return true;
    }

    private Field field(String fieldName) {
        if (fieldName == null) {
            throw new IllegalArgumentException("Non-null 'fieldName' required.");
        }
        Field field = RealmCache.persistedField(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.",
                    fieldName, clazz.getSimpleName()));
        }
        return field;
    }

    private static boolean isIntegral(Class<?> type) {
        return type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class;
    }

    private IllegalArgumentException typeMismatch(String fieldName, Field field, String given) {
        return new IllegalArgumentException(String.format("Invalid query: field '%s' in class '%s' is of type '%s' and cannot be compared with a %s.",
                fieldName, clazz.getSimpleName(), field.getType().getSimpleName(), given));
    }
}
