package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerWidth

/**
 * Builds the per-index row content; index must be valid in items. A date is disabled only when
 * isDisabledIfTimeListEmpty is set and its timeList is non-null and empty; a null timeList never
 * disables it.
 */
fun DateSelectionRowItem(
    items: List<UiDate>,
    testTag: String?,
    selectedDateList: List<UiDate>,
    isDisabledIfTimeListEmpty: Boolean,
    dateItemSize: Dp,
    onDateClick: (date: UiDate) -> Unit,
    dateList: List<UiDate>,
    loadingPagination: Boolean,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val itemTag = testTag?.let { "$it$index" } ?: ""

    // Add a start of the list spacer
    if (index == 0) {
        Spacer(Modifier.size(largeSpacerWidth))
    }

    DateItem(
        modifier = Modifier
            .width(dateItemSize)
            .defaultMinSize(minHeight = dateItemSize)
            .testTag(itemTag),
        date = item,
        isSelected = selectedDateList.contains(item),
        isDisabled = isDisabledIfTimeListEmpty && item.timeList?.isEmpty() == true,
        onDateClick = onDateClick
    )

    // Add an end of the list spacer
    if (index == dateList.lastIndex) {
        // If the pagination content is loading, display a loading indicator as the last item
        if (loadingPagination) {
            // Padding from the last value to the loading indicator
            Spacer(Modifier.size(mediumSpacerWidth))

            // Loading indicator
            CircularProgressIndicator(modifier = Modifier)

            // Padding from the loading indicator to the end of the list
            Spacer(Modifier.size(mediumSpacerWidth))
        } else {
            // The last position comes from dateList, not items. Without pagination loading, the
            // row closes with the same wide spacer it opened with.
            Spacer(Modifier.size(largeSpacerWidth))
        }
    } else {
        Spacer(Modifier.size(mediumSpacerWidth))
    }
}
