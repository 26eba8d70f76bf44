/*
 * Holds one member's record as it arrives from JSON through Gson and as Realm stores it. Each
 * field is bound to a JSON key by @SerializedName, and the class extends RealmObject so Realm can
 * persist it. Most fields are ints named access… or plain Strings, taken straight from JSON with
 * no checking or conversion. The getters and setters are the only access path besides toString.
 * MemberList$$Parcelable uses them to copy the thirty-nine int and String values in and out of a
 * Parcel. registerList has a getter but no setter here, and that wrapper does not copy it.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Extending RealmObject needs a public no-argument constructor. Here that is the implicit one,
 * which MemberList$$Parcelable.read also calls.
 */
public class MemberList extends RealmObject {
    @SerializedName("accessBenefit")
    @Expose
    private int accessBenefit;

    /**
     * For the primitive int fields, a key missing from the JSON or a JSON null leaves Java's
     * default 0. String fields stay null in the same cases.
     */
    @SerializedName("accessBenefitGlance")
    @Expose
    private int accessBenefitGlance;

    @SerializedName("accessBenefitUtilise")
    @Expose
    private int accessBenefitUtilise;

    @SerializedName("acceptFamilyTc")
    @Expose
    private int acceptFamilyTc;

    @SerializedName("accessFamily")
    @Expose
    private int accessFamily;

    @SerializedName("accessDental")
    @Expose
    private int accessDental;

    @SerializedName("accessDocument")
    @Expose
    private int accessDocument;

    @SerializedName("accessGP")
    @Expose
    private int accessGP;

    @SerializedName("accessNewsletter")
    @Expose
    private int accessNewsletter;

    @SerializedName("accessSpecialist")
    @Expose
    private int accessSpecialist;

    @SerializedName("accessSubmitClaim")
    @Expose
    private int accessSubmitClaim;

    /**
     * The JSON key is accessTeleMed while the field and its accessors say accessTeleMedicine, so
     * payloads must use the shorter key.
     */
    @SerializedName("accessTeleMed")
    @Expose
    private int accessTeleMedicine;

    @SerializedName("cardType")
    private String cardType;

    @SerializedName("accessTCM")
    @Expose
    private int accessTCM;

    @SerializedName("accessVisit")
    @Expose
    private int accessVisit;

    @SerializedName("chronicIll")
    @Expose
    private String chronicIll;

    @SerializedName("companyCode")
    @Expose
    private String companyCode;

    @SerializedName("companyId")
    @Expose
    private String companyId;

    @SerializedName("companyName")
    @Expose
    private String companyName;

    @SerializedName("dependantOf")
    @Expose
    private String dependantOf;

    @SerializedName("drugAllergy")
    @Expose
    private String drugAllergy;

    /**
     * Kept as the raw JSON String; this class does no date parsing or comparison.
     */
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;

    @SerializedName("gender")
    @Expose
    private String gender;

    /**
     * Stored and parcelled as a plain String; nothing in this class computes or checks it.
     */
    @SerializedName("hashValue")
    @Expose
    private String hashValue;

    @SerializedName("memberEmailAddr")
    @Expose
    private String memberEmailAddr;

    /**
     * A primitive int, so a JSON id outside the int range makes Gson report a syntax error rather
     * than store a truncated value.
     */
    @SerializedName("memberId")
    @Expose
    private int memberId;

    @SerializedName("memberName")
    @Expose
    private String memberName;

    @SerializedName("memberPhoneNo")
    @Expose
    private String memberPhoneNo;

    @SerializedName("natl")
    @Expose
    private String natl;

    @SerializedName("partnerId")
    @Expose
    private String partnerId;

    @SerializedName("race")
    @Expose
    private String race;

    /**
     * Held apart from memberPhoneNo; this class never joins the two.
     */
    @SerializedName("memberCntryCallCode")
    @Expose
    private String memberCntryCallCode;

    @SerializedName("requiredMfa")
    @Expose
    private int requiredMfa;

    @SerializedName("typeDescr")
    @Expose
    private String typeDescr;

    /**
     * A RealmList of RealmString elements. An object built by MemberList$$Parcelable.read leaves
     * it null, because read sets no list.
     */
    @SerializedName("registerList")
    @Expose
    private RealmList<RealmString> registerList;

