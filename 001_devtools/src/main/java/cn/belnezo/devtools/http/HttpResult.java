package cn.belnezo.devtools.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.util.EntityUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * http请求执行结果.
 * 
 */
public class HttpResult {

  private String statusLine;// 状态行

  private Header[] requestHeaders;// 请求头

  private Header[] responseHeaders;// 响应头

  private String body;// 包体

  public static String[] sortByIndex(String[] original, int fromIndex) {
    if (original == null || original.length == 0) {
      return new String[0];
    }
    // Arrays.asList writes through to the array, so the caller's array is reordered as well. Null
    // or empty input returns a new empty array.
    List<String> list = Arrays.asList(original);
    Collections.sort(list, new IndexComparator(fromIndex));
    return list.toArray(new String[0]);
  }

  public static String[] sortByIndexReversed(String[] original, int fromIndex) {
    if (original == null || original.length == 0) {
      return new String[0];
    }
    List<String> list = Arrays.asList(original);
    Collections.sort(list, new ReversedIndexComparator(fromIndex));
    return list.toArray(new String[0]);
  }

  public static String prettyJson(String json) {
    JsonParser parser = new JsonParser();
    // Malformed JSON makes this throw.
    JsonElement el = parser.parse(json);
    Gson gson = new GsonBuilder().setPrettyPrinting().create();
    return gson.toJson(el);
  }

  public static String normalizeHtml(String html) {
    // Returns only the body's inner HTML, so a full page's head is dropped.
    Document doc = Jsoup.parseBodyFragment(html);
    html = doc.body().html();
    return html;
  }

  /**
   * Text is trimmed first. Null, blank, non-numeric or out-of-range text gives defaultValue, e.g.
   * " 42 " gives 42 and "4.2" gives the default.
   */
  public static final int parseIntOrDefault(String text, int defaultValue) {
    int value;
    try {
      value = Integer.parseInt(text == null ? "" : text.trim());
    } catch (Exception e) {
      value = defaultValue;
    }
    return value;
  }

  /**
   * strs must not be null. A null element is appended as "null".
   */
  public static final String join(String[] strs) {
    StringBuilder builder = new StringBuilder();
    for (String str : strs) {
      builder.append(str);
    }
    return builder.toString();
  }

  /**
   * True for null or "". Whitespace-only text counts as non-empty.
   */
  public static boolean isEmpty(String text) {
    return !(text != null && text.length() != 0);
  }

  public HttpResult() {}

  public HttpResult(HttpRequestBase request, HttpEntity entity, CloseableHttpResponse response)
      throws IOException {
    // The body is read before consume so the stream is still open, and the response is closed even
    // if reading fails.
    try {
      this.body = EntityUtils.toString(entity);
      this.requestHeaders = request.getAllHeaders();
      this.responseHeaders = response.getAllHeaders();
      this.statusLine = response.getStatusLine().toString();
      EntityUtils.consume(entity);
    } finally {
      response.close();
    }
  }

  public String getStatusLine() {
    return statusLine;
  }

  public Header[] getResponseHeaders() {
    return responseHeaders;
  }

  public String formatResponseHeaders() {
    final StringBuilder builder = new StringBuilder();
    // One "name:value" line per header, each ending in a newline.
    for (final Header it : responseHeaders) {
      builder.append(it.getName()).append(":").append(it.getValue()).append("\n");
    }
    return builder.toString();
  }

  public String formatRequestHeaders() {
    final StringBuilder builder = new StringBuilder();
    for (final Header it : requestHeaders) {
      builder.append(it.getName()).append(":").append(it.getValue()).append("\n");
    }
    return builder.toString();
  }

  public String getBody() {
    return body;
  }

}
