/*
 * Connects the pick-video-app screen to its handler: each screen callback is wrapped in the
 * matching contract Event and passed to uiHandler.handleEvent, while CtaClick effects arriving on
 * the shared flow are collected and turned into calls to onCtaClick.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickVideoApp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler

import kotlinx.coroutines.flow.SharedFlow

@Composable
fun BtcfPickVideoAppDestination(
    state: BtcfPickVideoAppContract.State,
    effects: SharedFlow<BtcfPickVideoAppContract.Effect>,
    uiHandler: BtcfUiHandler<BtcfPickVideoAppContract.Event>,
    onCtaClick: (BtcfVideoAppDisplayModel) -> Unit
) {
    // Keyed on Unit, so collection starts once when the destination enters composition and is
    // cancelled when it leaves, rather than restarting on every recomposition.
    LaunchedEffect(key1 = Unit) {
        effects.collect { effect ->
            when (effect) {
                is BtcfPickVideoAppContract.Effect.CtaClick -> {
                    onCtaClick.invoke(effect.videoApp)
                }
            }
        }
    }

    BtcfPickVideoAppScreen(
        state = state,
        onOptionSelected = { index ->
            uiHandler.handleEvent(BtcfPickVideoAppContract.Event.OnOptionSelected(index))
        },
        onCtaClick = {
            uiHandler.handleEvent(BtcfPickVideoAppContract.Event.OnCtaClick)
        },
        onErrorConsumed = {
            uiHandler.handleEvent(BtcfPickVideoAppContract.Event.OnErrorDismiss)
        },
        onUserIdChange = { userId, index ->
            uiHandler.handleEvent(BtcfPickVideoAppContract.Event.OnUserIdChange(userId, index))
        }
    )
}
