/*
 * Uploads a JSON statistics report through StatUploader under the key "stat". A single instance,
 * created with the first caller's Context, is shared by all callers. The upload callback only
 * logs: the HTTP status on success, or the status and error on failure.
 */
package com.talrabex.agent.net;

import a.a.a.a.g.g;

import android.content.Context;

import com.b.a.a.c_2;
import com.talrabex.agent.http.StatUploader;
import com.talrabex.agent.util.Log;

public class ReportClient {
    // The statistics URL is this system property, else the default.
    public static final String URL_PROPERTY = "stat.url";
    public static final String DEFAULT_URL = "http://stat.shopguide.example/report";
    public static final String KEY = "stat";

    private static ReportClient instance = null;
    private final Context context;

    private ReportClient(Context c) {
        context = c;
    }

    public synchronized static ReportClient getInstance(Context context) {
        if (instance == null) {
            instance = new ReportClient(context);
        }
        return instance;
    }

    public void report(String json) {
        // The property is looked up on every call, so changing it takes effect with the next
        // report; the JSON text is wrapped before it is handed to the uploader.
        StatUploader.send(context, KEY, new g(json), System.getProperty(URL_PROPERTY, DEFAULT_URL),
                new c_2() {
                    @Override
                    public void onSuccess(int status, String body) {
                        Log.debug("ReportClient-report-success->" + status);
                    }

                    @Override
                    public void onFailure(int status, Throwable error) {
                        Log.error("ReportClient-report-failure->" + status + " " + error);
                    }
                });
    }
}
