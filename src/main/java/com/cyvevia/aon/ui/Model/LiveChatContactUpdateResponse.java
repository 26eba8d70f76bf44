/*
 * Wraps the payload of a live chat contact update reply under the payload key. It reuses
 * GetLiveChatContactResponse.PayloadObj instead of declaring its own type, so both replies parse
 * their payload identically.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveChatContactUpdateResponse {

    @SerializedName("payload")
    @Expose
    private GetLiveChatContactResponse.PayloadObj payload;

    public LiveChatContactUpdateResponse(GetLiveChatContactResponse.PayloadObj payload) {
        this.payload = payload;
    }

    public GetLiveChatContactResponse.PayloadObj getPayload() {
        return payload;
    }

    public void setPayload(GetLiveChatContactResponse.PayloadObj payload) {
        this.payload = payload;
    }
}
