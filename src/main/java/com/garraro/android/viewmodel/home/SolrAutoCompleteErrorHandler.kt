/*
 * Each error goes to Logger.exception with the view model's name as the tag, a fixed message and
 * the original throwable.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel
import com.garraro.android.logging.Logger

/**
 * Logs errors from observing the SOLR autocomplete events.
 */
private object SolrAutoCompleteErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Logger.exception("HomeSearchActivityViewModel", "Error observing SolrAutoCompleteEvents", t)
    }
}
