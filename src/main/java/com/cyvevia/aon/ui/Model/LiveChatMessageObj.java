/*
 * Holds a message's content, message_type, private flag, content_type and content_attributes under
 * their JSON keys, and the constructor sets all five together. It mirrors the first five fields of
 * LiveChatMessage but adds Gson annotations and uses a primitive boolean for the private flag.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveChatMessageObj {

    @SerializedName("content")
    @Expose
    private String content;
    /**
     * message_type is a String here, matching LiveChatMessage but not the int used in
     * LiveChatConversationsResponse.Messages.
     */
    @SerializedName("message_type")
    @Expose
    private String message_type;
    @SerializedName("private")
    @Expose
    private boolean private_val;
    @SerializedName("content_type")
    @Expose
    private String content_type;
    /**
     * Uses the empty LiveChatMessage.ContentAttributes class, so a non-null value serializes as an
     * empty JSON object. A null value is left out unless Gson has serializeNulls turned on.
     */
    @SerializedName("content_attributes")
    @Expose
    private LiveChatMessage.ContentAttributes content_attributes;

    public LiveChatMessageObj(String content, String message_type, boolean private_val, String content_type, LiveChatMessage.ContentAttributes content_attributes) {
        this.content = content;
        this.message_type = message_type;
        this.private_val = private_val;
        this.content_type = content_type;
        this.content_attributes = content_attributes;
    }

    public String getContent() {
        return content;
    }

    public LiveChatMessage.ContentAttributes getContent_attributes() {
        return content_attributes;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getMessage_type() {
        return message_type;
    }

    public boolean isPrivate_val() {
        return private_val;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_attributes(LiveChatMessage.ContentAttributes content_attributes) {
        this.content_attributes = content_attributes;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setPrivate_val(boolean private_val) {
        this.private_val = private_val;
    }
}
