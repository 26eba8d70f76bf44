/*
 * Sends one request on the shared OkHttp client asynchronously and routes the outcome to a
 * ResultCallback. Transport failures and non-2xx codes go to onError. Successful responses are
 * first converted by the callback, then passed to onSuccess.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * @Description: http请求任务
 */

public class RequestTask<T> {

  public Request request;
  public ResultCallback<T> callback;

  public RequestTask(Request request, ResultCallback<T> stringResultCallback) {
    this.request = request;
    this.callback = stringResultCallback;
  }

  public void run() {
    HttpClientHolder.getInstance().getClient().newCall(request).enqueue(new Callback() {

      @Override
      public void onFailure(Call call, IOException e) {
        Logger.logError(e.getMessage());
        callback.onError(e.getMessage());
      }

      @Override
      public void onResponse(Call call, Response response) {
        // isSuccessful covers codes 200 to 299. For example, 404 takes the else branch and reports
        // "HTTP request error code 404".
        if (response.isSuccessful()) {
          try {
            T data = callback.convert(response);
            callback.onSuccess(data);
          } catch (Throwable e) {
            e.printStackTrace();
            callback.onError(e.getMessage());
          }
        } else {
          // The body is never read on this path, so closing it here releases the connection.
          response.close();
          callback.onError("HTTP request error code " + response.code());
        }
      }
    });
  }
}
