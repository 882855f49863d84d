/*
 * Text badge choices for a map marker; the marker state defaults to None.
 */
package com.garraro.android.uikit.model.mapMarker

enum class TextBadge {
    None,
    Hot,
    Open,
    Deal,
}
