package com.garraro.android.core.domain

/**
 * Determines the "More Info" url navigation destination.
 */
enum class FemaZoneRiskMoreInfoUrl {
    /**
     * Exactly two destinations: one for mapped zones, one for unmapped zones.
     */
    URL_MAPPED,
    URL_UNMAPPED
}
