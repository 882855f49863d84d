/*
 * Turns a home search fetch failure into an error Single. An HTTP error whose body contains the
 * no-market message, matched case-insensitively, is replaced by OutOfServiceArea; any other error
 * is passed through unchanged.
 */
package com.garraro.android.core.domain.search.brokerage.gisproto

import com.garraro.android.core.net.OutOfServiceArea

import io.reactivex.rxjava3.core.Single

import java.io.IOException

import javax.inject.Inject

import redfin.search.protos.HomeSearchResult

import retrofit2.HttpException

class GisProtoUtil @Inject constructor() {

    @Throws(IOException::class)
    fun onFetchError(e: Throwable): Single<HomeSearchResult> {
        var error = e
        if (error is HttpException) {
            val response = error.response()
            if (response != null) {
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    // string() reads the whole body and may throw IOException, which the @Throws
                    // annotation declares.
                    val errorBodyString = errorBody.string()
                    if (errorBodyString != null) {
                        if (errorBodyString.contains(NO_MARKET, ignoreCase = true)) {
                            error = OutOfServiceArea
                        }
                    }
                }
            }
        }
        return Single.error(error)
    }

    companion object {
        private const val NO_MARKET = "No market could be found for the supplied location"
    }
}
