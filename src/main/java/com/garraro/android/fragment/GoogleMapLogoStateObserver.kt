/*
 * Forwards each Google map logo state to the fragment, which updates its logo display from it.
 */
package com.garraro.android.fragment

import com.garraro.android.map.GoogleMapLogoViewModel

class GoogleMapLogoStateObserver(private val fragment: HomeSearchMapFragment): (GoogleMapLogoViewModel.State) -> Unit {
    override fun invoke(p1: GoogleMapLogoViewModel.State) {
        fragment.updateGoogleMapLogo(p1)
    }
}
