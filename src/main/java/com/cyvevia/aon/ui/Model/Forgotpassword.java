package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

/**
 * Holds the alert and title texts for the forgot password screen.
 */
public class Forgotpassword {

    @c_2("alert")
    private String alert;
    @c_2("title")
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

    /**
     * Unset fields are printed as the text "null" between quotes.
     */
    @Override
    public String toString() {
        return
                "Forgotpassword{" +
                        "alert = '" + alert + '\'' +
                        ",title = '" + title + '\'' +
                        "}";
    }
}
