/*
 * Holds a status as two strings read from the keys "statusCH" and "statusEN".
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class RecordStatusItem
{
  @SerializedName("statusCH")
  private String statusCH;
  @SerializedName("statusEN")
  private String statusEN;

  public String getStatusCH()
  {
    return this.statusCH;
  }

  public String getStatusEN()
  {
    return this.statusEN;
  }

  public void setStatusCH(String statusCH)
  {
    this.statusCH = statusCH;
  }

  public void setStatusEN(String statusEN)
  {
    this.statusEN = statusEN;
  }

  public String toString()
  {
    // Prints statusEN before statusCH, the reverse of the field order.
    return "RecordStatusItem{statusEN = '" + this.statusEN + '\'' + ',' + "statusCH = '" + this.statusCH + '\'' + '}';
  }
}
