/*
 * Holds an entry with a Title, a Des string, an int Image and an int Access, plus a static
 * comparator that orders entries by Access.
 */
package com.cyvevia.aon.ui.Model;

import java.util.Comparator;

public class MainItem {
    // Orders items by their access value, ascending.
    public static Comparator<MainItem> StuRollno = new Comparator<MainItem>() {

        // Returns the difference of the two Access values: 3 against 1 gives 2, a positive result,
        // so the entry with Access 1 sorts first.
        public int compare(MainItem s1, MainItem s2) {
            return s1.getAccess() - s2.getAccess();

        }
    };


    public String getTitle() {
        return Title;
    }

    public String getDes() {
        return Des;
    }

    public int getImage() {
        return Image;
    }

    public int getAccess() {
        return Access;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setDes(String des) {
        Des = des;
    }

    public void setImage(int image) {
        Image = image;
    }

    public void setAccess(int access) {
        Access = access;
    }

    /**
     * These fields are public, so code can change them directly without going through the setters.
     */
    public int Image, Access;
    public String Title, Des;

    /**
     * Des isn't set here and stays null until setDes is called.
     */
    public MainItem(String title, int image, int access) {
        Title = title;
        Image = image;
        Access = access;
    }


}
