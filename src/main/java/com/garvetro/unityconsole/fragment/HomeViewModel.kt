/*
 * Exposes a stats download to observers: fetchStats hands a getStats call for the given URL to
 * postRequest, which feeds RequestState values into the one live data object that getStatsLiveData
 * returns.
 */
package com.garvetro.unityconsole.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvetro.unityconsole.network.ApiClientFactory
import com.garvetro.unityconsole.network.RequestState
import com.garvetro.unityconsole.network.postRequest
import com.garvetro.unityconsole.util.SingleLiveEvent
import okhttp3.ResponseBody

class HomeViewModel constructor(private val networkModule: ApiClientFactory) : ViewModel() {

    private val statsLiveData = SingleLiveEvent<RequestState<ResponseBody>>()

    fun fetchStats(url: String) {
        // Runs the request in the view model scope and posts its outcome to the live data
        statsLiveData.postRequest(viewModelScope, {
            // createService is called again on every fetch.
            networkModule.createService().getStats(url)
        })
    }

    fun getStatsLiveData(): SingleLiveEvent<RequestState<ResponseBody>> {
        return statsLiveData
    }
}
