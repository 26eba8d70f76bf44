// Stand-in for Realm (io.realm), whose native library does not load on the JVM: the accessor
// interface Realm's annotation processor generates for com.cyvevia.aon.ui.Model.MobileUser. It declares
// the realmGet$/realmSet$ methods the model overrides; the in-memory store reads the fields directly.
package io.realm;

public interface com_cyvevia_aon_ui_Model_MobileUserRealmProxyInterface {
    public int realmGet$accessChangePwd();
    public int realmGet$accessPwdMenu();
    public int realmGet$accessVerifyContact();
    public String realmGet$emailAddr();
    public String realmGet$hashValue();
    public String realmGet$loginChange();
    public String realmGet$mobileNo();
    public int realmGet$userId();
    public void realmSet$accessChangePwd(int accessChangePwd);
    public void realmSet$accessPwdMenu(int accessPwdMenu);
    public void realmSet$accessVerifyContact(int accessVerifyContact);
    public void realmSet$emailAddr(String emailAddr);
    public void realmSet$hashValue(String hashValue);
    public void realmSet$loginChange(String loginChange);
    public void realmSet$mobileNo(String mobileNo);
    public void realmSet$userId(int userId);
}
