/*
 * Turns a search fetch failure into an error Single, replacing an HTTP error whose body contains
 * the no-market message (in any letter case) with OutOfServiceArea and passing every other error
 * through unchanged.
 */
package com.garraro.android.domain.search.brokerage.gisproto

import com.garraro.android.net.OutOfServiceArea
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import redfin.search.protos.HomeSearchResult
import retrofit2.HttpException

class GisProtoUtil @Inject constructor() {
    fun onFetchError(error: Throwable): Single<HomeSearchResult> {
        var throwable = error

        // A missing response or error body makes this chain null, which fails the == true test and
        // keeps the original error.
        if (throwable is HttpException &&
            throwable.response()
                ?.errorBody()
                ?.string()
                ?.contains(NO_MARKET, true) == true
        ) {
            throwable = OutOfServiceArea
        }

        return Single.error(throwable)
    }

    companion object {
        private const val NO_MARKET = "No market could be found for the supplied location"
    }
}
