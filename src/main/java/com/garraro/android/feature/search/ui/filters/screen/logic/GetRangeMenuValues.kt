/*
 * Builds the option lists and selection indexes for a paired minimum and maximum dropdown. Each
 * side starts from its default label plus the shared core values. The returned minimum list is cut
 * to the entries before the chosen maximum, and the returned maximum list to the entries after the
 * chosen minimum. Each selection is located in both the full list and the trimmed list.
 */
package com.garraro.android.feature.search.ui.filters.screen.logic

import javax.inject.Inject

class GetRangeMenuValues @Inject constructor() {

    operator fun invoke(
        coreValues: List<String>,
        minDefaultValue: String,
        minSelectedText: String? = null,
        maxDefaultValue: String,
        maxSelectedText: String? = null,
        allowNoMin: Boolean = true,
        allowMinEqualsMax: Boolean = false
    ): RangeMenuValues {

        // Exactly one of the two flags must be true; equal values throw.
        if (allowNoMin == allowMinEqualsMax) {
            throw IllegalArgumentException("allowNoMin and allowMinEqualsMax being the same value not supported")
        }

        // distinct() drops a core value equal to the default, so the default stays at index 0.
        val minValues: List<String> =
            (listOf(minDefaultValue) + coreValues).distinct()
        val maxValues: List<String> =
            (listOf(maxDefaultValue) + coreValues).distinct()

        // A null or absent selection gives -1, which is lifted to 0, the default entry.
        val minSelectionIndex = minValues.indexOf(minSelectedText).coerceAtLeast(0)
        val maxSelectionIndex = maxValues.indexOf(maxSelectedText).coerceAtLeast(0)

        var maxValuesFiltered = minValues
        // For example, with core 1,2,3 and maximum 3 selected, index 3 keeps default,1,2.
        if (maxSelectionIndex > 0) {
            maxValuesFiltered = minValues.subList(0, maxSelectionIndex)
        }

        val minValuesFiltered: List<String>

        if (allowNoMin && minSelectionIndex < maxValues.lastIndex) {
            // If the minSelection is not the last option
            minValuesFiltered = listOf(maxDefaultValue) +
                    maxValues.subList(minSelectionIndex + 1, maxValues.size)
        } else if (allowMinEqualsMax && minSelectionIndex <= maxValues.lastIndex) {
            minValuesFiltered = listOf(maxDefaultValue) +
                    maxValues.subList(minSelectionIndex + 1, maxValues.size)
        } else {
            minValuesFiltered = listOf(maxDefaultValue)
        }

        // In the same example with minimum 1, the indexes become 1 in default,1,2 and 2 in
        // default,2,3.
        val newMinSelectionIndex = maxValuesFiltered.indexOf(minSelectedText).coerceAtLeast(0)
        val newMaxSelectionIndex = minValuesFiltered.indexOf(maxSelectedText).coerceAtLeast(0)

        return RangeMenuValues(
            maxValuesFiltered,
            minSelectionIndex,
            newMinSelectionIndex,
            minValuesFiltered,
            maxSelectionIndex,
            newMaxSelectionIndex
        )
    }
}
