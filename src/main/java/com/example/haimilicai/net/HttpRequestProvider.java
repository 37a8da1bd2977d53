/*
 * Each request runs on a cached thread pool, where send builds a form-encoded query, makes the
 * HTTP call with the default timeouts and reads the body as UTF-8. The result is then posted to
 * the main looper. There the tag is checked against CANCELLED, a synchronized set that all threads
 * share, so cancelAll drops only answers not yet delivered. A body goes to parse and a failure
 * text goes to error.
 */
package com.example.haimilicai.net;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.example.haimilicai.Constants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the app's requests in the background and hands each answer back on the main thread.
 * The server is Constants.SERVER_URL, unless the system property "haimilicai.server_url" names
 * another base (e.g. a server on this machine).
 */
public class HttpRequestProvider {

	/**
	 * Receives the whole body of an HTTP 200 answer, on the main thread.
	 */
	public interface DataParse {
		void onParse(String data);
	}

	/** What went wrong with a request that got no answer. */
	public interface ErrorListener {
		void onError(String message);
	}

	public static final int GET = 0;
	public static final int POST = 1;

	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
	private static final Handler MAIN = new Handler(Looper.getMainLooper());
	private static final java.util.Set<Object> CANCELLED =
			java.util.Collections.synchronizedSet(new java.util.HashSet<Object>());

	/** The URL with the configured server in place of Constants.SERVER_URL. */
	public static String serverUrl(String url) {
		String base = System.getProperty("haimilicai.server_url");
		if (base != null && url.startsWith(Constants.SERVER_URL)) {
			return base + url.substring(Constants.SERVER_URL.length());
		}
		return url;
	}

	public static void request(final int method, final String url, final Map<String, String> params,
			final Object tag, final DataParse parse, final ErrorListener error) {
		// Sending with a tag clears that tag's cancel mark, so this request's answer is delivered.
		CANCELLED.remove(tag);
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				String body = null;
				String failure = null;
				try {
					body = send(method, serverUrl(url), params);
				} catch (IOException e) {
					// For example, a 500 answer reaches error as "java.io.IOException: HTTP 500".
					failure = e.toString();
				}
				final String answer = body;
				final String message = failure;
				MAIN.post(new Runnable() {
					@Override
					public void run() {
						if (CANCELLED.contains(tag)) {
							return;
						}
						if (answer != null) {
							parse.onParse(answer);
						} else {
							error.onError(message);
						}
					}
				});
			}
		});
	}

	/** Drops the answers still to come of the requests sent with this tag. */
	public static void cancelAll(Object tag) {
		CANCELLED.add(tag);
	}

	private static String send(int method, String url, Map<String, String> params) throws IOException {
		Uri.Builder query = new Uri.Builder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			// Null values are sent as empty, so {a:"1", b:null} gives "a=1&b=". params itself must
			// not be null.
			query.appendQueryParameter(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
		}
		String form = query.build().getEncodedQuery();
		// With no params the query is null; using "" keeps a GET URL without "?" and leaves a POST
		// body empty.
		if (form == null) {
			form = "";
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(
				method == GET && form.length() > 0 ? url + "?" + form : url).openConnection();
		connection.setConnectTimeout(Constants.TIMEOUT_MS_DEFAULT);
		connection.setReadTimeout(Constants.TIMEOUT_MS_DEFAULT);
		try {
			if (method == POST) {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = connection.getOutputStream();
				out.write(form.getBytes("UTF-8"));
				out.close();
			}
			int code = connection.getResponseCode();
			// Any status other than 200, such as 204 or 404, counts as a failure, and its body is
			// not read.
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + code);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0; ) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			return bytes.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
