/*
 * Gson reply carrying a list of ClinicFilterItem entries, a status and action errors.
 * getCountryList turns the items' country maps into ProviderCountryItem objects.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClinicFilterReturnObj{

	@Expose
	@SerializedName("clinicFilterList")
	private ArrayList<ClinicFilterItem> clinicFilterList = null;

	@Expose
	@SerializedName("status")
	private String status;

	@Expose
	@SerializedName("actionErrors")
	private List<String> actionErrors;

	public List<String> getActionErrors() {
		return actionErrors;
	}

	public ArrayList<ClinicFilterItem> getClinicFilterList() {
		return clinicFilterList;
	}

	/**
	 * Returns a new list on each call, empty rather than null when clinicFilterList is null or
	 * empty. It holds one ProviderCountryItem per item that has a country, in list order.
	 */
	public ArrayList<ProviderCountryItem> getCountryList() {
		ArrayList<ProviderCountryItem> lsres = new ArrayList<>();
		if(clinicFilterList!=null && clinicFilterList.size()>0){
			for(ClinicFilterItem ind : clinicFilterList) {
					// getCountryObj returns null for an item whose country map is missing or
					// empty, and such an item is skipped.
					ClinicFilterCountry indM = ind.getCountryObj();
					if(indM==null) continue;
					// The country name is passed as both the first and the second argument, and
					// the country code as the third.
					lsres.add(new ProviderCountryItem(indM.getCountryName(), indM.getCountryName(), indM.getCountryCode()));
				}
		}
		return lsres;
	}

	public String getStatus() {
		return status;
	}

	public void setActionErrors(List<String> actionErrors) {
		this.actionErrors = actionErrors;
	}

	public void setClinicFilterList(ArrayList<ClinicFilterItem> clinicFilterList) {
		this.clinicFilterList = clinicFilterList;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
