package com.valrorel.recognition.util;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.RxHttp;

/**
 * Sets up the HTTP client that RxHttp's requests to the app's API server go through.
 */
public class SdkInitializer {
    public static void init(Application application) {
        // Must run before any RxHttp request, since every request goes through this client. Each
        // gets 10s to connect and 30s per read.
        RxHttp.init(new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build());
    }
}
