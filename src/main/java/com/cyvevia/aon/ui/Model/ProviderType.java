/*
 * Pairs a description with a value under the keys "descr" and "valueInt". The value is kept as a
 * String, so a JSON number under that key is read as its text.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProviderType
{
  @Expose
  @SerializedName("descr")
  private String descr;
  @Expose
  @SerializedName("valueInt")
  private String valueInt;

  public String getDescr()
  {
    return this.descr;
  }

  public String getValueInt()
  {
    return this.valueInt;
  }

  public void setDescr(String descr)
  {
    this.descr = descr;
  }

  public void setValueInt(String valueInt)
  {
    this.valueInt = valueInt;
  }
}
