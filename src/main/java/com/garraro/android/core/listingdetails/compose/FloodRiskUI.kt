/*
 * Renders the flood risk section of a listing details screen, choosing what to show from the view
 * model's current item. A loaded item goes to the binding-based overload, with the model cast to
 * its UI handler and an impression callback passed in. A loading item shows the section header
 * above a shimmer placeholder, and any other item renders nothing. The loaded overload inflates a
 * view binding and, on every update, wires its click listeners to the handler and pushes the
 * state's data into the flood risk view.
 */
package com.garraro.android.core.listingdetails.compose

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.databinding.LdpFloodRiskBinding
import com.garraro.android.core.feature.climateFactor.flood.view.FloodRiskView
import com.garraro.android.core.feature.ldp.compose.LdpSectionHeader
import com.garraro.android.core.listingdetails.viewmodel.FloodRiskItem
import com.garraro.android.core.listingdetails.viewmodel.FloodRiskItemUiHandler
import com.garraro.android.core.listingdetails.viewmodel.FloodRiskItemViewModel
import com.garraro.android.core.view.LazyLoadingShimmer
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.ext.onFirstAppear

@Composable
fun FloodRiskUI(model: FloodRiskItemViewModel = viewModel()) {
    when(val item = model.item) {
        is FloodRiskItem.Loaded -> {
            val handler = (model as FloodRiskItemUiHandler)
            // Keyed on the model, so the same bound reference is reused across recompositions and
            // only changes when a different model is supplied.
            val onFloodRiskImpression = remember(model) {
                model::onFloodRiskImpression
            }
            FloodRiskUI(item, handler, onFirstAppear = onFloodRiskImpression)
        }
        is FloodRiskItem.Loading -> FloodRiskLoadingUI()
        else -> {}
    }
}

@Composable
fun FloodRiskLoadingUI() {
    // Uses the same padding and header as the loaded section, so the placeholder occupies the same
    // frame.
    Column (modifier = Modifier
        .padding(horizontal = spacingMedium, vertical = spacingLarge)
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LdpSectionHeader(text = stringResource(id = R.string.ldp_flood_risk_title))
        val context = LocalContext.current

        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { LazyLoadingShimmer(it) },
            update = {
                it.setSrc(ResourcesCompat.getDrawable(
                    context.resources, R.drawable.listing_remarks_loading_mask, null))

                val shimmerHeight = context.resources.getDimensionPixelOffset(R.dimen.ldp_listing_remarks_shimmer_image_height)
                it.setImageHeight(shimmerHeight)
                it.show()
            }
        )
    }
}

@Composable
fun FloodRiskUI(
    state: FloodRiskItem.Loaded,
    uiHandler: FloodRiskItemUiHandler,
    onFirstAppear: () -> Unit = {}
) {
    val ldpFloodRiskBinding = remember {
        mutableStateOf<LdpFloodRiskBinding?>(null)
    }

    // The update block reruns on each recomposition, so the listeners and every field of the state
    // are reassigned from the latest state and handler rather than set once at inflation.
    AndroidViewBinding(
        factory = LdpFloodRiskBinding::inflate,
        modifier = Modifier.onFirstAppear { onFirstAppear() }
    ) {
        ldpFloodRiskBinding.value = this
        // Padding is zeroed and the divider removed, so the bound layout does not add its own
        // spacing or separator.
        ldpFloodRiskLayout.setPadding(0,0,0,0)
        floodRiskDivider.visibility = View.GONE
        floodRiskRootView.apply {
            visibility = View.VISIBLE
            showFullDetailsListener = { uiHandler.onShowMoreButtonClicked() }
            floodFactorInfoListener = { uiHandler.onFloodFactorInfoClicked() }
            floodGraphInfoListener = { uiHandler.onFloodLikelihoodInfoClicked() }
            femaInfoListener = { uiHandler.onFemaZoneInfoClicked() }
            floodInsuranceInfoListener = { uiHandler.onInsuranceInfoClicked() }
        }

        floodRiskRootView.initialData = state.initialData
        floodRiskRootView.additionalData = state.additionalData
        floodRiskRootView.trackingPageName = state.trackingPageName
        // Maps the boolean to the view's enum, EXPANDED for true and COLLAPSED for false, and is
        // assigned after the data fields.
        floodRiskRootView.state = if(state.isExpanded) FloodRiskView.State.EXPANDED else FloodRiskView.State.COLLAPSED
    }
}
