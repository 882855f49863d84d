/*
 * Keeps the search error dialog state in a StateFlow that starts at NoError and swaps it on each
 * mutation. reduce picks a private overload by mutation type. DisplayDialog builds an Error from
 * the injected resources, passing the raw message through the formatter. DismissDialog goes back
 * to NoError.
 */
package com.garraro.android.feature.search.ui.error.viewModel

import com.garraro.android.feature.search.ui.error.resources.SearchErrorResources
import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SearchErrorStateHolder @Inject constructor(
    private val resources: SearchErrorResources
) {
    private val log = Lager("SearchErrorStateHolder")

    private val _state = MutableStateFlow<SearchErrorState>(SearchErrorState.NoError)

    val state: StateFlow<SearchErrorState> = _state

    fun reduce(mutation: Mutation) {
        // update may rerun this lambda if another thread changes the value first. The result never
        // reads the old state, so reruns give the same value.
        _state.update { state ->
            when (mutation) {
                is Mutation.DisplayDialog -> reduce(mutation)
                is Mutation.DismissDialog -> reduce(mutation)
            }
        }
    }

    private fun reduce(mutation: Mutation.DismissDialog): SearchErrorState =
        SearchErrorState.NoError

    private fun reduce(mutation: Mutation.DisplayDialog): SearchErrorState =
        SearchErrorState.Error(
            title = resources.dialogTitle,
            buttonText = resources.dialogButton,
            message = resources.dialogMessageFormatter(mutation.message)
        )


    sealed class Mutation {
        data object DismissDialog : Mutation()
        data class DisplayDialog(val message: String) : Mutation()
    }


}
