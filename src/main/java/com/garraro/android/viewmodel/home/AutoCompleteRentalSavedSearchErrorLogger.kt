/*
 * Logs any Throwable it receives under the HomeSearchActivityViewModel tag, with a fixed message
 * about failing to retrieve a rental saved search.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.core.viewmodel.home.HomeSearchActivityViewModel
import com.garraro.android.logging.Logger

private object AutoCompleteRentalSavedSearchErrorLogger : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) = Logger.exception("HomeSearchActivityViewModel", "Error retrieving RentalSavedSearch before executing search.", exception)
}
