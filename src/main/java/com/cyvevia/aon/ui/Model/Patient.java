/*
 * Holds one patient's card record as string fields, each tied to a JSON key, and stored as a Realm
 * object. Every public getter and setter routes through a matching realmGet$ or realmSet$ method,
 * and those methods read or write the private field directly. A subclass that overrides the
 * realmGet$/realmSet$ pair therefore changes where every getter, every setter and toString get
 * their values. The constructor injects the Realm object context only when the runtime instance is
 * a RealmObjectProxy.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_cyvevia_aon_ui_Model_PatientRealmProxyInterface;

/**
 * The Realm proxy interface requires one realmGet$ and one realmSet$ method per field. Adding a
 * field therefore means adding the annotated field, both interface methods and the public getter
 * and setter, or the class will not compile or the value will not be reachable.
 */
public class Patient extends RealmObject implements com_cyvevia_aon_ui_Model_PatientRealmProxyInterface {

    @SerializedName("companyCode")
    private String companyCode;

    /**
     * Dates are kept as raw strings. Nothing in this class parses or validates them, so whatever
     * format the JSON carries is stored unchanged.
     */
    @SerializedName("effectDateStr")
    private String effectDateStr;

    @SerializedName("panelTerms")
    private String panelTerms;

    @SerializedName("partnerName")
    private String partnerName;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("cardType")
    private String cardType;

    @SerializedName("panelHotlineNo")
    private String panelHotlineNo;

    @SerializedName("expiryDateStr")
    private String expiryDateStr;

    @SerializedName("generalExcl")
    private String generalExcl;

    @SerializedName("patientBirthDateStr")
    private String patientBirthDateStr;

    @SerializedName("patientHealthCardIdn")
    private String patientHealthCardIdn;

    @SerializedName("patientNatlIdn")
    private String patientNatlIdn;

    @SerializedName("patientName")
    private String patientName;

    /**
     * hashValue is the only field that toString leaves out; it is still read and written like the
     * others.
     */
    @SerializedName("hashValue")
    private String hashValue;


    /**
     * super() runs first. The instanceof test is false for a plain new Patient() and true only
     * when the runtime object is a Realm proxy subclass. In that case the proxy's context is
     * injected before any accessor can be called on it.
     */
    public Patient() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters return through realmGet$ rather than the field, so a proxy subclass that overrides
     * realmGet$ can serve values from its own storage. On a plain instance the call just returns
     * the field, which is null until it is set or filled by Gson.
     */
    public String getCompanyCode() {
        return realmGet$companyCode();
    }

    public String getEffectDateStr() {
        return realmGet$effectDateStr();
    }

    public String getPanelTerms() {
        return realmGet$panelTerms();
    }

    public String getPartnerName() {
        return realmGet$partnerName();
    }

    public String getCompanyName() {
        return realmGet$companyName();
    }

    public String getCardType() {
        return realmGet$cardType();
    }

    public String getPanelHotlineNo() {
        return realmGet$panelHotlineNo();
    }

    public String getExpiryDateStr() {
        return realmGet$expiryDateStr();
    }

    public String getGeneralExcl() {
        return realmGet$generalExcl();
    }

    public String getPatientBirthDateStr() {
        return realmGet$patientBirthDateStr();
    }

    public String getPatientHealthCardIdn() {
        return realmGet$patientHealthCardIdn();
    }

    public String getPatientNatlIdn() {
        return realmGet$patientNatlIdn();
    }

    public String getPatientName() {
        return realmGet$patientName();
    }

    public String getHashValue() {
        return realmGet$hashValue();
    }

    /**
     * Setters write through realmSet$ with no null or format checks, so null or empty strings are
     * stored as given.
     */
    public void setCompanyCode(String companyCode) {
        realmSet$companyCode(companyCode);
    }

    public void setEffectDateStr(String effectDateStr) {
        realmSet$effectDateStr(effectDateStr);
    }

    public void setPanelTerms(String panelTerms) {
        realmSet$panelTerms(panelTerms);
    }

    public void setPartnerName(String partnerName) {
        realmSet$partnerName(partnerName);
    }

    public void setCompanyName(String companyName) {
        realmSet$companyName(companyName);
    }

    public void setCardType(String cardType) {
        realmSet$cardType(cardType);
    }

    public void setPanelHotlineNo(String panelHotlineNo) {
        realmSet$panelHotlineNo(panelHotlineNo);
    }

    public void setExpiryDateStr(String expiryDateStr) {
        realmSet$expiryDateStr(expiryDateStr);
    }

    public void setGeneralExcl(String generalExcl) {
        realmSet$generalExcl(generalExcl);
    }

    public void setPatientBirthDateStr(String patientBirthDateStr) {
        realmSet$patientBirthDateStr(patientBirthDateStr);
    }

