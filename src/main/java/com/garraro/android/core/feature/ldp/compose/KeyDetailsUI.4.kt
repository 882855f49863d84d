package com.garraro.android.core.feature.ldp.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garraro.android.core.R
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.homes.IListing
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.model.internetData.InternetDataInfo
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.colorBorderDivider
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.compose.redesignLink
import com.garraro.android.uikit.compose.largeSpacerHeight
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator

private const val AGENT = "Agent"
private val sectionPadding = 20.dp

@Composable
fun AmenitiesSectionUI(
    amenitiesState: UiState<AmenitiesSectionInfo>,
    internetDataState: UiState<InternetDataInfo>,
    isActivish: Boolean,
    accessLevel: AccessLevel,
    listing: IListing?,
    onClickExpandButton: (wasExpanded: Boolean) -> Unit,
    onInternetDataClick: () -> Unit,
    onInternetEntryPointDisplayed: (zipCode: String) -> Unit
) {

    // Starts collapsed, so the details are not composed until the first tap. The flag is held only
    // while this composable is in composition and resets to collapsed when it leaves.
    var expanded by remember {
        mutableStateOf(false)
    }

    // Collapsing removes the details from composition entirely rather than hiding them.
    if (expanded) {
        AmenitiesUI(
            amenitiesState = amenitiesState,
            internetDataState = internetDataState,
            isActivish = isActivish,
            listing = listing,
            accessLevel = accessLevel,
            onInternetDataClick = onInternetDataClick,
            onInternetEntryPointDisplayed = onInternetEntryPointDisplayed,
            requireSuperGroupDivider = false
        )
    }

    // Always show the "Show/ Hide full home details" button.
    Spacer(modifier = Modifier.size(largeSpacerHeight))
    val expandButtonText =
        if (expanded) stringResource(R.string.ldp_full_details_hide) else stringResource(R.string.ldp_full_details_show)
    Text(
        text = expandButtonText,
        modifier = Modifier
            .clickable {
                // The callback gets the state from before the toggle, matching its wasExpanded
                // parameter, so these two lines must stay in this order.
                onClickExpandButton(expanded)
                expanded = !expanded
            },
        color = redesignLink,
        fontSize = 16.sp,
        fontWeight = FontWeight.W700
    )
}

@Composable
fun AmenitiesUI(
    amenitiesState: UiState<AmenitiesSectionInfo>,
    internetDataState: UiState<InternetDataInfo>,
    isActivish: Boolean,
    listing: IListing?,
    accessLevel: AccessLevel,
    onInternetDataClick: () -> Unit,
    onInternetEntryPointDisplayed: (zipCode: String) -> Unit,
    requireSuperGroupDivider: Boolean = false
) {
    /**
     * Animates the height of the column as the content inside the column changes size.
     */
    Column(
        modifier = Modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Any state other than DataLoaded or Loading renders nothing, and animateContentSize
        // animates the column down to that empty size.
        when (amenitiesState) {
            is UiState.DataLoaded -> {
                // Shown for AGENT and any access level that passes this check against AGENT.
                if (accessLevel.isAtLeastRequiredAccessLevel(AccessLevel.AGENT)) {
                    AgentOnlyInfo()
                }
                amenitiesState.data.superGroups.forEachIndexed { index, superGroup ->
                    Spacer(modifier = Modifier.size(sectionPadding))
                    Header(superGroup.titleString)
                    superGroup.amenityGroups.forEach { group ->
                        AmenityGroupSectionUI(
                            amenityGroup = group,
                            internetDataState = internetDataState,
                            onInternetDataClick = onInternetDataClick,
                            onInternetEntryPointDisplayed = onInternetEntryPointDisplayed
                        )
                    }
                    // Dividers go only between super groups, never after the last. With three
                    // groups, dividers follow indexes 0 and 1.
                    if (requireSuperGroupDivider && index != amenitiesState.data.superGroups.size - 1) {
                        Spacer(modifier = Modifier.height(spacingLarge))
                        Divider(
                            color = colorBorderDivider
                        )
                    }
                }
                // The disclaimer is shown only when isActivish is false; listing may be null here.
                if (isActivish.not()) {
                    Disclaimer(listing)
                }
            }

            is UiState.Loading -> {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Uses the same top padding as each super group, so the loader sits where the
                    // first header will appear.
                    Spacer(modifier = Modifier.size(sectionPadding))
                    BlueLinearProgressIndicator()
                }
            }

            else -> {
                // no-op
            }
        }
    }
}
