/*
 * Draws one entry of a lazy row of dates by reading the date at the given index and working out
 * its test tag and its selected and disabled state. It then draws it with BPDateItem and adds
 * spacing around it. The first entry gets a leading spacer. The entry at the last index of
 * dateList ends with either a brand-coloured progress indicator between two spacers while
 * loadingPagination is set, or a wider spacer otherwise. Every other entry ends with a standard
 * spacer.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.largeSpacerWidth

class DateSelectionItemContent(
    private val items: List<UiDate>,
    private val testTag: String?,
    private val selectedDateList: List<UiDate>,
    private val isDisabledIfTimeListEmpty: Boolean,
    private val dateItemSize: Dp,
    private val onDateClick: (UiDate) -> Unit,
    private val dateList: List<UiDate>,
    private val loadingPagination: Boolean,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The tag is testTag followed by the index, so "date" at index 3 gives "date3". A null
        // testTag gives an empty tag.
        val tag = testTag?.let { "$it$index" } ?: ""
        if (index == 0) Spacer(Modifier.size(largeSpacerWidth))
        // Selection is list membership, so it relies on UiDate equality.
        val isSelected = item in selectedDateList
        // Elvis binds tighter than &&, so a null timeList counts as not disabled. Only a present,
        // empty timeList disables the date, and only while isDisabledIfTimeListEmpty is set.
        val isDisabled = isDisabledIfTimeListEmpty && item.timeList?.isEmpty() ?: false
        BPDateItem(
            modifier = Modifier.size(dateItemSize).testTag(tag),
            date = item,
            isSelected = isSelected,
            isDisabled = isDisabled,
            onDateClick = onDateClick,
        )
        // The end check uses dateList's last index, not items'.
        if (index == dateList.lastIndex) {
            // The last item shows a progress indicator while the next page loads
            if (loadingPagination) {
                Spacer(Modifier.size(spacing500))
                CircularProgressIndicator(modifier = Modifier, color = colorTheme.colorUiBrand)
                Spacer(Modifier.size(spacing500))
            } else {
                Spacer(Modifier.size(spacing700))
            }
        } else {
            Spacer(Modifier.size(spacing500))
        }
    }
}
