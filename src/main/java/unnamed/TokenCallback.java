/*
 * Turns the text of a token response into either onTokens with parsed TokenInfo or onErrorCode.
 */
package unnamed;

import android.text.TextUtils;

/**
 * @Description: token的回调
 */
public abstract class TokenCallback extends StringResponseCallback {

  public abstract void onTokens(TokenInfo info);

  public abstract void onErrorCode(int codeError);

  @Override
  public void onError(String e) {
    // Transport, HTTP-status and server errors all map to code 1, and the message text is dropped.
    this.onErrorCode(1);
  }

  @Override
  public void onSuccess(String s) {
    ApiResponse response = ResponseParser.parseResponse(s);
    // Only the code "SUC_200" counts as success. Any other code, including the empty code from
    // unparsable JSON, goes to onError.
    if (TextUtils.equals("SUC_200", response.getCode())) {
      TokenInfo info = ResponseParser.parseTokens(response.getData());
      this.onTokens(info);
    } else {
      this.onError(response.getMessage());
    }
  }
}
