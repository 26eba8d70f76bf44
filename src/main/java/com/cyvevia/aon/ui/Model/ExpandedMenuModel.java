/*
 * Pairs a menu name with an int image value, set by the constructor and changeable through the
 * public fields or the setters; nothing checks either value.
 */
package com.cyvevia.aon.ui.Model;

public class ExpandedMenuModel {

    public String MenuName;
    public int Image;

    public int getImage() {
        return Image;
    }

    public String getMenuName() {
        return MenuName;
    }

    public void setImage(int image) {
        Image = image;
    }

    public void setMenuName(String menuName) {
        MenuName = menuName;
    }

    public ExpandedMenuModel(String menuName, int img) {
        MenuName = menuName;
        Image = img;
    }
}
