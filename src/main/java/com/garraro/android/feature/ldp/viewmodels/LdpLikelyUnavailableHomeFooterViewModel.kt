/*
 * Injectable view model for a footer; its learn-more click handler returns Unit and has no effect.
 */
package com.garraro.android.feature.ldp.viewmodels

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class LdpLikelyUnavailableHomeFooterViewModel @Inject constructor() : ViewModel() {
    fun onLearnMoreClicked() = Unit
}
