/*
 * Shows a close icon from the uikit drawables, with the core close string as its accessibility
 * description, as a no-argument composable slot.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.uikit.R as UikitR

/**
 * The uikit R is aliased as UikitR so that it does not clash with the core R.
 */
internal val topBarLambda2: @Composable (() -> Unit) = {
    Icon(
        painter = painterResource(id = UikitR.drawable.bp_close),
        contentDescription = stringResource(
            id = R.string.close
        )
    )
}
