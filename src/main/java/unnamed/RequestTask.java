package unnamed;

import java.io.IOException;

import w.h0;
import w.j0;
import w.k;
import w.l;

/**
 * @Description: http请求任务
 */

public class RequestTask<T> {

  public h0 request;
  public ResultCallback2<T> callback;

  public RequestTask(h0 request, ResultCallback2<T> stringResultCallback) {
    this.request = request;
    this.callback = stringResultCallback;
  }

  public void run() {
    HttpClientHolder.getInstance().getClient().a(request).a(new l() {

      @Override
      public void a(k call, IOException e) {
        // The exception message may be null and is passed on as it is.
        Logger.logError(e.getMessage());
        callback.onError(e.getMessage());
      }

      @Override
      public void a(k call, j0 response) {
        // Only successful statuses are converted; other responses report the status code without
        // reading the body.
        if (response.g()) {
          try {
            T data = callback.convert(response);
            callback.onSuccess(data);
          } catch (Throwable e) {
            e.printStackTrace();
            callback.onError(e.getMessage());
          }
        } else {
          callback.onError("HTTP request error code " + response.d());
        }
      }
    });
  }
}
