package com.cyvevia.aon.ui.Model;

import f.d.g.x.a;
import f.d.g.x.c_2;

/**
 * Request body that names the app and, once set, the member; memberData stays null until
 * setMemberData is called.
 */
public class MOauthSend {
    @a
    @c_2("app")
    private String app;
    @a
    @c_2("memberData")
    private MemberData memberData;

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
     * Static nested so it can be built on its own and passed to setMemberData.
     */
    public static class MemberData {
        @a
        @c_2("memberUUID")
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
