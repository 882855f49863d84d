/*
 * Renders the entry at an index inside a LazyItemScope, taking the type from items. It marks the
 * entry as selected when it equals selectedTourType and forwards clicks with that type.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType
import com.garraro.android.uikit.compose.largeSpacerWidth

/**
 * Item content for each entry of the tour type row, with spacers before the first item,
 * between items and after the last one.
 */
class RentalsTourTypeRowItemsIndexed(
    private val items: List<RentalsTourType>,
    private val selectedTourType: RentalsTourType,
    private val tourTypeList: List<RentalsTourType>,
    private val onTourTypeClick: (RentalsTourType) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside the bounds of items throws IndexOutOfBoundsException.
        val type = items[index]

        if (index == 0) {
            Spacer(modifier = Modifier.size(largeSpacerWidth))
        }

        val isTourTypeSelected = type == selectedTourType
        // This is true only when tourTypeList holds exactly one entry; an empty list or a longer
        // list leaves it false.
        val isSingleUpToursRestricted = tourTypeList.size == 1

        // The lambda is remembered with onTourTypeClick and type as keys, so each recomposition
        // reuses the same instance until either key changes.
        val onClick = remember(onTourTypeClick, type) { { onTourTypeClick(type) } }

        RentalsTourTypeItem(
            tourType = type,
            isSelected = isTourTypeSelected,
            isSingleUpToursRestricted = isSingleUpToursRestricted,
            onClick = onClick,
            modifier = Modifier,
        )

        // With three types, indexes 0 and 1 get a 12dp gap after them, and index 2 gets the wide
        // trailing spacer.
        if (index < tourTypeList.lastIndex) {
            Spacer(modifier = Modifier.size(12.dp))
        } else {
            Spacer(modifier = Modifier.size(largeSpacerWidth))
        }
    }
}
