/*
 * Holds the texts and item lists of a lifestyle page as mapped from JSON by Gson. Four category
 * lists, a title and a menu object are each bound to their own key and exposed through plain
 * accessors.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LifestylePage {

    /**
     * Each list is built by Gson from a JSON array. A missing key gives null rather than an empty
     * list, so a loop over a getter's result needs a null check first.
     */
    @SerializedName("fbLifeStyle")
	private List<FbLifeStyleItem> fbLifeStyle;

	@SerializedName("medicalLifeStyle")
	private List<MedicalLifeStyleItem> medicalLifeStyle;

	@SerializedName("title")
	private String title;

	@SerializedName("menu")
	private Menu menu;

	@SerializedName("retailLifeStyle")
	private List<RetailLifeStyleItem> retailLifeStyle;

	@SerializedName("wnLifeStyle")
	private List<WnLifeStyleItem> wnLifeStyle;

	public void setFbLifeStyle(List<FbLifeStyleItem> fbLifeStyle){
		this.fbLifeStyle = fbLifeStyle;
	}

	public List<FbLifeStyleItem> getFbLifeStyle(){
		return fbLifeStyle;
	}

	public void setMedicalLifeStyle(List<MedicalLifeStyleItem> medicalLifeStyle){
		this.medicalLifeStyle = medicalLifeStyle;
	}

	public List<MedicalLifeStyleItem> getMedicalLifeStyle(){
		return medicalLifeStyle;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setMenu(Menu menu){
		this.menu = menu;
	}

	public Menu getMenu(){
		return menu;
	}

	public void setRetailLifeStyle(List<RetailLifeStyleItem> retailLifeStyle){
		this.retailLifeStyle = retailLifeStyle;
	}

	public List<RetailLifeStyleItem> getRetailLifeStyle(){
		return retailLifeStyle;
	}

	public void setWnLifeStyle(List<WnLifeStyleItem> wnLifeStyle){
		this.wnLifeStyle = wnLifeStyle;
	}

	public List<WnLifeStyleItem> getWnLifeStyle(){
		return wnLifeStyle;
	}

	/**
	 * Lists and the menu are rendered with their own toString. A null field prints as null inside
	 * the quotes, for example title = 'null'. Fields appear in a different order from the
	 * declarations, starting with retailLifeStyle.
	 */
	@Override
 	public String toString(){
		return 
			"LifestylePage{" + 
			"retailLifeStyle = '" + retailLifeStyle + '\'' + 
			",medicalLifeStyle = '" + medicalLifeStyle + '\'' + 
			",title = '" + title + '\'' + 
			",menu = '" + menu + '\'' + 
			",fbLifeStyle = '" + fbLifeStyle + '\'' +
			",wnLifeStyle = '" + wnLifeStyle + '\'' +
			"}";
		}
}
