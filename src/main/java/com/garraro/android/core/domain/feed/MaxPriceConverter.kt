package com.garraro.android.core.domain.feed

import com.garraro.android.core.R
import com.garraro.android.core.util.StringResolver
import java.text.DecimalFormat
import java.util.TreeMap
import javax.inject.Inject
import kotlin.math.abs

class MaxPriceConverter @Inject constructor(
    private val stringResolver: StringResolver,
) {

    /**
     * Slider index is a position in this list, so keep it strictly ascending. A duplicate price
     * would overwrite its earlier index in the tree map.
     */
    private val priceValues = listOf(
        50000, 75000, 100000, 125000, 150000, 175000, 200000, 225000, 250000,
        275000, 300000, 325000, 350000, 375000, 400000, 425000, 450000, 475000,
        500000, 550000, 600000, 650000, 700000, 750000, 800000, 850000, 900000,
        950000, 1000000, 1250000, 1500000, 1750000, 2000000, 2250000, 2500000,
        2750000, 3000000, 3250000, 3500000, 3750000, 4000000, 4250000, 4500000,
        4750000, 5000000, 6000000, 7000000, 8000000, 9000000, 10000000
    )

    // maps each price to its slider index, to find the closest price to a given value
    private val valuesTreeMap = getTreeMapFromList(priceValues)

    private fun getTreeMapFromList(values: List<Int>): TreeMap<Int, Int> {
        return TreeMap<Int, Int>().also { tm ->
            for (i in values.indices) {
                tm[values[i]] = i
            }
        }
    }

    /**
     * Takes a slider value and converts it into the formatted price it stands for, or the
     * no max label when it is past the last price
     */
    fun convertSliderValueToPrice(sliderValue: Int): String {
        // The dollar sign is literal. With comma grouping, 1250000 prints as $1,250,000.
        val df = DecimalFormat("$#,###")

        // Any index from 50 up shows the no max label. A negative index throws.
        return if (sliderValue < priceValues.size) {
            df.format(priceValues[sliderValue])
        } else {
            stringResolver.getString(R.string.tune_recommendations_no_max)
        }
    }

    /**
     * Takes a price value for max price, and converts it to the nearest value on the precreated
     * slider
     */
    fun convertToSlideValue(priceValueString: String): Float {
        // no max price means the last slider value
        if (priceValueString.isEmpty()) {
            // Empty input maps to index 50, the no max position.
            return priceValues.size.toFloat()
        }

        // The callers pass scrubbed digits. Digits past the Int range are past the last price.
        val integerPriceValue = priceValueString.toIntOrNull() ?: Int.MAX_VALUE

        val lowerEntry = valuesTreeMap.floorEntry(integerPriceValue)
        val higherEntry = valuesTreeMap.ceilingEntry(integerPriceValue)

        // if we are outside the range of our slider values
        val sliderValue = if (lowerEntry == null || higherEntry == null) {
            // The map is never empty, so only one side can be null: below 50000 gives 0, above
            // 10,000,000 gives 49.
            lowerEntry?.value ?: higherEntry!!.value
        } else {
            // if we landed somewhere in between two of our values
            lowerEntry.getClosest(integerPriceValue, higherEntry)
        }

        return sliderValue.toFloat()
    }

    /**
     * An exact match has the same floor and ceiling. A tie goes to the higher price: 62500 gives
     * index 1.
     */
    private fun Map.Entry<Int, Int>.getClosest(
        integerPriceValue: Int,
        higherEntry: Map.Entry<Int, Int>
    ): Int = if (abs(integerPriceValue - this.key) < abs(integerPriceValue -
        higherEntry.key)) {
        this.value
    } else {
        higherEntry.value
    }
}
