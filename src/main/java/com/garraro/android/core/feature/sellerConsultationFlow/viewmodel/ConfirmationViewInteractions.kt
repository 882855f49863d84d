/*
 * Defines the confirmation screen's view callbacks with empty default bodies, so an implementer
 * overrides only the ones it needs and the rest do nothing.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.viewmodel

import com.garraro.android.core.feature.sellerConsultationFlow.compose.BpTopAppBarState

interface ConfirmationViewInteractions {
    fun openOwnerDashboard() {}
    fun onCloseTapped() {}
    fun onViewPresented() {}
    fun onFirstFaqTapped() {}
    fun onSecondFaqTapped() {}
    fun onThirdFaqTapped() {}
    fun setup(topAppBarState: BpTopAppBarState) {}
}
