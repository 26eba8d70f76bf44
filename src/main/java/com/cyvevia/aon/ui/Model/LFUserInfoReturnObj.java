/*
 * Describes the shape of a JSON reply for Gson to bind. The outer object holds code, message and a
 * data object. Data holds a person's record as plain strings, plus four nested objects: address,
 * delivery address, company and emergency contact. Each field carries @SerializedName, so the JSON
 * key, not the Java name, decides the binding. Each also carries @Expose, which only has effect
 * when the Gson instance is built with excludeFieldsWithoutExposeAnnotation. Gson fills the tree
 * top down; callers then read it through getters, may change it through setters, and toString
 * renders the outer and Data levels as text.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outer envelope with no checks of its own, so a caller must inspect code or message itself before
 * relying on data.
 */
public class LFUserInfoReturnObj {
    /**
     * Kept as a String, so a numeric code in the JSON still binds, because Gson's string reading
     * accepts numbers. Comparisons must therefore be string comparisons, for example "200" rather
     * than 200.
     */
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * Null when the reply has no data key or sends JSON null, so every read through getData needs
     * a null check by the caller.
     */
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Empty no-arg constructor lets Gson build the envelope through a normal constructor call;
     * every field starts null and is filled only by keys present in the JSON.
     */
    public LFUserInfoReturnObj() {

    }

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Code is wrapped in single quotes while message and data are not; a null field prints as
        // null, and data expands through Data.toString.
        return "LFUserInfoReturnObj{" +
                "code='" + code + '\'' +
                ", message=" + message +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so Gson can create it without an outer instance. It has only the
     * all-arguments constructor, so Gson allocates it without running any constructor, and any key
     * absent from the JSON leaves its field null.
     */
    public static class Data {
        @Expose
        @SerializedName("address")
        private Address address;
        /**
         * Stored as the raw string from the JSON; no date parsing or format check happens anywhere
         * in this class.
         */
        @Expose
        @SerializedName("birthday")
        private String birthday;
        @Expose
        @SerializedName("certificate")
        private String certificate;
        @Expose
        @SerializedName("certificateType")
        private String certificateType;
        @Expose
        @SerializedName("company")
        private Company company;
        @Expose
        @SerializedName("countryCode")
        private String countryCode;
        /**
         * Typed as DeliveryAddress, which reads the same four JSON keys as Address but is a
         * distinct class, so a value of one cannot be assigned to a field of the other.
         */
        @Expose
        @SerializedName("deliveryAddress")
        private DeliveryAddress deliveryAddress;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("emergencyContact")
        private EmergencyContact emergencyContact;
        @Expose
        @SerializedName("frontCertificate")
        private String frontCertificate;
        @Expose
        @SerializedName("fullName")
        private String fullName;
        @Expose
        @SerializedName("gender")
        private String gender;
        @Expose
        @SerializedName("mobile")
        private String mobile;
        /**
         * Declared after mobile and taken as the final constructor argument, even though its
         * getter and setter sit in alphabetical order among the others.
         */
        @Expose
        @SerializedName("drugAllergy")
        private String drugAllergy;

        /**
         * Parameter order follows the field declarations, not alphabetical order. With fourteen
         * mostly String arguments, two swapped values still compile, so callers must match
         * positions carefully. Gson does not call this constructor when deserializing.
         */
        public Data(Address address, String birthday, String certificate, String certificateType, Company company, String countryCode, DeliveryAddress deliveryAddress, String email, EmergencyContact emergencyContact, String frontCertificate, String fullName, String gender, String mobile, String drugAllergy) {
            this.address = address;
            this.birthday = birthday;
            this.certificate = certificate;
            this.certificateType = certificateType;
            this.company = company;
            this.countryCode = countryCode;
            this.deliveryAddress = deliveryAddress;
            this.email = email;
            this.emergencyContact = emergencyContact;
            this.frontCertificate = frontCertificate;
            this.fullName = fullName;
            this.gender = gender;
            this.mobile = mobile;
            this.drugAllergy = drugAllergy;
        }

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

        public String getFrontCertificate() {
            return frontCertificate;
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

        /**
         * Setters only assign; nothing is trimmed or checked, so empty strings and null pass
         * through unchanged, and later getters return exactly what was set.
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

        public void setFrontCertificate(String frontCertificate) {
            this.frontCertificate = frontCertificate;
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

        @Override
        public String toString() {
            // Nested objects print through Object's default toString, as class name and hash code,
            // because Address, Company, DeliveryAddress and EmergencyContact do not override it.
            return "Data{" +
                    "address='" + address + '\'' +
                    ", birthday=" + birthday +
                    ", certificate=" + certificate +
                    ", certificateType=" + certificateType +
                    ", company=" + company +
                    ", countryCode=" + countryCode +
                    ", address=" + address +
                    ", deliveryAddress=" + deliveryAddress +
                    ", email=" + email +
                    ", emergencyContact=" + emergencyContact +
                    ", frontCertificate=" + frontCertificate +
                    ", fullName=" + fullName +
                    ", gender=" + gender +
                    ", mobile=" + mobile +
                    ", drugAllergy=" + drugAllergy +
                    '}';
        }

        /**
         * Its countryCode and mobile come from keys inside the emergencyContact object, so they
         * are independent of the fields with the same names on Data.
         */
        public static class EmergencyContact {
            @Expose
            @SerializedName("countryCode")
            private String countryCode;
            /**
             * Held as a String even when the server sends a number, through the same Gson string
             * reading used for code.
             */
            @Expose
            @SerializedName("emergencyContactId")
            private String emergencyContactId;
            @Expose
            @SerializedName("mobile")
            private String mobile;
            @Expose
            @SerializedName("name")
            private String name;
            @Expose
            @SerializedName("relationship")
            private String relationship;

            /**
             * Like the other nested types it has no no-arg constructor; these arguments are used
             * only when code builds an instance by hand, never during Gson binding.
             */
            public EmergencyContact(String countryCode, String emergencyContactId, String mobile, String name, String relationship) {
                this.countryCode = countryCode;
                this.emergencyContactId = emergencyContactId;
                this.mobile = mobile;
                this.name = name;
                this.relationship = relationship;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public String getEmergencyContactId() {
                return emergencyContactId;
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

            public void setEmergencyContactId(String emergencyContactId) {
                this.emergencyContactId = emergencyContactId;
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

        /**
         * Pair bound from the company object; either field stays null when that object lacks its
         * key, and the whole Company is null when data has no company key.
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
         * Same fields and JSON keys as Address, so one JSON object shape binds to either class;
         * they stay separate types with separate getters on Data.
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
            /**
             * A String, so a postal code such as "01234" keeps its leading zero as long as the
             * JSON sends it quoted.
             */
            @Expose
            @SerializedName("addressPostalCode")
            private String addressPostalCode;

            public DeliveryAddress(String addressLine1, String addressLine2, String addressLine3, String addressPostalCode) {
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
         * Bound from the address key of data; because toString is not overridden, Data.toString
         * shows it only as class name and hash code.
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

            public Address(String addressLine1, String addressLine2, String addressLine3, String addressPostalCode) {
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

            /**
             * Assigns the field directly with no copy, so an Address shared between two Data
             * objects reflects changes in both.
             */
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
    }
}
