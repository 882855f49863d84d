package com.garraro.android.core.compose.darkMode

/**
 * Map style for Google Maps in dark mode, as the JSON array MapStyleOptions takes. The style
 * itself is not part of these sources, so the array is empty and the default map style shows.
 */
object DarkModeComposeJson {
    const val DARK_MODE_JSON = "[]"
}
