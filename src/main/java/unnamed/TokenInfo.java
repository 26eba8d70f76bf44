/*
 * Plain holder for the tokens and user id taken from a successful token response. ResponseParser
 * fills it through the setters; keys missing from the JSON become empty strings, and fields never
 * set stay null.
 */
package unnamed;

/**
 * @Description: token信息类
 */
public class TokenInfo {
  public String rtmToken;
  public String accountToken;
  public String rtcToken;
  public String userId;

  public String getAccountToken() {
    return accountToken;
  }

  public String getRtcToken() {
    return rtcToken;
  }

  public String getRtmToken() {
    return rtmToken;
  }

  public String getUserId() {
    return userId;
  }

  public void setAccountToken(String accountToken) {
    this.accountToken = accountToken;
  }

  public void setRtcToken(String rtcToken) {
    this.rtcToken = rtcToken;
  }

  public void setRtmToken(String rtmToken) {
    this.rtmToken = rtmToken;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }
}
