/*
 * Holds one RowScope composable lambda showing the R.string.ok text in caption500 style and
 * blackLight colour.
 */
package com.garraro.android.feature.sellerDashboard.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garraro.android.R
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.caption500

/**
 * Only callable within a Row, because of its RowScope receiver.
 */
private val lambda1: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.ok), color = blackLight, style = caption500)
}
