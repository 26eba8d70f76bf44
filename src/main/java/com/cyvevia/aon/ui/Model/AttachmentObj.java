/*
 * Gson model of an attachment record: three int ids and four strings, mapped one to one onto
 * snake_case JSON keys. The field and accessor names keep that same snake_case form.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttachmentObj {
    @Expose

    @SerializedName("account_id")
    private int account_id;
    @Expose
    @SerializedName("data_url")
    private String data_url;
    @Expose
    @SerializedName("extension")
    private String extension;
    @Expose
    @SerializedName("file_type")
    private String file_type;
    /**
     * The int ids default to 0 when their keys are missing from the JSON, so a real 0 cannot be
     * told apart from an absent value. The string fields stay null instead.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("message_id")
    private int message_id;
    @Expose
    @SerializedName("thumb_url")
    private String thumb_url;

    public int getAccount_id() {
        return account_id;
    }

    public String getData_url() {
        return data_url;
    }

    public String getExtension() {
        return extension;
    }

    public String getFile_type() {
        return file_type;
    }

    public int getId() {
        return id;
    }

    public int getMessage_id() {
        return message_id;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public void setData_url(String data_url) {
        this.data_url = data_url;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }
}
