/*
 * Renders the fees and policies part of a listing details screen from a FeesAndPoliciesState:
 * nothing when hidden, a progress bar while loading, and an expandable section once loaded. The
 * loaded path goes from FeesAndPoliciesUI to LoadedFeesAndPolicyUI, which picks one of two layouts
 * by the isRdpRedesign flag. The redesign layout splits the items by policy type into a pets
 * section, a parking section and individual rows. Each of these keeps its own expansion state, and
 * that state drives its background color. The legacy layout renders each item in list order with
 * full-size widgets.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.AffordableHousing
import com.garraro.android.core.listingdetails.viewmodel.FeesAndPoliciesState
import com.garraro.android.core.listingdetails.viewmodel.LeaseTermsPolicy
import com.garraro.android.core.listingdetails.viewmodel.ParkingPolicy
import com.garraro.android.core.listingdetails.viewmodel.PetPolicy
import com.garraro.android.core.listingdetails.viewmodel.PolicyItem
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingNone
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.ext.onFirstAppear

/**
 * The root of all fees and policies components
 */
@Composable
fun FeesAndPoliciesUI(
    modifier: Modifier = Modifier,
    state: FeesAndPoliciesState,
    trackFeesAndPoliciesImpression: () -> Unit,
    onPetPolicyMoreClicked: (PetPolicy) -> Unit,
) {
    // Returns before any layout for the hidden state, so no impression callback or placeholder is
    // emitted.
    if (state is FeesAndPoliciesState.HideFeesAndPolicies) return
    // The when on the sealed state must cover every case to compile, which is why the hidden
    // branch below stays even though it can no longer be reached.
    when (state) {
        is FeesAndPoliciesState.Loaded -> {
            // The caller's modifier is not applied here; it reaches only the loading indicator.
            Box(
                modifier = Modifier.onFirstAppear { trackFeesAndPoliciesImpression() },
                contentAlignment = Alignment.TopStart
            ) {
                LoadedFeesAndPolicyUI(
                    items = state.items,
                    onPetPolicyMoreClicked = onPetPolicyMoreClicked,
                    isRdpRedesign = state.isRdpRedesign,
                )
            }
        }

        // Unreachable after the early return above; kept only to make the when cover every case.
        FeesAndPoliciesState.HideFeesAndPolicies -> {}
        FeesAndPoliciesState.Loading ->
            BlueLinearProgressIndicator(
                modifier = modifier.padding(spacingLarge).fillMaxWidth(),
            )
    }
}

/**
 * The loaded state of the fees and policies UI
 */
@Composable
fun LoadedFeesAndPolicyUI(
    items: List<PolicyItem>,
    onPetPolicyMoreClicked: (PetPolicy) -> Unit,
    isRdpRedesign: Boolean,
) {
    // The outer section starts expanded only in the redesign layout; in the legacy layout it
    // starts collapsed.
    ExpandableSection(
        title = stringResource(R.string.bp_fees_and_policies),
        expanded = isRdpRedesign,
        expandedWidget = {
            Column {
                // Both layouts get the same unfiltered item list and split or order it themselves.
                if (isRdpRedesign) {
                    RdpRedesignPolicies(
                        policyItems = items,
                        onPetPolicyMoreClicked = onPetPolicyMoreClicked,
                    )
                } else {
                    LegacyPolicies(
                        policyItems = items,
                        onPetPolicyMoreClicked = onPetPolicyMoreClicked,
                    )
                }
            }
        }
    )
}

/**
 * Pet policies are grouped into one section, parking policies into another,
 * and all remaining policies are rendered one by one after them.
 */
@Composable
private fun RdpRedesignPolicies(
    policyItems: List<PolicyItem>,
    onPetPolicyMoreClicked: (PetPolicy) -> Unit,
) {
    // The three filters split the list into disjoint groups and keep the original relative order
    // within each group. For example, [Lease, Pet, Parking, Pet] gives two pet items, one parking
    // item and the Lease row, and these always render in that order: pets, parking, then others.
    val petItems = policyItems.filter { it.policyType is PetPolicy }
    val parkingItems = policyItems.filter { it.policyType is ParkingPolicy }
    val otherItems = policyItems.filter { it.policyType !is PetPolicy && it.policyType !is ParkingPolicy }

    if (petItems.isNotEmpty()) {
        // Only the first pet item's hideDivider and isInitiallyExpanded settings are used, and
        // they apply to the whole grouped section.
        val firstPet = petItems.first()
        // This call is reached only when at least one pet item exists, which the section's first()
        // call relies on.
        RdpPetPoliciesSection(
            petItems = petItems,
            onPetPolicyMoreClicked = onPetPolicyMoreClicked,
            hideDivider = firstPet.hideDivider,
            initiallyExpanded = firstPet.isInitiallyExpanded,
        )
    }
    if (parkingItems.isNotEmpty()) {
        // As with pets, the first parking item alone supplies the section-wide settings.
        val firstParking = parkingItems.first()
        RdpParkingPoliciesSection(
            parkingItems = parkingItems,
            hideDivider = firstParking.hideDivider,
            initiallyExpanded = firstParking.isInitiallyExpanded,
        )
    }
    // Pet and parking items never reach this loop, so the matching branches in RdpPolicyItem are
    // empty.
    otherItems.forEach { item ->
        RdpPolicyItem(
            item = item,
        )
    }
}

/**
 * Expandable pets section. Uses backgroundColor: colorSurfaceInset when expanded,
 * colorSurfacePrimary when collapsed.
 */
