package com.cyvevia.aon.ui.Model;

import f.d.g.x.a;
import f.d.g.x.c_2;

import java.util.List;

/**
 * Response holder for non-panel provider types; each list stays null if its key is absent from the
 * JSON.
 */
public class ProviderTypeReturnObj
{
  @a
  @c_2("status")
  private String status;
  @a
  @c_2("providerTypeNonPanelList")
  private List<ProviderType> providerTypeNonPanelList = null;
  @a
  @c_2("actionErrors")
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
