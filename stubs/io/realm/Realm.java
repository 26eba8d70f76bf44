// Stand-in for Realm (io.realm), whose native library does not load on the JVM. Realm.init and
// setDefaultConfiguration set up the default realm; every Realm.getDefaultInstance() is a handle on
// one in-memory store per realm name (RealmCache), shared by all handles of the process. Writes
// (insertOrUpdate, RealmResults.deleteAllFromRealm) must run inside executeTransaction, which commits,
// or rolls the store back if the transaction throws. Queries hand back the stored (managed) objects;
// copyFromRealm returns detached deep copies.
package io.realm;

import android.content.Context;

import java.util.List;

public class Realm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmCache cache;
    private boolean closed;

    private Realm(RealmCache cache) {
        this.cache = cache;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized boolean initialized() {
        return applicationContext != null;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(RealmCache.open(configuration));
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkOpen();
        cache.beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (cache.isInTransaction()) {
                cache.cancelTransaction();
            }
            throw e;
        }
        if (cache.isInTransaction()) {
            cache.commitTransaction();
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        cache.checkInTransaction();
        cache.insertOrUpdate(object);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        if (realmObjects == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        return cache.copyFromRealm(realmObjects);
    }

    /**
     * Only this handle closes, and the in-memory store stays. In Realm, getDefaultInstance calls
     * on one thread share a reference-counted instance, and closing it from another thread throws;
     * there is neither here.
     */
    public void close() {
        closed = true;
    }

    RealmCache cache() {
        checkOpen();
        return cache;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
