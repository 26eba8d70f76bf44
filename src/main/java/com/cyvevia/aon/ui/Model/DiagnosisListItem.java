/*
 * Holds one diagnosis entry: a description code, an ICD id and a visit diagnosis id. Gson fills it
 * from JSON, and it can also travel through an Android Parcel. The Parcel constructor and
 * writeToParcel must handle the three values in the same order, icdId, descrCode, then
 * visitDiagnosisId. If the order differed, the values would be read back into the wrong fields or
 * the read would fail.
 */
package com.cyvevia.aon.ui.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DiagnosisListItem implements Parcelable {

    @SerializedName("descrCode")
    private String descrCode;
    /**
     * If this key is missing from the JSON, the int stays 0. An absent id therefore looks the same
     * as an id of 0.
     */
    @SerializedName("icdId")
    private int icdId;
    @SerializedName("visitDiagnosisId")
    private int visitDiagnosisId;

    public String getDescrCode() {
        return descrCode;
    }

    public int getIcdId() {
        return icdId;
    }

    public int getVisitDiagnosisId() {
        return visitDiagnosisId;
    }

    public void setDescrCode(String descrCode) {
        this.descrCode = descrCode;
    }

    public void setIcdId(int icdId) {
        this.icdId = icdId;
    }

    public void setVisitDiagnosisId(int visitDiagnosisId) {
        this.visitDiagnosisId = visitDiagnosisId;
    }

    @Override
    public String toString() {
        return "DiagnosisListItem{" + "icdId = '" + icdId + '\'' + ",descrCode = '" + descrCode + '\'' + ",visitDiagnosisId = '" + visitDiagnosisId + '\'' + "}";
    }

    protected DiagnosisListItem(Parcel in) {
        this.icdId = in.readInt();
        this.descrCode = in.readString();
        this.visitDiagnosisId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(icdId);
        dest.writeString(descrCode);
        dest.writeInt(visitDiagnosisId);
    }

    /**
     * Returns 0 because the parcel carries only plain values and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances. It delegates to the
     * protected Parcel constructor and sizes arrays on request.
     */
    public static final Creator<DiagnosisListItem> CREATOR = new Creator<DiagnosisListItem>() {
        @Override
        public DiagnosisListItem createFromParcel(Parcel source) {
            return new DiagnosisListItem(source);
        }

        @Override
        public DiagnosisListItem[] newArray(int size) {
            return new DiagnosisListItem[size];
        }
    };

}
