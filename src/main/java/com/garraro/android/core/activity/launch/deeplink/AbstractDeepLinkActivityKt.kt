package com.garraro.android.core.activity.launch.deeplink

import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle

/**
 * This is a package-wide tag declared outside the class.
 */
private const val LOG_TAG = "AbstractDeepLinkActivity"

/**
 * The id of the current query that a rental saved search's [params] become, for the search screen's
 * EXTRA_SAVED_SEARCH_QUERY_ID, as the saved-search list runs one (SavedSearchListActivity.runRentalSavedSearch).
 */
fun InsertCurrentQueryUseCase.rentalSavedSearchQueryId(params: RentalSearchParameters, searchId: String): Single<Long> =
    rxSingle { invoke(params, rentalSearchId = searchId).getOrThrow() }
