package com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.homes.IListing
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator

private val sectionPadding = 20.dp

@Composable
fun AmenitiesUI(
    state: UiState<AmenitiesSectionInfo>,
    hideDisclaimer: Boolean,
    listing: IListing?,
    level: AccessLevel,
    showDividers: Boolean = false,
) {
    // Animates the height change as the state switches, such as from the loading bar to the full
    // amenity list.
    Column(modifier = Modifier.animateContentSize()) {
        // Any state other than loaded or loading renders an empty column.
        when (state) {
            is UiState.DataLoaded -> {
                // The agent-only note sits above every group, and only at the AGENT level or
                // higher.
                if (level.isAtLeastRequiredAccessLevel(AccessLevel.AGENT)) {
                    AgentOnlyInfo()
                }

                // An empty superGroups list leaves just the agent note and the disclaimer.
                state.data.superGroups.forEachIndexed { index, group ->
                    Spacer(modifier = Modifier.size(sectionPadding))

                    Header(group.titleString)

                    group.amenityGroups.forEach {
                        AmenityGroupSectionUI(info = it)
                    }
                    // Dividers separate super groups, so none after the last one
                    if (showDividers && index != state.data.superGroups.size - 1) {
                        Spacer(modifier = Modifier.height(spacingLarge))
                        HorizontalDivider(
                            color = colorTheme.colorBorderDivider
                        )
                    }
                }

                // The disclaimer follows all groups, and the listing is passed even when null.
                if (!hideDisclaimer) {
                    Disclaimer(listing)
                }
            }
            is UiState.Loading -> {
                Column {
                    // This uses the same top padding as each group, so the bar sits where the
                    // first header would.
                    Spacer(modifier = Modifier.size(sectionPadding))
                    BlueLinearProgressIndicator()
                }
            }
            else -> {}
        }
    }
}

@Composable
fun AgentOnlyInfo() {
    Spacer(modifier = Modifier.size(spacingXSmall))
    Text(
        text = stringResource(id = R.string.ldp_agent_only_info_desc),
        style = TextStyle(
            color = colorThemeNonBPinBP.gold,
        )
    )
}

@Composable
private fun Header(title: String) {
    Text(
        text = title,
        modifier = Modifier.testTag(title),
        style = bpFontHeadlineXS(),
    )
}
