/*
 * A Gson wrapper whose only content is the JSON object under data, parsed as a
 * ConversationDataResponse.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLiveChatConversationResponse {

    @Expose
    @SerializedName("data")
    private ConversationDataResponse data;

    public ConversationDataResponse getData() {
        return data;
    }

    public void setData(ConversationDataResponse data) {
        this.data = data;
    }
}
