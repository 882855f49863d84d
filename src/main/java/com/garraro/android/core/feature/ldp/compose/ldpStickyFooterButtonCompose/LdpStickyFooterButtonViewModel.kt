/*
 * Keeps the footer button state in a private MutableStateFlow and exposes it read-only. Only
 * showLabelSubLabel and setIsLoading change it, each by copying the current state and replacing
 * some fields.
 */
package com.garraro.android.core.feature.ldp.compose.ldpStickyFooterButtonCompose

import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.feature.statsd.StatsDUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Deprecated("Use LDPStickyFooterViewModel instead")
class LdpStickyFooterButtonViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase
) : BaseViewModel() {

    private val _buttonState = MutableStateFlow(LdpStickyFooterButtonState())
    val buttonState = _buttonState.asStateFlow()

    /**
     * isCompact follows the subLabel: a non-null subLabel makes it true, and a null subLabel
     * clears the subLabel and makes it false. For example, ("Tour", null) gives a non-compact
     * button labelled "Tour".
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
     * Changes only the loading flag and leaves the labels and compactness as they are.
     */
    fun setIsLoading(isLoading: Boolean) {
        _buttonState.update {
            it.copy(
                isLoading = isLoading
            )
        }
    }
}
