// Stand-in for Realm (io.realm), whose native library does not load on the JVM: the in-memory store
// behind every Realm handle of one realm name. It keeps one table (a list of stored model instances)
// per model class, the schema version (running the configuration's RealmMigration when it rises),
// and the write transaction with a snapshot for rollback. Storing copies an object graph in
// (RealmModel fields and RealmList elements become stored objects of their own class; a @PrimaryKey
// match is updated in place); copyFromRealm copies a graph out into detached objects. Static and
// transient fields are not persisted, as in Realm.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * One instance per realm name lives in the static CACHES map for the rest of the process. Its
 * synchronized methods guard the tables, the schema version and the transaction state.
 * beginTransaction snapshots each table's row list and every persisted field value of every row,
 * keyed by object identity; cancelTransaction puts those lists and values back, so rows added in
 * the transaction disappear and changed rows get their old values. The persisted fields of each
 * class are found by reflection once and kept in FIELDS.
 */
final class RealmCache {
    private static final Map<String, RealmCache> CACHES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private long schemaVersion = -1;

    private boolean inTransaction;
    private Map<Class<?>, List<Object>> snapshotTables;
    private IdentityHashMap<Object, Object[]> snapshotValues;

    private RealmCache() {
    }

    static RealmCache open(RealmConfiguration configuration) {
        RealmCache cache;
        synchronized (CACHES) {
            cache = CACHES.get(configuration.name);
            if (cache == null) {
                cache = new RealmCache();
                CACHES.put(configuration.name, cache);
            }
        }
        cache.checkSchemaVersion(configuration);
        return cache;
    }

    private synchronized void checkSchemaVersion(RealmConfiguration configuration) {
        long newVersion = configuration.schemaVersion;
        if (schemaVersion < 0 || schemaVersion == newVersion) {
            schemaVersion = newVersion;
            return;
        }
        if (newVersion < schemaVersion) {
            throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.",
                    newVersion, schemaVersion));
        }
        if (configuration.migration != null) {
            beginTransaction();
            try {
                configuration.migration.migrate(new DynamicRealm(this), schemaVersion, newVersion);
            } catch (RuntimeException | Error e) {
                cancelTransaction();
                throw e;
            }
            commitTransaction();
        }
        schemaVersion = newVersion;
    }

    /**
     * Lists only classes whose table was made by an earlier store, in the order they were first
     * stored. Realm's schema lists every model class, whether or not any object of it was ever
     * stored.
     */
    synchronized Set<String> classNames() {
        Set<String> names = new LinkedHashSet<>();
        for (Class<?> clazz : tables.keySet()) {
            names.add(clazz.getSimpleName());
        }
        return names;
    }

    // ---- transactions ----

    synchronized boolean isInTransaction() {
        return inTransaction;
    }

    synchronized void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        snapshotTables = new LinkedHashMap<>();
        snapshotValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            snapshotTables.put(table.getKey(), new ArrayList<>(table.getValue()));
            List<Field> fields = fields(table.getKey());
            for (Object row : table.getValue()) {
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = get(fields.get(i), row);
                }
                snapshotValues.put(row, values);
            }
        }
        inTransaction = true;
    }

    synchronized void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        snapshotTables = null;
        snapshotValues = null;
    }

    synchronized void cancelTransaction() {
        checkInTransaction();
        tables.clear();
        tables.putAll(snapshotTables);
        for (Map.Entry<Object, Object[]> saved : snapshotValues.entrySet()) {
            List<Field> fields = fields(saved.getKey().getClass());
            for (int i = 0; i < fields.size(); i++) {
                set(fields.get(i), saved.getKey(), saved.getValue()[i]);
            }
        }
        inTransaction = false;
        snapshotTables = null;
        snapshotValues = null;
    }

    synchronized void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- reads ----

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> clazz) {
        List<Object> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
    }

    synchronized boolean isManaged(Object object) {
        List<Object> table = tables.get(object.getClass());
        if (table != null) {
            for (Object row : table) {
                if (row == object) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- writes ----

    synchronized void insertOrUpdate(Object object) {
        copyIn(object, new IdentityHashMap<>());
    }

    synchronized void delete(List<?> rows) {
        for (Object row : rows) {
            List<Object> table = tables.get(row.getClass());
            if (table != null) {
                for (int i = 0; i < table.size(); i++) {
                    if (table.get(i) == row) {
                        table.remove(i);
                        break;
                    }
                }
            }
        }
    }

    private Object copyIn(Object source, IdentityHashMap<Object, Object> copied) {
        if (isManaged(source)) {
            return source;
        }
        Object done = copied.get(source);
        if (done != null) {
            return done;
        }
        Class<?> clazz = source.getClass();
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        Object target = null;
        Field key = primaryKey(clazz);
        if (key != null) {
            Object keyValue = get(key, source);
            for (Object row : table) {
                if (Objects.equals(get(key, row), keyValue)) {
                    target = row;
                    break;
                }
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            table.add(target);
        }
        copied.put(source, target);
        for (Field field : fields(clazz)) {
            set(field, target, copyValueIn(get(field, source), copied));
        }
        return target;
    }

    private Object copyValueIn(Object value, IdentityHashMap<Object, Object> copied) {
        if (value instanceof RealmModel) {
            return copyIn(value, copied);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValueIn(element, copied));
            }
            return list;
        }
        return value;
    }

    // ---- copies out ----

    synchronized <E> List<E> copyFromRealm(Iterable<E> managed) {
        IdentityHashMap<Object, Object> copied = new IdentityHashMap<>();
        List<E> detached = new ArrayList<>();
        for (E object : managed) {
            if (object == null || !isManaged(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            @SuppressWarnings("unchecked")
            E copy = (E) copyOut(object, copied);
            detached.add(copy);
        }
        return detached;
    }

    private Object copyOut(Object managed, IdentityHashMap<Object, Object> copied) {
        Object done = copied.get(managed);
        if (done != null) {
            return done;
        }
        Object copy = newInstance(managed.getClass());
        copied.put(managed, copy);
        for (Field field : fields(managed.getClass())) {
            set(field, copy, copyValueOut(get(field, managed), copied));
        }
        return copy;
    }

    private Object copyValueOut(Object value, IdentityHashMap<Object, Object> copied) {
        if (value instanceof RealmModel) {
            return copyOut(value, copied);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValueOut(element, copied));
            }
            return list;
        }
        return value;
    }

    // ---- reflection ----

    static List<Field> fields(Class<?> clazz) {
        synchronized (FIELDS) {
            List<Field> fields = FIELDS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                            continue;
                        }
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
                FIELDS.put(clazz, fields);
            }
            return fields;
        }
    }

    static Field persistedField(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A RealmModel needs a no-argument constructor: " + clazz.getName(), e);
        }
    }
}
