/*
 * Represents one notification record that Gson fills from snake_case JSON keys and that Android
 * can pass between components as a Parcelable. writeToParcel and the Parcel constructor move the
 * nine fields in one fixed order, and CREATOR hands each incoming Parcel to that constructor.
 * createdDate and dateString carry no @SerializedName and are set through their setters or the
 * Parcel. compareTo depends on createdDate.
 */
package com.cyvevia.aon.ui.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Notification implements Parcelable, Comparable<Notification> {


    @SerializedName("id")
    String id;

    @SerializedName("company_id")
    String company_id;

    @SerializedName("title")
    String title;

    @SerializedName("member_id")
    String member_id;

    @SerializedName("message")
    String message;

    @SerializedName("created_at")
    String created_at;

    @SerializedName("read_at")
    String read_at;

    /**
     * Numeric creation time used by compareTo. As a boxed Long it can be null, but both
     * writeToParcel and compareTo unbox it, so it must be set before either runs.
     */
    Long createdDate;

    String dateString;

    public Notification() {
    }

    public String getCompany_id() {
        return company_id;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDateString() {
        return dateString;
    }

    public String getId() {
        return id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMessage() {
        return message;
    }

    public String getRead_at() {
        return read_at;
    }

    public String getTitle() {
        return title;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRead_at(String read_at) {
        this.read_at = read_at;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(company_id);
        out.writeString(title);
        out.writeString(member_id);
        out.writeString(message);
        out.writeString(created_at);
        out.writeString(read_at);
        out.writeLong(createdDate);
        out.writeString(dateString);
    }

    public static final Parcelable.Creator<Notification> CREATOR
            = new Parcelable.Creator<Notification>() {
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };

    /**
     * Reads must follow the sequence in writeToParcel field by field, because a Parcel is read by
     * position. For example, moving the readLong for createdDate one step earlier would consume
     * read_at's data as a long.
     */
    public Notification(Parcel in) {

        id = in.readString();
        company_id = in.readString();
        title = in.readString();
        member_id = in.readString();
        message = in.readString();
        created_at = in.readString();
        read_at = in.readString();
        createdDate = in.readLong();
        dateString = in.readString();
    }

    // Newest first
    @Override
    public int compareTo(Notification compareNotification) {
        // Using the argument's date as the receiver reverses natural order. With this at 200 and
        // the other at 100, 100 compared to 200 gives a negative value, so this one sorts first.
        return compareNotification.getCreatedDate().compareTo(this.getCreatedDate());
    }
}
