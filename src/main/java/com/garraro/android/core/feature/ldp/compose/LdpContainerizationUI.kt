/*
 * Supplies the listing-details section header style for both Compose Text and classic TextViews.
 */
package com.garraro.android.core.feature.ldp.compose

import android.util.TypedValue
import android.widget.TextView
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.garraro.android.core.util.ldp.styleHeadline
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS

@Composable
internal fun LdpSectionHeader(modifier: Modifier = Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        style = ldpSectionHeaderFontStyle
    )
}

internal val ldpSectionHeaderFontStyle: TextStyle
    @Composable get() = bpFontHeadlineXS()

internal fun styleLdpSectionHeaderFontSize(view: TextView) {
    styleHeadline(view)
    // Runs after styleHeadline, so 18sp overrides any size that style sets.
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
}
