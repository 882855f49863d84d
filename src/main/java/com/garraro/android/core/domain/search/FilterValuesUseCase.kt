/*
 * Maps filter labels to minimum numeric values, then derives the reverse lookup and the label
 * lists offered for beds and baths.
 */
package com.garraro.android.core.domain.search

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FilterValuesUseCase @Inject constructor() {

    val valueToParam: Map<String, Double?> = mapOf(
        "Any" to null,
        "Stu+" to 0.0,
        "1+" to 1.0,
        "1.5+" to 1.5,
        "2+" to 2.0,
        "2.5+" to 2.5,
        "3+" to 3.0,
        "4+" to 4.0,
        "5+" to 5.0
    )

    /**
     * Each numeric value appears once, so inverting loses no entry, and null maps back to "Any".
     */
    val paramToValue: Map<Double?, String> = valueToParam.entries.associate { it.value to it.key }

    /**
     * The lists keep the map's declaration order, minus the removed labels.
     */
    val bedsFilterValues: List<String> =
        valueToParam.keys.toMutableList().apply {
            remove("1.5+")
            remove("2.5+")
        }

    val bathsFilterValues: List<String> =
        valueToParam.keys.toMutableList().apply {
            remove("Stu+")
            remove("5+")
        }

}
