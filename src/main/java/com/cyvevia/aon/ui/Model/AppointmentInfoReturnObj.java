/*
 * Maps a nested Gson JSON payload onto an outer object with three fields: a code, a message and a
 * nested Data record with its own inner classes for delivery, payments, medical record,
 * prescriptions and review. Gson matches each JSON key to a field through @SerializedName, and
 * @Expose marks every field for serialization and deserialization. No class here computes, checks
 * or converts anything: each constructor only assigns its arguments and each accessor only reads
 * or writes one field. Every field is a reference type, so any key missing from the JSON leaves
 * that field null. Callers must check for null before they unbox a value or read into a nested
 * object.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Outer envelope around one Data record; code and message are kept as strings and nothing here
 * reads or compares them, so whether a call succeeded must be judged by the caller.
 */
public class AppointmentInfoReturnObj {

    /**
     * JSON key "code" is read as a String, so a numeric code in the payload is kept as text and
     * must be compared as a string, not as a number.
     */
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Holds a single nested object under the key "data", not a list; a payload that sends an array
     * here will not map onto this field.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    /**
     * Free-text message kept exactly as received; it stays null when the key is missing.
     */
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Stores all three arguments as given with no null checks, so a caller that passes a null Data
     * must expect getData() to return null as well.
     */
    public AppointmentInfoReturnObj(String code, Data data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Builds a one-line string for logging; the label it prints is "AppointmentReturnObj", so
     * search logs for that text rather than the class name.
     */
    @Override
    public String toString() {
        // The data part is built by string concatenation, which calls Data.toString(); Data does
        // not override it, so the output shows Object's default class name and hash code instead
        // of the appointment fields, and a null data prints as "null".
        return
                "AppointmentReturnObj{" +
                        "code = '" + code + '\'' +
                        ",data = '" + data + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }


    /**
     * Appointment record nested under "data": identifiers, names, time strings, status and several
     * nested objects. Each nested object is its own static class, so it can be built and read
     * without an outer instance.
     */
    public static class Data {

        @SerializedName("appointmentId")
        @Expose
        private String appointmentId;
        @SerializedName("cancelable")
        @Expose
        private Boolean cancelable;
        @SerializedName("doctorId")
        @Expose
        private String doctorId;
        @SerializedName("doctorName")
        @Expose
        private String doctorName;
        @SerializedName("deliveryInfo")
        @Expose
        private DeliveryInfo deliveryInfo;
        /**
         * The begin, end and created times are kept as raw strings with no parsing, so any date
         * formatting or comparison must happen where they are read.
         */
        @SerializedName("gmtAppointmentBegin")
        @Expose
        private String gmtAppointmentBegin;
        @SerializedName("gmtAppointmentEnd")
        @Expose
        private String gmtAppointmentEnd;
        @SerializedName("gmtCreated")
        @Expose
        private String gmtCreated;
        @SerializedName("medicalCertificate")
        @Expose
        private String medicalCertificate;
        @SerializedName("medicalRecord")
        @Expose
        private MedicalRecord medicalRecord;
        @SerializedName("patientName")
        @Expose
        private String patientName;
        @SerializedName("consultationPaymentInfo")
        @Expose
        private ConsultationPaymentInfo consultationPaymentInfo;
        @SerializedName("prescriptionPaymentInfo")
        @Expose
        private PrescriptionPaymentInfo prescriptionPaymentInfo;
        /**
         * Initialised to null, not to an empty list, so getPrescriptions() can return null
         * whenever the key is absent and callers must check before they iterate.
         */
        @SerializedName("prescriptions")
        @Expose
        private List<Prescription> prescriptions = null;
        @SerializedName("receipt")
        @Expose
        private String receipt;
        @SerializedName("review")
        @Expose
        private Review review;
        /**
         * Boxed Integer, so a missing "status" gives null and auto-unboxing into an int throws a
         * NullPointerException; nothing in this class names what each number means.
         */
        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("memo")
        @Expose
        private String memo;

        /**
         * Assigns all eighteen arguments in declaration order. Several share a type (String, then
         * several more String values), so swapping two arguments at a call site compiles without
         * error and silently puts values in the wrong fields.
         */
        public Data(String appointmentId, Boolean cancelable, String doctorId, String doctorName, DeliveryInfo deliveryInfo, String gmtAppointmentBegin, String gmtAppointmentEnd, String gmtCreated, String medicalCertificate, MedicalRecord medicalRecord, String patientName, ConsultationPaymentInfo consultationPaymentInfo, PrescriptionPaymentInfo prescriptionPaymentInfo, List<Prescription> prescriptions, String receipt, Review review, Integer status, String memo) {
            this.appointmentId = appointmentId;
            // Boolean is kept boxed, so the stored flag can be true, false or null when it is not
            // known.
            this.cancelable = cancelable;
            this.doctorId = doctorId;
            this.doctorName = doctorName;
            this.deliveryInfo = deliveryInfo;
            this.gmtAppointmentBegin = gmtAppointmentBegin;
            this.gmtAppointmentEnd = gmtAppointmentEnd;
            this.gmtCreated = gmtCreated;
            this.medicalCertificate = medicalCertificate;
            this.medicalRecord = medicalRecord;
            this.patientName = patientName;
            this.consultationPaymentInfo = consultationPaymentInfo;
            this.prescriptionPaymentInfo = prescriptionPaymentInfo;
            this.prescriptions = prescriptions;
            this.receipt = receipt;
            this.review = review;
            this.status = status;
            this.memo = memo;
        }

        public String getAppointmentId() {
            return appointmentId;
        }

        public void setAppointmentId(String appointmentId) {
            this.appointmentId = appointmentId;
        }

        /**
         * Returns the boxed value; code written as if (getCancelable()) throws a
         * NullPointerException when the key was missing, and Boolean.TRUE.equals(...) avoids that.
         */
        public Boolean getCancelable() {
            return cancelable;
        }

        public void setCancelable(Boolean cancelable) {
            this.cancelable = cancelable;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public DeliveryInfo getDeliveryInfo() {
            return deliveryInfo;
        }

        public void setDeliveryInfo(DeliveryInfo deliveryInfo) {
            this.deliveryInfo = deliveryInfo;
        }

        public String getGmtAppointmentBegin() {
            return gmtAppointmentBegin;
        }

        public void setGmtAppointmentBegin(String gmtAppointmentBegin) {
            this.gmtAppointmentBegin = gmtAppointmentBegin;
        }

        public String getGmtAppointmentEnd() {
            return gmtAppointmentEnd;
        }

        public void setGmtAppointmentEnd(String gmtAppointmentEnd) {
            this.gmtAppointmentEnd = gmtAppointmentEnd;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtCreated(String gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public String getMedicalCertificate() {
            return medicalCertificate;
        }

        public void setMedicalCertificate(String medicalCertificate) {
            this.medicalCertificate = medicalCertificate;
        }

        public MedicalRecord getMedicalRecord() {
            return medicalRecord;
        }

        public void setMedicalRecord(MedicalRecord medicalRecord) {
            this.medicalRecord = medicalRecord;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public ConsultationPaymentInfo getConsultationPaymentInfo() {
            return consultationPaymentInfo;
        }

        public void setConsultationPaymentInfo(ConsultationPaymentInfo consultationPaymentInfo) {
            this.consultationPaymentInfo = consultationPaymentInfo;
        }

        public PrescriptionPaymentInfo getPrescriptionPaymentInfo() {
            return prescriptionPaymentInfo;
        }

        public void setPrescriptionPaymentInfo(PrescriptionPaymentInfo prescriptionPaymentInfo) {
            this.prescriptionPaymentInfo = prescriptionPaymentInfo;
        }

        /**
         * Returns the list object held by this record itself, not a copy, so adding or removing
         * items through the result changes this record.
         */
        public List<Prescription> getPrescriptions() {
            return prescriptions;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list also
         * show up here.
         */
        public void setPrescriptions(List<Prescription> prescriptions) {
            this.prescriptions = prescriptions;
        }

        public String getReceipt() {
            return receipt;
        }

        public void setReceipt(String receipt) {
            this.receipt = receipt;
        }

        public Review getReview() {
            return review;
        }

        public void setReview(Review review) {
            this.review = review;
        }

        /**
         * May return null (see status); compare with Integer.valueOf or equals rather than ==,
         * because == on boxed Integers compares references outside the small cached range.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        /**
         * Delivery details: a nested address, a start and end time, a code and a numeric status.
         */
        public static class DeliveryInfo {

            @SerializedName("deliveryAddress")
            @Expose
            private DeliveryAddress deliveryAddress;
            /**
             * The start time is a Long, unlike the string time fields in Data, so the two groups
             * of times need separate handling; it may be null.
             */
            @SerializedName("deliveryBeginTime")
            @Expose
            private Long deliveryBeginTime;
            @SerializedName("deliveryCode")
            @Expose
            private String deliveryCode;
            @SerializedName("deliveryEndTime")
            @Expose
            private Long deliveryEndTime;
            /**
             * Numeric status with no meaning defined here; it is boxed and may be null.
             */
            @SerializedName("deliveryStatus")
            @Expose
            private Integer deliveryStatus;

            /**
             * Plain field assignment with no check that the end time falls after the begin time.
             */
            public DeliveryInfo(DeliveryAddress deliveryAddress, Long deliveryBeginTime, String deliveryCode, Long deliveryEndTime, Integer deliveryStatus) {
                this.deliveryAddress = deliveryAddress;
                this.deliveryBeginTime = deliveryBeginTime;
                this.deliveryCode = deliveryCode;
                this.deliveryEndTime = deliveryEndTime;
                this.deliveryStatus = deliveryStatus;
            }

            public DeliveryAddress getDeliveryAddress() {
                return deliveryAddress;
            }

            public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
                this.deliveryAddress = deliveryAddress;
            }

            public Long getDeliveryBeginTime() {
                return deliveryBeginTime;
            }

            public void setDeliveryBeginTime(Long deliveryBeginTime) {
                this.deliveryBeginTime = deliveryBeginTime;
            }

            public String getDeliveryCode() {
                return deliveryCode;
            }

            public void setDeliveryCode(String deliveryCode) {
                this.deliveryCode = deliveryCode;
            }

            public Long getDeliveryEndTime() {
                return deliveryEndTime;
            }

            public void setDeliveryEndTime(Long deliveryEndTime) {
                this.deliveryEndTime = deliveryEndTime;
            }

            public Integer getDeliveryStatus() {
                return deliveryStatus;
            }

            public void setDeliveryStatus(Integer deliveryStatus) {
                this.deliveryStatus = deliveryStatus;
            }

            /**
             * Address as three free-form lines plus a postal code, all strings; none of them is
             * joined or validated here.
             */
            public static class DeliveryAddress {

                @SerializedName("addressLine1")
                @Expose
                private String addressLine1;
                @SerializedName("addressLine2")
                @Expose
                private String addressLine2;
                @SerializedName("addressLine3")
                @Expose
                private String addressLine3;
                /**
                 * The postal code is kept as a String, so leading zeros and letters survive
                 * exactly as received.
                 */
                @SerializedName("addressPostalCode")
                @Expose
                private String addressPostalCode;

                /**
                 * Takes its arguments in the same order as the fields; all four are Strings, so
                 * the order at the call site is the only guard against mix-ups.
                 */
                public DeliveryAddress(String addressLine1, String addressLine2, String addressLine3, String addressPostalCode) {
                    this.addressLine1 = addressLine1;
                    this.addressLine2 = addressLine2;
                    this.addressLine3 = addressLine3;
                    this.addressPostalCode = addressPostalCode;
                }

                public String getAddressLine1() {
                    return addressLine1;
                }

                public void setAddressLine1(String addressLine1) {
                    this.addressLine1 = addressLine1;
                }

                public String getAddressLine2() {
                    return addressLine2;
                }

                public void setAddressLine2(String addressLine2) {
                    this.addressLine2 = addressLine2;
                }

                public String getAddressLine3() {
                    return addressLine3;
                }

                public void setAddressLine3(String addressLine3) {
                    this.addressLine3 = addressLine3;
                }

                public String getAddressPostalCode() {
                    return addressPostalCode;
                }

                public void setAddressPostalCode(String addressPostalCode) {
                    this.addressPostalCode = addressPostalCode;
                }

            }
        }

        /**
         * Payment figures for the consultation. Every amount is a boxed Double that may be null,
         * and this class does no arithmetic on them.
         */
        public static class ConsultationPaymentInfo {

            @SerializedName("claim")
            @Expose
            private Double claim;
            @SerializedName("companyOfPatient")
            @Expose
            private String companyOfPatient;
            @SerializedName("consultPrice")
            @Expose
            private Double consultPrice;
            /**
             * Stored as received and not derived here; nothing checks that it matches consultPrice
             * plus tax, or claim plus unClaim, so any total shown must come from this value or be
             * recomputed by the caller.
             */
            @SerializedName("grandTotal")
            @Expose
            private Double grandTotal;
            @SerializedName("paymentAmt")
            @Expose
            private Double paymentAmt;
            /**
             * Payment card details are kept as one opaque string; this class does not split or
             * mask it.
             */
            @SerializedName("paymentCardInfo")
            @Expose
            private String paymentCardInfo;
            @SerializedName("paymentId")
            @Expose
            private String paymentId;
            @SerializedName("paymentOption")
            @Expose
            private String paymentOption;
            @SerializedName("tax")
            @Expose
            private Double tax;
            @SerializedName("unClaim")
            @Expose
            private Double unClaim;
            @SerializedName("visitId")
            @Expose
            private String visitId;

            /**
             * Eleven positional arguments; the Double and String values are interleaved, so keep
             * this order in step with the field list when adding a field.
             */
            public ConsultationPaymentInfo(Double claim, String companyOfPatient, Double consultPrice, Double grandTotal, Double paymentAmt, String paymentCardInfo, String paymentId, String paymentOption, Double tax, Double unClaim, String visitId) {
                this.claim = claim;
                this.companyOfPatient = companyOfPatient;
                this.consultPrice = consultPrice;
                this.grandTotal = grandTotal;
                this.paymentAmt = paymentAmt;
                this.paymentCardInfo = paymentCardInfo;
                this.paymentId = paymentId;
                this.paymentOption = paymentOption;
                this.tax = tax;
                this.unClaim = unClaim;
                this.visitId = visitId;
            }

            /**
             * Returns a boxed Double; unboxing it in arithmetic throws a NullPointerException when
             * the key was missing.
             */
            public Double getClaim() {
                return claim;
            }

            public void setClaim(Double claim) {
                this.claim = claim;
            }

            public String getCompanyOfPatient() {
                return companyOfPatient;
            }

            public void setCompanyOfPatient(String companyOfPatient) {
                this.companyOfPatient = companyOfPatient;
            }

            public Double getConsultPrice() {
                return consultPrice;
            }

            public void setConsultPrice(Double consultPrice) {
                this.consultPrice = consultPrice;
            }

            public Double getGrandTotal() {
                return grandTotal;
            }

            public void setGrandTotal(Double grandTotal) {
                this.grandTotal = grandTotal;
            }

            public Double getPaymentAmt() {
                return paymentAmt;
            }

            public void setPaymentAmt(Double paymentAmt) {
                this.paymentAmt = paymentAmt;
            }

            public String getPaymentCardInfo() {
                return paymentCardInfo;
            }

            public void setPaymentCardInfo(String paymentCardInfo) {
                this.paymentCardInfo = paymentCardInfo;
            }

            public String getPaymentId() {
                return paymentId;
            }

            public void setPaymentId(String paymentId) {
                this.paymentId = paymentId;
            }

            public String getPaymentOption() {
                return paymentOption;
            }

            public void setPaymentOption(String paymentOption) {
                this.paymentOption = paymentOption;
            }

            public Double getTax() {
                return tax;
            }

            public void setTax(Double tax) {
                this.tax = tax;
            }

            public Double getUnClaim() {
                return unClaim;
            }

            public void setUnClaim(Double unClaim) {
                this.unClaim = unClaim;
            }

            public String getVisitId() {
                return visitId;
            }

            public void setVisitId(String visitId) {
                this.visitId = visitId;
            }

        }

        /**
         * Medical record with a list of diagnosis entries and a notes string.
         */
        public static class MedicalRecord {

            /**
             * Explicitly null when not supplied, so an empty diagnosis is either null or an empty
             * list, depending on the payload; handle both.
             */
            @SerializedName("diagnosis")
            @Expose
            private List<Diagnosi> diagnosis = null;
            @SerializedName("notes")
            @Expose
            private String notes;

            public MedicalRecord(List<Diagnosi> diagnosis, String notes) {
                this.diagnosis = diagnosis;
                this.notes = notes;
            }

            /**
             * Returns the stored list itself, so changes made through it affect this record.
             */
            public List<Diagnosi> getDiagnosis() {
                return diagnosis;
            }

            public void setDiagnosis(List<Diagnosi> diagnosis) {
                this.diagnosis = diagnosis;
            }

            public String getNotes() {
                return notes;
            }

            public void setNotes(String notes) {
                this.notes = notes;
            }

            /**
             * One diagnosis entry holding a detail text and a code string.
             */
            public static class Diagnosi {

                @SerializedName("detail")
                @Expose
                private String detail;
                /**
                 * The code is kept as a plain string; no ICD-10 format check is made.
                 */
                @SerializedName("icd10Code")
                @Expose
                private String icd10Code;

                /**
                 * Assigns both strings as given; either may be null.
                 */
                public Diagnosi(String detail, String icd10Code) {
                    this.detail = detail;
                    this.icd10Code = icd10Code;
                }

                public String getDetail() {
                    return detail;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }

                public String getIcd10Code() {
                    return icd10Code;
                }

                public void setIcd10Code(String icd10Code) {
                    this.icd10Code = icd10Code;
                }

            }
        }

        /**
         * Payment figures for the prescription: drug-only amounts, overall amounts, a delivery fee
         * and payment references. All amounts are boxed Doubles and none of them is computed here.
         */
        public static class PrescriptionPaymentInfo {

            /**
             * This class and ConsultationPaymentInfo both use the key "companyOfPatient"; each
             * keeps its own copy, so the two values are never kept in sync.
             */
            @SerializedName("companyOfPatient")
            @Expose
            private String companyOfPatient;
            /**
             * Stored separately from the drug figures; nothing here adds it into the overall
             * totals.
             */
            @SerializedName("deliveryFee")
            @Expose
            private Double deliveryFee;
            @SerializedName("drugClaim")
            @Expose
            private Double drugClaim;
            @SerializedName("drugGrandTotal")
            @Expose
            private Double drugGrandTotal;
            @SerializedName("drugTax")
            @Expose
            private Double drugTax;
            @SerializedName("drugUnClaim")
            @Expose
            private Double drugUnClaim;
            @SerializedName("overallClaim")
            @Expose
            private Double overallClaim;
            /**
             * Taken as received; no rule in this class ties it to drugGrandTotal plus deliveryFee.
             */
            @SerializedName("overallGrandTotal")
            @Expose
            private Double overallGrandTotal;
            @SerializedName("overallTax")
            @Expose
            private Double overallTax;
            @SerializedName("overallUnClaim")
            @Expose
            private Double overallUnClaim;
            /**
             * The amount actually paid, kept apart from the totals, so the two can differ and this
             * class does not reconcile them.
             */
            @SerializedName("paymentAmt")
            @Expose
            private Double paymentAmt;
            @SerializedName("paymentCardInfo")
            @Expose
            private String paymentCardInfo;
            @SerializedName("paymentId")
            @Expose
            private String paymentId;
            @SerializedName("paymentOption")
            @Expose
            private String paymentOption;
            @SerializedName("visitId")
            @Expose
            private String visitId;

            /**
             * Fifteen positional arguments, ten of them Doubles in a row (deliveryFee through
             * paymentAmt), so a transposed argument compiles and only shows up as a wrong figure.
             */
            public PrescriptionPaymentInfo(String companyOfPatient, Double deliveryFee, Double drugClaim, Double drugGrandTotal, Double drugTax, Double drugUnClaim, Double overallClaim, Double overallGrandTotal, Double overallTax, Double overallUnClaim, Double paymentAmt, String paymentCardInfo, String paymentId, String paymentOption, String visitId) {
                this.companyOfPatient = companyOfPatient;
                this.deliveryFee = deliveryFee;
                this.drugClaim = drugClaim;
                this.drugGrandTotal = drugGrandTotal;
                this.drugTax = drugTax;
                this.drugUnClaim = drugUnClaim;
                this.overallClaim = overallClaim;
                this.overallGrandTotal = overallGrandTotal;
                this.overallTax = overallTax;
                this.overallUnClaim = overallUnClaim;
                this.paymentAmt = paymentAmt;
                this.paymentCardInfo = paymentCardInfo;
                this.paymentId = paymentId;
                this.paymentOption = paymentOption;
                this.visitId = visitId;
            }

            /**
             * Returns this class's own copy of companyOfPatient, independent of the consultation
             * payment value.
             */
            public String getCompanyOfPatient() {
                return companyOfPatient;
            }

            public void setCompanyOfPatient(String companyOfPatient) {
                this.companyOfPatient = companyOfPatient;
            }

            public Double getDeliveryFee() {
                return deliveryFee;
            }

            public void setDeliveryFee(Double deliveryFee) {
                this.deliveryFee = deliveryFee;
            }

            public Double getDrugClaim() {
                return drugClaim;
            }

            public void setDrugClaim(Double drugClaim) {
                this.drugClaim = drugClaim;
            }

            public Double getDrugGrandTotal() {
                return drugGrandTotal;
            }

            public void setDrugGrandTotal(Double drugGrandTotal) {
                this.drugGrandTotal = drugGrandTotal;
            }

            public Double getDrugTax() {
                return drugTax;
            }

            public void setDrugTax(Double drugTax) {
                this.drugTax = drugTax;
            }

            public Double getDrugUnClaim() {
                return drugUnClaim;
            }

            public void setDrugUnClaim(Double drugUnClaim) {
                this.drugUnClaim = drugUnClaim;
            }

            public Double getOverallClaim() {
                return overallClaim;
            }

            public void setOverallClaim(Double overallClaim) {
                this.overallClaim = overallClaim;
            }

            public Double getOverallGrandTotal() {
                return overallGrandTotal;
            }

            public void setOverallGrandTotal(Double overallGrandTotal) {
                this.overallGrandTotal = overallGrandTotal;
            }

            public Double getOverallTax() {
                return overallTax;
            }

            public void setOverallTax(Double overallTax) {
                this.overallTax = overallTax;
            }

            public Double getOverallUnClaim() {
                return overallUnClaim;
            }

            public void setOverallUnClaim(Double overallUnClaim) {
                this.overallUnClaim = overallUnClaim;
            }

            public Double getPaymentAmt() {
                return paymentAmt;
            }

            public void setPaymentAmt(Double paymentAmt) {
                this.paymentAmt = paymentAmt;
            }

            public String getPaymentCardInfo() {
                return paymentCardInfo;
            }

            public void setPaymentCardInfo(String paymentCardInfo) {
                this.paymentCardInfo = paymentCardInfo;
            }

            public String getPaymentId() {
                return paymentId;
            }

            public void setPaymentId(String paymentId) {
                this.paymentId = paymentId;
            }

            public String getPaymentOption() {
                return paymentOption;
            }

            public void setPaymentOption(String paymentOption) {
                this.paymentOption = paymentOption;
            }

            public String getVisitId() {
                return visitId;
            }

            public void setVisitId(String visitId) {
                this.visitId = visitId;
            }

        }

        /**
         * One prescribed drug line: prices, quantity, dosing text, duration and a numeric drug
         * code.
         */
        public static class Prescription {

            @SerializedName("contractPrice")
            @Expose
            private Double contractPrice;
            @SerializedName("dosage")
            @Expose
            private String dosage;
            /**
             * The drug code is a boxed Integer, so a code sent as a string or too large for an int
             * will not map onto this field.
             */
            @SerializedName("drugCode")
            @Expose
            private Integer drugCode;
            /**
             * Duration number paired with durationUnit below; the two must be read together, and
             * neither is converted here.
             */
            @SerializedName("duration")
            @Expose
            private Integer duration;
            @SerializedName("durationUnit")
            @Expose
            private String durationUnit;
            @SerializedName("frequency")
            @Expose
            private String frequency;
            @SerializedName("medicine")
            @Expose
            private String medicine;
            /**
             * Both price and contractPrice are stored as given; no line total such as price times
             * qty is computed in this class.
             */
            @SerializedName("price")
            @Expose
            private Double price;
            /**
             * Boxed quantity; null when missing, and unboxing it throws.
             */
            @SerializedName("qty")
            @Expose
            private Integer qty;
            @SerializedName("unit")
            @Expose
            private String unit;
            @SerializedName("usage")
            @Expose
            private String usage;

            /**
             * Eleven positional arguments mixing Double, String and Integer values; keep the order
             * matched to the fields.
             */
            public Prescription(Double contractPrice, String dosage, Integer drugCode, Integer duration, String durationUnit, String frequency, String medicine, Double price, Integer qty, String unit, String usage) {
                this.contractPrice = contractPrice;
                this.dosage = dosage;
                this.drugCode = drugCode;
                this.duration = duration;
                this.durationUnit = durationUnit;
                this.frequency = frequency;
                this.medicine = medicine;
                this.price = price;
                this.qty = qty;
                this.unit = unit;
                this.usage = usage;
            }

            public Double getContractPrice() {
                return contractPrice;
            }

            public void setContractPrice(Double contractPrice) {
                this.contractPrice = contractPrice;
            }

            public String getDosage() {
                return dosage;
            }

            public void setDosage(String dosage) {
                this.dosage = dosage;
            }

            public Integer getDrugCode() {
                return drugCode;
            }

            public void setDrugCode(Integer drugCode) {
                this.drugCode = drugCode;
            }

            public Integer getDuration() {
                return duration;
            }

            public void setDuration(Integer duration) {
                this.duration = duration;
            }

            public String getDurationUnit() {
                return durationUnit;
            }

            public void setDurationUnit(String durationUnit) {
                this.durationUnit = durationUnit;
            }

            public String getFrequency() {
                return frequency;
            }

            public void setFrequency(String frequency) {
                this.frequency = frequency;
            }

            public String getMedicine() {
                return medicine;
            }

            public void setMedicine(String medicine) {
                this.medicine = medicine;
            }

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public Integer getQty() {
                return qty;
            }

            public void setQty(Integer qty) {
                this.qty = qty;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getUsage() {
                return usage;
            }

            public void setUsage(String usage) {
                this.usage = usage;
            }

        }

        /**
         * Review of the appointment: a free-text comment plus a nested Reviews object.
         */
        public static class Review {

            @SerializedName("comment")
            @Expose
            private String comment;
            /**
             * The nested object sits under the key "reviews"; it is one object, not a list,
             * despite the plural key.
             */
            @SerializedName("reviews")
            @Expose
            private Reviews reviews;

            /**
             * Stores both arguments as given; a null reviews makes getReviews().getService() throw
             * a NullPointerException.
             */
            public Review(String comment, Reviews reviews) {
                this.comment = comment;
                this.reviews = reviews;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public Reviews getReviews() {
                return reviews;
            }

            public void setReviews(Reviews reviews) {
                this.reviews = reviews;
            }

            /**
             * Holds a single rating field, "service", kept as a String, so a numeric rating
             * arrives as text and must be parsed by the caller.
             */
            public static class Reviews {

                @SerializedName("service")
                @Expose
                private String service;

                /**
                 * Single-argument constructor that only stores the service value.
                 */
                public Reviews(String service) {
                    this.service = service;
                }

                public String getService() {
                    return service;
                }

                public void setService(String service) {
                    this.service = service;
                }

            }
        }
    }
}
