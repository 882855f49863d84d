/*
 * Shows the seller_consultation_flow_omdp_subtitle_already_requested string in the bpFontBodyBase
 * style as one lazy-list item.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontBodyBase

/**
 * With no modifier or textAlign, the text sizes to its content and uses Text's default alignment.
 */
internal val lambda3: @Composable (LazyItemScope.() -> Unit) = {
    Text(
        text = stringResource(
            id = R.string.seller_consultation_flow_omdp_subtitle_already_requested
        ),
        style = bpFontBodyBase
    )
}
