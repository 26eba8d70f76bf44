// Stand-in for Realm (io.realm), whose native library does not load on the JVM: the accessor
// interface Realm's annotation processor generates for com.cyvevia.aon.ui.Model.RealmString. It declares
// the realmGet$/realmSet$ methods the model overrides; the in-memory store reads the fields directly.
package io.realm;

public interface com_cyvevia_aon_ui_Model_RealmStringRealmProxyInterface {
    public String realmGet$val();
    public void realmSet$val(String val);
}
