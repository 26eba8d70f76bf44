/*
 * Describes the JSON shape of a live chat contact reply so that Gson can turn it into objects. The
 * top object holds one payload, and the payload holds the contact itself plus a contact_inbox that
 * links it to an inbox. @SerializedName binds each field to its JSON key, so the Java names can
 * change freely but a change to the key strings breaks the mapping. No method does more than read
 * or write a single field. Data comes in through Gson's reflection or through the constructors and
 * setters, and goes out through the getters. Keys missing from the JSON leave references null,
 * numbers 0 and booleans false.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This is the root of the reply. payload stays null when the JSON has no payload key or its value
 * is null, so callers must check it before calling getContact or getContact_inbox.
 */
public class LiveChatContactResponse {

    @SerializedName("payload")
    @Expose
    private PayloadContactObj payload;

    public PayloadContactObj getPayload() {
        return payload;
    }

    public void setPayload(PayloadContactObj payload) {
        this.payload = payload;
    }

    /**
     * Because this class is static, Gson and callers can create it without an enclosing
     * LiveChatContactResponse instance.
     */
    public static class PayloadContactObj {
        @SerializedName("contact")
        @Expose
        private ContactObj contact;
        /**
         * This single inbox link sits beside the contact_inboxes list inside ContactObj. Both use
         * the same ContactInboxObj type, but they are filled from different JSON keys.
         */
        @SerializedName("contact_inbox")
        @Expose
        private ContactInboxObj contact_inbox;

        /**
         * Gson does not call this two-argument constructor. With no no-argument constructor
         * present, Gson allocates the object and sets the fields by reflection, so this code runs
         * only for instances built by hand.
         */
        public PayloadContactObj(ContactObj contact, ContactInboxObj contact_inbox) {
            this.contact = contact;
            this.contact_inbox = contact_inbox;
        }

        public ContactObj getContact() {
            return contact;
        }

        public ContactInboxObj getContact_inbox() {
            return contact_inbox;
        }

        public void setContact(ContactObj contact) {
            this.contact = contact;
        }

        public void setContact_inbox(ContactInboxObj contact_inbox) {
            this.contact_inbox = contact_inbox;
        }

        /**
         * This class is declared without static, so each instance is tied to an enclosing
         * PayloadContactObj. Code outside this class must create one through an existing payload
         * object.
         */
        public class ContactInboxObj {

            @SerializedName("inbox")
            @Expose
            private InboxObj inbox;
            /**
             * source_id is held as a String. Gson also accepts a JSON number here and stores its
             * text form.
             */
            @SerializedName("source_id")
            @Expose
            private String source_id;

            public InboxObj getInbox() {
                return inbox;
            }

            public String getSource_id() {
                return source_id;
            }

            public void setInbox(InboxObj inbox) {
                this.inbox = inbox;
            }

            public void setSource_id(String source_id) {
                this.source_id = source_id;
            }

            /**
             * Holds the inbox settings exactly as they appear in the JSON. The class is private,
             * so only code inside LiveChatContactResponse can name this type.
             */
            private class InboxObj {
                /**
                 * id, channel_id and account_id are int. A JSON value outside the 32-bit range,
                 * such as 3000000000, makes Gson throw instead of storing a truncated number.
                 */
                @SerializedName("id")
                @Expose
                private int id;
                @SerializedName("channel_id")
                @Expose
                private int channel_id;
                @SerializedName("name")
                @Expose
                private String name;
                @SerializedName("channel_type")
                @Expose
                private String channel_type;
                /**
                 * The three boolean flags read false when their keys are absent, which cannot be
                 * told apart from an explicit false.
                 */
                @SerializedName("greeting_enabled")
                @Expose
                private boolean greeting_enabled;
                @SerializedName("greeting_message")
                @Expose
                private String greeting_message;
                @SerializedName("working_hours_enabled")
                @Expose
                private boolean working_hours_enabled;
                @SerializedName("enable_auto_assignment")
                @Expose
                private boolean enable_auto_assignment;
                @SerializedName("out_of_office_message")
                @Expose
                private String out_of_office_message;
                /**
                 * timezone is kept as raw text, and nothing in this class parses or checks it.
                 */
                @SerializedName("timezone")
                @Expose
                private String timezone;
                @SerializedName("account_id")
                @Expose
                private int account_id;
                @SerializedName("email_address")
                @Expose
                private String email_address;
                /**
                 * updated_at and created_at stay as the JSON strings; no date parsing happens
                 * here. This differs from the long created_at used by
                 * LiveChatConversationsResponse.Messages.
                 */
                @SerializedName("updated_at")
                @Expose
                private String updated_at;
                @SerializedName("created_at")
                @Expose
                private String created_at;

