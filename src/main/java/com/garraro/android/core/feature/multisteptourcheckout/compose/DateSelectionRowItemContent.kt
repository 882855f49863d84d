/*
 * Renders one date cell of a lazy row for a given index. It draws a large gap before the first
 * cell, then a DateItem for items[index] with fixed width and at least that height. After that
 * comes a medium gap, or after dateList's last index either a closing gap or a progress indicator
 * while loadingPagination is true. A date is selected when it equals any entry of
 * selectedDateList.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerWidth

internal class DateSelectionRowItemContent(
    private val items: List<UiDate?>,
    private val testTag: String?,
    private val selectedDateList: List<UiDate?>,
    private val isDisabledIfTimeListEmpty: Boolean,
    private val dateItemSize: Dp,
    private val onDateClick: ((UiDate?) -> Unit),
    private val dateList: List<UiDate?>,
    private val loadingPagination: Boolean
): @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val date = items[index]
        // A null testTag yields an empty tag; otherwise the index is appended, so tag "date" at
        // index 3 becomes "date3".
        val dateTag = testTag?.let { it + index } ?: ""

        if (index == 0) {
            Spacer(modifier = Modifier.size(largeSpacerWidth))
        }
        val isSelected = date in selectedDateList
        // A null date or a null time list never disables the cell; only a non-null empty list
        // does, and only when the flag is set.
        val isDisabled = isDisabledIfTimeListEmpty && date?.timeList?.isEmpty() == true
        DateItem(
            modifier = Modifier
                .width(dateItemSize)
                .defaultMinSize(minHeight = dateItemSize)
                .testTag(dateTag)
                .background(colorThemeNonBPinBP.background),
            date = date,
            isSelected = isSelected,
            isDisabled = isDisabled,
            onDateClick = onDateClick,
        )
        if (index == dateList.lastIndex) {
            // While another page loads, the last cell is followed by gap, spinner, gap instead of
            // the single large closing gap.
            if (loadingPagination) {
                Spacer(modifier = Modifier.size(mediumSpacerWidth))
                CircularProgressIndicator(color = colorTheme.colorUiBrand)
                Spacer(modifier = Modifier.size(mediumSpacerWidth))
            } else {
                Spacer(modifier = Modifier.size(largeSpacerWidth))
            }
        } else {
            Spacer(modifier = Modifier.size(mediumSpacerWidth))
        }
    }
}
