/*
 * Writes only the runtime class name of the given search parameters as an info log under the
 * caller's tag, so none of the parameter values are logged.
 */
package com.garraro.android.domain.search

import com.garraro.android.logging.Logger
import com.garraro.android.model.searchparams.SearchParameters
import javax.inject.Inject

class HomeSearchLogger @Inject constructor() {
    fun logSearchParameters(
        tag: String,
        searchParameters: SearchParameters
    ) {
        val className = searchParameters.javaClass.name
        Logger.i(tag, className)
    }
}
