/*
 * Supplies the conversion step for String callbacks: it reads the whole body as text and closes
 * the response, leaving onSuccess and onError to subclasses.
 */
package unnamed;

import okhttp3.Response;

/**
 * @Description: 响应回调
 */
public abstract class StringResponseCallback implements ResultCallback<String> {

  public ResponseBodyReader bodyReader = new ResponseBodyReader();

  @Override
  public String convert(Response response) throws java.io.IOException {
    String data = bodyReader.convert(response);
    response.close();
    return data;
  }

}
