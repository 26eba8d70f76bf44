// Stand-in for Realm (io.realm), whose native library does not load on the JVM: the migration hook of
// a RealmConfiguration. The in-memory store calls migrate when a realm already opened in this process
// is opened again under a higher schema version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
