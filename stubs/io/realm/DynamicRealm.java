// Stand-in for Realm (io.realm), whose native library does not load on the JVM: the untyped realm a
// RealmMigration receives while the in-memory store moves to a new schema version (the store runs
// the migration inside a write transaction).
package io.realm;

/**
 * Only the schema is offered here; Realm's DynamicRealm also queries and creates objects.
 */
public class DynamicRealm {
    private final RealmCache cache;

    DynamicRealm(RealmCache cache) {
        this.cache = cache;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(cache.classNames());
    }
}
