/*
 * Renders one rental floor plan as a vertically stacked card: an optional clickable image, a text
 * summary, a full-width availability button and a trailing divider. FloorPlanLargeImageCardUI
 * derives the button label from the size of the units list, shows the image only when the plan has
 * a non-blank photo, and hands the name, price and details text to the private FloorPlanSummary.
 * Both the image and the button pass the same FloorPlan to onFloorPlanImageClicked, so the caller
 * decides what a tap opens. A preview shows the card with no units inside the theme.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter

import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.rentals.floorPlanDetails.compose.FloorPlanCard
import com.garraro.android.core.listingdetails.viewmodel.Apartment
import com.garraro.android.core.listingdetails.viewmodel.FloorPlan
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing0
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.rdpCtaMessageButtonTextStyle
import com.garraro.android.uikit.blueprint.rdpFloorPlanDetailsStyle
import com.garraro.android.uikit.blueprint.rdpFloorPlanNameStyle
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.compose.pluralStringResource

/**
 * Edge length, in dp, of the square box the floor plan image is fitted into.
 */
private const val FLOOR_PLAN_IMAGE_SIZE = 160

@Composable
fun FloorPlanLargeImageCardUI(
    floorPlan: FloorPlan,
    units: List<Apartment>,
    onFloorPlanImageClicked: (FloorPlan) -> Unit,
) {
    // The units list is used only for its count here; for example, 3 units pick the plural
    // resource with quantity 3 and also pass 3 as its format argument, while 0 units fall through
    // to the contact-for-availability text.
    val numOfUnitsAvailable = units.size
    val myInfoText =
        if (numOfUnitsAvailable > 0) {
            pluralStringResource(
                R.plurals.floorplan_units_available_plural,
                numOfUnitsAvailable,
                numOfUnitsAvailable,
            )
        } else {
            stringResource(R.string.rentals_contact_for_availability)
        }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = spacing200),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Null, empty or whitespace-only photo values skip the whole image card, so the summary
        // moves up to the top; the spacer below still renders either way.
        if (!floorPlan.floorPlanPhoto.isNullOrBlank()) {
            FloorPlanCard(
                modifier = Modifier.clickable { onFloorPlanImageClicked(floorPlan) },
                true,
                PaddingValues(spacing0),
            ) {
                Image(
                    painter = rememberAsyncImagePainter(floorPlan.floorPlanPhoto),
                    contentDescription = stringResource(R.string.floor_plan_image),
                    modifier = Modifier.size(FLOOR_PLAN_IMAGE_SIZE.dp).testTag("floorPlanImageTestTag"),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        Spacer(modifier = Modifier.height(spacing300))
        FloorPlanSummary(floorPlan)
        Spacer(modifier = Modifier.height(spacing300))
        // requiredHeight forces the button to the minimum touch target height even if the parent's
        // constraints ask for less.
        BPSecondaryButton(
            text = myInfoText,
            onClick = { onFloorPlanImageClicked(floorPlan) },
            modifier = Modifier.requiredHeight(minIconTouchTargetSize).fillMaxWidth(),
            style = rdpCtaMessageButtonTextStyle(),
        )
        // Equal spacing above and below the divider separates this card from whatever is stacked
        // after it.
        Spacer(modifier = Modifier.height(spacing500))
        HorizontalDivider(color = colorTheme.colorBorderSecondary)
        Spacer(modifier = Modifier.height(spacing500))
    }
}

@Composable
private fun FloorPlanSummary(floorPlan: FloorPlan) {
    Column(
        modifier = Modifier.padding(spacingXxSmall),
        verticalArrangement = Arrangement.spacedBy(spacingXxSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = floorPlan.floorPlanName,
            style = rdpFloorPlanNameStyle(),
        )
        Text(
            text = floorPlan.rentPriceRange,
            style = bpFontHeadlineSmall(),
        )
        // The details resource receives numberOfBaths first and sqftRange second, so its format
        // arguments must keep that order.
        Text(
            text = stringResource(R.string.containerized_floor_plan_info, floorPlan.numberOfBaths, floorPlan.sqftRange),
            style = rdpFloorPlanDetailsStyle(),
        )
    }
}

@Preview
@Composable
fun FloorPlanLargeImageCardUIPreview() {
    // An empty units list makes the preview show the contact-for-availability button label rather
    // than a unit count.
    val sampleUnits = emptyList<Apartment>()
    val sampleFloorPlan = FloorPlan(
        "2 Bed, 2 Bath",
        "$1,857 - $1940/mo",
        "2",
        "2",
        "950",
        "2",
        "",
        sampleUnits,
        "any",
    )
    BPRedfinTheme(false) {
        Surface(color = colorTheme.colorBackgroundPrimary) {
            FloorPlanLargeImageCardUI(
                floorPlan = sampleFloorPlan,
                units = emptyList(),
                onFloorPlanImageClicked = {},
            )
        }
    }
}
