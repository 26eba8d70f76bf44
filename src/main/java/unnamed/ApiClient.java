/*
 * Builds GET requests for the login and video-join endpoints and passes them to the shared
 * HttpClientHolder, which sends them asynchronously and reports back through a TokenCallback.
 * Callers set baseUrl, clientType and authorization on the single instance before calling an
 * endpoint method. Each request reads these fields when it is built, so a later change affects
 * only later requests.
 */
package unnamed;

import java.util.Map;

import okhttp3.Request;

/**
 * @Description: api接口访问客户端
 */
public class ApiClient implements ApiContract {

  public static ApiClient instance;

  /**
   * Creates the instance on first use. The second check, made under the class lock, stops two
   * threads that both passed the first check from each creating an instance.
   */
  public static ApiClient getInstance() {
    if (instance == null) {
      synchronized (ApiClient.class) {
        if (instance == null) {
          instance = new ApiClient();
        }
      }
    }
    return instance;
  }

  public String baseUrl;
  public String clientType;
  public String authorization;

  public void setAuthorization(String authorization) {
    this.authorization = authorization;
  }

  public void setBaseUrl(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  public void setClientType(String clientType) {
    this.clientType = clientType;
  }

  @Override
  public void login(Map<String, String> map, TokenCallback callback) {
    // No method is set here, so OkHttp's default GET is used, the same as in joinVideo.
    Request.Builder builder = new Request.Builder();
    // OkHttp's addHeader rejects a null value, so setClientType and setAuthorization must be
    // called first.
    builder.addHeader("Client-Type", clientType);
    builder.addHeader("Authorization", authorization);
    String url = buildUrl(ApiConstants.loginPath);
    url = UrlBuilder.appendParams(url, map);
    builder.url(url);
    Request request = builder.build();
    HttpClientHolder.getInstance().execute(request, callback);
  }

  @Override
  public void joinVideo(Map<String, String> map, TokenCallback callback) {
    Request.Builder builder = new Request.Builder();
    builder.addHeader("Client-Type", clientType);
    builder.addHeader("Authorization", authorization);
    String url = buildUrl(ApiConstants.joinVideoPath);
    url = UrlBuilder.appendParams(url, map);
    builder.url(url);
    builder.get();
    Request request = builder.build();
    HttpClientHolder.getInstance().execute(request, callback);
  }


  /**
   * Plain concatenation: with baseUrl "x" and path "/a" the result is "x/a". If baseUrl was never
   * set, the result is "null/a".
   */
  public final String buildUrl(String path) {
    return baseUrl + path;
  }
}
