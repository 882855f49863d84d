/*
 * Supplies a LazyItemScope item body that renders the
 * seller_consultation_flow_owner_dashboard_cta_disclaimer string resource, resolved through
 * stringResource for the current configuration, as one full-width Text.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontBodyXS
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Its style copies bpFontBodyXS, changing only the color to colorTheme.colorTextSecondary, and
 * TextAlign.Start keeps wrapped lines anchored to the start edge.
 */
internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(
            R.string.seller_consultation_flow_owner_dashboard_cta_disclaimer,
        ),
        modifier = Modifier.fillMaxWidth(),
        style = bpFontBodyXS().copy(color = colorTheme.colorTextSecondary),
        textAlign = TextAlign.Start,
    )
}
