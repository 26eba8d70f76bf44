/*
 * Maps one live chat conversation from JSON onto Gson-readable fields, together with its list of
 * messages and a meta block about the assignee and sender. @SerializedName ties each field to its
 * key. Gson fills the fields by reflection, and the getters and setters only read or replace
 * single fields without any checks. The nested Messages type describes each message and borrows
 * types declared in LiveChatMessage, LiveChatMessageResponse and AttachmentObj, while metaObj
 * nests assigneeObj and senderObj. Missing keys leave references null, numbers 0 and booleans
 * false.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveChatConversationsResponse {

    /**
     * account_id and the other int fields in this class must fit in 32 bits. A larger JSON number
     * makes Gson throw instead of truncating it.
     */
    @SerializedName("account_id")
    @Expose
    private int account_id;
    /**
     * AdditionalAttrObj is the same type used by the contact and conversation models, so one set
     * of attribute fields serves all of them.
     */
    @SerializedName("additional_attributes")
    @Expose
    private AdditionalAttrObj additional_attributes;
    /**
     * agent_last_seen_at and contact_last_seen_at are int, while timestamp below is long. Only
     * timestamp can hold values past the 32-bit range; a value such as 3000000000 in either of
     * these fields fails to parse.
     */
    @SerializedName("agent_last_seen_at")
    @Expose
    private int agent_last_seen_at;
    /**
     * Reads false both when the key is false and when it is missing.
     */
    @SerializedName("can_reply")
    @Expose
    private boolean can_reply;
    @SerializedName("contact_last_seen_at")
    @Expose
    private int contact_last_seen_at;
    /**
     * id is 0 when the key is missing, which is indistinguishable from a real id of 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("inbox_id")
    @Expose
    private int inbox_id;
    /**
     * The JSON key is label, in the singular, while the field and its accessors say labels. Gson
     * fills this list only from a key named label.
     */
    @SerializedName("label")
    @Expose
    private List<Labels> labels;
    /**
     * Gson creates one Messages object per array entry, in JSON order. The list is null when the
     * messages key is absent.
     */
    @SerializedName("messages")
    @Expose
    private List<Messages> messages;
    /**
     * meta is read as a metaObj. That class is not static, so Gson creates it without an enclosing
     * LiveChatConversationsResponse reference.
     */
    @SerializedName("meta")
    @Expose
    private metaObj meta;
    @SerializedName("muted")
    @Expose
    private boolean muted;
    /**
     * status is raw text, and no allowed values are checked here.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * timestamp is a long, unlike the int seen-at fields above, and defaults to 0 when the key is
     * absent.
     */
    @SerializedName("timestamp")
    @Expose
    private long timestamp;
    /**
     * unread_count reads 0 when the key is missing, the same as a real zero.
     */
    @SerializedName("unread_count")
    @Expose
    private int unread_count;

    public int getAccount_id() {
        return account_id;
    }

    public AdditionalAttrObj getAdditional_attributes() {
        return additional_attributes;
    }

    public int getAgent_last_seen_at() {
        return agent_last_seen_at;
    }

    public int getContact_last_seen_at() {
        return contact_last_seen_at;
    }

    public int getId() {
        return id;
    }

    public int getInbox_id() {
        return inbox_id;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object.
     */
    public List<Labels> getLabels() {
        return labels;
    }

    /**
     * Returns the stored list itself and may return null when the JSON had no messages key.
     */
    public List<Messages> getMessages() {
        return messages;
    }

    public metaObj getMeta() {
        return meta;
    }

    public String getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public boolean isCan_reply() {
        return can_reply;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public void setAdditional_attributes(AdditionalAttrObj additional_attributes) {
        this.additional_attributes = additional_attributes;
    }

    public void setAgent_last_seen_at(int agent_last_seen_at) {
        this.agent_last_seen_at = agent_last_seen_at;
    }

    public void setCan_reply(boolean can_reply) {
        this.can_reply = can_reply;
    }

    public void setContact_last_seen_at(int contact_last_seen_at) {
        this.contact_last_seen_at = contact_last_seen_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInbox_id(int inbox_id) {
        this.inbox_id = inbox_id;
    }

    public void setLabels(List<Labels> labels) {
        this.labels = labels;
    }

    public void setMessages(List<Messages> messages) {
        this.messages = messages;
    }

    public void setMeta(metaObj meta) {
        this.meta = meta;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    /**
     * Labels has no fields, so each label entry must be a JSON object, and its keys are ignored.
     * The class is private, so code outside this class cannot name the element type.
     */
    private class Labels{

    }

    /**
     * This class is static, so Gson and callers can build each message without an enclosing
     * conversation. Its fields mirror one entry of the messages array.
     */
    public static class Messages{

        @SerializedName("account_id")
        @Expose
        private int account_id;
        /**
         * Attachment elements use AttachmentObj, which is declared in another file. The list is
         * null when the key is absent.
         */
        @SerializedName("attachments")
        @Expose
        private List<AttachmentObj> attachments;
        @SerializedName("content")
        @Expose
        private String content;
        /**
         * content_attributes reuses the empty LiveChatMessage.ContentAttributes class. Its JSON
         * object is accepted, but none of its keys are kept.
         */
        @SerializedName("content_attributes")
        @Expose
        private LiveChatMessage.ContentAttributes content_attributes;
        @SerializedName("content_type")
        @Expose
        private String content_type;
        @SerializedName("conversation_id")
        @Expose
        private int conversation_id;
        /**
         * created_at is a long number here, while updated_at below is a String, so the two times
         * arrive in different forms and must be handled separately.
         */
        @SerializedName("created_at")
        @Expose
        private long created_at;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("inbox_id")
        @Expose
        private int inbox_id;
        /**
         * message_type is an int here, whereas LiveChatMessage and LiveChatMessageObj hold it as a
         * String. Code that moves a value between these types must convert it.
         */
        @SerializedName("message_type")
        @Expose
        private int message_type;
        @SerializedName("private")
        @Expose
        private boolean private_val;
        /**
         * sender reuses LiveChatMessageResponse.SenderObj. sender_id and sender_type are separate
         * keys, so they can still be read when sender is null.
         */
        @SerializedName("sender")
        @Expose
        private LiveChatMessageResponse.SenderObj sender;
        @SerializedName("sender_id")
        @Expose
        private int sender_id;
        @SerializedName("sender_type")
        @Expose
        private String sender_type;
        /**
         * source_id is text here, the same form used by LiveChatConversationObj and
         * ContactInboxObj.
         */
        @SerializedName("source_id")
        @Expose
        private String source_id;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("updated_at")
        @Expose
        private String updated_at;

        public int getAccount_id() {
            return account_id;
        }

        public List<AttachmentObj> getAttachments() {
            return attachments;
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

        public int getConversation_id() {
            return conversation_id;
        }

        public long getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public int getInbox_id() {
            return inbox_id;
        }

        public int getMessage_type() {
            return message_type;
        }

        public LiveChatMessageResponse.SenderObj getSender() {
            return sender;
        }

        public int getSender_id() {
            return sender_id;
        }

        public String getSender_type() {
            return sender_type;
        }

        public String getSource_id() {
            return source_id;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public boolean isPrivate_val() {
            return private_val;
        }

        public void setAccount_id(int account_id) {
            this.account_id = account_id;
        }

        public void setAttachments(List<AttachmentObj> attachments) {
            this.attachments = attachments;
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

        public void setConversation_id(int conversation_id) {
            this.conversation_id = conversation_id;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInbox_id(int inbox_id) {
            this.inbox_id = inbox_id;
        }

        public void setMessage_type(int message_type) {
            this.message_type = message_type;
        }

        public void setPrivate_val(boolean private_val) {
            this.private_val = private_val;
        }

        public void setSender(LiveChatMessageResponse.SenderObj sender) {
            this.sender = sender;
        }

        public void setSender_id(int sender_id) {
            this.sender_id = sender_id;
        }

        public void setSender_type(String sender_type) {
            this.sender_type = sender_type;
        }

        public void setSource_id(String source_id) {
            this.source_id = source_id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }

    /**
     * metaObj is not static, so each instance belongs to an enclosing
     * LiveChatConversationsResponse. assigneeObj and senderObj inside it are likewise inner
     * classes tied to a metaObj.
     */
    public class metaObj {
        @SerializedName("assignee")
        @Expose
        private assigneeObj assignee;
        /**
         * channel is plain text, and nothing here restricts its values.
         */
        @SerializedName("channel")
        @Expose
        private String channel;
        @SerializedName("sender")
        @Expose
        private senderObj sender;

        public assigneeObj getAssignee() {
            return assignee;
        }

        public String getChannel() {
            return channel;
        }

        public senderObj getSender() {
            return sender;
        }

        public void setAssignee(assigneeObj assignee) {
            this.assignee = assignee;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setSender(senderObj sender) {
            this.sender = sender;
        }

        /**
         * Holds the assignee key: id and account_id as int, several descriptive strings, and a
         * confirmed flag that reads false when the key is absent.
         */
        public class assigneeObj{
            @SerializedName("id")
            @Expose
            private int id;
            @SerializedName("account_id")
            @Expose
            private int account_id;
            @SerializedName("availability_status")
            @Expose
            private String availability_status;
            @SerializedName("email")
            @Expose
            private String email;
            @SerializedName("name")
            @Expose
            private String name;
            @SerializedName("role")
            @Expose
            private String role;
            @SerializedName("thumbnail")
            @Expose
            private String thumbnail;
            @SerializedName("available_name")
            @Expose
            private String available_name;
            /**
             * confirmed is a primitive boolean, so a missing key and an explicit false look the
             * same.
             */
            @SerializedName("confirmed")
            @Expose
            private boolean confirmed;

            public int getAccount_id() {
                return account_id;
            }

            public String getAvailability_status() {
                return availability_status;
            }

            public String getAvailable_name() {
                return available_name;
            }

            public String getEmail() {
                return email;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getRole() {
                return role;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public boolean isConfirmed() {
                return confirmed;
            }

            public void setAccount_id(int account_id) {
                this.account_id = account_id;
            }

            public void setAvailability_status(String availability_status) {
                this.availability_status = availability_status;
            }

            public void setAvailable_name(String available_name) {
                this.available_name = available_name;
            }

            public void setConfirmed(boolean confirmed) {
                this.confirmed = confirmed;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }
        }

        /**
         * Holds the sender key inside meta. It is a separate type from Messages.sender, which uses
         * LiveChatMessageResponse.SenderObj, so the two senders cannot be assigned to one another.
         */
        public class senderObj{

            @SerializedName("additional_attributes")
            @Expose
            private AdditionalAttrObj additional_attributes;
            @SerializedName("availability_status")
            @Expose
            private String availability_status;
            @SerializedName("email")
            @Expose
            private String email;
            @SerializedName("id")
            @Expose
            private int id;
            @SerializedName("name")
            @Expose
            private String name;
            @SerializedName("phone_number")
            @Expose
            private String phone_number;
            @SerializedName("thumbnail")
            @Expose
            private String thumbnail;
            /**
             * Here CustomAttributes resolves to the private empty class declared inside senderObj,
             * not to ContactObj.CustomAttributes in LiveChatContactResponse.
             */
            @SerializedName("custom_attributes")
            @Expose
            private CustomAttributes custom_attributes;

            public AdditionalAttrObj getAdditional_attributes() {
                return additional_attributes;
            }

            public String getAvailability_status() {
                return availability_status;
            }

            public CustomAttributes getCustom_attributes() {
                return custom_attributes;
            }

            public String getEmail() {
                return email;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone_number() {
                return phone_number;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setAdditional_attributes(AdditionalAttrObj additional_attributes) {
                this.additional_attributes = additional_attributes;
            }

            public void setAvailability_status(String availability_status) {
                this.availability_status = availability_status;
            }

            public void setCustom_attributes(CustomAttributes custom_attributes) {
                this.custom_attributes = custom_attributes;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone_number(String phone_number) {
                this.phone_number = phone_number;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            /**
             * This class has no fields, so any JSON object under custom_attributes parses to an
             * empty instance and its keys are lost.
             */
            private class CustomAttributes{

            }
        }
    }
}
