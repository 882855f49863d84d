/*
 * Holds one fixed composable lambda that draws the left-arrow back icon with primary tint. The
 * drawable comes from the uikit resources, while its accessibility label comes from the app's own
 * string resources.
 */
package com.garraro.android.feature.multiregionsearch

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.colorIconPrimary

object `ComposableSingletons$SearchBackButtonUIKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.bp_arrow_left),
                contentDescription = stringResource(com.garraro.android.R.string.back_arrow),
                tint = colorIconPrimary)
    }

}
