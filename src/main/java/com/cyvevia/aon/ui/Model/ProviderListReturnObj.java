/*
 * Holds one decoded response made of a status string, a list of ProviderList entries and a list of
 * error messages, each bound to its JSON key by Gson. The fields are plain storage with paired
 * getters and setters, and nothing is checked or copied on the way in or out.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProviderListReturnObj
{
  @Expose
  @SerializedName("status")
  private String status;
  @Expose
  @SerializedName("providerList")
  private ArrayList<ProviderList> providerList = null;
  @Expose
  @SerializedName("actionErrors")
  private List<String> actionErrors = null;

  public List<String> getActionErrors()
  {
    return this.actionErrors;
  }

  public ArrayList<ProviderList> getProviderList()
  {
    return this.providerList;
  }

  public String getStatus()
  {
    return this.status;
  }

  public void setActionErrors(List<String> actionErrors)
  {
    this.actionErrors = actionErrors;
  }

  public void setProviderList(ArrayList<ProviderList> providerList)
  {
    this.providerList = providerList;
  }

  public void setStatus(String status)
  {
    this.status = status;
  }
}
