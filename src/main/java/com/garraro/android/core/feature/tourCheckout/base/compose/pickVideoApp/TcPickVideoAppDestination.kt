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
    // The Unit key starts collection once and keeps it across recompositions; a new effects flow
    // passed later is not collected.
    LaunchedEffect(Unit) {
        effects.collect {
            // A new Effect subclass needs its own branch here.
            when (it) {
                is TcPickVideoAppContract.Effect.CtaClick -> onCtaClick(it.videoApp)
            }
        }
    }

    TcPickVideoAppScreen(
        state = state,
        onOptionSelected = { uiHandler.onOptionSelected(it) },
        onCtaClick = { uiHandler.onCtaClick() },
        onErrorDismiss = { uiHandler.onErrorDismiss() },
        onTextChanged = { userId, index -> uiHandler.onUserIdChange(userId, index) }
    )
}
