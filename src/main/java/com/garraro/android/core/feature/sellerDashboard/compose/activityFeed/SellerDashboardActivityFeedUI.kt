/*
 * Renders the seller dashboard activity feed screen as a toolbar over a body chosen by a UI state,
 * which is either a centered loading spinner or a scrolling list of feed rows. A view-model-backed
 * entry point reads the state and hands it to a stateless overload, which the preview also calls
 * directly. Each row shows an optional icon beside a title and a description. A lazily built
 * sample list, with one entry per activity feed icon, supplies preview data.
 */
package com.garraro.android.core.feature.sellerDashboard.compose.activityFeed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerDashboard.compose.SellerDashboardToolbar
import com.garraro.android.core.feature.sellerDashboard.compose.uiModels.ActivityFeed
import com.garraro.android.core.feature.sellerDashboard.viewmodel.SellerDashboardActivityFeedViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.sellerDashboard.ActivityFeedIcon
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.compose.mediumSmallSpacer
import com.garraro.android.uikit.compose.screenPadding
import com.garraro.android.uikit.compose.spacerWidth

/**
 * Reads the current uiState from the view model, which defaults to the one scoped by viewModel(),
 * and delegates all drawing to the stateless overload below.
 */
@Composable
internal fun SellerDashboardActivityFeedUI(
    model: SellerDashboardActivityFeedViewModel = viewModel(),
    onBackArrowClick: () -> Unit
) {
    SellerDashboardActivityFeedUI(uiState = model.uiState, onBackArrowClick = onBackArrowClick)
}

/**
 * Stateless overload, so it can be driven from previews or tests with any UiState and no view
 * model.
 */
@Composable
internal fun SellerDashboardActivityFeedUI(
    uiState: UiState<List<ActivityFeed>>,
    onBackArrowClick: () -> Unit
) {
    Surface(
        color = colorTheme.colorBackgroundPrimary,
        contentColor = colorTheme.colorTextPrimary
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = screenPadding, top = screenPadding, end = screenPadding)
        ) {
            SellerDashboardToolbar(
                title = stringResource(R.string.activity_feed_title),
                modifier = Modifier.padding(bottom = spacingSmall),
                onBackArrowClick = onBackArrowClick
            )
            // Any state other than Loading or DataLoaded falls to the else branch and draws
            // nothing below the toolbar.
            when (uiState) {
                is UiState.Loading -> Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
                is UiState.DataLoaded -> LazyColumn {
                    // Every row is followed by a divider, including the last. An empty list shows
                    // nothing below the toolbar, not even the top spacer.
                    itemsIndexed(uiState.data) { idx, feed ->
                        if (idx == 0) {
                            // The first item has no divider above it, so it gets explicit spacing instead.
                            Spacer(Modifier.size(36.dp))
                        }
                        ActivityRowItem(item = feed)
                        HorizontalDivider()
                    }
                }
                else -> Unit
            }
        }
    }
}

@Composable
private fun ActivityRowItem(item: ActivityFeed) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = mediumSmallSpacer, bottom = mediumSmallSpacer),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When the item has no icon, a spacer of spacingLarge takes the icon's place, so the text
        // is still offset from the row's start edge.
        if (item.iconId != null) {
            Icon(
                painter = painterResource(id = item.iconId),
                contentDescription = item.iconDesc,
                modifier = Modifier.size(24.dp)
            )
        } else {
            Spacer(modifier = Modifier.size(spacingLarge))
        }
        // Fixed gap between the icon slot and the text column.
        Spacer(Modifier.size(spacerWidth))
        // The title sits above the description, which uses the secondary text color and a smaller
        // style.
        Column {
            Text(
                text = item.title,
                style = bpRedfinTypography().bodyMedium.copy(lineHeight = 22.sp)
            )
            Text(
                text = item.desc,
                style = bpRedfinTypography().labelSmall.copy(
                    color = colorTheme.colorTextSecondary,
                    lineHeight = 18.sp
                )
            )
        }
    }
}

@Preview
@Composable
private fun SampleSellerDashboardActivityFeedUI() {
    // Previews the loaded state with the sample feeds and an empty back-arrow lambda.
    BPRedfinTheme { SellerDashboardActivityFeedUI(UiState.DataLoaded(stubbedActivityFeeds)) {} }
}

/**
 * Built once, on first access, with one ActivityFeed per ActivityFeedIcon entry, in the order of
 * the entries.
 */
internal val stubbedActivityFeeds by lazy {
    ActivityFeedIcon
        .entries
        .map {
            // The title comes from the entry name, for example NEW_OFFER becomes "new offer" and
            // then "New offer". The description text is the same for every entry, and the icon
            // description is the raw entry name.
            ActivityFeed(
                title = it
                    .name
                    .replace("_", " ")
                    .lowercase()
                    .replaceFirstChar { char -> char.uppercase() },
                desc = "Completed by JD on Act 1",
                iconId = it.iconId,
                iconDesc = it.name
            )
        }
}
