/*
 * Starts the phone dialer or a map from a fragment, using shared intent and map helpers.
 */
package com.garraro.android.util.extensions

import androidx.fragment.app.Fragment
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.core.util.ContactIntentBuilder
import com.garraro.android.core.util.tours.MapHelper

fun Fragment.launchDialer(phoneNumber: String) =
    startActivity(ContactIntentBuilder.buildCallIntent(phoneNumber))

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.launchMaps(address: String, geoPoint: GeoPoint? = null) =
    MapHelper.launchMap(requireContext(), address, geoPoint)
