/*
 * Five risk categories, including undetermined, unexplained and unmapped cases.
 */
package com.garraro.android.domain

enum class FemaZoneRisk {
    LOW_MODERATE,
    HIGH,
    UNDETERMINED,
    UNEXPLAINED,
    UNMAPPED,
}
