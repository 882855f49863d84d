/*
 * Icon badge choices for a map marker state; the marker defaults to None.
 */
package com.garraro.android.uikit.model.mapMarker

enum class IconBadge {
    ShortList,
    Favorite,
    XOut,
    Star,
    None,
}
