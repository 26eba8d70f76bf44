package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reads the "address_components" array into a list of AddressCompents; the underscored key maps
 * onto a camel-case field.
 */
public class Results
{
  @SerializedName("address_components")
  private List<AddressCompents> addressComponents;

  public List<AddressCompents> getAddressComponents()
  {
    return this.addressComponents;
  }

  public void setAddressComponents(List<AddressCompents> addressComponents)
  {
    this.addressComponents = addressComponents;
  }

  public String toString()
  {
    // Returns an empty string whatever the list holds.
    return "";
  }
}
