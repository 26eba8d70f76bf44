package unnamed;

import w.j0;
import w.k0;

/**
 * @Description: 响应体读取
 */

public class ResponseBodyReader implements ResponseConverter<String> {

  @Override
  public String convert(j0 response) {
    k0 body = response.a();
    // A missing body gives null rather than an empty string.
    if(body == null){
      return null;
    }
    return body.f();
  }
}
