/*
 * Draws a top bar on a themed surface: a back-arrow icon, a medium-width spacer, then the title
 * text, laid out left to right and centered vertically. Tapping the icon calls onBackArrowClick,
 * and the caller decides what navigation follows. The title Text is test-tagged for UI tests. A
 * private preview renders the bar inside the theme with sample title text.
 */
package com.garraro.android.core.feature.sellerDashboard.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium

/**
 * Test tag on the toolbar title Text, so UI tests can find it and check the title that is shown.
 */
const val SD_TOOLBAR_TITLE_TAG = "toolbar_title"

@Composable
fun SellerDashboardToolbar(
    title: String,
    modifier: Modifier = Modifier,
    onBackArrowClick: () -> Unit
) {
    // The caller's modifier goes on the Surface. Its contentColor becomes the tint of the Icon,
    // which passes no tint of its own.
    Surface(
        modifier = modifier,
        color = colorTheme.colorBackgroundPrimary,
        contentColor = colorTheme.colorTextPrimary
    ) {
        // The Row always fills the Surface width, whatever modifier the caller gave the Surface.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the icon is clickable, not the row or the title, so the touch area is just the
            // icon's own bounds.
            Icon(
                painter = painterResource(id = UikitR.drawable.bp_arrow_left),
                contentDescription = stringResource(id = R.string.back_arrow),
                modifier = Modifier.clickable(onClick = onBackArrowClick)
            )
            Spacer(Modifier.width(spacingMedium))
            Text(
                text = title,
                modifier = Modifier.testTag(SD_TOOLBAR_TITLE_TAG),
                style = bpRedfinTypography().titleLarge
            )
        }
    }
}

@Preview
@Composable
private fun SampleSellerDashboardToolbar() {
    BPRedfinTheme {
        // The preview passes fillMaxWidth so the bar renders at full width, as it would in a
        // screen layout.
        SellerDashboardToolbar(title = "Buyer Activity", onBackArrowClick = { }, modifier = Modifier.fillMaxWidth())
    }
}
