/*
 * A Gson wrapper whose only content is the location object, parsed as a LocationPlace.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class Geometry{

	@SerializedName("location")
	private LocationPlace location;

	public LocationPlace getLocation(){
		return location;
	}

	public void setLocation(LocationPlace location) {
		this.location = location;
	}

}
