/*
 * Draws a vertical list of seller dashboard actions, each as a full-width tappable row with an
 * icon, a title, a description and a trailing chevron. The public composable walks the list it is
 * given and hands each entry to a private row composable. Taps travel back through one callback,
 * which receives the tapped action. The preview runs every enum entry through the same path inside
 * the theme.
 */
package com.garraro.android.core.feature.sellerDashboard.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerDashboard.viewmodel.SellerDashboardAction
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.screenPadding
import kotlin.enums.EnumEntries

/**
 * The lazy delegate reads the enum entries on first access; they hold every constant in
 * declaration order, and here only the preview uses them.
 */
val stubbedSellerDashboardActions: EnumEntries<SellerDashboardAction> by lazy {
    SellerDashboardAction.entries
}

@Composable
fun SellerDashboardAction(
    sellerDashboardActions: List<SellerDashboardAction>,
    onActionClicked: (SellerDashboardAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        sellerDashboardActions.forEachIndexed { index, action ->
            ActionRow(action, onActionClicked)
            // Checking against lastIndex puts an 8dp gap between rows but none after the last one;
            // with three actions, gaps follow rows 0 and 1 only. An empty list draws an empty
            // column.
            if (index < sellerDashboardActions.lastIndex) {
                Spacer(Modifier.size(8.dp))
            }
        }
    }
}

@Composable
private fun ActionRow(
    action: SellerDashboardAction,
    onActionClicked: (SellerDashboardAction) -> Unit,
) {
    // The background comes before the padding and so fills the whole row. The clickable comes
    // after the padding, so the tap target is only the padded inner area.
    Row(
        modifier = Modifier
            .background(color = colorTheme.colorBackgroundPrimary)
            .fillMaxWidth()
            .padding(
                start = screenPadding,
                top = 8.dp,
                end = 22.dp,
                bottom = 8.dp
            )
            .clickable { onActionClicked(action) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title string also serves as the icon's content description.
        Image(
            painter = painterResource(action.iconID),
            contentDescription = stringResource(action.titleID)
        )
        Spacer(Modifier.size(16.dp))
        // The weight makes this column take the width left after the icon, the spacers and the
        // chevron, which keeps the chevron against the end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(action.titleID),
                color = colorTheme.colorTextPrimary,
                style = bpRedfinTypography().bodySmall,
            )
            Text(
                text = stringResource(action.descriptionID),
                color = colorTheme.colorTextSecondary,
                style = bpRedfinTypography().bodyMedium,
            )
        }
        Spacer(Modifier.size(32.dp))
        Image(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = stringResource(R.string.chevron)
        )
    }
}

@Preview
@Composable
private fun SampleSellerDashboardAction() {
    BPRedfinTheme {
        // The empty lambda drops clicks in the preview.
        SellerDashboardAction(stubbedSellerDashboardActions) { }
    }
}
