/*
 * Builds a request body for Gson with an app string and an optional nested object that holds a
 * single memberUUID.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MOauthSend {
    @Expose
    @SerializedName("app")
    private String app;
    @Expose
    @SerializedName("memberData")
    private MemberData memberData;

    /**
     * Sets only app; memberData stays null until setMemberData is called, and Gson by default
     * leaves null fields out of its output, so no memberData key is sent then.
     */
    public MOauthSend(String app) {
        this.app = app;

    }

    public String getApp() {
        return app;
    }

    public MemberData getMemberData() {
        return memberData;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setMemberData(MemberData memberData) {
        this.memberData = memberData;
    }

    /**
     * Static, so it can be built on its own with new MemberData(uuid) and then passed to
     * setMemberData.
     */
    public static class MemberData {
        @Expose
        @SerializedName("memberUUID")
        private String memberUUID;

        public MemberData(String memberUUID) {
            this.memberUUID = memberUUID;
        }

        public String getMemberUUID() {
            return memberUUID;
        }

        public void setMemberUUID(String memberUUID) {
            this.memberUUID = memberUUID;
        }
    }
}
