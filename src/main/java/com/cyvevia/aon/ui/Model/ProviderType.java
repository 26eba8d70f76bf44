package com.cyvevia.aon.ui.Model;

import f.d.g.x.a;
import f.d.g.x.c_2;

/**
 * One provider type entry; valueInt is kept as a String even though its name suggests a number.
 */
public class ProviderType
{
  @a
  @c_2("descr")
  private String descr;
  @a
  @c_2("valueInt")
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
