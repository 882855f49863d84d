/*
 * State changes for the key-attributes state: replace the whole item, or set parcel bounds, which
 * may be null.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.google.android.gms.maps.model.LatLng

sealed class KeyAttributesMutation {

    data class SetItem(val item: KeyAttributesItem) : KeyAttributesMutation()

    data class SetParcelBounds(val bounds: List<List<LatLng>>?) : KeyAttributesMutation()
}
