/*
 * Renders the header row of the filters screen: a close icon button on the left, the title filling
 * the middle, and a reset text action on the right. The caller owns all state and handlers, and
 * the bar only forwards taps through onCloseClick and onResetClick. Each of the three elements
 * carries a tag from TopNavBarTestTags so UI tests can find it.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontActionBar
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall

/**
 * closeIconContentDesc defaults to null, which leaves the close icon without an accessibility
 * label; isResetDisabled defaults to false, so reset is active unless the caller turns it off.
 */
@Composable
internal fun TopNavBar(
    title: String,
    resetLabel: String,
    onCloseClick: () -> Unit,
    onResetClick: () -> Unit,
    closeIconContentDesc: String? = null,
    isResetDisabled: Boolean = false,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacingXxSmall),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier
                .size(size1300)
                .testTag(TopNavBarTestTags.CLOSE_BUTTON),
        ) {
            Icon(
                painter = painterResource(R.drawable.bp_close),
                contentDescription = closeIconContentDesc,
                tint = colorTheme.colorIconPrimary,
                modifier = Modifier.size(size700),
            )
        }

        // weight(1f) lets the title take all the width the two actions leave, which pushes the
        // reset label to the far end even though the row is arranged from the start.
        Text(
            text = title,
            style = bpFontActionBar,
            color = colorTheme.colorTextPrimary,
            modifier = Modifier
                .weight(1f)
                .testTag(TopNavBarTestTags.FILTERS_PAGE_TITLE),
        )

        // Reset is clickable text rather than a button. When isResetDisabled is true the clickable
        // is disabled, so onResetClick cannot fire, and the label switches to the disabled text
        // colour as its only visual cue.
        Text(
            text = resetLabel,
            style = bpFontBodyBaseBold.copy(
                color = if (isResetDisabled) {
                    colorTheme.colorTextDisabled
                } else {
                    colorTheme.colorTextAccent
                },
            ),
            modifier = Modifier
                .clickable(
                    enabled = !isResetDisabled,
                    onClick = { onResetClick() },
                )
                .padding(horizontal = spacingSmall)
                .testTag(TopNavBarTestTags.RESET_FILTERS),
        )
    }
}

@BlueprintPreviews
@Composable
private fun Preview() {
    // The preview uses shared sample app-bar data with no-op handlers and leaves reset in its
    // default enabled state.
    val appBarState = SearchFiltersBrokeragePreviewData.appBarState

    BPRedfinTheme {
        TopNavBar(
            title = appBarState.title,
            resetLabel = appBarState.resetLabel,
            onCloseClick = { },
            onResetClick = { },
            closeIconContentDesc = appBarState.closeIconContentDesc,
        )
    }
}
