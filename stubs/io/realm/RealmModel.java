// Stand-in for Realm (io.realm), whose native library does not load on the JVM: the marker interface
// of every class the in-memory store keeps (RealmObject implements it).
package io.realm;

public interface RealmModel {
}