    public void setPatientHealthCardIdn(String patientHealthCardIdn) {
        realmSet$patientHealthCardIdn(patientHealthCardIdn);
    }

    public void setPatientNatlIdn(String patientNatlIdn) {
        realmSet$patientNatlIdn(patientNatlIdn);
    }

    public void setPatientName(String patientName) {
        realmSet$patientName(patientName);
    }

    public void setHashValue(String hashValue) {
        realmSet$hashValue(hashValue);
    }

    @Override
    public String toString() {
        // The text lists fields in a different order from their declaration and omits hashValue.
        // Null fields print as null inside the quotes, because string concatenation turns a null
        // reference into "null". For example, with only companyCode set to A1, the output starts
        // Patient{companyCode = 'A1',patientHealthCardIdn = 'null',...
        return
                "Patient{" +
                        "companyCode = '" + realmGet$companyCode() + '\'' +
                        ",patientHealthCardIdn = '" + realmGet$patientHealthCardIdn() + '\'' +
                        ",patientName = '" + realmGet$patientName() + '\'' +
                        ",effectDateStr = '" + realmGet$effectDateStr() + '\'' +
                        ",panelTerms = '" + realmGet$panelTerms() + '\'' +
                        ",partnerName = '" + realmGet$partnerName() + '\'' +
                        ",companyName = '" + realmGet$companyName() + '\'' +
                        ",patientNatlIdn = '" + realmGet$patientNatlIdn() + '\'' +
                        ",cardType = '" + realmGet$cardType() + '\'' +
                        ",panelHotlineNo = '" + realmGet$panelHotlineNo() + '\'' +
                        ",expiryDateStr = '" + realmGet$expiryDateStr() + '\'' +
                        ",generalExcl = '" + realmGet$generalExcl() + '\'' +
                        ",patientBirthDateStr = '" + realmGet$patientBirthDateStr() + '\'' +
                        "}";
    }

    /**
     * The realmGet$ methods are the single read path: each public getter and toString pass through
     * them, and on this class they return the field as is.
     */
    @Override
    public String realmGet$cardType() {
        return cardType;
    }

    @Override
    public String realmGet$companyCode() {
        return companyCode;
    }

    @Override
    public String realmGet$companyName() {
        return companyName;
    }

    @Override
    public String realmGet$effectDateStr() {
        return effectDateStr;
    }

    @Override
    public String realmGet$expiryDateStr() {
        return expiryDateStr;
    }

    @Override
    public String realmGet$generalExcl() {
        return generalExcl;
    }

    @Override
    public String realmGet$hashValue() {
        return hashValue;
    }

    @Override
    public String realmGet$panelHotlineNo() {
        return panelHotlineNo;
    }

    @Override
    public String realmGet$panelTerms() {
        return panelTerms;
    }

    @Override
    public String realmGet$partnerName() {
        return partnerName;
    }

    @Override
    public String realmGet$patientBirthDateStr() {
        return patientBirthDateStr;
    }

    @Override
    public String realmGet$patientHealthCardIdn() {
        return patientHealthCardIdn;
    }

    @Override
    public String realmGet$patientName() {
        return patientName;
    }

    @Override
    public String realmGet$patientNatlIdn() {
        return patientNatlIdn;
    }

    /**
     * The realmSet$ methods are the single write path behind the public setters. Each stores the
     * reference directly, with no copy and no validation.
     */
    @Override
    public void realmSet$cardType(String value) {
        this.cardType = value;
    }

    @Override
    public void realmSet$companyCode(String value) {
        this.companyCode = value;
    }

    @Override
    public void realmSet$companyName(String value) {
        this.companyName = value;
    }

    @Override
    public void realmSet$effectDateStr(String value) {
        this.effectDateStr = value;
    }

    @Override
    public void realmSet$expiryDateStr(String value) {
        this.expiryDateStr = value;
    }

    @Override
    public void realmSet$generalExcl(String value) {
        this.generalExcl = value;
    }

    @Override
    public void realmSet$hashValue(String value) {
        this.hashValue = value;
    }

    @Override
    public void realmSet$panelHotlineNo(String value) {
        this.panelHotlineNo = value;
    }

    @Override
    public void realmSet$panelTerms(String value) {
        this.panelTerms = value;
    }

    @Override
    public void realmSet$partnerName(String value) {
        this.partnerName = value;
    }

    @Override
    public void realmSet$patientBirthDateStr(String value) {
        this.patientBirthDateStr = value;
    }

    @Override
    public void realmSet$patientHealthCardIdn(String value) {
        this.patientHealthCardIdn = value;
    }

    @Override
    public void realmSet$patientName(String value) {
        this.patientName = value;
    }

    @Override
    public void realmSet$patientNatlIdn(String value) {
        this.patientNatlIdn = value;
    }
}
