/*
 * Holds one OkHttp client, with 60-second connect, write and read timeouts, that every request
 * sent through execute shares.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * @Description: 单例 http客户端
 */
public class HttpClientHolder {

  public static HttpClientHolder instance;

  public OkHttpClient client;

  public HttpClientHolder() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.connectTimeout(60, TimeUnit.SECONDS);
    builder.writeTimeout(60, TimeUnit.SECONDS);
    builder.readTimeout(60, TimeUnit.SECONDS);
    this.client = builder.build();
  }

  public static HttpClientHolder getInstance() {
    if (instance == null) {
      instance = new HttpClientHolder();
    }
    return instance;
  }

  public OkHttpClient getClient() {
    return this.client;
  }

  /**
   * RequestTask.run enqueues the call, so this returns before any response arrives. The callback
   * later runs on an OkHttp worker thread.
   */
  public void execute(Request request, StringResponseCallback callback) {
    new RequestTask(request, callback).run();
  }

}
