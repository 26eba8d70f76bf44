// Stand-in for Realm (io.realm), whose native library does not load on the JVM: the base class of the
// app's stored models. It carries no state; whether an instance is managed (held in the in-memory
// store) is known to the store itself, so Gson and Parceler see no extra fields.
package io.realm;

/**
 * Lacks RealmObject's isManaged, isValid and deleteFromRealm methods.
 */
public abstract class RealmObject implements RealmModel {
}
