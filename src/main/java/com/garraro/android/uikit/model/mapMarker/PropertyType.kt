/*
 * Property kinds for a map marker; the marker state defaults to House.
 */
package com.garraro.android.uikit.model.mapMarker

enum class PropertyType {
    House,
    Condo,
    Townhouse,
    Multi,
    Land,
}
