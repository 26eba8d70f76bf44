/*
 * Wraps Android's Geocoder to turn a location into a country code. The constructor records whether
 * a geocoder backend is present, and getCountryCode2 asks for one address at the location and
 * returns its country code.
 */
package com.cyvevia.aon.ui.Utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;

public class LocationGeocoder
{
    private final Context context;
    protected Geocoder geocoder;
    boolean geocoderAvailable = false;

    public LocationGeocoder(Context context) {
        this.context = context;

        geocoder = new Geocoder(this.context);

        geocoderAvailable = Geocoder.isPresent();
    }

    public boolean isGeocoderAvailable(){
        return geocoderAvailable;
    }

    /**
     * Returns an empty string when no address is found or the lookup throws IOException; callers
     * can check isGeocoderAvailable first.
     */
    public String getCountryCode2(Location location) {

        StringBuilder strReturnedAddress = new StringBuilder();

        //try to resolve the address
        try {
            //get resolved address
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses.size() > 0) {
                strReturnedAddress.append(addresses.get(0).getCountryCode());
                System.out.println(strReturnedAddress.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return strReturnedAddress.toString();
    }
}
