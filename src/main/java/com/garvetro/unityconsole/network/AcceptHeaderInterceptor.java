package com.garvetro.unityconsole.network;

import j.e0;
import j.g0;
import j.z;

import java.io.IOException;

// Adds an "Accept: application/json" header to every outgoing request.
public final class AcceptHeaderInterceptor implements z {
    @Override
    public final g0 a(z.a chain) throws IOException {
        e0 request = chain.request();
        e0.a requestBuilder = request.h();
        requestBuilder.b("Accept", "application/json");
        // Proceeds with the rebuilt request so that the added header is sent rather than the
        // original request.
        return chain.a(requestBuilder.a());
    }
}
