/*
 * Implements MapPropertiesUiHandler with every callback left empty, for places that need a handler
 * but no reaction.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

object MapPropertiesTrivialUiHandler : MapPropertiesUiHandler {
    override fun onCameraIdle() {}
    override fun onDyosCancelClick() {}
    override fun onDyosDrawClick() {}
    override fun onNearbyTapped() {}
    override fun onSatelliteLayerClick() {}
    override fun onNormalLayerClick() {}
}
