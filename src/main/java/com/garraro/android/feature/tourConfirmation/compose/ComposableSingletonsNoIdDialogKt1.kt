/*
 * Holds one fixed composable lambda, run in a RowScope, that draws the localized R.string.ok text
 * in blackLight with caption500 style.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garraro.android.R
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.caption500

/**
 * The lambda lives once in this object, so every caller gets the same reference.
 */
internal object ComposableSingletonsNoIdDialogKt1 {
    // Content of the dialog's OK text button
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ok),
            color = blackLight,
            style = caption500,
        )
    }

}
