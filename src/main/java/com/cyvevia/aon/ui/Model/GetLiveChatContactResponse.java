/*
 * A Gson target for a paged contact listing. meta carries a count and the current page number, and
 * payload holds one PayloadObj per contact. Callers read getMeta and getPayload after parsing;
 * nothing here pages, filters or checks the data. PayloadObj reuses types nested in
 * LiveChatContactResponse, so changing those classes changes how this response parses.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLiveChatContactResponse {

    @Expose
    @SerializedName("meta")
    private GetLiveChatContactResponse.MetaObj meta;
    /**
     * The explicit null is the same as the default value. If the JSON has no payload key the list
     * stays null, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("payload")
    private List<GetLiveChatContactResponse.PayloadObj> payload = null;

    public  GetLiveChatContactResponse.MetaObj getMeta() {
        return meta;
    }

    public List<PayloadObj> getPayload() {
        return payload;
    }

    public void setMeta(GetLiveChatContactResponse.MetaObj meta) {
        this.meta = meta;
    }

    public void setPayload(List<GetLiveChatContactResponse.PayloadObj> payload) {
        this.payload = payload;
    }

    /**
     * MetaObj and PayloadObj are inner, not static, classes. Code that builds one by hand needs an
     * enclosing response, as in response.new MetaObj().
     */
    public class MetaObj{
        @Expose
        @SerializedName("count")
        private int count;
        @Expose
        @SerializedName("current_page")
        private int current_page;

        public int getCount() {
            return count;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }
    }
    public class PayloadObj{
        @Expose
        @SerializedName("additional_attributes")
        private AdditionalAttrObj additionalAttrObj;
        @Expose
        @SerializedName("availability_status")
        private String availability_status;
        @SerializedName("contact_inboxes")
        private List<LiveChatContactResponse.PayloadContactObj.ContactInboxObj> contact_inboxes = null;
        @Expose
        @SerializedName("conversations_count")
        private int conversations_count;
        /**
         * Uses the CustomAttributes class nested in LiveChatContactResponse, so that class decides
         * which custom keys survive parsing.
         */
        @Expose
        @SerializedName("custom_attributes")
        private LiveChatContactResponse.PayloadContactObj.ContactObj.CustomAttributes custom_attributes;
        @Expose
        @SerializedName("email")
        private String email;
        /**
         * The id is an int, so Gson's reader rejects a JSON number above 2147483647 with a parse
         * error rather than truncating it.
         */
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("phone_number")
        private String phone_number;
        @Expose
        @SerializedName("thumbnail")
        private String thumbnail;

        public AdditionalAttrObj getAdditionalAttrObj() {
            return additionalAttrObj;
        }

        public String getAvailability_status() {
            return availability_status;
        }

        public List<LiveChatContactResponse.PayloadContactObj.ContactInboxObj> getContact_inboxes() {
            return contact_inboxes;
        }

        public int getConversations_count() {
            return conversations_count;
        }

        public LiveChatContactResponse.PayloadContactObj.ContactObj.CustomAttributes getCustom_attributes() {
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

        public void setAdditionalAttrObj(AdditionalAttrObj additionalAttrObj) {
            this.additionalAttrObj = additionalAttrObj;
        }

        public void setAvailability_status(String availability_status) {
            this.availability_status = availability_status;
        }

        public void setContact_inboxes(List<LiveChatContactResponse.PayloadContactObj.ContactInboxObj> contact_inboxes) {
            this.contact_inboxes = contact_inboxes;
        }

        public void setConversations_count(int conversations_count) {
            this.conversations_count = conversations_count;
        }

        public void setCustom_attributes(LiveChatContactResponse.PayloadContactObj.ContactObj.CustomAttributes custom_attributes) {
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
    }
}
