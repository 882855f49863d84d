/*
 * Declares the callbacks the FAB bar raises for list, nearby, map-layer and drawn-search actions,
 * with a no-op implementation for places that need a handler but no behavior.
 */
package com.garraro.android.feature.search.ui.map.fabBar.compose

interface FabBarUiHandler {
    fun onListOpenClick()
    fun onListCloseClick()
    fun onNearbyTapped()
    fun onNormalLayerClick()
    fun onSatelliteLayerClick()
    fun onDyosDrawClick()
    fun onDyosCancelClick()

    companion object {
        // Every method ignores its call, so clicks routed here have no effect.
        val trivial =
            object : FabBarUiHandler {
                override fun onListOpenClick() {}

                override fun onListCloseClick() {}

                override fun onNearbyTapped() {}

                override fun onNormalLayerClick() {}

                override fun onSatelliteLayerClick() {}

                override fun onDyosDrawClick() {}

                override fun onDyosCancelClick() {}
            }
    }
}
