/*
 * Holds a person's profile as a mutable bean that Gson maps to and from JSON: identity document,
 * birth date, gender, phone, email, postal and delivery addresses, emergency contact, company,
 * scene and drug-allergy text. Each field is bound to a fixed JSON key by @SerializedName and
 * marked @Expose, so it is included even when Gson handles only exposed fields. Four static nested
 * classes model the nested JSON objects. Each of them holds only strings. Values go in through the
 * constructor or setters and come out of the getters unchanged, with no validation or
 * transformation anywhere.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every assignment stores the reference it is given, so a nested object passed in stays shared
 * with the caller, and later changes to it show through the getters.
 */
public class FullerUser {
    @Expose
    @SerializedName("fullName")
    private String fullName;
    @Expose
    @SerializedName("certificateType")
    private String certificateType;
    @Expose
    @SerializedName("certificate")
    private String certificate;
    /**
     * The birthday is kept as free text. No date format is parsed or enforced here, so whatever
     * string arrives is passed through as it is.
     */
    @Expose
    @SerializedName("birthday")
    private String birthday;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * Address and DeliveryAddress use the same four JSON keys but are distinct types, so one
     * cannot be passed where the other is expected. Copying between them means reading each line
     * and building the other class.
     */
    @Expose
    @SerializedName("address")
    private Address address;
    @Expose
    @SerializedName("deliveryAddress")
    private DeliveryAddress deliveryAddress;
    /**
     * The emergency contact has its own countryCode and mobile keys. These sit inside the
     * emergencyContact JSON object, so they never clash with the top-level keys of the same name.
     */
    @Expose
    @SerializedName("emergencyContact")
    private EmergencyContact emergencyContact;
    @Expose
    @SerializedName("company")
    private Company company;
    @Expose
    @SerializedName("scene")
    private String scene;
    @Expose
    @SerializedName("drugAllergy")
    private String drugAllergy;

    /**
     * Takes all fourteen values by position, and ten of them are Strings, several of them
     * adjacent. For example, certificateType is followed by certificate and countryCode by mobile,
     * so a swapped pair still compiles and lands under the wrong JSON key. The class has no
     * no-argument constructor, so Gson creates parsed instances without running any constructor.
     * Logic added here would not apply to objects read from JSON.
     */
    public FullerUser(String fullName, String certificateType, String certificate,
                      String birthday, String gender, String countryCode, String mobile,
                      String email, Address address, DeliveryAddress deliveryAddress,
                      EmergencyContact emergencyContact, Company company,String scene, String drugAllergy) {
        this.fullName = fullName;
        this.certificateType = certificateType;
        this.certificate = certificate;
        this.birthday = birthday;
        this.gender = gender;
        this.countryCode = countryCode;
        this.mobile = mobile;
        this.email = email;
        this.address = address;
        this.deliveryAddress = deliveryAddress;
        this.emergencyContact = emergencyContact;
        this.company = company;
        this.scene = scene;
        this.drugAllergy = drugAllergy;
    }

    /**
     * Getters return the stored reference, or null if the field was never set. With Gson's default
     * settings a null field is omitted on serialisation, so an unset value produces no key rather
     * than a JSON null.
     */
    public Address getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public Company getCompany() {
        return company;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDrugAllergy() {
        return drugAllergy;
    }

    public String getEmail() {
        return email;
    }

    public EmergencyContact getEmergencyContact() {
        return emergencyContact;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getScene() {
        return scene;
    }

    /**
     * Setters overwrite the value without any check. Passing null clears the field, and under
     * Gson's default settings that key then disappears from the next JSON written.
     */
    public void setAddress(Address address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDrugAllergy(String drugAllergy) {
        this.drugAllergy = drugAllergy;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmergencyContact(EmergencyContact emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    /**
     * This is a static nested class, so it is built on its own as new FullerUser.Address(...),
     * with no FullerUser instance needed. The three lines and the postal code are independent
     * strings with no required combination.
     */
    public static class Address {
        @Expose
        @SerializedName("addressLine1")
        private String addressLine1;
        @Expose
        @SerializedName("addressLine2")
        private String addressLine2;
        @Expose
        @SerializedName("addressLine3")
        private String addressLine3;
        @Expose
        @SerializedName("addressPostalCode")
        private String addressPostalCode;

        /**
         * Arguments run line1, line2, line3, then postal code. All four are Strings, so the
         * compiler cannot catch a swapped pair.
         */
        public Address(String addressLine1, String addressLine2,
                       String addressLine3, String addressPostalCode) {
            this.addressLine1 = addressLine1;
            this.addressLine2 = addressLine2;
            this.addressLine3 = addressLine3;
            this.addressPostalCode = addressPostalCode;
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public String getAddressLine3() {
            return addressLine3;
        }

        public String getAddressPostalCode() {
            return addressPostalCode;
        }

        public void setAddressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
        }

        public void setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
        }

        public void setAddressLine3(String addressLine3) {
            this.addressLine3 = addressLine3;
        }

        public void setAddressPostalCode(String addressPostalCode) {
            this.addressPostalCode = addressPostalCode;
        }
    }

    /**
     * Both the id and the name are plain strings. Nothing here ties one to the other, so keeping
     * them consistent is up to the caller.
     */
    public static class Company {
        @Expose
        @SerializedName("companyId")
        private String companyId;
        @Expose
        @SerializedName("companyName")
        private String companyName;

        public Company(String companyId, String companyName) {
            this.companyId = companyId;
            this.companyName = companyName;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }

    /**
     * Mirrors Address field for field and key for key. A change to this JSON shape has to be made
     * in both classes separately.
     */
    public static class DeliveryAddress {
        @Expose
        @SerializedName("addressLine1")
        private String addressLine1;
        @Expose
        @SerializedName("addressLine2")
        private String addressLine2;
        @Expose
        @SerializedName("addressLine3")
        private String addressLine3;
        @Expose
        @SerializedName("addressPostalCode")
        private String addressPostalCode;

        public DeliveryAddress(String addressLine1, String addressLine2,
                               String addressLine3, String addressPostalCode) {
            this.addressLine1 = addressLine1;
            this.addressLine2 = addressLine2;
            this.addressLine3 = addressLine3;
            this.addressPostalCode = addressPostalCode;
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public String getAddressLine3() {
            return addressLine3;
        }

        public String getAddressPostalCode() {
            return addressPostalCode;
        }

        public void setAddressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
        }

        public void setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
        }

        public void setAddressLine3(String addressLine3) {
            this.addressLine3 = addressLine3;
        }

        public void setAddressPostalCode(String addressPostalCode) {
            this.addressPostalCode = addressPostalCode;
        }
    }


    /**
     * The contact's phone is kept as a separate countryCode and mobile, as at the top level,
     * rather than as one combined number. The relationship is free text.
     */
    public static class EmergencyContact {
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("relationship")
        private String relationship;
        @Expose
        @SerializedName("countryCode")
        private String countryCode;
        @Expose
        @SerializedName("mobile")
        private String mobile;

        public EmergencyContact(String name, String relationship,
                                String countryCode, String mobile) {
            this.name = name;
            this.relationship = relationship;
            this.countryCode = countryCode;
            this.mobile = mobile;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getRelationship() {
            return relationship;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }
    }
}
