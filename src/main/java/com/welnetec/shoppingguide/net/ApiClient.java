/*
 * Builds a Retrofit ApiService that decodes JSON with Gson and returns RxJava Observables; call
 * sites here build a fresh service for each request.
 */
package com.welnetec.shoppingguide.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口客户端。设置项 shop.api.url（系统属性）可把接口地址指向本机，例如 http://127.0.0.1:8765/
 */
public class ApiClient {
    public static final String BASE_URL = "http://mapi.shop.example/";

    /**
     * When the system property shop.api.url is set, it replaces the given base URL. Retrofit
     * requires the base URL to end with a slash.
     */
    public static ApiService create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("shop.api.url", baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
