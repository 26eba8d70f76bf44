package unnamed;

import java.util.concurrent.TimeUnit;

import w.e0;
import w.h0;

/**
 * @Description: 单例 http客户端
 */
public class HttpClientHolder {

  public static HttpClientHolder instance;

  public e0 client;

  public HttpClientHolder() {
    e0.b_2 builder = new e0.b_2();
    builder.b(60, TimeUnit.SECONDS);
    builder.d(60, TimeUnit.SECONDS);
    builder.c(60, TimeUnit.SECONDS);
    this.client = builder.a();
  }

  /**
   * Created lazily on first use, and every request shares the one client this holds.
   */
  public static HttpClientHolder getInstance() {
    if (instance == null) {
      instance = new HttpClientHolder();
    }
    return instance;
  }

  public e0 getClient() {
    return this.client;
  }

  public void execute(h0 request, StringResponseCallback callback) {
    new RequestTask(request, callback).run();
  }

}
