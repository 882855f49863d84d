/*
 * Gives fragments one-call shortcuts to dial a phone number and to open a map for an address,
 * optionally with a point.
 */
package com.garraro.android.core.util.extensions

import androidx.fragment.app.Fragment
import com.garraro.android.core.util.ContactIntentBuilder
import com.garraro.android.core.util.tours.MapHelper
import com.garraro.android.domain.model.GeoPoint

fun Fragment.launchDialer(phoneNumber: String) {
    startActivity(ContactIntentBuilder.buildCallIntent(phoneNumber))
}

fun Fragment.launchMaps(address: String, geoPoint: GeoPoint? = null) {
    // requireContext throws if the fragment is not attached.
    MapHelper.launchMap(requireContext(), address, geoPoint)
}
