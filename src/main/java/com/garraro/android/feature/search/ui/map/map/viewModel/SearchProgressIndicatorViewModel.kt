/*
 * Exposes whether a search is visibly in progress as a Flow of Booleans, taken once at
 * construction from GetQueryKeyVisiblyInProgress.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

import androidx.lifecycle.ViewModel
import com.garraro.android.feature.search.data.logic.GetQueryKeyVisiblyInProgress
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SearchProgressIndicatorViewModel @Inject constructor(
    getQueryKeyVisiblyInProgress: GetQueryKeyVisiblyInProgress
) : ViewModel() {
    val searchInProgress: Flow<Boolean> = getQueryKeyVisiblyInProgress()
}
