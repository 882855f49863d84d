/*
 * Defines two private composable lambdas: one writes the R.string.public_view text, the other
 * draws SellerDashboardHeader from stubbed seller home info.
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
 * The RowScope receiver means it can only run inside a Row.
 */
private val lambda1: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.public_view), color = blackLight, style = caption500)
}

/**
 * The empty onClick makes taps on the header do nothing.
 */
private val lambda2: @Composable () -> Unit = {
    SellerDashboardHeader(
        info = getStubbedSellerHomeInfo(),
        onClick = { }
    )
}
