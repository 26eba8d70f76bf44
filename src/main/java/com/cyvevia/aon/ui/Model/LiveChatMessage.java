/*
 * Holds one chat message's text, type, privacy flag, content type and content attributes, along
 * with an avatar URL, a file type, a data URL and an int sent state. The class has no Gson
 * annotations, so if Gson handles it, the JSON keys are the Java field names. Of the two
 * constructors, the seven-argument one leaves fileType and dataUrl null and the sent state 0. The
 * ten-argument one sets every field.
 */
package com.cyvevia.aon.ui.Model;

public class LiveChatMessage {
    private String content;
    /**
     * message_type is a String here, matching LiveChatMessageObj but not the int used in
     * LiveChatConversationsResponse.Messages.
     */
    private String message_type;
    /**
     * Declared as a Boolean object rather than a boolean, so it is null when a caller passes null.
     * Unboxing that null into a boolean throws NullPointerException.
     */
    private Boolean private_val;
    private String content_type;
    private ContentAttributes contentAttr;
    /**
     * created_at is a String here, whereas Messages in LiveChatConversationsResponse holds it as a
     * long.
     */
    private String created_at;
    private String avatar_url;
    private String fileType;
    private String dataUrl;
    /**
     * Stays 0 unless the ten-argument constructor or setSent sets it. It is read back through
     * getSentState.
     */
    private int isSent;

    public LiveChatMessage(String content, String message_type, Boolean private_val, String content_type, ContentAttributes contentAttr, String created_at, String avatar_url) {
        this.content = content;
        this.message_type = message_type;
        this.private_val = private_val;
        this.content_type = content_type;
        this.contentAttr = contentAttr;
        this.created_at = created_at;
        this.avatar_url = avatar_url;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getContent() {
        return content;
    }

    public ContentAttributes getContentAttr() {
        return contentAttr;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public String getMessage_type() {
        return message_type;
    }

    public Boolean getPrivate_val() {
        return private_val;
    }

    /**
     * The int flag of isSent.
     */
    public int getSentState() {
        return isSent;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentAttr(ContentAttributes contentAttr) {
        this.contentAttr = contentAttr;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setPrivate_val(Boolean private_val) {
        this.private_val = private_val;
    }

    /**
     * This is the only method that writes isSent after construction, and getSentState reads it
     * back.
     */
    public void setSent(int sent) {
        isSent = sent;
    }

    public LiveChatMessage(String content, String message_type, Boolean private_val, String content_type, ContentAttributes contentAttr, String created_at, String avatar_url, String fileType, String dataUrl, int isSent) {
        this.content = content;
        this.message_type = message_type;
        this.private_val = private_val;
        this.content_type = content_type;
        this.contentAttr = contentAttr;
        this.created_at = created_at;
        this.avatar_url = avatar_url;
        this.fileType = fileType;
        this.dataUrl = dataUrl;
        this.isSent = isSent;
    }

    /**
     * This class is empty and carries no data. Other models use it as the type for
     * content_attributes.
     */
    public static class ContentAttributes {

    }
}
