/*
 * Pairs string helpers (sorting arrays as text or as numbers, pretty-printing JSON, tidying HTML,
 * lenient int parsing, joining) with a holder for the outcome of one HTTP call. The static request
 * method picks the verb, applies one timeout and the headers, attaches a form or JSON body for
 * POST and PUT, and runs it on a client it creates and closes. The constructor copies the body,
 * both header sets and the status line before the response closes, so the getters still work
 * afterwards.
 */
package cn.belnezo.devtools.http;

import cn.belnezo.devtools.AppStyle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.Consts;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * http请求执行结果.
 * 
 */
public class HttpResult {

	/**
	 * Arrays.asList wraps the given array, so the caller's array is reordered too. order
	 * multiplies each comparison: 1 sorts ascending, -1 descending, and 0 keeps the input order.
	 */
	public static String[] sortLexically(String[] args, int order) {
		if (args == null || args.length == 0) {
			return new String[0];
		}
		List<String> list = Arrays.asList(args);
		LexicalStringComparator c = new LexicalStringComparator(order);
		Collections.sort(list, c);
		return list.toArray(new String[0]);
	}

	/**
	 * Compares BigDecimal values, so with order 1 {"10", "9", "-2.5"} becomes {"-2.5", "9", "10"};
	 * "1.0" ranks equal to "1", and a non-numeric entry throws NumberFormatException.
	 */
	public static String[] sortNumerically(String[] args, int order) {
		if (args == null || args.length == 0) {
			return new String[0];
		}
		List<String> list = Arrays.asList(args);
		NumericStringComparator c = new NumericStringComparator(order);
		Collections.sort(list, c);
		return list.toArray(new String[0]);
	}

	/**
	 * Gives the same result as sortLexically for the same arguments.
	 */
	public static String[] sortLines(String[] original, int order) {
		if (original == null || original.length == 0) {
			return new String[0];
		}
		List<String> list = Arrays.asList(original);
		Collections.sort(list, new LexicalStringComparator(order));
		return list.toArray(new String[0]);
	}

	public static String[] sortNumbers(String[] original, int order) {
		if (original == null || original.length == 0) {
			return new String[0];
		}
		List<String> list = Arrays.asList(original);
		Collections.sort(list, new NumericStringComparator(order));
		return list.toArray(new String[0]);
	}

	/**
	 * Malformed JSON makes the parser throw instead of returning the input.
	 */
	public static String prettyJson(String json) {
		JsonParser parser = new JsonParser();
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		JsonElement el = parser.parse(json);
		return gson.toJson(el);
	}

	/**
	 * The input is parsed as body content, so unclosed tags get closed and only the body's inner
	 * HTML comes back, e.g. "<p>a" gives "<p>a</p>".
	 */
	public static String normalizeHtml(String html) {
		Document document = Jsoup.parseBodyFragment(html);
		return document.body().html();
	}

	/**
	 * Surrounding whitespace is trimmed, so " 42 " gives 42; null, blank, decimals such as "4.2"
	 * and values outside the int range give defaultValue.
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
	 * Concatenates with no separator, so {"a", "b"} gives "ab"; a null element appends "null", and
	 * a null array throws NullPointerException.
	 */
	public static final String join(String[] strs) {
		StringBuilder builder = new StringBuilder();
		for (String str : strs) {
			builder.append(str);
		}
		return builder.toString();
	}

	/**
	 * True only for null or a zero-length string; a string of spaces is not empty.
	 */
	public static boolean isEmpty(String text) {
		return !(text != null && text.length() != 0);
	}

	/**
	 * Holds text such as "HTTP/1.1 200 OK"; all four fields stay null after the no-argument
	 * constructor.
	 */
	private String statusLine;
	private Header[] requestHeaders;
	private Header[] responseHeaders;
	private String body;

	public HttpResult() {

	}

