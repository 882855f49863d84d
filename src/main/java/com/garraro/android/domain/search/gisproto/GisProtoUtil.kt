/*
 * Turns a failed home search fetch into an error Single, replacing an HTTP error whose body names
 * no market with OutOfServiceArea.
 */
package com.garraro.android.domain.search.gisproto

import com.garraro.android.net.OutOfServiceArea
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject
import redfin.search.protos.HomeSearchResult
import retrofit2.HttpException

class GisProtoUtil @Inject constructor() {
    companion object {
        private const val NO_MARKET = "No market could be found for the supplied location"
    }

    @Throws(IOException::class)
    fun onFetchError(e: Throwable): Single<HomeSearchResult> {
        val error = if (e is HttpException) {
            // The match ignores case. A missing response or error body makes the chain null, which
            // fails the == true check, so the original HttpException is kept.
            if (e.response()?.errorBody()?.string()?.contains(NO_MARKET, true) == true) {
                OutOfServiceArea
            } else {
                e
            }
        } else {
            e
        }

        return Single.error(error)
    }
}