    /**
     * Stored as given, with no format check.
     */
    @SerializedName("memberUUID")
    @Expose
    private String memberUUID;

    @SerializedName("accessEmarketplace")
    @Expose
    private int accessEmarketplace;

    @SerializedName("accessLiveChat")
    @Expose
    private int accessLiveChat;

    /**
     * Getters return the stored field as is; setters store the argument with no range or null
     * checks.
     */
    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public int getAccessBenefit() {
        return accessBenefit;
    }

    /**
     * MemberList$$Parcelable.read calls this and the other setters in its own fixed order, right
     * after the no-argument constructor.
     */
    public void setAccessBenefit(int accessBenefit) {
        this.accessBenefit = accessBenefit;
    }

    public int getAccessBenefitGlance() {
        return accessBenefitGlance;
    }

    public void setAccessBenefitGlance(int accessBenefitGlance) {
        this.accessBenefitGlance = accessBenefitGlance;
    }

    public int getAccessBenefitUtilise() {
        return accessBenefitUtilise;
    }

    public void setAccessBenefitUtilise(int accessBenefitUtilise) {
        this.accessBenefitUtilise = accessBenefitUtilise;
    }

    public String getChronicIll() {
        return chronicIll;
    }

    /**
     * The parameter is named testString but is stored into chronicIll. It is the only setter whose
     * parameter name differs from its field.
     */
    public void setChronicIll(String testString) {
        this.chronicIll = testString;
    }

    public int getAcceptFamilyTc() {
        return acceptFamilyTc;
    }

    public void setAcceptFamilyTc(int acceptFamilyTc) {
        this.acceptFamilyTc = acceptFamilyTc;
    }


    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDependantOf() {
        return dependantOf;
    }

    public void setDependantOf(String dependantOf) {
        this.dependantOf = dependantOf;
    }

    public String getDrugAllergy() {
        return drugAllergy;
    }

