/*
 * Bridges the pick-video-app contract to its screen by copying the contract state field by field
 * into the model's state, forwarding each handler call unchanged, and passing the video app from
 * each CtaClick effect in the flow to the onCtaClick callback.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

@Composable
fun TcPickVideoAppDestination(
    state: TcPickVideoAppContract.State,
    effects: Flow<TcPickVideoAppContract.Effect>,
    uiHandler: TcPickVideoAppContract.ViewContract,
    onCtaClick: (videoApp: TcVideoAppDisplayModel) -> Unit
) {
    // Keyed on Unit, so collection starts once when this enters composition and is not restarted
    // when the state, effects or callbacks change.
    LaunchedEffect(Unit) {
        effects.collect {
            when (it) {
                is TcPickVideoAppContract.Effect.CtaClick -> onCtaClick(it.videoApp)
            }
        }
    }

    // The screen takes the model's state and handler, which carry the same fields and calls as the
    // contract's.
    TcPickVideoAppScreen(
        state = TcPickVideoAppModel.State(state.ctaText, state.videoApps, state.ctaIsEnabled, state.hasError, state.selectedOptionIndex),
        uiHandler = object : TcPickVideoAppModel.UiHandler {
            override fun onOptionSelected(index: Int) = uiHandler.onOptionSelected(index)
            override fun onCtaClick() = uiHandler.onCtaClick()
            override fun onErrorDismiss() = uiHandler.onErrorDismiss()
            override fun onUserIdChange(userId: String, index: Int) = uiHandler.onUserIdChange(userId, index)
        }
    )
}
