/*
 * On a failed location lookup, first reports the throwable to the caller as a failed Result, then
 * publishes the same throwable as an error state on the manager's search results subject.
 */
package com.garraro.android.domain.search

import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.search.HomeSearchRequestManager.State
import kotlin.Result

private class SearchLocationFailureHandler(
    private val result: (Result<GeoPoint>) -> Unit,
    private val manager: HomeSearchRequestManager
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        result.invoke(Result.failure(it))
        manager._searchResultsSubject.onNext(State.Error(it))
    }
}
