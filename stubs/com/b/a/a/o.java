// Stand-in for the obfuscated request com.b.a.a.o (a URL and its form parameters) that StatUploader sends.
package com.b.a.a;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class o {
    private final String url;
    private final StringBuilder params = new StringBuilder();

    public o(String url) {
        this.url = url;
    }

    public o put(String name, String value) {
        if (params.length() > 0) {
            params.append('&');
        }
        params.append(URLEncoder.encode(name, StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getParams() {
        return params.toString();
    }
}
