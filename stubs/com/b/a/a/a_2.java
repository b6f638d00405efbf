// Stand-in for the obfuscated HTTP client com.b.a.a.a_2 that StatUploader drives.
package com.b.a.a;

import a.a.a.a.g.g;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Posts on the calling thread over HttpURLConnection and answers through the handler. The mode is
 * the connect and read timeout in milliseconds. A disabled key fails its sends until enabled.
 */
public class a_2 {
    private volatile int mode = 10000;
    private final Set<String> disabled = Collections.synchronizedSet(new HashSet<String>());

    public void a(int mode) {
        this.mode = mode;
    }

    public void a(String key, boolean enabled) {
        if (enabled) {
            disabled.remove(key);
        } else {
            disabled.add(key);
        }
    }

    // Posts the body as JSON to url.
    public void a(Context context, String key, g body, String url, c_2 handler) {
        post(key, url, body.getContent(), "application/json; charset=utf-8", handler);
    }

    // Posts the request's parameters as a form to its URL.
    public void a(String key, o request, c_2 handler) {
        post(key, request.getUrl(), request.getParams(), "application/x-www-form-urlencoded", handler);
    }

    private void post(String key, String url, String body, String contentType, c_2 handler) {
        if (disabled.contains(key)) {
            handler.onFailure(0, new IllegalStateException("sending disabled for " + key));
            return;
        }
        int status = 0;
        String text;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(mode);
            connection.setReadTimeout(mode);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes(StandardCharsets.UTF_8));
            out.close();
            status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            text = in == null ? "" : read(in);
            connection.disconnect();
        } catch (IOException e) {
            handler.onFailure(status, e);
            return;
        }
        if (status < 300) {
            handler.onSuccess(status, text);
        } else {
            handler.onFailure(status, new IOException("HTTP " + status + ": " + text));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
