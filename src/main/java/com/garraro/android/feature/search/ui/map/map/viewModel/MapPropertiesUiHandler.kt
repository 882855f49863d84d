/*
 * Callbacks the map UI fires for camera idle, DYOS draw and cancel, map layer choice and nearby
 * taps.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

interface MapPropertiesUiHandler {
    fun onCameraIdle()
    fun onDyosCancelClick()
    fun onDyosDrawClick()
    fun onSatelliteLayerClick()
    fun onNormalLayerClick()
    fun onNearbyTapped()
}
