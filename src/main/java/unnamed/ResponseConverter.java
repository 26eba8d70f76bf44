package unnamed;

import w.j0;

/**
 * @Description: 类型转换器
 */
public interface ResponseConverter<T> {

  /**
   * Turns the raw response into the result passed to onSuccess.
   */
  T convert(j0 response);
}
