/*
 * Reports whether the map is visible from one snapshot of the shared search display state, and
 * treats any state other than Ready as hidden.
 */
package com.garraro.android.feature.search.ui.activity.logic

import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayStateHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchMapIsShown @Inject constructor(
    private val searchDisplayStateHolder: SearchDisplayStateHolder
) {
    suspend operator fun invoke(): Boolean {
        // Reads the value once on the IO dispatcher, so later state changes are not observed by
        // this call.
        return withContext(Dispatchers.IO) {
            val state = searchDisplayStateHolder.state.value
            if (state is SearchDisplayState.Ready) {
                state.showMap
            } else {
                false
            }
        }
    }
}
