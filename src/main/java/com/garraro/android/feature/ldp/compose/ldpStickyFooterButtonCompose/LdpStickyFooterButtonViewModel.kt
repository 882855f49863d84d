/*
 * Keeps the footer button state in a private MutableStateFlow and exposes it read-only. Each
 * method swaps in a copy that changes only its own fields, so label and loading updates don't undo
 * each other.
 */
package com.garraro.android.feature.ldp.compose.ldpStickyFooterButtonCompose

import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.viewmodel.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LdpStickyFooterButtonViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase
) : BaseViewModel(statsDUseCase) {
    private val _buttonState = MutableStateFlow(LdpStickyFooterButtonState())

    val buttonState: StateFlow<LdpStickyFooterButtonState> = _buttonState.asStateFlow()

    /**
     * A non-null subLabel sets isCompact true and a null one sets it false; e.g. ("Buy", null)
     * gives isCompact false.
     */
    fun showLabelSubLabel(label: String, subLabel: String?) {
        _buttonState.update {
            it.copy(
                label = label,
                subLabel = subLabel,
                isCompact = subLabel != null
            )
        }
    }

    /**
     * Only isLoading changes; labels and flags stay.
     */
    fun setIsLoading(isLoading: Boolean) {
        _buttonState.update {
            it.copy(
                isLoading = isLoading
            )
        }
    }

}
