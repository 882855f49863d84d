package com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Intercepts the first hardware back press to notify [onBackClicked], then lets the
 * back navigation proceed through the dispatcher.
 */
@Composable
fun OnHardwareBackClick(onBackClicked: () -> Unit) {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // Remembers whether the back press was already handled, so it is only intercepted once.
    val fireEventRetainer = remember { mutableStateOf(false) }
    if (!fireEventRetainer.value) {
        BackHandler(
            onBack = remember(onBackClicked, fireEventRetainer) {
                {
                    onBackClicked()
                    // Flipping the flag recomposes into the else branch, removing the BackHandler
                    // so the re-sent press reaches other callbacks.
                    fireEventRetainer.value = true
                }
            },
        )
    } else {
        // Keyed on Unit, so the press is re-sent only once; with a null dispatcher it is dropped.
        LaunchedEffect(Unit) {
            // Allows us to remove the interception and let the app back gesture proceed
            dispatcher?.onBackPressed()
        }
    }
}
