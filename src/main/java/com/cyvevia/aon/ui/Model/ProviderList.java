/*
 * Stores one provider record: text fields, three primitive doubles (providerDst, providerLat,
 * providerLng) and a boxed selection flag. Each public getter and setter delegates to a matching
 * realmGet$ or realmSet$ method, and in this class those methods just return or assign the field.
 * The constructor injects object context only when the instance is a RealmObjectProxy.
 * ProviderList$$Parcelable copies the record through the public accessors, so a new property is
 * carried through a Parcel only once it is added to both write and read there.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_cyvevia_aon_ui_Model_ProviderListRealmProxyInterface;

/**
 * Realm model for one provider, which is also JSON-mapped through @SerializedName. Every accessor goes through
 * realmGet$ and realmSet$ so that a Realm proxy subclass can override these methods and read from
 * or write to the database rather than the plain fields.
 */
public class ProviderList extends RealmObject implements com_cyvevia_aon_ui_Model_ProviderListRealmProxyInterface {
    @Expose
    @SerializedName("htmlFormattedOper")
    private String htmlFormattedOper;
    @Expose
    @SerializedName("providerName")
    private String providerName;
    /**
     * A primitive double, so an absent JSON key or a value that was never set reads as 0.0, never
     * null. The same holds for providerLat and providerLng.
     */
    @Expose
    @SerializedName("providerDst")
    private double providerDst;
    @Expose
    @SerializedName("providerRegion")
    private String providerRegion;
    @Expose
    @SerializedName("providerLat")
    private double providerLat;
    @Expose
    @SerializedName("providerAddr")
    private String providerAddr;
    @Expose
    @SerializedName("providerLng")
    private double providerLng;
    @Expose
    @SerializedName("specialty")
    private String specialty;
    @Expose
    @SerializedName("providerType")
    private String providerType;
    @Expose
    @SerializedName("cntryId")
    private String cntryId;
    private Boolean isSelected;

    /**
     * Goes through realmGet$km like every other accessor, even though km is declared here among
     * the methods rather than with the other fields.
     */
    public String getKm() {
        return realmGet$km();
    }

    public void setKm(String km) {
        realmSet$km(km);
    }

    private String km;

    @Expose
    @SerializedName("providerPhoneNo")
    private String providerPhoneNo;
    @Expose
    @SerializedName("providerCode")
    private String providerCode;

    /**
     * A plain new ProviderList() is not a RealmObjectProxy, so the check fails and nothing is
     * injected. The instance stays unmanaged, and its accessors work on the fields declared here.
     */
    public ProviderList() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getHtmlFormattedOper() {
        return realmGet$htmlFormattedOper();
    }

    public void setHtmlFormattedOper(String htmlFormattedOper) {
        realmSet$htmlFormattedOper(htmlFormattedOper);
    }

    public String getProviderName() {
        return realmGet$providerName();
    }

    public void setProviderName(String providerName) {
        realmSet$providerName(providerName);
    }

    public double getProviderDst() {
        return realmGet$providerDst();
    }

    public void setProviderDst(double providerDst) {
        realmSet$providerDst(providerDst);
    }

    public String getProviderRegion() {
        return realmGet$providerRegion();
    }

    public void setProviderRegion(String providerRegion) {
        realmSet$providerRegion(providerRegion);
    }

    public double getProviderLat() {
        return realmGet$providerLat();
    }

    public void setProviderLat(double providerLat) {
        realmSet$providerLat(providerLat);
    }

    public String getProviderAddr() {
        return realmGet$providerAddr();
    }

    public void setProviderAddr(String providerAddr) {
        realmSet$providerAddr(providerAddr);
    }

    public double getProviderLng() {
        return realmGet$providerLng();
    }

    public void setProviderLng(double providerLng) {
        realmSet$providerLng(providerLng);
    }

    public String getSpecialty() {
        return realmGet$specialty();
    }

    public void setSpecialty(String specialty) {
        realmSet$specialty(specialty);
    }

    public String getProviderType() {
        return realmGet$providerType();
    }

    public void setProviderType(String providerType) {
        realmSet$providerType(providerType);
    }

    public String getProviderPhoneNo() {
        return realmGet$providerPhoneNo();
    }

