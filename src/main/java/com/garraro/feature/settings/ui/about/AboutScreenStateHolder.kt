/*
 * Holds the screen state, which starts as Loading and is replaced whenever a mutation is reduced.
 */
package com.garraro.feature.settings.ui.about

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AboutScreenStateHolder @Inject constructor() {
    private val _state = MutableStateFlow<AboutState>(AboutState.Loading)
    val state: StateFlow<AboutState> = _state

    fun reduce(mutation: Mutation) {
        // The lambda ignores the previous value, so SetContent replaces whatever state is present.
        _state.update {
            when (mutation) {
                is Mutation.SetContent -> mutation.content
            }
        }
    }

    sealed class Mutation {
        data class SetContent(val content: AboutState.Content) : Mutation()
    }
}
