/*
 * Combines converting a response with receiving its success or error outcome.
 */
package unnamed;

/**
 * @Description: 结果回调
 */
public interface ResultCallback<T> extends ResponseConverter<T> {
  void onSuccess(T result);

  void onError(String e);
}
