/*
 * Reads a response body fully into a String, returning null when the response has no body.
 */
package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @Description: 响应体读取
 */

public class ResponseBodyReader implements ResponseConverter<String> {

  @Override
  public String convert(Response response) throws java.io.IOException {
    ResponseBody body = response.body();
    if(body == null){
      return null;
    }
    return body.string();
  }
}
