/*
 * OkHttp interceptor that copies each request with the header changed and passes the copy down the
 * chain, so the server is asked for JSON responses.
 */
package com.garvetro.unityconsole.network;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

// Adds an "Accept: application/json" header to every outgoing request.
public final class AcceptHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // header() replaces any Accept value already on the request rather than adding a second
        // one.
        requestBuilder.header("Accept", "application/json");
        return chain.proceed(requestBuilder.build());
    }
}
