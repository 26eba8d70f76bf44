package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

/**
 * Wrapper that only carries a location. getLocation returns null until one is set.
 */
public class Geometry{

	@c_2("location")
	private LocationPlace location;

	public LocationPlace getLocation(){
		return location;
	}

	public void setLocation(LocationPlace location) {
		this.location = location;
	}

}
