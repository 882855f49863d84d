/*
 * Converts between slider positions and max-price values. Each position is an index into a fixed
 * ascending price ladder, and the position one past the end means no maximum. A TreeMap from price
 * to index lets a typed price snap to its nearest ladder entry.
 */
package com.garraro.android.domain.feed

import com.garraro.android.R
import com.garraro.android.util.StringResolver
import java.text.DecimalFormat
import java.util.TreeMap
import javax.inject.Inject

class MaxPriceConverter @Inject constructor(private val stringResolver: StringResolver) {

    /**
     * A list index is a slider position, so inserting or reordering prices shifts every later
     * position. The keys must stay ascending and unique for the TreeMap lookups.
     */
    private val priceValues = listOf(50000, 75000, 100000, 125000, 150000, 175000, 200000, 225000, 250000, 275000,
            300000, 325000, 350000, 375000, 400000, 425000, 450000, 475000, 500000, 550000, 600000, 650000, 700000,
            750000, 800000, 850000, 900000, 950000, 1000000, 1250000, 1500000, 1750000, 2000000, 2250000, 2500000,
            2750000, 3000000, 3250000, 3500000, 3750000, 4000000, 4250000, 4500000, 4750000, 5000000, 6000000,
            7000000, 8000000, 9000000, 10000000
    )

    private val valuesTreeMap: TreeMap<Int, Int> = getTreeMapFromList(priceValues)

    private fun getTreeMapFromList(values: List<Int>) : TreeMap<Int, Int> {
        val map = TreeMap<Int, Int>()
        for (i in values.indices)
        {
            map[values[i]] = i
        }

        return map
    }

    fun convertSliderValueToPrice(sliderValue: Int): String {
        val formatter = DecimalFormat("$#,###")

        // Position 0 formats as "$50,000". Any value at or above the list size, 50 here, yields
        // the no-max string.
        return if (sliderValue < priceValues.size) formatter.format(priceValues[sliderValue]) else stringResolver.getString(R.string.tune_recommendations_no_max)
    }

    /**
     * An empty string maps to the "no max" slot, one past the last price. Digits past the Int
     * range are past the last price.
     */
    fun convertToSlideValue(priceValueString: String): Float {
        var slideValue = priceValues.lastIndex
        if (priceValueString.isEmpty())
            return priceValues.size.toFloat()

        // Non-numeric text also becomes Int.MAX_VALUE. Its floor is then 10000000, its ceiling is
        // null, and it resolves to the last index.
        val integerPriceValue = priceValueString.toIntOrNull() ?: Int.MAX_VALUE

        val lower = valuesTreeMap.floorEntry(integerPriceValue)
        val high = valuesTreeMap.ceilingEntry(integerPriceValue)

        // Below 50000 the floor is null, so the result is index 0. An exact match makes floor and
        // ceiling the same entry and returns that entry's index.
        if (lower == null || high == null)
            slideValue = lower?.value ?: high.value
        else
            return getClosest(integerPriceValue, lower, high)

        return slideValue.toFloat()
    }


    private fun getClosest(integerPriceValue: Int, lower: MutableMap.MutableEntry<Int, Int>, high: MutableMap.MutableEntry<Int, Int>): Float {
        // 80000 lies 5000 from 75000 and 20000 from 100000, so it gives index 1. A tie such as
        // 62500 goes to the higher entry, index 2.
        return if (Math.abs(integerPriceValue - lower.key) < Math.abs(integerPriceValue - high.key)) {
            lower.value.toFloat()
        } else {
            high.value.toFloat()
        }
    }
}
