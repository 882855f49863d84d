@file:JvmName("SharedSearchScheduleTourButtonComposeKt")

package com.garraro.android.core.feature.sharedSearch.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton

@Composable
fun SharedSearchScheduleTourButton(text: String, isFavoritesRevampOn: Boolean, onClick: () -> Unit) {
    // With the revamp on, the modifier asks for full width; off, the button
    // keeps its default size.
    BPSecondaryOutlineButton(
        text,
        onClick,
        modifier = if (isFavoritesRevampOn) Modifier.fillMaxWidth() else Modifier
    )
}
