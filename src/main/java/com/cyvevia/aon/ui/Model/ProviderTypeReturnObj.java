/*
 * Binds a response of status, a list of ProviderType entries and error messages by JSON key. The
 * list is the only structured part, and each entry carries a description and a value.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProviderTypeReturnObj
{
  @Expose
  @SerializedName("status")
  private String status;
  @Expose
  @SerializedName("providerTypeNonPanelList")
  private List<ProviderType> providerTypeNonPanelList = null;
  @Expose
  @SerializedName("actionErrors")
  private List<String> actionErrors = null;

  public List<String> getActionErrors()
  {
    return this.actionErrors;
  }

  public List<ProviderType> getProviderTypeNonPanelList()
  {
    return this.providerTypeNonPanelList;
  }

  public String getStatus()
  {
    return this.status;
  }

  public void setActionErrors(List<String> actionErrors)
  {
    this.actionErrors = actionErrors;
  }

  public void setProviderTypeNonPanelList(List<ProviderType> providerTypeNonPanelList)
  {
    this.providerTypeNonPanelList = providerTypeNonPanelList;
  }

  public void setStatus(String status)
  {
    this.status = status;
  }
}
