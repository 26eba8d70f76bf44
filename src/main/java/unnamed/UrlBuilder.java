package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Adds request parameters to a URL's query string.
 */
public class UrlBuilder {

  /**
   * Appends each entry as key=value (UTF-8 form encoded, a null value as empty), after "?" or,
   * when the URL already has a query, after "&". A null or empty map leaves the URL unchanged.
   */
  public static String appendParams(String url, Map<String, String> params) {
    if (params == null || params.isEmpty()) {
      return url;
    }
    StringBuilder sb = new StringBuilder(url);
    // If the URL already has a query, the first pair joins with '&'. For example, "a?x=1" with {y:
    // "b c"} gives "a?x=1&y=b+c".
    char separator = url.indexOf('?') >= 0 ? '&' : '?';
    for (Map.Entry<String, String> entry : params.entrySet()) {
      // Entries with a null key are skipped; a null value still gives "key=".
      if (entry.getKey() == null) {
        continue;
      }
      sb.append(separator)
          .append(encode(entry.getKey()))
          .append('=')
          .append(encode(entry.getValue() == null ? "" : entry.getValue()));
      // Every pair after the first is joined with '&'.
      separator = '&';
    }
    return sb.toString();
  }

  private static String encode(String value) {
    try {
      return URLEncoder.encode(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // Every Java platform must support UTF-8, so this is not expected to happen.
      throw new IllegalStateException(e);
    }
  }
}
