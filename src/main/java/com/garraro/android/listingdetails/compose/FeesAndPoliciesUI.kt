/*
 * Renders the fees-and-policies block of a listing from a FeesAndPoliciesState. The parameterless
 * overload reads the state and the impression callback from the view model and passes them to the
 * state-driven overload. That overload shows nothing, a divider with a progress bar, or a divider
 * with the loaded policy list. The list sits in an expandable section and hands each PolicyItem to
 * a composable chosen by its policyType.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.AffordableHousing
import com.garraro.android.listingdetails.viewmodel.FeesAndPoliciesItemViewModel
import com.garraro.android.listingdetails.viewmodel.FeesAndPoliciesState
import com.garraro.android.listingdetails.viewmodel.LeaseTermsPolicy
import com.garraro.android.listingdetails.viewmodel.ParkingPolicy
import com.garraro.android.listingdetails.viewmodel.PetPolicy
import com.garraro.android.listingdetails.viewmodel.PolicyItem
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator

@Composable
fun FeesAndPoliciesUI(
    model: FeesAndPoliciesItemViewModel = viewModel(),
) {
    FeesAndPoliciesUI(
        state = model.item,
        trackFeesAndPoliciesImpression = model::trackFeesAndPoliciesImpression
    )
}

@Composable
fun FeesAndPoliciesUI(
    modifier: Modifier = Modifier,
    state: FeesAndPoliciesState,
    trackFeesAndPoliciesImpression: () -> Unit,
    model: FeesAndPoliciesItemViewModel = viewModel(),
) {
    // HideFeesAndPolicies returns before the Divider, so a hidden section leaves no line behind.
    when (state) {
        is FeesAndPoliciesState.HideFeesAndPolicies -> return

        else -> {
            Divider()

            // Any state other than Loading or Loaded shows only the divider.
            when (state) {
                FeesAndPoliciesState.Loading -> {
                    BlueLinearProgressIndicator(
                        modifier = modifier
                            .padding(horizontal = spacing700, vertical = spacing700)
                            .fillMaxWidth(),
                    )
                }

                is FeesAndPoliciesState.Loaded -> {
                    // Keyed on Unit, so the impression fires once each time the Loaded branch
                    // enters composition, not when items change. Going Loading then Loaded again
                    // fires it again.
                    LaunchedEffect(Unit) {
                        trackFeesAndPoliciesImpression()
                    }

                    // The model used here is this overload's own default viewModel(), since the
                    // first overload does not pass its model in.
                    LoadedFeesAndPolicyUI(
                        items = state.items,
                        onPetPolicyMoreClicked = {
                            model.onPetPolicyClicked(it.petPolicyName)
                        }
                    )
                }

                else -> {}
            }
        }
    }
}

@Composable
fun LoadedFeesAndPolicyUI(
    items: List<PolicyItem>,
    onPetPolicyMoreClicked: (PetPolicy) -> Unit,
) {
    ExpandableSection(stringResource(R.string.bp_fees_and_policies)) { _ ->
        val modifier = Modifier.padding(bottom = spacing500)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Items render in list order; AffordableHousing and unmatched policy types add nothing
            // to the column.
            items.forEach { item ->
                when (val policyType = item.policyType) {
                    is PetPolicy -> {
                        BPPetPolicyUI(
                            petPolicy = policyType,
                            onMoreClicked = onPetPolicyMoreClicked
                        )
                    }

                    is ParkingPolicy -> BPParkingPolicyUI(parkingPolicy = policyType)

                    is AffordableHousing -> {}

                    is LeaseTermsPolicy -> BPLeaseTermsUI(leaseTermsPolicy = policyType)

                    else -> {}
                }
            }
        }
    }
}
