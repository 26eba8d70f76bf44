/*
 * Wraps one public, mutable date string that the constructor sets.
 */
package com.cyvevia.aon.ui.Model;

public class CalendarTeleCollection {
    public String date = "";

    public CalendarTeleCollection(String date) {
        this.date = date;
    }
}
