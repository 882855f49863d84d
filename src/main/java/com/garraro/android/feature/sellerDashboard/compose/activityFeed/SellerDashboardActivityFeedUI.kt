/*
 * Renders the seller dashboard activity feed screen with Jetpack Compose. The view-model overload
 * reads uiState and passes it to the stateless overload, which draws the toolbar and then branches
 * on the state: a centred spinner while loading, or a lazy list of rows once data has loaded. Each
 * row comes from ActivityRowItem, which shows an optional tinted icon beside a title and a
 * description. stubbedActivityFeeds builds sample entries from ActivityFeedIcon, and the preview
 * draws the Loading state and one hand-built row.
 */
package com.garraro.android.feature.sellerDashboard.compose.activityFeed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.R
import com.garraro.android.feature.sellerDashboard.compose.SellerDashboardToolbar
import com.garraro.android.feature.sellerDashboard.compose.uiModels.ActivityFeed
import com.garraro.android.feature.sellerDashboard.viewmodel.SellerDashboardActivityFeedViewModel
import com.garraro.android.domain.model.sellerDashboard.ActivityFeedIcon
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.color800
import com.garraro.android.uikit.compose.mediumSmallSpacer
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.screenPadding
import com.garraro.android.uikit.compose.spacerWidth
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.viewmodel.UiState

@Composable
fun SellerDashboardActivityFeedUI(
    viewModel: SellerDashboardActivityFeedViewModel = viewModel(),
    onBackArrowClick: () -> Unit
) {
    // Passes the state on to the stateless overload, so previews can supply a UiState directly
    // without a view model.
    SellerDashboardActivityFeedUI(viewModel.uiState, onBackArrowClick)
}

@Composable
fun SellerDashboardActivityFeedUI(
    uiState: UiState<List<ActivityFeed>>,
    onBackArrowClick: () -> Unit
) {
    // Padding is applied to the start, top and end only, so the bottom edge has none.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .padding(start = screenPadding, top = screenPadding, end = screenPadding)
    ) {
        SellerDashboardToolbar(
            R.string.activity_feed_title,
            Modifier.padding(bottom = 12.dp),
            onBackArrowClick
        )

        // Any UiState other than Loading or DataLoaded falls through to the empty branch, leaving
        // only the toolbar on screen.
        when (uiState) {
            is UiState.Loading -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
            is UiState.DataLoaded -> {
                LazyColumn {
                    // The 36 dp spacer comes before the first item only, so it adds to the
                    // toolbar's 12 dp bottom padding above the list. An empty list draws nothing
                    // below the toolbar, and every row, including the last, is followed by a
                    // divider.
                    itemsIndexed(uiState.data) { index, activityFeed ->
                        if (index == 0) {
                            Spacer(modifier = Modifier.size(36.dp))
                        }
                        ActivityRowItem(activityFeed)
                        Divider()
                    }
                }
            }
            else -> {}
        }
    }
}

@Composable
internal fun ActivityRowItem(activityFeed: ActivityFeed) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = mediumSmallSpacer, bottom = mediumSmallSpacer),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When iconId is null, a 24 dp spacer of the same size takes the icon's place, so the
        // titles line up on rows with and without icons.
        activityFeed.iconId?.let { icon ->
            Image(
                painter = painterResource(id = icon),
                contentDescription = activityFeed.iconDesc,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(blackLight)
            )
        } ?: run {
            Spacer(modifier = Modifier.size(24.dp))
        }

        Spacer(modifier = Modifier.size(spacerWidth))
        Column {
            Text(
                text = activityFeed.title,
                style = redfinTypography.body1.copy(color = color800, lineHeight = 22.sp),
            )

            Text(
                text = activityFeed.desc,
                style = redfinTypography.caption.copy(color = subtext, lineHeight = 18.sp),
            )
        }
    }
}

// One sample entry per icon, titled from the enum name in sentence case
internal val stubbedActivityFeeds by lazy {
    // Each enum constant yields one entry, in the order returned by values().
    ActivityFeedIcon.values().map {
        var title = it.name.replace("_", " ")
        title = title.lowercase()
        // The check keeps substring(0, 1) from running on an empty string. For example,
        // ACTIVE_LISTINGS becomes "ACTIVE LISTINGS", then "active listings", then "Active
        // listings".
        if (title.isNotEmpty()) {
            title = title.substring(0, 1).uppercase() + title.substring(1)
        }
        // The enum name is also passed as the fourth argument, which ActivityRowItem uses as the
        // icon's content description.
        ActivityFeed(title, "Completed by JD on Act 1", it.iconId, it.name)
    }
}

@Preview(showBackground = true)
@Composable
private fun SampleSellerDashboardActivityFeedUI() {
    RedfinTheme {
        SellerDashboardActivityFeedUI(
            uiState = UiState.Loading,
            onBackArrowClick = {}
        )

        // This sample row is drawn with ActivityRowItem directly, outside the screen composable,
        // so it has no 36 dp leading spacer.
        LazyColumn(Modifier.padding(start = 24.dp, top = 20.dp, end = 24.dp)) {
            itemsIndexed(
                listOf(
                    ActivityFeed(
                        "Created title",
                        "Completed by Alex Sample on Apr 13, 2022",
                        R.drawable.ic_checklist_item_already_done_disabled,
                        ActivityFeedIcon.ACTIVE_LISTINGS.name
                    )
                )
            ) { _, activityFeed ->
                ActivityRowItem(activityFeed)
                Divider()
            }
        }
    }
}
