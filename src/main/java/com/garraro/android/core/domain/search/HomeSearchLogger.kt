/*
 * Logs, at info level under the caller's tag, only the runtime class name of the search
 * parameters, never their contents.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.logging.Logger
import javax.inject.Inject

class HomeSearchLogger @Inject constructor() {

    fun logSearchParameters(tag: String, searchParameters: SearchParameters) {
        Logger.i(tag, searchParameters.javaClass.name)
    }
}
