/*
 * Pairs a source_id string with an AdditionalAttrObj under their JSON keys. The constructor sets
 * both values and the setters replace them without checks.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class LiveChatConversationObj {

    @SerializedName("source_id")
    private String source_id;
    @SerializedName("additional_attributes")
    private AdditionalAttrObj additional_attributes;

    public LiveChatConversationObj(String source_id, AdditionalAttrObj additional_attributes) {
        this.source_id = source_id;
        this.additional_attributes = additional_attributes;
    }

    public AdditionalAttrObj getAdditional_attributes() {
        return additional_attributes;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setAdditional_attributes(AdditionalAttrObj additional_attributes) {
        this.additional_attributes = additional_attributes;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }
}