                public int getAccount_id() {
                    return account_id;
                }

                public int getChannel_id() {
                    return channel_id;
                }

                public String getChannel_type() {
                    return channel_type;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public String getEmail_address() {
                    return email_address;
                }

                public String getGreeting_message() {
                    return greeting_message;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getOut_of_office_message() {
                    return out_of_office_message;
                }

                public String getTimezone() {
                    return timezone;
                }

                public String getUpdated_at() {
                    return updated_at;
                }

                public boolean isEnable_auto_assignment() {
                    return enable_auto_assignment;
                }

                public boolean isGreeting_enabled() {
                    return greeting_enabled;
                }

                public boolean isWorking_hours_enabled() {
                    return working_hours_enabled;
                }

                public void setAccount_id(int account_id) {
                    this.account_id = account_id;
                }

                public void setChannel_id(int channel_id) {
                    this.channel_id = channel_id;
                }

                public void setChannel_type(String channel_type) {
                    this.channel_type = channel_type;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setEmail_address(String email_address) {
                    this.email_address = email_address;
                }

                public void setEnable_auto_assignment(boolean enable_auto_assignment) {
                    this.enable_auto_assignment = enable_auto_assignment;
                }

                public void setGreeting_enabled(boolean greeting_enabled) {
                    this.greeting_enabled = greeting_enabled;
                }

                public void setGreeting_message(String greeting_message) {
                    this.greeting_message = greeting_message;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOut_of_office_message(String out_of_office_message) {
                    this.out_of_office_message = out_of_office_message;
                }

                public void setTimezone(String timezone) {
                    this.timezone = timezone;
                }

                public void setUpdated_at(String updated_at) {
                    this.updated_at = updated_at;
                }

                public void setWorking_hours_enabled(boolean working_hours_enabled) {
                    this.working_hours_enabled = working_hours_enabled;
                }
            }
        }

        /**
         * This is the contact record. It is static, so it can be built on its own, which the
         * nine-argument constructor relies on.
         */
        public static class ContactObj {

            @SerializedName("additional_attributes")
            @Expose
            private AdditionalAttrObj additional_attributes;
            @SerializedName("availability_status")
            @Expose
            private String availability_status;
            @SerializedName("email")
            @Expose
            private String email;
            /**
             * id is an int, so a missing id key reads as 0.
             */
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
             * custom_attributes maps to the empty CustomAttributes class below. Gson accepts any
             * JSON object under this key but keeps none of its entries, while a non-object value
             * such as an array makes Gson throw.
             */
            @SerializedName("custom_attributes")
            @Expose
            private CustomAttributes custom_attributes;
            /**
             * This list resolves to PayloadContactObj.ContactInboxObj, the same type as the
             * payload's single contact_inbox. Gson builds one element per array entry in JSON
             * order and leaves the list null when the key is missing.
             */
            @SerializedName("contact_inboxes")
            @Expose
            private List<ContactInboxObj> contact_inboxes;

            /**
             * Stores each argument as given, with no null checks and no copy of the list. Later
             * changes to the caller's list therefore show through getContact_inboxes.
             */
            public ContactObj(AdditionalAttrObj additional_attributes, String availability_status, String email, int id,
                              String name, String phone_number, String thumbnail, CustomAttributes custom_attributes, List<ContactInboxObj> contact_inboxes) {
                this.additional_attributes = additional_attributes;
                this.availability_status = availability_status;
                this.email = email;
                this.id = id;
                this.name = name;
                this.phone_number = phone_number;
                this.thumbnail = thumbnail;
                this.custom_attributes = custom_attributes;
                this.contact_inboxes = contact_inboxes;
            }

            public AdditionalAttrObj getAdditional_attributes() {
                return additional_attributes;
            }

            public String getAvailability_status() {
                return availability_status;
            }

            /**
             * Returns the stored list itself rather than a copy, so a caller that adds or removes
             * entries changes this contact.
             */
            public List<ContactInboxObj> getContact_inboxes() {
                return contact_inboxes;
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

            /**
             * Replaces the list reference outright. Passing null is accepted and makes
             * getContact_inboxes return null.
             */
            public void setContact_inboxes(List<ContactInboxObj> contact_inboxes) {
                this.contact_inboxes = contact_inboxes;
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
             * This class has no fields, so the keys inside custom_attributes are dropped when
             * parsing. If Gson writes a non-null instance back out, it produces an empty JSON
             * object.
             */
            public static class CustomAttributes {

            }
        }
    }
}
