/*
 * Carries the text for a declaration-and-authorisation screen: two headings, their body contents
 * and a check-agree label. Gson binds each value to the JSON key in its annotation. Getters and
 * setters pass single strings in and out unchanged, and a key missing from the JSON leaves its
 * getter returning null.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class DeclarationAndAuthorisationPage {
    @SerializedName("declarationAndAuthorisation")
    private String declarationAndAuthorisation;
    @SerializedName("checkAgree")
    private String checkAgree;
    @SerializedName("disclaimer")
    private String disclaimer;
    /**
     * Both content fields store the body text exactly as received. No splitting or formatting
     * happens here.
     */
    @SerializedName("contentDeclarationAndAuthorisation")
    private String contentDeclarationAndAuthorisation;
    @SerializedName("contentDisclaimer")
    private String contentDisclaimer;
    
    public String getCheckAgree() {
        return checkAgree;
    }
    public String getContentDeclarationAndAuthorisation() {
        return contentDeclarationAndAuthorisation;
    }
    public String getContentDisclaimer() {
        return contentDisclaimer;
    }
    public String getDeclarationAndAuthorisation() {
        return declarationAndAuthorisation;
    }
    public String getDisclaimer() {
        return disclaimer;
    }
    public void setCheckAgree(String checkAgree) {
        this.checkAgree = checkAgree;
    }
    public void setContentDeclarationAndAuthorisation(String contentDeclarationAndAuthorisation) {
        this.contentDeclarationAndAuthorisation = contentDeclarationAndAuthorisation;
    }
    public void setContentDisclaimer(String contentDisclaimer) {
        this.contentDisclaimer = contentDisclaimer;
    }
    public void setDeclarationAndAuthorisation(String declarationAndAuthorisation) {
        this.declarationAndAuthorisation = declarationAndAuthorisation;
    }
    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

}