    public void setDrugAllergy(String drugAllergy) {
        this.drugAllergy = drugAllergy;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHashValue() {
        return hashValue;
    }

    public void setHashValue(String hashValue) {
        this.hashValue = hashValue;
    }

    public String getMemberEmailAddr() {
        return memberEmailAddr;
    }

    public void setMemberEmailAddr(String memberEmailAddr) {
        this.memberEmailAddr = memberEmailAddr;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPhoneNo() {
        return memberPhoneNo;
    }

    public void setMemberPhoneNo(String memberPhoneNo) {
        this.memberPhoneNo = memberPhoneNo;
    }

    public String getNatl() {
        return natl;
    }

    public void setNatl(String natl) {
        this.natl = natl;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getRace() {
        return race;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public int getRequiredMfa() {
        return requiredMfa;
    }

    public void setRequiredMfa(int requiredMfa) {
        this.requiredMfa = requiredMfa;
    }

    public String getTypeDescr() {
        return typeDescr;
    }

    public void setTypeDescr(String typeDescr) {
        this.typeDescr = typeDescr;
    }

    /**
     * Builds the string by plain concatenation of field values. String fields appear in single
     * quotes, null values print as null, and registerList prints through RealmList's own toString.
     * accessSurvey and accessRewardz are not part of the text.
     */
    @Override
    public String toString() {
        return "MemberList{" +
                "accessBenefit=" + accessBenefit +
                "accessBenefitGlance=" + accessBenefitGlance +
                "accessBenefitUtilise=" + accessBenefitUtilise +
                ", acceptFamilyTc=" + acceptFamilyTc +
                ", accessFamily=" + accessFamily +
                ", accessDental=" + accessDental +
                ", accessDocument=" + accessDocument +
                ", accessGP=" + accessGP +
                ", accessNewsletter=" + accessNewsletter +
                ", accessSpecialist=" + accessSpecialist +
                ", accessSubmitClaim=" + accessSubmitClaim +
                ", cardType='" + cardType + '\'' +
                ", accessTCM=" + accessTCM +
                ", accessVisit=" + accessVisit +
                ", chronicIll='" + chronicIll + '\'' +
                ", companyCode='" + companyCode + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", dependantOf='" + dependantOf + '\'' +
                ", drugAllergy='" + drugAllergy + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", gender='" + gender + '\'' +
                ", hashValue='" + hashValue + '\'' +
                ", memberEmailAddr='" + memberEmailAddr + '\'' +
                ", memberId=" + memberId +
                ", memberName='" + memberName + '\'' +
                ", memberPhoneNo='" + memberPhoneNo + '\'' +
                ", natl='" + natl + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", race='" + race + '\'' +
                ", memberCntryCallCode='" + memberCntryCallCode + '\'' +
                ", requiredMfa=" + requiredMfa +
                ", typeDescr='" + typeDescr + '\'' +
                ", registerList=" + registerList +
                ", memberUUID='" + memberUUID + '\'' +
                ", accessTeleMedicine='" + accessTeleMedicine + '\'' +
                ", accessEmarketplace='" + accessEmarketplace + '\'' +
                ", accessLiveChat='" + accessLiveChat + '\'' +
                '}';
    }

    public int getAccessFamily() {
        return accessFamily;
    }

    public void setAccessFamily(int accessFamily) {
        this.accessFamily = accessFamily;
    }

    public int getAccessEmarketplace() {
        return accessEmarketplace;
    }

    public void setAccessEmarketplace(int accessEmarketplace) {
        this.accessEmarketplace = accessEmarketplace;
    }

    public int getAccessSubmitClaim() {
        return accessSubmitClaim;
    }

    public void setAccessSubmitClaim(int accessSubmitClaim) {
        this.accessSubmitClaim = accessSubmitClaim;
    }

    public int getAccessTeleMedicine() {
        return accessTeleMedicine;
    }

    public void setAccessTeleMedicine(int accessTeleMedicine) {
        this.accessTeleMedicine = accessTeleMedicine;
    }

    public int getAccessGP() {
        return accessGP;
    }

    public void setAccessGP(int accessGP) {
        this.accessGP = accessGP;
    }

    public int getAccessNewsletter() {
        return accessNewsletter;
    }

    public void setAccessNewsletter(int accessNewsletter) {
        this.accessNewsletter = accessNewsletter;
    }

    public int getAccessSpecialist() {
        return accessSpecialist;
    }

    public void setAccessSpecialist(int accessSpecialist) {
        this.accessSpecialist = accessSpecialist;
    }

    public int getAccessTCM() {
        return accessTCM;
    }

    public void setAccessTCM(int accessTCM) {
        this.accessTCM = accessTCM;
    }

    public int getAccessVisit() {
        return accessVisit;
    }

    public void setAccessVisit(int accessVisit) {
        this.accessVisit = accessVisit;
    }

    /**
     * Returns the field itself. No setter is declared, so this class offers no way to replace the
     * list.
     */
    public RealmList<RealmString> getRegisterList() {
        return registerList;
    }

    public int getAccessLiveChat() {
        return accessLiveChat;
    }

    public void setAccessLiveChat(int accessLiveChat) {
        this.accessLiveChat = accessLiveChat;
    }

    public int getAccessSurvey() {
        return accessSurvey;
    }

    public void setAccessSurvey(int accessSurvey) {
        this.accessSurvey = accessSurvey;
    }

    public String getMemberUUID() {
        return memberUUID;
    }

    public void setMemberUUID(String memberUUID) {
        this.memberUUID = memberUUID;
    }

    @SerializedName("accessSurvey")
    @Expose
    private int accessSurvey;

    public int getAccessDental() {
        return accessDental;
    }

    public void setAccessDental(int accessDental) {
        this.accessDental = accessDental;
    }

    public int getAccessDocument() {
        return accessDocument;
    }

    public void setAccessDocument(int accessDocument) {
        this.accessDocument = accessDocument;
    }

    /**
     * Like accessSurvey, this accessor pair sits above its field; MemberList$$Parcelable still
     * writes and reads it as an int.
     */
    public int getAccessRewardz() {
        return accessRewardz;
    }

    public void setAccessRewardz(int accessRewardz) {
        this.accessRewardz = accessRewardz;
    }

    public String getMemberCntryCallCode() {
        return memberCntryCallCode;
    }

    public void setMemberCntryCallCode(String memberCntryCallCode) {
        this.memberCntryCallCode = memberCntryCallCode;
    }

    /**
     * Bound by Gson to the JSON key accessRewardz; like the other ints, it is 0 when that key is
     * absent.
     */
    @SerializedName("accessRewardz")
    @Expose
    private int accessRewardz;
}
