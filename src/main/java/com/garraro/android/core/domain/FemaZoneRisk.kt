/*
 * The risk categories a zone can carry, including unexplained and unmapped.
 */
package com.garraro.android.core.domain

enum class FemaZoneRisk {
    LOW_MODERATE,
    HIGH,
    UNDETERMINED,
    UNEXPLAINED,
    UNMAPPED
}