@Composable
private fun RdpPetPoliciesSection(
    petItems: List<PolicyItem>,
    onPetPolicyMoreClicked: (PetPolicy) -> Unit,
    hideDivider: Boolean,
    initiallyExpanded: Boolean,
) {
    // The state is seeded once from initiallyExpanded; later changes to that argument do not reset
    // it, because remember has no key.
    var isExpanded by remember { mutableStateOf(initiallyExpanded) }
    // The section subtext comes from the first pet item only; any subtext on later pet items is
    // not shown.
    val petPolicy = petItems.first()
    // Chooses the inset surface color when the section is expanded and the primary surface color
    // when it is collapsed, so the background tracks the section's expansion.
    val backgroundColor = if (isExpanded) colorTheme.colorSurfaceInset else colorTheme.colorSurfacePrimary
    Column(
        modifier = Modifier
            .background(backgroundColor)
            .padding(spacingNone),
    ) {
        // expanded seeds the widget's own starting state, while the local isExpanded only colors
        // the background behind it.
        ExpandableSectionWithIcon(
            title = stringResource(R.string.pets),
            subtext = petPolicy.subtext,
            expanded = initiallyExpanded,
            painter = painterResource(com.garraro.android.uikit.R.drawable.bp_dog),
            expandedWidget = { expanded ->
                isExpanded = expanded
                Column {
                    // Every cast in this loop holds because petItems was built by filtering for
                    // PetPolicy, and each item renders in compact form.
                    petItems.forEach { item ->
                        BPPetPolicyUI(
                            petPolicy = item.policyType as PetPolicy,
                            onPetPolicyMoreClicked = onPetPolicyMoreClicked,
                            isCompact = true,
                        )
                    }
                }
            },
        )
    }
}

/**
 * Expandable parking section. Uses backgroundColor: colorSurfaceInset when expanded,
 * colorSurfacePrimary when collapsed.
 */
@Composable
private fun RdpParkingPoliciesSection(
    parkingItems: List<PolicyItem>,
    hideDivider: Boolean,
    initiallyExpanded: Boolean,
) {
    // Follows the same pattern as the pets section: expansion state is seeded once and then
    // updated from the widget's callback.
    var isExpanded by remember { mutableStateOf(initiallyExpanded) }
    val parkingPolicy = parkingItems.first()
    val backgroundColor = if (isExpanded) colorTheme.colorSurfaceInset else colorTheme.colorSurfacePrimary
    Column(
        modifier = Modifier
            .background(backgroundColor)
            .padding(spacingNone),
    ) {
        ExpandableSectionWithIcon(
            title = stringResource(R.string.parking),
            subtext = parkingPolicy.subtext,
            expanded = initiallyExpanded,
            painter = painterResource(com.garraro.android.uikit.R.drawable.bp_car),
            expandedWidget = { expanded ->
                isExpanded = expanded
                Column {
                    // hideHeader is true for every item because the enclosing section already
                    // shows the parking title and icon.
                    parkingItems.forEach { item ->
                        BPParkingPolicyUI(
                            parkingPolicy = item.policyType as ParkingPolicy,
                            hideHeader = true,
                        )
                    }
                }
            },
        )
    }
}

/**
 * Renders one non-grouped policy as its own expandable row; affordable housing produces no UI in
 * this layout.
 */
@Composable
private fun RdpPolicyItem(
    item: PolicyItem,
) {
    when (val policyType = item.policyType) {
        is PetPolicy -> {
            // Handled by RdpPetPoliciesSection
        }
        is ParkingPolicy -> {
            // Handled by RdpParkingPoliciesSection
        }
        is LeaseTermsPolicy -> {
            // This remember sits inside a forEach with no key, so the stored expansion state
            // follows the item's position in the list. If the list is reordered, a saved state can
            // end up on a different lease-terms row.
            var isExpanded by remember { mutableStateOf(item.isInitiallyExpanded) }
            val backgroundColor = if (isExpanded) colorTheme.colorSurfaceInset else colorTheme.colorSurfacePrimary
            Column(
                modifier = Modifier
                    .background(backgroundColor)
                    .padding(spacingNone),
            ) {
            // The lambda writes the received expanded value into isExpanded, so the background
            // color follows whatever value the widget reports.
            ExpandableSectionWithIcon(
                title = stringResource(R.string.bp_lease_terms),
                subtext = item.subtext,
                expanded = item.isInitiallyExpanded,
                painter = painterResource(com.garraro.android.uikit.R.drawable.bp_document),
                expandedWidget = { expanded ->
                    isExpanded = expanded
                    BPLeaseTermsUI(
                        leaseTermsPolicy = policyType,
                    )
                },
            )
            }
        }
        is AffordableHousing -> {}
    }
}

/**
 * Draws every item inline in its original order, with no grouping or per-item expansion.
 */
@Composable
private fun LegacyPolicies(
    policyItems: List<PolicyItem>,
    onPetPolicyMoreClicked: (PetPolicy) -> Unit,
) {
    // Pet and parking widgets are drawn at full size and with headers here, because no grouped
    // section provides a title.
    policyItems.forEach { item ->
        when (val policyType = item.policyType) {
            is PetPolicy -> {
                BPPetPolicyUI(
                    petPolicy = policyType,
                    onPetPolicyMoreClicked = onPetPolicyMoreClicked,
                    isCompact = false,
                )
            }
            is ParkingPolicy -> {
                BPParkingPolicyUI(
                    parkingPolicy = policyType,
                    hideHeader = false,
                )
            }
            is LeaseTermsPolicy -> {
                BPLeaseTermsUI(
                    leaseTermsPolicy = policyType,
                )
            }
            is AffordableHousing -> {}
        }
    }
}
