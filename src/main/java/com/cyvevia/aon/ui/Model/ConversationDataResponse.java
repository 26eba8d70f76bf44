/*
 * Pairs a list of LiveChatConversationsResponse objects under payload with a meta value typed as
 * the nested metaConversation class. Both are set only through Gson or the setters and stay null
 * otherwise.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConversationDataResponse {

    @SerializedName("payload")
    @Expose
    private List<LiveChatConversationsResponse> payload = null;
    @SerializedName("meta")
    @Expose
    private ConversationDataResponse.metaConversation meta;

    public metaConversation getMeta() {
        return meta;
    }

    public List<LiveChatConversationsResponse> getPayload() {
        return payload;
    }

    public void setMeta(metaConversation meta) {
        this.meta = meta;
    }

    public void setPayload(List<LiveChatConversationsResponse> payload) {
        this.payload = payload;
    }

    /**
     * Declares no fields, so nothing from the JSON object under meta is kept in it.
     */
    private class metaConversation {

    }
}
