/*
 * Injectable view model, with no dependencies or state, exposing a learn-more click handler.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class LdpLikelyUnavailableHomeFooterViewModel @Inject constructor() : ViewModel() {

    fun onLearnMoreClicked() {
    }
}
