/*
 * Carries an attachment's file name and int id, filled by Gson from JSON and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the two
 * fields in the same order.
 */
package com.cyvevia.aon.ui.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AttachmentListItem implements Parcelable {
    @SerializedName("fileName")
    private String fileName;

    @SerializedName("visitAttachId")
    private int visitAttachId;

    /**
     * Reads fileName and then visitAttachId, the order writeToParcel writes them; changing the
     * order on only one side would give wrong values when the object is rebuilt.
     */
    protected AttachmentListItem(Parcel in) {
        fileName = in.readString();
        visitAttachId = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<AttachmentListItem> CREATOR = new Creator<AttachmentListItem>() {
        @Override
        public AttachmentListItem createFromParcel(Parcel in) {
            return new AttachmentListItem(in);
        }

        @Override
        public AttachmentListItem[] newArray(int size) {
            return new AttachmentListItem[size];
        }
    };

    public String getFileName() {
        return fileName;
    }

    public int getVisitAttachId() {
        return visitAttachId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setVisitAttachId(int visitAttachId) {
        this.visitAttachId = visitAttachId;
    }

    @Override
    public String toString() {
        return
                "AttachmentListItem{" +
                        "fileName = '" + fileName + '\'' +
                        ",visitAttachId = '" + visitAttachId + '\'' +
                        "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeInt(visitAttachId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
