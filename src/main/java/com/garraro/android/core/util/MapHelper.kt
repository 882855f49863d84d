/*
 * Builds Android intents that open a home's location in a maps app or in Street View. Address
 * checks are forwarded, together with the injected VisibilityHelper, to the tours MapHelper.
 * tryGetDrivingDirections combines them: it returns no intent for a home whose address is
 * undisclosed, and otherwise passes the address string and the home's GeoPoint to
 * getNavigationIntent.
 */
package com.garraro.android.core.util

import android.content.Intent
import android.net.Uri

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.core.model.Address
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.GeoPoint

import javax.inject.Inject

class MapHelper @Inject constructor(
    private val visibilityHelper: VisibilityHelper
) {
    fun isAddressUndisclosed(home: IHome): Boolean =
        com.garraro.android.core.util.tours.MapHelper.isAddressUndisclosed(visibilityHelper, home)

    fun getAddressStringForGoogleMaps(home: IHome, currHomeAddressOverride: Address?): String =
        com.garraro.android.core.util.tours.MapHelper.getAddressStringForGoogleMaps(
            visibilityHelper,
            home,
            currHomeAddressOverride
        )

    fun tryGetDrivingDirections(home: IHome, currHomeAddressOverride: Address?): Intent? {
        return if (isAddressUndisclosed(home)) {
            null
        } else {
            getNavigationIntent(
                getAddressStringForGoogleMaps(home, currHomeAddressOverride),
                home.geoPoint
            )
        }
    }

    fun getNavigationIntent(address: String?, geoPoint: GeoPoint?): Intent {
        // A missing GeoPoint falls back to 0,0, so the geo URI still parses and the q address
        // carries the location.
        val (latitude, longitude) = geoPoint ?: GeoPoint(0.0, 0.0)
        val addressInParams = Uri.encode(address)
        // A null address leaves q empty; for example GeoPoint(1.5, 2.5) with "1 Main St" gives
        // geo:1.5,2.5?q=1%20Main%20St.
        val uri = "geo:$latitude,$longitude?q=${addressInParams ?: ""}"
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse(uri)
        )
    }

    fun getStreetViewIntent(geoPoint: GeoPoint): Intent {
        val (latitude, longitude) = geoPoint
        // %2C is an encoded comma, so GeoPoint(1.5, 2.5) yields viewpoint=1.5%2C2.5 in the pano
        // URL.
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                "https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=" +
                        "$latitude%2C$longitude"
            )
        )
    }

    fun getStreetViewIntent(latLng: LatLng): Intent =
        getStreetViewIntent(GeoPoint(latLng.latitude, latLng.longitude))
}
