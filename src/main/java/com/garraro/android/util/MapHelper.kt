package com.garraro.android.util

import android.content.Intent
import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.model.Address
import com.garraro.android.model.homes.IHome
import javax.inject.Inject

/**
 * Delegates to the tours MapHelper, supplying the injected visibilityHelper.
 */
class MapHelper @Inject constructor(
    private val visibilityHelper: VisibilityHelper
) {
    fun isAddressUndisclosed(home: IHome): Boolean =
        com.garraro.android.util.tours.MapHelper.isAddressUndisclosed(visibilityHelper, home)

    fun getAddressStringForGoogleMaps(home: IHome, currHomeAddressOverride: Address?): String =
        com.garraro.android.util.tours.MapHelper.getAddressStringForGoogleMaps(visibilityHelper, home, currHomeAddressOverride)

    /**
     *  Attempts to return a driving directions intent if the address is disclosed in the home, else returns null.
     */
    fun tryGetDrivingDirections(home: IHome, currHomeAddressOverride: Address?): Intent? {
        // Homes with an undisclosed address get no directions intent.
        if (com.garraro.android.util.tours.MapHelper.isAddressUndisclosed(visibilityHelper, home)) {
            return null
        } else {
            return getNavigationIntent(getAddressStringForGoogleMaps(home, currHomeAddressOverride), home.geoPoint)
        }
    }

    /**
     * Gets the intent for google maps navigation
     *
     * The intent is keyed off the lat/long (0,0 if not available), with the encoded address as the query.
     */
    fun getNavigationIntent(address: String?, geoPoint: GeoPoint?): Intent {
        // A null geoPoint falls back to 0,0, leaving the q address to locate the place.
        val (lat, lng) = geoPoint ?: GeoPoint(0.0, 0.0)
        // Uri.encode returns null for null input, so a null address gives an empty query. For
        // example, "1 Main St" becomes "1%20Main%20St".
        val encodedAddress = Uri.encode(address) ?: ""

        // For example, "geo:47.6,-122.3?q=1%20Main%20St".
        val uriString = "geo:$lat,$lng?q=$encodedAddress"
        return Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
    }

    fun getStreetViewIntent(geoPoint: GeoPoint): Intent {
        val (lat, lng) = geoPoint
        // %2C is an encoded comma between lat and lng, as in viewpoint=47.6%2C-122.3.
        val intentUri = Uri.parse("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=${lat}%2C${lng}")
        return Intent(Intent.ACTION_VIEW, intentUri)
    }

    fun getStreetViewIntent(latLng: LatLng): Intent = getStreetViewIntent(GeoPoint(latLng.latitude, latLng.longitude))
}
