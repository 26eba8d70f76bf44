/*
 * A Gson target for a message listing. meta describes the conversation's extra attributes,
 * assignee, contact and labels, and payload holds one PayloadObj per message with its content,
 * attachments, time and sender. Callers reach the messages through getPayload and each sender
 * through PayloadObj.getSender. metaObj keeps its parts in private classes and has no accessors of
 * its own, so its contents are reached only by reflection, as Gson does when filling it. Every
 * nested class is an inner class tied to an enclosing instance.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLiveChatMessageResponse {

    @Expose
    @SerializedName("meta")
    private GetLiveChatMessageResponse.metaObj meta;
    @Expose
    @SerializedName("payload")
    private List<GetLiveChatMessageResponse.PayloadObj> payload;

    /**
     * Has fields but no getters or setters, so outside this class the meta object can only be
     * passed around whole through getMeta and setMeta.
     */
    public class metaObj{
        @Expose
        @SerializedName("additional_attributes")
        private AdditionalAttrObj additional_attributes;
        @Expose
        @SerializedName("assignee")
        private AssigneeObj assignee;
        @Expose
        @SerializedName("contact")
        private ContactObj contact;
        /**
         * LabelObj declares no fields, so Gson builds one empty object per label and ignores every
         * key inside it. Only the number of labels survives parsing.
         */
        @Expose
        @SerializedName("labels")
        private List<LabelObj> labels;

        /**
         * A private inner class, so only code inside GetLiveChatMessageResponse can name this type
         * or call its getters and setters.
         */
        private class AssigneeObj{
            @Expose
            @SerializedName("availability_status")
            private String availability_status;
            @Expose
            @SerializedName("available_name")
            private String available_name;
            @Expose
            @SerializedName("avatar_url")
            private String avatar_url;
            @Expose
            @SerializedName("id")
            private int id;
            @Expose
            @SerializedName("name")
            private String name;
            @Expose
            @SerializedName("type")
            private String type;

            public String getAvailability_status() {
                return availability_status;
            }

            public String getAvailable_name() {
                return available_name;
            }

            public String getAvatar_url() {
                return avatar_url;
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

            public void setAvailability_status(String availability_status) {
                this.availability_status = availability_status;
            }

            public void setAvailable_name(String available_name) {
                this.available_name = available_name;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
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
         * ContactObj and SenderObj declare the same nine keys but are separate classes, so a
         * contact from meta cannot be used where a message sender is expected.
         */
        private class ContactObj{
            @Expose
            @SerializedName("additional_attributes")
            private AdditionalAttrObj additional_attributes;
            @Expose
            @SerializedName("email")
            private String email;
            @Expose
            @SerializedName("id")
            private int id;
            @Expose
            @SerializedName("identifier")
            private String identifier;
            @Expose
            @SerializedName("name")
            private String name;
            @Expose
            @SerializedName("phone_number")
            private String phone_number;
            @Expose
            @SerializedName("pubsub_token")
            private String pubsub_token;
            @Expose
            @SerializedName("thumbnail")
            private String thumbnail;
            @Expose
            @SerializedName("type")
            private String type;

            public AdditionalAttrObj getAdditional_attributes() {
                return additional_attributes;
            }

            public String getEmail() {
                return email;
            }

            public int getId() {
                return id;
            }

            public String getIdentifier() {
                return identifier;
            }

            public String getName() {
                return name;
            }

            public String getPhone_number() {
                return phone_number;
            }

            public String getPubsub_token() {
                return pubsub_token;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getType() {
                return type;
            }

            public void setAdditional_attributes(AdditionalAttrObj additional_attributes) {
                this.additional_attributes = additional_attributes;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIdentifier(String identifier) {
                this.identifier = identifier;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone_number(String phone_number) {
                this.phone_number = phone_number;
            }

            public void setPubsub_token(String pubsub_token) {
                this.pubsub_token = pubsub_token;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * With no fields, a label object in the JSON parses to an empty instance, whatever keys it
         * has.
         */
        private class LabelObj{
        }
    }

    public class PayloadObj{
        @Expose
        @SerializedName("attachments")
        private List<AttachmentObj> attachments;
        @Expose
        @SerializedName("content")
        private String content;
        /**
         * Reuses LiveChatMessage.ContentAttributes, so that class defines which keys of this
         * object survive parsing.
         */
        @Expose
        @SerializedName("content_attributes")
        private LiveChatMessage.ContentAttributes content_attributes;
        @Expose
        @SerializedName("content_type")
        private String content_type;
        /**
         * Holds the conversation id as a raw int. A missing key reads as 0.
         */
        @Expose
        @SerializedName("conversation_id")
        private int conversation_id;
        /**
         * Kept as a long, so numbers beyond the int range still parse. The raw number is stored
         * with no unit conversion.
         */
        @Expose
        @SerializedName("created_at")
        private long created_at;
        @Expose
        @SerializedName("id")
        private int id;
        /**
         * Kept as a raw int; nothing in this file maps the value to a named kind.
         */
        @Expose
        @SerializedName("message_type")
        private int message_type;
        /**
         * The JSON key private is a Java keyword and cannot be a field name, so it is bound to
         * private_val. The getter is therefore isPrivate_val, and a missing key reads as false.
         */
        @Expose
        @SerializedName("private")
        private boolean private_val;
        @Expose
        @SerializedName("sender")
        private SenderObj sender;
        @Expose
        @SerializedName("source_id")
        private String source_id;

        /**
         * An inner class of PayloadObj, so building one by hand needs a message instance, as in
         * message.new SenderObj(). Gson fills it from the sender object of each message.
         */
        public class SenderObj{

            @Expose
            @SerializedName("additional_attributes")
            private AdditionalAttrObj additional_attributes;
            @Expose
            @SerializedName("email")
            private String email;
            @Expose
            @SerializedName("id")
            private int id;
            @Expose
            @SerializedName("identifier")
            private String identifier;
            @Expose
            @SerializedName("name")
            private String name;
            @Expose
            @SerializedName("phone_number")
            private String phone_number;
            @Expose
            @SerializedName("pubsub_token")
            private String pubsub_token;
            @Expose
            @SerializedName("thumbnail")
            private String thumbnail;
            @Expose
            @SerializedName("type")
            private String type;

            public AdditionalAttrObj getAdditional_attributes() {
                return additional_attributes;
            }

            public String getEmail() {
                return email;
            }

            public int getId() {
                return id;
            }

            public String getIdentifier() {
                return identifier;
            }

            public String getName() {
                return name;
            }

            public String getPhone_number() {
                return phone_number;
            }

            public String getPubsub_token() {
                return pubsub_token;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getType() {
                return type;
            }

            public void setAdditional_attributes(AdditionalAttrObj additional_attributes) {
                this.additional_attributes = additional_attributes;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIdentifier(String identifier) {
                this.identifier = identifier;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone_number(String phone_number) {
                this.phone_number = phone_number;
            }

            public void setPubsub_token(String pubsub_token) {
                this.pubsub_token = pubsub_token;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setType(String type) {
                this.type = type;
            }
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

        public int getMessage_type() {
            return message_type;
        }

        public SenderObj getSender() {
            return sender;
        }

        public String getSource_id() {
            return source_id;
        }

        public boolean isPrivate_val() {
            return private_val;
        }

        /**
         * Setters store the given reference unchecked; a null argument clears the field.
         */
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

        public void setMessage_type(int message_type) {
            this.message_type = message_type;
        }

        public void setPrivate_val(boolean private_val) {
            this.private_val = private_val;
        }

        public void setSender(SenderObj sender) {
            this.sender = sender;
        }

        public void setSource_id(String source_id) {
            this.source_id = source_id;
        }
    }

    public metaObj getMeta() {
        return meta;
    }

    /**
     * Returns the parsed list as it is, in JSON array order, or null when the JSON had no payload
     * key.
     */
    public List<PayloadObj> getPayload() {
        return payload;
    }

    public void setMeta(metaObj meta) {
        this.meta = meta;
    }

    public void setPayload(List<PayloadObj> payload) {
        this.payload = payload;
    }

}
