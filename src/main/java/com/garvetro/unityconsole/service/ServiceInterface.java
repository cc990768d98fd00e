/*
 * Declares a Retrofit GET to a caller-given full URL, yielding the raw body through a Kotlin
 * Continuation.
 */
package com.garvetro.unityconsole.service;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ServiceInterface {

    @GET
    Object getStats(@Url String url, Continuation<? super ResponseBody> continuation);
}
