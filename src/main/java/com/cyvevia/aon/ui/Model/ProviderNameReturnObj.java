/*
 * Binds a response of status, provider name strings and error messages to fields by JSON key.
 * Without @Expose, these fields are read by a default Gson instance but skipped by one built to
 * exclude fields that lack @Expose.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProviderNameReturnObj
{
  @SerializedName("actionErrors")
  private List<String> actionErrors;
  @SerializedName("providerNameList")
  private List<String> providerNameList;
  @SerializedName("status")
  private String status;

  public List<String> getActionErrors()
  {
    return this.actionErrors;
  }

  public List<String> getProviderNameList()
  {
    return this.providerNameList;
  }

  public String getStatus()
  {
    return this.status;
  }

  public void setActionErrors(List<String> actionErrors)
  {
    this.actionErrors = actionErrors;
  }

  public void setProviderNameList(List<String> providerNameList)
  {
    this.providerNameList = providerNameList;
  }

  public void setStatus(String status)
  {
    this.status = status;
  }

  public String toString()
  {
    // Prints the names, then the status in single quotes, then the errors; a missing list prints
    // as "null".
    return "ProviderNameReturnObj{providerNameList=" + this.providerNameList + ", status='" + this.status + '\'' + ", actionErrors=" + this.actionErrors + '}';
  }
}
