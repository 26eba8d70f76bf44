/*
 * Represents one doctor entry inside TeleDoctorsData: ids, name, a picture string, an availability
 * flag, a clinic code and a list of TeleDoctorScheduling slots. When decoding, Gson fills the
 * fields by key and does not call the constructor. The seven-argument constructor serves code that
 * builds a record directly. All values are kept exactly as supplied.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeleDoctorsRecord
{
    @Expose
    @SerializedName("doctorId")
    private String doctorId;

    @Expose
    @SerializedName("doctorMcrNo")
    private String doctorMcrNo;

    @Expose
    @SerializedName("doctorName")
    private String doctorName;

    @Expose
    @SerializedName("doctorPicture")
    private String doctorPicture;

    /**
     * Boolean wrapper that is null when the key is absent. Unboxing it without a null check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("isAvailable")
    private Boolean isAvailable;

    @Expose
    @SerializedName("fhn3ClinicCode")
    private String fhn3ClinicCode;

    /**
     * Slots are held in the order received. The record-level isAvailable is stored separately and
     * is never derived from the slots' own flags.
     */
    @Expose
    @SerializedName("scheduling")
    private List<TeleDoctorScheduling> scheduling = null;

    /**
     * The clinic code is the last argument and comes after the schedule list, unlike the field
     * order. The list reference is kept rather than copied, so later edits to that list show up in
     * this record.
     */
    public TeleDoctorsRecord(String doctorId, String mcrNo, String docName, String docPicUrl, Boolean availability, List<TeleDoctorScheduling> schedule, String Fhn3ClinicCode) {
        this.doctorId = doctorId;
        this.doctorMcrNo = mcrNo;
        this.doctorName = docName;
        this.doctorPicture = docPicUrl;
        this.isAvailable = availability;
        this.scheduling = schedule;
        this.fhn3ClinicCode = Fhn3ClinicCode;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorMcrNo() {
        return doctorMcrNo;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorPicture() {
        return doctorPicture;
    }

    public String getFhn3ClinicCode() {
        return fhn3ClinicCode;
    }

    public Boolean getIsAvailable() {
        return isAvailable;
    }

    public List<TeleDoctorScheduling> getScheduling() {
        return scheduling;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorMcrNo(String doctorMcrNo) {
        this.doctorMcrNo = doctorMcrNo;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDoctorPicture(String doctorPicture) {
        this.doctorPicture = doctorPicture;
    }

    public void setFhn3ClinicCode(String fhn3ClinicCode) {
        this.fhn3ClinicCode = fhn3ClinicCode;
    }

    public void setIsAvailable(Boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setScheduling(List<TeleDoctorScheduling> scheduling) {
        this.scheduling = scheduling;
    }
}