	/**
	 * The entity is read into a String while the response is still open; the finally block closes
	 * the response even when reading or copying throws.
	 */
	public HttpResult(HttpRequestBase request, HttpEntity entity, CloseableHttpResponse response) throws IOException {
		try {
			this.body = entity == null ? "" : EntityUtils.toString(entity);
			this.requestHeaders = request.getAllHeaders();
			this.responseHeaders = response.getAllHeaders();
			this.statusLine = response.getStatusLine().toString();
			EntityUtils.consume(entity);
		} finally {
			response.close();
		}
	}

	public String getStatusLine() {
		return this.statusLine;
	}

	public Header[] getResponseHeaders() {
		return this.responseHeaders;
	}

	/**
	 * Writes one "name:value" line per header with no space after the colon; an instance built
	 * without a response throws NullPointerException here.
	 */
	public String formatResponseHeaders() {
		StringBuilder sb = new StringBuilder();
		for (Header header : this.responseHeaders) {
			sb.append(header.getName() + ":" + header.getValue() + "\n");
		}
		return sb.toString();
	}

	public String formatRequestHeaders() {
		StringBuilder sb = new StringBuilder();
		for (Header header : this.requestHeaders) {
			sb.append(header.getName() + ":" + header.getValue() + "\n");
		}
		return sb.toString();
	}

	public String getBody() {
		return this.body;
	}

	/**
	 * requestType is matched exactly, so "post" or null falls back to GET. header must not be
	 * null; param must not be null for POST and PUT.
	 */
	public static HttpResult request(String requestType, String url, Map<String, String> header,
			Map<String, String> param, String jsonRequest, String timeout) throws IOException {
		HttpResult result;
		HttpRequestBase request = new HttpGet(url);
		if ("POST".equals(requestType)) {
			request = new HttpPost(url);
		} else if ("PUT".equals(requestType)) {
			request = new HttpPut(url);
		} else if ("DELETE".equals(requestType)) {
			request = new HttpDelete(url);
		}
		// A non-empty timeout must be an integer string, or Integer.valueOf throws
		// NumberFormatException. That one value in milliseconds bounds connecting, leasing a
		// connection and waiting for data.
		int timeoutValue = AppStyle.timeout;
		if (StringUtils.isNotEmpty(timeout)) {
			timeoutValue = Integer.valueOf(timeout);
		}
		request.setConfig(RequestConfig.custom().setConnectTimeout(timeoutValue).setConnectionRequestTimeout(timeoutValue)
				.setSocketTimeout(timeoutValue).build());
		if (!header.isEmpty()) {
			for (String s : header.keySet()) {
				request.addHeader(s, header.get(s));
			}
		}
		// Form parameters take priority, so JSON is sent only when param is empty. GET and DELETE
		// get no body, which is why the cast below holds.
		if ("POST".equals(requestType) || "PUT".equals(requestType)) {
			if (!param.isEmpty()) {
				List<NameValuePair> paramPairs = new ArrayList<>();
				for (String key : param.keySet()) {
					paramPairs.add(new BasicNameValuePair(key, param.get(key)));
				}
				((HttpEntityEnclosingRequestBase) request).setEntity(new UrlEncodedFormEntity(paramPairs, Consts.UTF_8));
			} else if (StringUtils.isNotEmpty(jsonRequest)) {
				StringEntity entity = new StringEntity(jsonRequest,
						ContentType.create("application/json", Consts.UTF_8));
				((HttpEntityEnclosingRequestBase) request).setEntity(entity);
			}
		}
		// The client is closed whether or not the request and building the result succeed.
		CloseableHttpClient httpclient = HttpClients.createDefault();
		try {
			CloseableHttpResponse response = httpclient.execute(request);
			HttpEntity entity;
			try {
				entity = response.getEntity();
				result = new HttpResult(request, entity, response);
			} finally {
				response.close();
			}
		} finally {
			httpclient.close();
		}
		return result;
	}

}
