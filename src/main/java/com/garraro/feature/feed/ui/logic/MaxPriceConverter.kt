/*
 * Converts between slider positions and max prices, where a position is an index into a fixed
 * ascending price table. Formatting turns an index into a dollar string, and an index at or past
 * the table size becomes the no-max label. Parsing turns a digit string into the index of the
 * nearest table price, using a TreeMap from price to index that is built once per instance.
 */
package com.garraro.feature.feed.ui.logic

import com.garraro.android.core.util.StringResolver
import com.garraro.feature.feed.ui.R
import java.text.DecimalFormat
import java.util.TreeMap
import javax.inject.Inject
import kotlin.math.abs

class MaxPriceConverter @Inject constructor(private val stringResolver: StringResolver) {

    /**
     * Fifty ascending steps, so indices run 0 to 49 and 49 is 10,000,000.
     */
    private val priceValues = listOf(
        50000,
        75000,
        100000,
        125000,
        150000,
        175000,
        200000,
        225000,
        250000,
        275000,
        300000,
        325000,
        350000,
        375000,
        400000,
        425000,
        450000,
        475000,
        500000,
        550000,
        600000,
        650000,
        700000,
        750000,
        800000,
        850000,
        900000,
        950000,
        1000000,
        1250000,
        1500000,
        1750000,
        2000000,
        2250000,
        2500000,
        2750000,
        3000000,
        3250000,
        3500000,
        3750000,
        4000000,
        4250000,
        4500000,
        4750000,
        5000000,
        6000000,
        7000000,
        8000000,
        9000000,
        10000000
    )
    private val valuesTreeMap: TreeMap<Int, Int> = getTreeMapFromList(priceValues)

    private fun getTreeMapFromList(values: List<Int>): TreeMap<Int, Int> {
        val treeMap = TreeMap<Int, Int>()
        for (i in values.indices) {
            treeMap[values[i]] = i
        }
        return treeMap
    }

    /**
     * For example, 0 gives "$50,000", 49 gives "$10,000,000", and 50 or more gives the no-max
     * string.
     */
    fun convertSliderValueToPrice(sliderValue: Int): String {
        val decimalFormat = DecimalFormat("$#,###")
        return if (sliderValue < priceValues.size) {
            decimalFormat.format(priceValues[sliderValue])
        } else {
            stringResolver.getString(R.string.tune_recommendations_no_max)
        }
    }

    fun convertToSlideValue(priceValueString: String): Float {
        val intValue: Int
        // Empty input maps to index 49, the last price step, not to the no-max position 50.
        if (priceValueString.isEmpty()) {
            intValue = priceValues.size - 1
        } else {
            // The callers pass scrubbed digits. Digits past the Int range are past the table's last
            // step.
            val integerPriceValue = priceValueString.toIntOrNull() ?: Int.MAX_VALUE
            val bottomEntry = valuesTreeMap.floorEntry(integerPriceValue)
            val topEntry = valuesTreeMap.ceilingEntry(integerPriceValue)
            // A price below 50,000 has no floor entry and snaps to index 0, while a price above
            // 10,000,000, including the max-int fallback, has no ceiling entry and snaps to 49.
            intValue = if (bottomEntry == null || topEntry == null) {
                bottomEntry?.value ?: topEntry!!.value
            } else {
                return getClosest(integerPriceValue, bottomEntry, topEntry)
            }
        }
        return intValue.toFloat()
    }

    private fun getClosest(
        integerPriceValue: Int,
        bottomEntry: MutableMap.MutableEntry<Int, Int>,
        topEntry: MutableMap.MutableEntry<Int, Int>
    ): Float {
        // Ties go to the upper step: 62,500 is 12,500 from both 50,000 and 75,000, so it returns
        // index 1.
        return if (abs(integerPriceValue - bottomEntry.key)
            < abs(integerPriceValue - topEntry.key)
        ) {
            bottomEntry.value.toFloat()
        } else {
            topEntry.value.toFloat()
        }
    }
}
