/*
 * Renders a list of seller dashboard actions as clickable full-width rows, each with an icon, a
 * title, a description and a chevron. A tap sends that row's action to the caller's callback. The
 * public composable walks the list and hands each item to ActionRow, putting 8dp gaps only between
 * rows. The preview feeds it every enum constant through a lazily built list.
 */
package com.garraro.android.feature.sellerDashboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.R
import com.garraro.android.feature.sellerDashboard.viewmodel.SellerDashboardAction
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.screenPadding
import com.garraro.android.uikit.compose.subtext

@Composable
fun SellerDashboardAction(
    sellerDashboardActions: List<SellerDashboardAction>,
    onActionClicked: (SellerDashboardAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        sellerDashboardActions.forEachIndexed { index, sellerDashboardAction ->
            ActionRow(
                sellerDashboardAction = sellerDashboardAction,
                onActionClicked = onActionClicked,
            )
            // A gap goes only between items. With three actions, indices 0 and 1 get a spacer
            // after them and index 2 (lastIndex) does not. An empty list renders an empty column.
            if (index < sellerDashboardActions.lastIndex) {
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
    }
}

@Composable
private fun ActionRow(
    sellerDashboardAction: SellerDashboardAction,
    onActionClicked: (SellerDashboardAction) -> Unit,
) {
    // Because clickable comes after padding, the click target covers only the area inside the
    // padding, while the background fills the whole row width.
    Row(
        modifier = Modifier
            .background(color = background)
            .fillMaxWidth()
            .padding(start = screenPadding, top = 8.dp, end = 22.dp, bottom = 8.dp)
            .clickable { onActionClicked(sellerDashboardAction) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon reuses the title string as its content description, so screen readers announce
        // the title for it.
        Image(
            painter = painterResource(sellerDashboardAction.iconID),
            contentDescription = stringResource(sellerDashboardAction.titleID),
        )
        Spacer(modifier = Modifier.size(16.dp))
        // weight(1f) gives the text column the leftover width, so long text wraps instead of
        // pushing the chevron off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(sellerDashboardAction.titleID),
                color = blackLight,
                style = redfinTypography.body2,
            )
            Text(
                text = stringResource(sellerDashboardAction.descriptionID),
                color = subtext,
                style = redfinTypography.body1,
            )
        }
        Spacer(modifier = Modifier.size(32.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_chevron),
            contentDescription = stringResource(R.string.chevron),
        )
    }
}

/**
 * lazy builds the list of all enum constants once, on first access.
 */
val stubbedSellerDashboardActions by lazy {
    SellerDashboardAction.values().toList()
}

@Preview
@Composable
private fun SampleSellerDashboardAction() {
    RedfinTheme {
        // The trailing lambda is onActionClicked, so taps do nothing in the preview.
        SellerDashboardAction(
            sellerDashboardActions = stubbedSellerDashboardActions,
        ) { }
    }
}
