package com.garraro.android.core.model

import com.garraro.android.core.model.searchparams.SearchParameters

/**
 * An interface representing the required data of something which is a specialized
 * case of a "saved search".
 */
interface EitherSavedSearch {
    /**
     * The one property every saved-search variant must provide.
     */
    val searchParameters: SearchParameters?
}
