/*
 * Holds a title/value pair, filled by Gson from the "title" and "value" keys or by the
 * constructor. As a Parcelable, it can be passed between Android components. writeToParcel and the
 * Parcel constructor must handle the strings in the same order: title, then value.
 */
package com.cyvevia.aon.ui.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One choice under a chat bot menu group, read from the bundled default chat file: the title shown
 * and sent as the user's message, and the value that picks the bot's action.
 */
public class DefaultChatSubSelection implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("value")
    private String value;

    public DefaultChatSubSelection(String title, String value) {
        this.title = title;
        this.value = value;
    }

    /**
     * Must read in the order writeToParcel wrote; a null string round-trips as null.
     */
    protected DefaultChatSubSelection(Parcel in) {
        title = in.readString();
        value = in.readString();
    }

    /**
     * Used by the platform to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<DefaultChatSubSelection> CREATOR = new Creator<DefaultChatSubSelection>() {
        @Override
        public DefaultChatSubSelection createFromParcel(Parcel in) {
            return new DefaultChatSubSelection(in);
        }

        @Override
        public DefaultChatSubSelection[] newArray(int size) {
            return new DefaultChatSubSelection[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
    }

    @Override
    public String toString(){
        return
                "DefaultChatSubSelection{" +
                        "title = '" + title + '\'' +
                        ",value = '" + value + '\'' +
                        "}";
    }
}
