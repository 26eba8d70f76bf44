/*
 * Wraps a cost lookup result: a status string, an expiry date string, a list of message strings
 * and two ConsultationCostItem objects, one under consultationCostCorporate and one under
 * consultationCostPrivate. Gson maps each field to the key of the same name and builds the nested
 * items from the matching JSON objects. Any of these can be null when its key is missing, so
 * callers should check an item before reading its amounts.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConsultationCostReturnObj {
    @SerializedName("actionMessages")
    @Expose
    private List<String> actionMessages = null;
    @SerializedName("consultationCostCorporate")
    @Expose
    private ConsultationCostItem consultationCostCorporate;
    @SerializedName("consultationCostPrivate")
    @Expose
    private ConsultationCostItem consultationCostPrivate;
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("status")
    @Expose
    private String status;


    /**
     * Stores the references as passed; the list is not copied here, so later changes to the
     * caller's list show through getActionMessages.
     */
    public ConsultationCostReturnObj(List<String> actionMessages, ConsultationCostItem consultationCostCorporate, ConsultationCostItem consultationCostPrivate, String expiryDate, String status) {
        this.actionMessages = actionMessages;
        this.consultationCostCorporate = consultationCostCorporate;
        this.consultationCostPrivate = consultationCostPrivate;
        this.expiryDate = expiryDate;
        this.status = status;
    }

    public List<String> getActionMessages() {
        return actionMessages;
    }

    public ConsultationCostItem getConsultationCostCorporate() {
        return consultationCostCorporate;
    }

    public ConsultationCostItem getConsultationCostPrivate() {
        return consultationCostPrivate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getStatus() {
        return status;
    }



    public void setActionMessages(List<String> actionMessages) {
        this.actionMessages = actionMessages;
    }
    public void setConsultationCostCorporate(ConsultationCostItem consultationCostCorporate) {
        this.consultationCostCorporate = consultationCostCorporate;
    }


    public void setConsultationCostPrivate(ConsultationCostItem consultationCostPrivate) {
        this.consultationCostPrivate = consultationCostPrivate;
    }
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Joins all five fields, and each nested item is printed through
        // ConsultationCostItem.toString.
        return "ConsultationCostReturnObj{" +
                "actionMessages = '" + actionMessages + '\'' +
                "consultationCostCorporate = '" + consultationCostCorporate + '\'' +
                "consultationCostPrivate = '" + consultationCostPrivate + '\'' +
                "expiryDate = '" + expiryDate + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }

}
