/*
 * Builds the listing details screen in Compose from state held on the fragment it receives. On
 * first composition it bumps a notification counter once, then draws ListingDetailsUI with
 * experiment flags read from the fragment's bouncer. Each of the four flood info dialogs is shown
 * while its fragment flag is true and clears that flag when dismissed. When this content leaves
 * composition, the fragment's availability trace is stopped.
 */
package com.garraro.android.core.listingdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import com.garraro.android.core.feature.climateFactor.flood.compose.FemaZoneInfoDialog
import com.garraro.android.core.feature.climateFactor.flood.compose.FloodFactorInfoDialog
import com.garraro.android.core.feature.climateFactor.flood.compose.FloodInsuranceInfoDialog
import com.garraro.android.core.feature.climateFactor.flood.compose.FloodLikelihoodInfoDialog
import com.garraro.android.core.listingdetails.compose.ListingDetailsUI
import com.garraro.android.core.model.bouncer.Feature

@Composable
internal fun ComposeListingDetailsContent(
    fragment: ComposeListingDetailsFragment,
) {
    // Increment notification count
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so this runs once each time the content enters composition,
        // not on recompositions.
        fragment.appNotificationsUseCase.incrementDpViewNotificationCount()
    }

    // The enhanced agent strip is enabled only on tablets.
    val showEnhancedAgentStrip = fragment.isTablet
    ListingDetailsUI(
        isXdpIaCommuteVariant2On = fragment.bouncer.isOnAndOfVariant(
            feature = Feature.ANDROID_XDP_IA_COMMUTE,
            experimentVariant = "VARIANT_2"
        ),
        showEnhancedAgentStrip_Experiment = showEnhancedAgentStrip,
        areOmdpEstimateNumbersExpanded_Experiment = fragment.bouncer.isOnAndOfVariant(
            feature = Feature.ANDROID_TEST_OMDP_ESTIMATE_SECTION_REDESIGN,
            experimentVariant = "Variant"
        ),
    )

    if (fragment.showFloodFactorInfoDialog) {
        FloodFactorInfoDialog(
            onDismiss = { fragment.showFloodFactorInfoDialog = false }
        )
    }
    if (fragment.showFloodLikelihoodInfoDialog) {
        FloodLikelihoodInfoDialog(
            onDismiss = { fragment.showFloodLikelihoodInfoDialog = false }
        )
    }
    if (fragment.showFemaZoneInfoDialog) {
        FemaZoneInfoDialog(
            onDismiss = { fragment.showFemaZoneInfoDialog = false }
        )
    }
    if (fragment.showFloodInsuranceInfoDialog) {
        FloodInsuranceInfoDialog(
            onDismiss = { fragment.showFloodInsuranceInfoDialog = false }
        )
    }

    // Keyed on Unit, so onDispose fires only when this content leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            fragment.stopAvailabilityTrace()
        }
    }
}
