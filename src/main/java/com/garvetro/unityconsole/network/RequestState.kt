/*
 * Tracks a request for LiveData observers and runs it in a coroutine. postRequest sets the loading
 * state at once, before launching, so observers see it even if the request finishes quickly. It
 * then replaces the value with a success or an error state when the request ends.
 */
package com.garvetro.unityconsole.network

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

/**
 * One state of a request as the Stats screen observes it: status 1 loading, 2 success with its
 * body, 3 error with the HTTP status code (0 when the request got no HTTP answer).
 */
class RequestState<T>(val status: Int, private val body: T? = null, private val code: Int = 0) {
    fun body(): T? = body

    fun code(): Int = code
}

/**
 * Posts loading, runs the request in scope, then posts its body or, on failure, its status code.
 */
fun <T> MutableLiveData<RequestState<T>>.postRequest(scope: CoroutineScope, request: suspend () -> T) {
    // Set directly rather than posted, so the caller must be on the main thread.
    value = RequestState(1)
    scope.launch {
        // The scope must run its coroutines on the main thread too, because this also sets value
        // directly. Only HttpException and IOException become error states; any other exception
        // leaves the coroutine and goes to the scope's handler.
        value = try {
            RequestState(2, request())
        } catch (e: HttpException) {
            RequestState(3, code = e.code())
        } catch (e: IOException) {
            RequestState(3)
        }
    }
}
