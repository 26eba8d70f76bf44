// Stand-in for Realm (io.realm), whose native library does not load on the JVM: the schema handed to a
// migration by DynamicRealm.getSchema(). The in-memory store's schema is the model classes
// themselves, so there is nothing to change here; it names the classes stored so far.
package io.realm;

import java.util.Set;

/**
 * Has none of Realm's get, create or remove schema methods.
 */
public class RealmSchema {
    private final Set<String> classNames;

    RealmSchema(Set<String> classNames) {
        this.classNames = classNames;
    }

    @Override
    public String toString() {
        return "RealmSchema" + classNames;
    }
}
