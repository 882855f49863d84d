/*
 * Calls onImpression during the first composition only; recompositions read the remembered flag
 * and skip the call.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
public fun OnScreenImpression(onImpression: () -> Unit) {
    // Remembered state is dropped if this leaves composition, so re-entering fires again.
    val impressionSent = remember { mutableStateOf(false) }

    if (!impressionSent.value) {
        onImpression()
        impressionSent.value = true
    }
}
