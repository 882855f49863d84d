/*
 * Shows the seller_consultation_flow_owner_dashboard_cta_disclaimer string as one lazy-list item,
 * in the extra-small body font and the secondary text color.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontBodyXS
import com.garraro.android.uikit.blueprint.colorTextSecondary

/**
 * fillMaxWidth gives the text the whole row width, so TextAlign.Start puts it at the left edge in
 * left-to-right layouts and at the right edge in right-to-left ones. copy keeps every other
 * bpFontBodyXS setting and replaces only its color.
 */
internal val lambda10: @Composable (LazyItemScope.() -> Unit) = {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(
            id = R.string.seller_consultation_flow_owner_dashboard_cta_disclaimer
        ),
        textAlign = TextAlign.Start,
        style = bpFontBodyXS.copy(
            color = colorTextSecondary
        )
    )
}
