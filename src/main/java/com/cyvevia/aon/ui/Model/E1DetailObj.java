/*
 * Plain holder, with no Gson annotations, that pairs three strings, title, label and balance, with
 * a checked flag and a SchemeListItem reference; the constructor sets all five and setChecked
 * flips the flag in place.
 */
package com.cyvevia.aon.ui.Model;

public class E1DetailObj {

    private String title;
    private String label;
    /**
     * Primitive, so it can never be null; its accessors follow the isChecked/setChecked naming.
     */
    private boolean isChecked;
    private String balance;

    /**
     * Held by reference; the constructor and setter store the given object without copying it.
     */
    private SchemeListItem schemeListItem;

    public E1DetailObj(String title, String label, boolean isChecked, String balance, SchemeListItem schemeListItem) {
        this.title = title;
        this.label = label;
        this.isChecked = isChecked;
        this.balance = balance;
        this.schemeListItem = schemeListItem;
    }

    public String getBalance() {
        return balance;
    }

    public String getLabel() {
        return label;
    }

    public SchemeListItem getSchemeListItem() {
        return schemeListItem;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSchemeListItem(SchemeListItem schemeListItem) {
        this.schemeListItem = schemeListItem;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints four fields and leaves out schemeListItem.
     */
    @Override
 	public String toString(){
		return 
			"E1DetailObj{" +
			"title='" + title + '\'' +
                ", label='" + label + '\'' +
                ", isChecked=" + isChecked +
                ", balance='" + balance + '\'' +
			"}";
		}
}
