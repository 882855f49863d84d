/*
 * Renders one cell of a horizontal lazy date row. It takes the UiDate at the index, marks it
 * selected by list membership, and draws a BPDateItem sized by dateItemSize. Spacers go around it:
 * a leading largeSpacerWidth gap before the first cell, and a trailing gap after the cell at
 * dateList's last index.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.largeSpacerWidth

internal class BPDateSelectionRowItemContent(
    private val items: List<UiDate>,
    private val testTag: String?,
    private val selectedDateList: List<UiDate>,
    private val isDisabledIfTimeListEmpty: Boolean,
    private val dateItemSize: Dp,
    private val onDateClick: (UiDate) -> Unit,
    private val dateList: List<UiDate>,
    private val loadingPagination: Boolean
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val item = items[index]
        // A null testTag gives an empty tag; otherwise the index is appended, so "date" at index 3
        // becomes "date3".
        val itemTestTag = testTag?.let { "$it$index" }.orEmpty()
        if (index == 0) {
            Spacer(modifier = Modifier.size(largeSpacerWidth))
        }
        // Membership uses UiDate equality, so any number of dates in selectedDateList can show as
        // selected.
        val isSelected = selectedDateList.contains(item)
        // A date is disabled only when its time list is present but empty
        val isDisabled = if (isDisabledIfTimeListEmpty) {
            item.timeList?.isEmpty() == true
        } else {
            false
        }
        BPDateItem(
            modifier = Modifier
                .size(dateItemSize)
                .testTag(itemTestTag),
            date = item,
            isSelected = isSelected,
            disabled = isDisabled,
            onDateClick = onDateClick
        )
        // The end check uses dateList, not items. With five dates it fires at index 4. There,
        // loadingPagination puts a progress indicator between two spacing500 gaps; without it a
        // single spacing700 gap follows.
        if (index != dateList.lastIndex) {
            Spacer(modifier = Modifier.size(spacing500))
        } else {
            if (loadingPagination) {
                Spacer(modifier = Modifier.size(spacing500))
                CircularProgressIndicator()
                Spacer(modifier = Modifier.size(spacing500))
            } else {
                Spacer(modifier = Modifier.size(spacing700))
            }
        }
    }
}
