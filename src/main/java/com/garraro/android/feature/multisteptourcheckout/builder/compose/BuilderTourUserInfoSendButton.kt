/*
 * Renders a full-width primary button for sending the checkout request, enabled only while the
 * form state reports itself valid.
 */
package com.garraro.android.feature.multisteptourcheckout.builder.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garraro.android.core.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton

/**
 * Because this class is a composable function type, an instance can be passed directly into any
 * composable slot that expects one.
 */
class BuilderTourUserInfoSendButton(
    private val onSendRequestClicked: () -> Unit,
    private val state: BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The enabled flag is recomputed from the constructor's state through isFormValid each
        // time this composes.
        BPPrimaryButton(
            text = "Send request",
            onClick = onSendRequestClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing500),
            enabled = state.isFormValid(),
        )
    }
}
