/*
 * Holds an alert text and a title from the JSON keys alert and title, each null until Gson or a
 * setter stores a value. toString prints both, labelled by key, with null shown as the word null.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class Forgotpassword {

    @SerializedName("alert")
    private String alert;
    @SerializedName("title")
    private String title;

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return
                "Forgotpassword{" +
                        "alert = '" + alert + '\'' +
                        ",title = '" + title + '\'' +
                        "}";
    }
}
