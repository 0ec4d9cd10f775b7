package com.talrera.tailor.store;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit ApiInterface once and keeps it. The base URL is the system property
 * tailor.baseUrl (it must end with "/"), else the app's own host; a changed property rebuilds it.
 * Callbacks run on the main thread, as the screens expect, on any JVM.
 */
public class ApiClient {

    private static final String BASE_URL = "http://api.tailorapp.example/";
    private static ApiInterface apiService;
    private static String baseUrl;

    public static synchronized ApiInterface getapiService() {
        String url = System.getProperty("tailor.baseUrl", BASE_URL);
        if (apiService == null || !url.equals(baseUrl)) {
            baseUrl = url;
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(ApiInterface.class);
        }
        return apiService;
    }
}
