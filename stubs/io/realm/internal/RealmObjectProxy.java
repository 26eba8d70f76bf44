// Stand-in for Realm (io.realm), whose native library does not load on the JVM: the interface of
// Realm's generated proxy subclasses. The in-memory store keeps plain model instances and makes no
// proxies, so nothing implements it; the models' constructors only test for it.
package io.realm.internal;

/**
 * Declares only realm$injectObjectContext; Realm's interface also has realmGet$proxyState.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
