/*
 * Turns an OkHttp response into a value of type T.
 */
package unnamed;

import okhttp3.Response;

/**
 * @Description: 类型转换器
 */
public interface ResponseConverter<T> {

  T convert(Response response) throws java.io.IOException;
}
