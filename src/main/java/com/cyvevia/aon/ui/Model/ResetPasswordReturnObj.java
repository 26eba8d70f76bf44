/*
 * Binds a response holding only a status string and a list of error messages, read by JSON key.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResetPasswordReturnObj
{
  @SerializedName("actionErrors")
  private List<String> actionErrors;
  @SerializedName("status")
  private String status;

  public List<String> getActionErrors()
  {
    return this.actionErrors;
  }

  public String getStatus()
  {
    return this.status;
  }

  public void setActionErrors(List<String> actionErrors)
  {
    this.actionErrors = actionErrors;
  }

  public void setStatus(String status)
  {
    this.status = status;
  }
}
