/*
 * Holds the server base address and the endpoint paths that ApiClient appends to it.
 */
package unnamed;

/**
 * api配置
 */
public class ApiConstants {

  // 服务器地址
  public static String baseUrl = "";

  // 客户端接口url
  public static String loginPath = "/client-open-web/open/v1/api/login";
  public static String joinVideoPath = "/client-open-web/open/v1/api/join/video";
}
