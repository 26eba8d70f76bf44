// Stand-in for Realm (io.realm), whose native library does not load on the JVM: the result of
// RealmQuery.findAll, a read-only List of the stored (managed) objects that matched when the query
// ran. deleteAllFromRealm removes those objects from the in-memory store (inside a transaction).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        // A snapshot, whereas Realm's results update as the store changes.
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean deleteAllFromRealm() {
        RealmCache cache = realm.cache();
        if (rows.isEmpty()) {
            return false;
        }
        cache.checkInTransaction();
        cache.delete(rows);
        rows.clear();
        return true;
    }
}
