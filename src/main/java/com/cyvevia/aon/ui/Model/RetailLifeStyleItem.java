/*
 * Holds four strings read by JSON key: a heading under "h3", a logo image URL, body content and a
 * disclaimer. All are stored as given, with no parsing or checks.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class RetailLifeStyleItem
{
  @SerializedName("content")
  private String content;
  @SerializedName("disclaimer")
  private String disclaimer;
  /**
   * The field name matches its JSON key "h3" exactly.
   */
  @SerializedName("h3")
  private String h3;
  /**
   * Kept as text; nothing here loads or checks the URL.
   */
  @SerializedName("imageLogoURL")
  private String imageLogoURL;

  public String getContent()
  {
    return this.content;
  }

  public String getDisclaimer()
  {
    return this.disclaimer;
  }

  public String getH3()
  {
    return this.h3;
  }

  public String getImageLogoURL()
  {
    return this.imageLogoURL;
  }

  public void setContent(String content)
  {
    this.content = content;
  }

  public void setDisclaimer(String disclaimer)
  {
    this.disclaimer = disclaimer;
  }

  public void setH3(String h3)
  {
    this.h3 = h3;
  }

  public void setImageLogoURL(String imageLogoURL)
  {
    this.imageLogoURL = imageLogoURL;
  }

  public String toString()
  {
    // Prints h3, imageLogoURL, content and disclaimer in that order.
    return "RetailLifeStyleItem{h3 = '" + this.h3 + '\'' + ',' + "imageLogoURL = '" + this.imageLogoURL + '\'' + ',' + "content = '" + this.content + '\'' + ',' + "disclaimer = '" + this.disclaimer + '\'' + '}';
  }
}
