/*
 * Gson holder for one clinic-filter entry whose country, regions and specialties arrive as string
 * maps. The *Obj methods turn those map entries into ClinicFilterCountry, ClinicFilterRegion and
 * ClinicFilterSpecialty objects, passing each entry's key first and its value second.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class ClinicFilterItem{

	@Expose
	@SerializedName("providerRegionSet")
	private ArrayList<Map<String, String>> providerRegionSet = null;

	@Expose
	@SerializedName("country")
	private Map<String, String> country;

	@Expose
	@SerializedName("specialtySet")
	private ArrayList<Map<String, String>> specialtySet = null;

	public Map<String, String> getCountry() {
		return country;
	}

	// Only the first entry of the country map is used
	public ClinicFilterCountry getCountryObj() {
		if(country==null) return null;
		// For a map filled by Gson the entries come in JSON key order, so {"a":"A","b":"B"} gives
		// a result built from a and A. An empty map falls through to null.
		Iterator<Map.Entry<String, String>> iterator = country.entrySet().iterator();
		if (iterator.hasNext()) {
			Map.Entry<String, String> entry = iterator.next();
			// A null key or value here would throw NullPointerException on toString.
			return new ClinicFilterCountry(entry.getKey().toString(),  entry.getValue().toString());
		}
		return null;
	}

	public ArrayList<Map<String, String>> getProviderRegionSet() {
		return providerRegionSet;
	}

	/**
	 * Flattens every entry of every map into one list, so [{"a":"A","b":"B"},{"c":"C"}] yields
	 * three regions in that order. A null or empty set yields an empty list, never null.
	 */
	public ArrayList<ClinicFilterRegion> getProviderRegionSetObj() {
		ArrayList<ClinicFilterRegion> lsres = new ArrayList<>();
		if(providerRegionSet!=null && providerRegionSet.size()>0){
			for(Map<String, String> ind : providerRegionSet) {
				for (Map.Entry<String, String> entry : ind.entrySet()) {
					lsres.add(new ClinicFilterRegion(entry.getKey().toString(),  entry.getValue().toString()));
				}
			}
		}
		return lsres;
	}

	public ArrayList<Map<String, String>> getSpecialtySet() {
		return specialtySet;
	}

	/**
	 * Same flattening as getProviderRegionSetObj, applied to specialtySet.
	 */
	public ArrayList<ClinicFilterSpecialty> getSpecialtySetObj() {
		ArrayList<ClinicFilterSpecialty> lsres = new ArrayList<>();
		if(specialtySet!=null && specialtySet.size()>0){
			for(Map<String, String> ind : specialtySet) {
				for (Map.Entry<String, String> entry : ind.entrySet()) {
					lsres.add(new ClinicFilterSpecialty(entry.getKey().toString(),  entry.getValue().toString()));
				}
			}
		}
		return lsres;
	}

	public void setCountry(Map<String, String> country) {
		this.country = country;
	}

	public void setProviderRegionSet(ArrayList<Map<String, String>> providerRegionSet) {
		this.providerRegionSet = providerRegionSet;
	}

	public void setSpecialtySet(ArrayList<Map<String, String>> specialtySet) {
		this.specialtySet = specialtySet;
	}
}
