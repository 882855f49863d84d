/*
 * Draws one tour type in a lazy row, adding spacers so the row gets wide outer margins and
 * narrower gaps between items.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing700

private class BPRentalsTourTypeRowItemContent(
    private val items: List<RentalsTourType>,
    private val selectedTourType: RentalsTourType,
    private val tourTypeList: List<RentalsTourType>,
    private val onTourTypeClick: (RentalsTourType) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val tourType = items[index]

        // Only the first item gets the leading spacing700 margin.
        if (index == 0) Spacer(modifier = Modifier.size(spacing700))

        // Selection is by equality with selectedTourType, and the item is flagged single when
        // tourTypeList holds exactly one entry.
        BPRentalsTourTypeItem(
            tourType = tourType,
            isSelected = tourType == selectedTourType,
            singleTourTypeAvailable = tourTypeList.size == 1,
            onTourTypeClick = remember(onTourTypeClick, tourType) {
                {
                    // Remembered on the callback and tour type, so the item gets the same lambda
                    // across recompositions until either changes.
                    onTourTypeClick(tourType)
                }
            },
            modifier = Modifier
        )

        // With three types, indexes 0 and 1 get spacing400 after them, and index 2 gets the
        // trailing spacing700.
        if (index < tourTypeList.lastIndex) {
            Spacer(modifier = Modifier.size(spacing400))
        } else {
            Spacer(modifier = Modifier.size(spacing700))
        }
    }
}
