/*
 * Wraps one fixed partner state as a function that returns it on every call.
 */
package com.garraro.android.feature.tourConfirmation.compose

import com.garraro.android.core.viewmodel.ConfirmedPartnerState

internal class ConfirmedPartnerStateProvider(private val confirmedPartnerState : ConfirmedPartnerState) :
    () -> ConfirmedPartnerState {
    override fun invoke(): ConfirmedPartnerState = confirmedPartnerState
}
