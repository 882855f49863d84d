/*
 * Holds a fixed table linking bed and bath filter labels to numeric minimums, plus the label list
 * each filter offers.
 */
package com.garraro.android.domain.search

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FilterValuesUseCase @Inject constructor() {

    val valueToParam = mapOf(
        "Any" to null,
        "1+" to 1.0,
        "1.5+" to 1.5,
        "2+" to 2.0,
        "3+" to 3.0,
        "4+" to 4.0,
        "5+" to 5.0
    )

    /**
     * This is the reverse lookup, so null maps back to "Any"; every value is distinct, so no label
     * is lost.
     */
    val paramToValue = valueToParam.map { it.value to it.key }.toMap()

    /**
     * Beds drop "1.5+", leaving Any, 1+, 2+, 3+, 4+, 5+ in mapOf's insertion order.
     */
    val bedsFilterValues = valueToParam.keys.toMutableList().apply { remove("1.5+") }

    /**
     * Baths drop "5+", so the choices end at 4+ but include 1.5+.
     */
    val bathsFilterValues = valueToParam.keys.toMutableList().apply { remove("5+") }
}

private const val LOG_TAG = "FilterValuesUseCase"
