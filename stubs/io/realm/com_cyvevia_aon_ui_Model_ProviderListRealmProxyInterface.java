// Stand-in for Realm (io.realm), whose native library does not load on the JVM: the accessor
// interface Realm's annotation processor generates for com.cyvevia.aon.ui.Model.ProviderList. It declares
// the realmGet$/realmSet$ methods the model overrides; the in-memory store reads the fields directly.
package io.realm;

public interface com_cyvevia_aon_ui_Model_ProviderListRealmProxyInterface {
    public String realmGet$cntryId();
    public String realmGet$htmlFormattedOper();
    public Boolean realmGet$isSelected();
    public String realmGet$km();
    public String realmGet$providerAddr();
    public String realmGet$providerCode();
    public double realmGet$providerDst();
    public double realmGet$providerLat();
    public double realmGet$providerLng();
    public String realmGet$providerName();
    public String realmGet$providerPhoneNo();
    public String realmGet$providerRegion();
    public String realmGet$providerType();
    public String realmGet$specialty();
    public void realmSet$cntryId(String cntryId);
    public void realmSet$htmlFormattedOper(String htmlFormattedOper);
    public void realmSet$isSelected(Boolean isSelected);
    public void realmSet$km(String km);
    public void realmSet$providerAddr(String providerAddr);
    public void realmSet$providerCode(String providerCode);
    public void realmSet$providerDst(double providerDst);
    public void realmSet$providerLat(double providerLat);
    public void realmSet$providerLng(double providerLng);
    public void realmSet$providerName(String providerName);
    public void realmSet$providerPhoneNo(String providerPhoneNo);
    public void realmSet$providerRegion(String providerRegion);
    public void realmSet$providerType(String providerType);
    public void realmSet$specialty(String specialty);
}