    public void setProviderPhoneNo(String providerPhoneNo) {
        realmSet$providerPhoneNo(providerPhoneNo);
    }

    public String getProviderCode() {
        return realmGet$providerCode();
    }

    public void setProviderCode(String providerCode) {
        realmSet$providerCode(providerCode);
    }

    /**
     * Returns the boxed value, which may be null, so unboxing it into a boolean without a check
     * throws NullPointerException. The accessor name drops the "is" prefix, while the realm
     * methods keep the field name isSelected.
     */
    public Boolean getSelected() {
        return realmGet$isSelected();
    }

    /**
     * Accepts null. The parcel wrapper keeps null distinct from false by writing its -1 marker.
     */
    public void setSelected(Boolean selected) {
        realmSet$isSelected(selected);
    }

    public String getCntryId() {
        return realmGet$cntryId();
    }

    public void setCntryId(String cntryId) {
        realmSet$cntryId(cntryId);
    }

    /**
     * The realmGet$ and realmSet$ methods are the only code here that reads or writes the fields.
     * Public accessors must keep delegating to them, because a getter that read a field directly
     * would skip any override in a proxy subclass.
     */
    @Override
    public String realmGet$cntryId() {
        return cntryId;
    }

    @Override
    public String realmGet$htmlFormattedOper() {
        return htmlFormattedOper;
    }

    @Override
    public Boolean realmGet$isSelected() {
        return isSelected;
    }

    @Override
    public String realmGet$km() {
        return km;
    }

    @Override
    public String realmGet$providerAddr() {
        return providerAddr;
    }

    @Override
    public String realmGet$providerCode() {
        return providerCode;
    }

    @Override
    public double realmGet$providerDst() {
        return providerDst;
    }

    @Override
    public double realmGet$providerLat() {
        return providerLat;
    }

    @Override
    public double realmGet$providerLng() {
        return providerLng;
    }

    @Override
    public String realmGet$providerName() {
        return providerName;
    }

    @Override
    public String realmGet$providerPhoneNo() {
        return providerPhoneNo;
    }

    @Override
    public String realmGet$providerRegion() {
        return providerRegion;
    }

    @Override
    public String realmGet$providerType() {
        return providerType;
    }

    @Override
    public String realmGet$specialty() {
        return specialty;
    }

    /**
     * Each realmSet$ stores its value exactly as given, including null or empty strings, with no
     * validation.
     */
    @Override
    public void realmSet$cntryId(String cntryId) {
        this.cntryId = cntryId;
    }

    @Override
    public void realmSet$htmlFormattedOper(String htmlFormattedOper) {
        this.htmlFormattedOper = htmlFormattedOper;
    }

    @Override
    public void realmSet$isSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void realmSet$km(String km) {
        this.km = km;
    }

    @Override
    public void realmSet$providerAddr(String providerAddr) {
        this.providerAddr = providerAddr;
    }

    @Override
    public void realmSet$providerCode(String providerCode) {
        this.providerCode = providerCode;
    }

    /**
     * Any double is accepted, including NaN, infinities and negative values. Coordinates and
     * distances are not range-checked here.
     */
    @Override
    public void realmSet$providerDst(double providerDst) {
        this.providerDst = providerDst;
    }

    @Override
    public void realmSet$providerLat(double providerLat) {
        this.providerLat = providerLat;
    }

    @Override
    public void realmSet$providerLng(double providerLng) {
        this.providerLng = providerLng;
    }

    @Override
    public void realmSet$providerName(String providerName) {
        this.providerName = providerName;
    }

    @Override
    public void realmSet$providerPhoneNo(String providerPhoneNo) {
        this.providerPhoneNo = providerPhoneNo;
    }

    @Override
    public void realmSet$providerRegion(String providerRegion) {
        this.providerRegion = providerRegion;
    }

    @Override
    public void realmSet$providerType(String providerType) {
        this.providerType = providerType;
    }

    /**
     * To add a field, add a realmGet$ and realmSet$ pair alongside these, plus public accessors
     * that delegate to them, so the field follows the same path as the rest.
     */
    @Override
    public void realmSet$specialty(String specialty) {
        this.specialty = specialty;
    }
}
