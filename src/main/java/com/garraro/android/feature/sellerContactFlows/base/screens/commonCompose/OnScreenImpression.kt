package com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Fires an screen impression only once per view
 * If you want to fire again in certain conditions, add to the `remember` keys.
 */
@Composable
fun OnScreenImpression(onImpression: () -> Unit) {
    val firedEventRetainer = remember { mutableStateOf(false) }
    if (!firedEventRetainer.value) {
        // Runs during composition. The flag resets whenever this call leaves and re-enters
        // composition, so it fires again.
        onImpression()
        firedEventRetainer.value = true
    }
}
