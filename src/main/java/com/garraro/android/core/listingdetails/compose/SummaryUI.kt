/*
 * Lays out the listing summary as a full-width column, top-aligned and start-aligned. It shows the
 * key attributes block first, then a fixed gap, then the amenity strip. Each block is bound to its
 * own view model, which is passed straight through.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.listingdetails.rentals.keyAttributes.compose.KeyAttributesUI
import com.garraro.android.core.listingdetails.viewmodel.AmenityPillStripItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesItemViewModel
import com.garraro.android.uikit.blueprint.spacing400

/**
 * If a model argument is omitted, viewModel() gets it from the nearest ViewModelStoreOwner.
 * Callers can still pass their own instances.
 */
@Composable
fun SummaryUI(
    keyAttributesModel: KeyAttributesItemViewModel = viewModel(),
    amenityPillStripModel: AmenityPillStripItemViewModel = viewModel()
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        KeyAttributesUI(model = keyAttributesModel)
        // This spacer is the only gap between the two blocks, because the Column adds no spacing
        // of its own.
        Spacer(modifier = Modifier.size(size = spacing400))
        AmenityStripUI(model = amenityPillStripModel)
    }
}
