/*
 * Draws the seller dashboard's top bar across the full width, left to right: a back-arrow icon, a
 * 16 dp gap, then a title text. The caller supplies the title string resource and the back action.
 * A preview renders the bar inside RedfinTheme with a no-op back handler.
 */
package com.garraro.android.feature.sellerDashboard.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.redfinTypography

/**
 * Test tag for locating the toolbar title in UI tests.
 */
const val SD_TOOLBAR_TITLE_TAG = "toolbar_title"

@Composable
fun SellerDashboardToolbar(@StringRes titleID: Int, modifier: Modifier = Modifier, onBackArrowClick: () -> Unit) {
    // Full width and the theme background are chained after the caller's modifier. Any padding the
    // caller passes therefore lies outside the painted background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment =Alignment.Top
        ) {
        // Only the icon is clickable, so the touch target is the drawable's own size and tapping
        // the title does nothing.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_back_gray_24dp),
            contentDescription = stringResource(R.string.back_arrow),
            modifier = Modifier.clickable(onClick = onBackArrowClick),
            alignment = Alignment.CenterStart
        )
        Spacer(Modifier.size(16.dp))
        Text(
            stringResource(titleID),
            modifier = Modifier.testTag(SD_TOOLBAR_TITLE_TAG),
            style = redfinTypography.h6
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SampleSellerDashboardToolbar() {
    RedfinTheme {
        SellerDashboardToolbar(titleID = R.string.seller_dashboard_title, onBackArrowClick = {})
    }
}
