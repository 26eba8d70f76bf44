/*
 * Persists a user record in Realm and maps it from JSON with Gson, with userId as the primary key.
 * Each public getter and setter goes through the matching realmGet$ or realmSet$ method instead of
 * touching the field directly. A Realm proxy subclass that overrides those accessors can then
 * serve values from the database, while an unmanaged instance just reads and writes its own
 * fields. The MobileUser$$Parcelable wrapper copies all eight fields through these public
 * accessors.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_cyvevia_aon_ui_Model_MobileUserRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class MobileUser extends RealmObject implements com_cyvevia_aon_ui_Model_MobileUserRealmProxyInterface {

    @SerializedName("accessChangePwd")
    private int accessChangePwd;

    @SerializedName("accessPwdMenu")
    private int accessPwdMenu;

    @SerializedName("accessVerifyContact")
    private int accessVerifyContact;

    @SerializedName("emailAddr")
    private String emailAddr;

    @SerializedName("hashValue")
    private String hashValue;

    @SerializedName("loginChange")
    private String loginChange;

    @SerializedName("mobileNo")
    private String mobileNo;

    @SerializedName("userId")
    @PrimaryKey
    private int userId;

    public MobileUser() {
        // Realm proxy subclasses set up their managed state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Calling realmGet$ here instead of returning the field lets an overriding proxy supply the
     * stored value; reading the field directly would bypass that override.
     */
    public int getAccessChangePwd() {
        return realmGet$accessChangePwd();
    }

    public int getAccessPwdMenu() {
        return realmGet$accessPwdMenu();
    }

    public int getAccessVerifyContact() {
        return realmGet$accessVerifyContact();
    }

    public String getEmailAddr() {
        return realmGet$emailAddr();
    }

    public String getHashValue() {
        return realmGet$hashValue();
    }

    public String getLoginChange() {
        return realmGet$loginChange();
    }

    public String getMobileNo() {
        return realmGet$mobileNo();
    }

    public int getUserId() {
        return realmGet$userId();
    }

    /**
     * Setters likewise go through realmSet$, so on a proxy the write reaches the override. Realm
     * requires writes to managed objects to happen inside a write transaction.
     */
    public void setAccessChangePwd(int accessChangePwd) {
        realmSet$accessChangePwd(accessChangePwd);
    }

    public void setAccessPwdMenu(int accessPwdMenu) {
        realmSet$accessPwdMenu(accessPwdMenu);
    }

    public void setAccessVerifyContact(int accessVerifyContact) {
        realmSet$accessVerifyContact(accessVerifyContact);
    }

    public void setEmailAddr(String emailAddr) {
        realmSet$emailAddr(emailAddr);
    }

    public void setHashValue(String hashValue) {
        realmSet$hashValue(hashValue);
    }

    public void setLoginChange(String loginChange) {
        realmSet$loginChange(loginChange);
    }

    public void setMobileNo(String mobileNo) {
        realmSet$mobileNo(mobileNo);
    }

    public void setUserId(int userId) {
        realmSet$userId(userId);
    }

    /**
     * These realmGet$ and realmSet$ bodies are the unmanaged defaults for the proxy interface:
     * they only read or assign the Java fields.
     */
    @Override
    public int realmGet$accessChangePwd() {
        return accessChangePwd;
    }

    @Override
    public int realmGet$accessPwdMenu() {
        return accessPwdMenu;
    }

    @Override
    public int realmGet$accessVerifyContact() {
        return accessVerifyContact;
    }

    @Override
    public String realmGet$emailAddr() {
        return emailAddr;
    }

    @Override
    public String realmGet$hashValue() {
        return hashValue;
    }

    @Override
    public String realmGet$loginChange() {
        return loginChange;
    }

    @Override
    public String realmGet$mobileNo() {
        return mobileNo;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$accessChangePwd(int accessChangePwd) {
        this.accessChangePwd = accessChangePwd;
    }

    @Override
    public void realmSet$accessPwdMenu(int accessPwdMenu) {
        this.accessPwdMenu = accessPwdMenu;
    }

    @Override
    public void realmSet$accessVerifyContact(int accessVerifyContact) {
        this.accessVerifyContact = accessVerifyContact;
    }

    @Override
    public void realmSet$emailAddr(String emailAddr) {
        this.emailAddr = emailAddr;
    }

    @Override
    public void realmSet$hashValue(String hashValue) {
        this.hashValue = hashValue;
    }

    @Override
    public void realmSet$loginChange(String loginChange) {
        this.loginChange = loginChange;
    }

    @Override
    public void realmSet$mobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
