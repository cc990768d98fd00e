/*
 * Builds the Retrofit service for the monetization API. It combines an OkHttp client that has
 * 60-second timeouts, body-level logging and the Accept header interceptor with a Gson converter
 * that uses a fixed date pattern and a coroutine call adapter. Each call to createService builds a
 * new client and service, so nothing is shared between calls.
 */
package com.garvetro.unityconsole.network;

import com.garvetro.unityconsole.service.ServiceInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClientFactory {

    public final ServiceInterface createService() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs request and response lines, headers and full bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.readTimeout(60L, timeUnit);
        builder.connectTimeout(60L, timeUnit);
        builder.writeTimeout(60L, timeUnit);
        builder.addInterceptor(loggingInterceptor);
        // Application interceptors run in the order they are added, so the logger sees each
        // request before the Accept header is set.
        builder.addInterceptor(new AcceptHeaderInterceptor());
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Dates in JSON must match this pattern; Z expects a numeric offset such as +0000.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        Gson gson = gsonBuilder.create();
        OkHttpClient client = builder.build();

        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl("https://monetization.api.unity.com")
                .client(client)
                .build();

        ServiceInterface service = retrofit.create(ServiceInterface.class);
        return service;
    }
}
