/*
 * Nullable rates per loan product, Serializable for Java serialization; only the last field has a
 * non-null default.
 */
package com.garraro.android.core.model

import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Holds mortgage rate information.
 */
data class MortgageRateInfo(
    var fifteenYearFixed: Double? = null,
    var fiveOneArm: Double? = null,
    var thirtyYearFixed: Double? = null,
    var fhaThirtyYearFixed: Double? = null,
    var vaThirtyYearFixed: Double? = null,
    var thirtyYearFixedJumbo: Double? = null,
    var twentyYearFixed: Double? = null,
    var twentyFiveYearAmortizationFiveYearTerm: Double? = 4.0
) : Serializable {

    companion object {
        @JvmStatic
        fun javaCopy(mortgageRateInfo: MortgageRateInfo): MortgageRateInfo {
            // Data-class copy; all fields are immutable Double values, so original and copy share
            // no mutable state.
            return mortgageRateInfo.copy()
        }
    }
}
