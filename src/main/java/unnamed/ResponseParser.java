/*
 * Parses the server's JSON envelope, and the token payload carried in its data field, into
 * ApiResponse and TokenInfo objects. Neither method returns null: empty input or malformed JSON
 * yields a fresh object whose fields are left unset.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: json解析器
 */
public class ResponseParser {

  /**
   * 解析接口响应信息
   */
  public static ApiResponse parseResponse(String json) {
    ApiResponse info = new ApiResponse();
    if (!TextUtils.isEmpty(json)) {
      try {
        JSONObject object = new JSONObject(json);
        // optString returns an empty string for a missing key, so absent fields become "" rather
        // than null. A nested object under "data" comes back as its JSON text, which parseTokens
        // then reads.
        info.setCode(object.optString("code"));
        info.setData(object.optString("data"));
        info.setMessage(object.optString("message"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return info;
  }

  /**
   * 解析token数据信息
   */
  public static TokenInfo parseTokens(String data) {
    TokenInfo tokenInfo = new TokenInfo();
    if (!TextUtils.isEmpty(data)) {
      try {
        JSONObject object = new JSONObject(data);
        tokenInfo.setRtmToken(object.optString("rtmToken"));
        tokenInfo.setAccountToken(object.optString("accountToken"));
        tokenInfo.setRtcToken(object.optString("rtcToken"));
        tokenInfo.setUserId(object.optString("userId"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return tokenInfo;
  }
}
