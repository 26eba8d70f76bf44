package unnamed;

/**
 * The provider backend's reply envelope {code, data, message}, as read by ResponseParser; data
 * holds the token object as text.
 */
public class ApiResponse {
  /**
   * The code is text, so compare it as a string.
   */
  public String code;
  /**
   * The token object arrives as a string inside the envelope and needs a second parse.
   */
  public String data;
  public String message;

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getData() {
    return data;
  }

  public void setData(String data) {
    this.data = data;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
