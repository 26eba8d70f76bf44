package com.cyvevia.aon.ui.Model;

import f.d.g.x.a;
import f.d.g.x.c_2;

/**
 * Server message attachment. The JSON keys keep their snake_case spelling, and the Java accessors
 * mirror those names, for example getData_url. The int ids default to 0 when the key is missing
 * from the JSON.
 */
public class AttachmentObj {
    @a

    @c_2("account_id")
    private int account_id;
    @a
    @c_2("data_url")
    private String data_url;
    @a
    @c_2("extension")
    private String extension;
    @a
    @c_2("file_type")
    private String file_type;
    @a
    @c_2("id")
    private int id;
    @a
    @c_2("message_id")
    private int message_id;
    @a
    @c_2("thumb_url")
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
