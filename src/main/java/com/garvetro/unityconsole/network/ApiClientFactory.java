package com.garvetro.unityconsole.network;

import com.garvetro.unityconsole.service.ServiceInterface;

import f.c.b.f_2;
import f.c.b.g_2;

import j.c0;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClientFactory {

    /**
     * Each call builds a fresh client and service. Nothing is cached between calls.
     */
    public final ServiceInterface createService() {
        j.l0.a loggingInterceptor = new j.l0.a(null, 1, null);
        loggingInterceptor.c(j.l0.a.a_2.BODY);

        c0.a builder = new c0.a();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Three builder settings all get the same 60-second value.
        builder.I(60L, timeUnit);
        builder.d(60L, timeUnit);
        builder.c(60L, timeUnit);
        // Interceptors are added in this order, logging first, then the Accept header.
        builder.a(loggingInterceptor);
        builder.a(new AcceptHeaderInterceptor());
        g_2 gsonBuilder = new g_2();
        // The pattern has a literal T between the date and time parts, whole seconds, and a zone
        // offset at the end.
        gsonBuilder.e("yyyy-MM-dd'T'HH:mm:ssZ");
        f_2 gson = gsonBuilder.b();
        c0 client = builder.b();

        Retrofit retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(f.d.a.a.a.a.a.a.a())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl("https://monetization.api.unity.com")
                .client(client)
                .build();

        ServiceInterface service = retrofit.create(ServiceInterface.class);
        return service;
    }
}
