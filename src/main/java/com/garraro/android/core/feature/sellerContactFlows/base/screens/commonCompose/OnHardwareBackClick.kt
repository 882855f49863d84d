package com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Handles the back click from hardware buttons.
 * Once the callback has run, forwards the back press to the owner's dispatcher.
 **/
@Composable
fun OnHardwareBackClick(onBackClicked: () -> Unit) {
    // Null when no dispatcher owner is in scope. The forwarded back press is then silently
    // skipped.
    val currentBackPressDispatcher: OnBackPressedDispatcher? =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // remember keeps the flag across recompositions. Without it, every recomposition would reset
    // it to false.
    val forcePerformAndroidBackPress = remember {
        mutableStateOf(false)
    }

    // Callback (1): [forcePerformAndroidBackPress] is false here, so the callback runs first.
    // Then, force android navigation.
    if (!forcePerformAndroidBackPress.value) {
        BackHandler(
            enabled = true, /* Skip the convenience lambda and set enabled to true. */
        ) {
            onBackClicked()
            // Setting the flag recomposes into the else branch, which drops this BackHandler from
            // composition.
            forcePerformAndroidBackPress.value = true
        }
    }

    // Callback (2): [forcePerformAndroidBackPress] is true here, and serves solely to forward
    // the back press to the dispatcher, bypassing the lambda above.
    else {
        // Keyed on Unit, so the press is forwarded once each time this branch enters composition.
        LaunchedEffect(Unit) {
            currentBackPressDispatcher?.onBackPressed()
        }
    }
}
