/*
 * Binds a response of status, error messages and a list of SchemeListItem entries by JSON key.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemeListReturnObj
{
  @SerializedName("actionErrors")
  private List<String> actionErrors;
  /**
   * Each entry is decoded by Gson from its JSON keys, not through the Parcel constructor.
   */
  @SerializedName("schemeList")
  private List<SchemeListItem> schemeList;
  @SerializedName("status")
  private String status;

  public List<String> getActionErrors()
  {
    return this.actionErrors;
  }

  public List<SchemeListItem> getSchemeList()
  {
    return this.schemeList;
  }

  public String getStatus()
  {
    return this.status;
  }

  public void setActionErrors(List<String> actionErrors)
  {
    this.actionErrors = actionErrors;
  }

  public void setSchemeList(List<SchemeListItem> schemeList)
  {
    this.schemeList = schemeList;
  }

  public void setStatus(String status)
  {
    this.status = status;
  }
}
