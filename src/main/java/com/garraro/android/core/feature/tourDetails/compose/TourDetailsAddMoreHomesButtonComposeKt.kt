/*
 * Declares the composable button drawn by the setContent bridge, and pins the generated Java class
 * name so Java callers can rely on it.
 */
@file:JvmName("TourDetailsAddMoreHomesButtonComposeKt")

package com.garraro.android.core.feature.tourDetails.compose

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton

@Composable
fun TourDetailsAddMoreHomesButton(text: String, onClick: () -> Unit) {
    // wrapContentWidth sizes the button to its own content instead of filling the width its parent
    // offers.
    BPSecondaryButton(
        text = text,
        onClick = onClick,
        modifier = Modifier.wrapContentWidth()
    )
}
