package unnamed;

import java.util.Map;

/**
 * The two provider-backend calls that ApiClient makes: each fetches tokens for the map's
 * parameters and answers through the TokenCallback.
 */
public interface ApiContract {

  /**
   * The map entries are the login request parameters; tokens come back through callback.
   */
  void login(Map<String, String> map, TokenCallback callback);

  void joinVideo(Map<String, String> map, TokenCallback callback);
}
