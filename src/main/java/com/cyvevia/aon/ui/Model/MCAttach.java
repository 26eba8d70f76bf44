/*
 * Carries an attachment's FileName, FileType and FileTypeName strings and lets them pass between
 * Android components through a Parcel. writeToParcel and the Parcel constructor must handle the
 * three strings in the same order, FileTypeName, FileName, FileType, because a Parcel is read back
 * by position; CREATOR rebuilds each instance through that constructor.
 */
package com.cyvevia.aon.ui.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class MCAttach implements Parcelable {
    String FileName, FileType, FileTypeName;

    public String getFileName() {
        return FileName;
    }

    public String getFileType() {
        return FileType;
    }

    public String getFileTypeName() {
        return FileTypeName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public void setFileTypeName(String fileTypeName) {
        FileTypeName = fileTypeName;
    }

    /**
     * The public no-argument constructor leaves all three strings null until the setters run.
     */
    public MCAttach() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(FileTypeName);
        parcel.writeString(FileName);
        parcel.writeString(FileType);
    }

    public static final Creator<MCAttach> CREATOR = new Creator<MCAttach>() {
        @Override
        public MCAttach createFromParcel(Parcel parcel) {
            return new MCAttach(parcel);
        }

        @Override
        public MCAttach[] newArray(int size) {
            return new MCAttach[size];
        }
    };

    protected MCAttach(Parcel in) {
        FileTypeName = in.readString();
        FileName = in.readString();
        FileType = in.readString();
    }
}
