/*
 * Reads the multi-unit pushpin string from Resources once and passes it as both arguments of
 * CustomMarkerStateResources.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.android.feature.search.data.map.map.model.CustomMarkerStateResources

class HomeMarkerViewModelResources(resources: Resources) {
    val customMarkerStateResources: CustomMarkerStateResources =
        CustomMarkerStateResources(
            resources.getString(R.string.pushpin_multiunit),
            resources.getString(R.string.pushpin_multiunit),
        )
}
