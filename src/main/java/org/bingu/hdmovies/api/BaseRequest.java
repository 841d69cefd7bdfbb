/*
 * Each request takes an id and a timestamp when it is constructed, builds a form from its param
 * names and the values passed to execute, and POSTs it off the UI thread. The listener hears
 * onRequestStart before the work begins. Afterwards checkRequestId decides whether
 * onRequestComplete receives the body. Like any AsyncTask, an instance runs only once.
 */
package org.bingu.hdmovies.api;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * POSTs the values given to execute, form-encoded under the subclass's param names, to the url.
 * A failed request completes with an empty body.
 */
public abstract class BaseRequest extends AsyncTask<String, Void, String> {
    /**
     * Shared by all request types, so ids rise across them: the first request made gets 1 and the
     * next 2.
     */
    private static int lastRequestId = 0;
    private final int requestId = ++lastRequestId;
    private final long requestTimestamp = System.currentTimeMillis();
    private final RequestListener listener;
    private final String url;
    private final String[] paramNames;

    /**
     * paramNames[i] pairs with the i-th value passed to execute.
     */
    protected BaseRequest(RequestListener listener, String url, String... paramNames) {
        this.listener = listener;
        this.url = url;
        this.paramNames = paramNames;
    }

    @Override
    protected void onPreExecute() {
        listener.onRequestStart(requestId, this);
    }

    @Override
    protected String doInBackground(String... values) {
        StringBuilder form = new StringBuilder();
        try {
            for (int i = 0; i < paramNames.length; i++) {
                // E.g. the names user_id and path with the values "guest" and "a b" build
                // "user_id=guest&path=a+b"; with no names the body is empty.
                form.append(i == 0 ? "" : "&").append(paramNames[i]).append('=')
                        .append(URLEncoder.encode(values[i], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            return body.toString("UTF-8");
        } catch (Exception e) {
            // Fewer values than names, a null value, a timeout or an HTTP error status all end
            // here, so listeners see "" rather than an exception.
            return "";
        }
    }

    @Override
    protected void onPostExecute(String body) {
        // Runs on the UI thread and passes the timestamp taken at construction.
        if (listener.checkRequestId(requestTimestamp)) {
            listener.onRequestComplete(requestId, body, requestTimestamp);
        }
    }
}
