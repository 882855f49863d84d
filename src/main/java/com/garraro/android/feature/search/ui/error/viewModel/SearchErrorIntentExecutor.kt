/*
 * Turns a search error intent into a mutation for SearchErrorStateHolder, running on the IO
 * dispatcher and reporting network errors to the tracker along the way. The public execute picks a
 * private overload by intent type. The caller passes the current dialog state so repeat errors are
 * not tracked twice.
 */
package com.garraro.android.feature.search.ui.error.viewModel

import com.garraro.android.feature.search.data.analytics.SearchActivityTracker
import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchErrorIntentExecutor @Inject constructor(
    private val tracker: SearchActivityTracker
) {
    private val log = Lager("SearchErrorIntentExecutor")

    private val context: CoroutineDispatcher = Dispatchers.IO

    suspend fun execute(state: SearchErrorState, intent: Intent): SearchErrorStateHolder.Mutation =
        withContext(context) {
            when (intent) {
                is Intent.DismissDialog -> execute(intent)
                is Intent.DisplayDialog -> execute(intent, state)
            }
        }


    /**
     * Dismissal has no side effect and ignores the current state.
     */
    private fun execute(intent: Intent.DismissDialog): SearchErrorStateHolder.Mutation =
        SearchErrorStateHolder.Mutation.DismissDialog

    private fun execute(intent: Intent.DisplayDialog, state: SearchErrorState): SearchErrorStateHolder.Mutation {
        // If an error is already being displayed, don't report it again
        if (state !is SearchErrorState.Error) {
            tracker.trackNetworkError(intent.message)
        }
        // The mutation is returned even when an error is already showing, so the shown message is
        // replaced.
        return SearchErrorStateHolder.Mutation.DisplayDialog(intent.message)
    }


    sealed class Intent {
        data object DismissDialog : Intent()
        data class DisplayDialog(val message: String) : Intent()
    }
}
