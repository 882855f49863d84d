/*
 * When a location fetch throws, the same error goes to two places: the caller's Result callback
 * and, as an Error state, the manager's search results subject.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.domain.model.GeoPoint

internal class TryFetchLocationFailureHandler(
    private val result: (Result<GeoPoint>) -> Unit,
    private val manager: HomeSearchRequestManager
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        result(Result.failure(it))
        manager._searchResultsSubject.onNext(HomeSearchRequestManager.State.Error(it))
    }
}
