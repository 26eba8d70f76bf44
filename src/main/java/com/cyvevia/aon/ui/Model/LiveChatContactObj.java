/*
 * Carries the details of a live-chat contact: an inbox id, name, email, phone number and two
 * attribute objects, each bound to a snake_case JSON key for Gson. All six values are set together
 * through the constructor and can be read or replaced one by one afterwards.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The only constructor takes all six values, so there is no no-argument constructor. Code building
 * an instance by hand must pass every value, using null where one is unknown.
 */
public class LiveChatContactObj {

    @Expose
    @SerializedName("inbox_id")
    private String inbox_id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone_number")
    private String phone_number;

    @Expose
    @SerializedName("additional_attributes")
    private AdditionalAttrObj additional_attributes;

    @Expose
    @SerializedName("custom_attributes")
    private CustomAttributes custom_attributes;

    /**
     * Arguments are stored exactly as given, with no null check and no format check on the email
     * or phone number.
     */
    public LiveChatContactObj(String inbox_id, String name, String email, String phone_number,
                              AdditionalAttrObj additional_attributes, CustomAttributes custom_attributes) {
        this.inbox_id = inbox_id;
        this.name = name;
        this.email = email;
        this.phone_number = phone_number;
        this.additional_attributes = additional_attributes;
        this.custom_attributes = custom_attributes;
    }

    public AdditionalAttrObj getAdditional_attributes() {
        return additional_attributes;
    }

    public CustomAttributes getCustom_attributes() {
        return custom_attributes;
    }

    public String getEmail() {
        return email;
    }

    public String getInbox_id() {
        return inbox_id;
    }

    public String getName() {
        return name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setAdditional_attributes(AdditionalAttrObj additional_attributes) {
        this.additional_attributes = additional_attributes;
    }

    public void setCustom_attributes(CustomAttributes custom_attributes) {
        this.custom_attributes = custom_attributes;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInbox_id(String inbox_id) {
        this.inbox_id = inbox_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
}
