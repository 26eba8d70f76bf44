package com.cyvevia.aon.ui.Model;

import f.d.g.x.a;
import f.d.g.x.c_2;

/**
 * Conversation response whose content sits under a single data key. getData returns null when that
 * key is absent.
 */
public class GetLiveChatConversationResponse {

    @a
    @c_2("data")
    private ConversationDataResponse data;

    public ConversationDataResponse getData() {
        return data;
    }

    public void setData(ConversationDataResponse data) {
        this.data = data;
    }
}
