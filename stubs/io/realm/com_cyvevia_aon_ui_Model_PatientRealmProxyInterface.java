// Stand-in for Realm (io.realm), whose native library does not load on the JVM: the accessor
// interface Realm's annotation processor generates for com.cyvevia.aon.ui.Model.Patient. It declares
// the realmGet$/realmSet$ methods the model overrides; the in-memory store reads the fields directly.
package io.realm;

public interface com_cyvevia_aon_ui_Model_PatientRealmProxyInterface {
    public String realmGet$cardType();
    public String realmGet$companyCode();
    public String realmGet$companyName();
    public String realmGet$effectDateStr();
    public String realmGet$expiryDateStr();
    public String realmGet$generalExcl();
    public String realmGet$hashValue();
    public String realmGet$panelHotlineNo();
    public String realmGet$panelTerms();
    public String realmGet$partnerName();
    public String realmGet$patientBirthDateStr();
    public String realmGet$patientHealthCardIdn();
    public String realmGet$patientName();
    public String realmGet$patientNatlIdn();
    public void realmSet$cardType(String value);
    public void realmSet$companyCode(String value);
    public void realmSet$companyName(String value);
    public void realmSet$effectDateStr(String value);
    public void realmSet$expiryDateStr(String value);
    public void realmSet$generalExcl(String value);
    public void realmSet$hashValue(String value);
    public void realmSet$panelHotlineNo(String value);
    public void realmSet$panelTerms(String value);
    public void realmSet$partnerName(String value);
    public void realmSet$patientBirthDateStr(String value);
    public void realmSet$patientHealthCardIdn(String value);
    public void realmSet$patientName(String value);
    public void realmSet$patientNatlIdn(String value);
}
