/*
 * Holds one chat message event read from JSON through Gson annotations, with the account,
 * conversation, inbox and sender it belongs to as nested objects. Each field is bound to a
 * snake_case JSON key by @SerializedName, and the getters and setters only read and write the
 * stored fields, with no checks or conversion. Keys absent from the JSON leave Java defaults: null
 * for strings and objects, zero for the numeric ids and times.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveChatMessageResponse {
    

    @Expose
    @SerializedName("account")
    private AccountObj account;

    @Expose
    @SerializedName("content")
    private String content;

    /**
     * Typed with the ContentAttributes class nested in LiveChatMessage, so this key is parsed with
     * that class's shape, and a change there changes what this response accepts.
     */
    @Expose
    @SerializedName("content_attributes")
    private LiveChatMessage.ContentAttributes content_attributes;

    @Expose
    @SerializedName("content_type")
    private String content_type;

    @Expose
    @SerializedName("conversation")
    private ConversationObj conversation;

    /**
     * Kept as the raw string from the JSON, unlike the long time values in the conversation
     * object, so any caller needing a time value has to parse it.
     */
    @Expose
    @SerializedName("created_at")
    private String created_at;

    @Expose
    @SerializedName("event")
    private String event;

    /**
     * A primitive int, so a message whose JSON has no id reads as 0 rather than null, and that
     * can't be told apart from a real id of 0.
     */
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("inbox")
    private InboxObj inbox;

    @Expose
    @SerializedName("message_type")
    private String message_type;

    @Expose
    @SerializedName("sender")
    private SenderObj sender;

    @Expose
    @SerializedName("source_id")
    private String source_id;


    /**
     * Getters hand back the stored references, so changing a returned nested object also changes
     * this response.
     */
    public AccountObj getAccount() {
        return account;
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

    public ConversationObj getConversation() {
        return conversation;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getEvent() {
        return event;
    }

    public int getId() {
        return id;
    }

    public InboxObj getInbox() {
        return inbox;
    }

    public String getMessage_type() {
        return message_type;
    }

    public SenderObj getSender() {
        return sender;
    }

    public String getSource_id() {
        return source_id;
    }


    public void setAccount(AccountObj account) {
        this.account = account;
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

    public void setConversation(ConversationObj conversation) {
        this.conversation = conversation;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInbox(InboxObj inbox) {
        this.inbox = inbox;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setSender(SenderObj sender) {
        this.sender = sender;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    /**
     * Private nested holder for the conversation key; as a non-static inner class each instance is
     * tied to an enclosing response object.
     */
    private class ConversationObj {

        @Expose
        @SerializedName("additional_attributes")
        private AdditionalAttrObj additional_attributes;

        /**
         * The two seen-at values and the timestamp are longs, so a missing key reads as 0, and a
         * JSON value with a fraction makes Gson fail to parse the whole message.
         */
        @Expose
        @SerializedName("agent_last_seen_at")
        private long agent_last_seen_at;

        @Expose
        @SerializedName("channel")
        private String channel;

        @Expose
        @SerializedName("contact_last_seen_at")
        private long contact_last_seen_at;

        /**
         * id and inbox_id are ints and read as 0 when their keys are absent.
         */
        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("inbox_id")
        private int inbox_id;

        @Expose
        @SerializedName("status")
        private String status;

        @Expose
        @SerializedName("timestamp")
        private long timestamp;


        public AdditionalAttrObj getAdditional_attributes() {
            return additional_attributes;
        }

        public long getAgent_last_seen_at() {
            return agent_last_seen_at;
        }

        public String getChannel() {
            return channel;
        }

        public long getContact_last_seen_at() {
            return contact_last_seen_at;
        }

        public int getId() {
            return id;
        }

        public int getInbox_id() {
            return inbox_id;
        }

        public String getStatus() {
            return status;
        }

        public long getTimestamp() {
            return timestamp;
        }


        public void setAdditional_attributes(AdditionalAttrObj additional_attributes) {
            this.additional_attributes = additional_attributes;
        }

        public void setAgent_last_seen_at(long agent_last_seen_at) {
            this.agent_last_seen_at = agent_last_seen_at;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setContact_last_seen_at(long contact_last_seen_at) {
            this.contact_last_seen_at = contact_last_seen_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInbox_id(int inbox_id) {
            this.inbox_id = inbox_id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * Public nested holder for the inbox key: an int id and a name string.
     */
    public class InboxObj {

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Public nested holder for the sender key; avatar and type stay as the strings sent, with no
     * checking of their values.
     */
    public class SenderObj {

        @Expose
        @SerializedName("avatar")
        private String avatar;

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("type")
        private String type;


        public String getAvatar() {
            return avatar;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }


        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Private nested holder for the account key, with an int id that reads 0 when absent and a
     * name that reads null.
     */
    private class AccountObj {

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("name")
        private String name;


        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }


        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
