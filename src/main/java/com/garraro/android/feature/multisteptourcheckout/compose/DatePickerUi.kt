package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseAction
import com.garraro.android.uikit.blueprint.bpHeadLineLarge
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.colorBorderAction
import com.garraro.android.uikit.blueprint.colorBorderSecondary
import com.garraro.android.uikit.blueprint.colorTeal600
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSmallSpacer
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.tinySpacerWidth
import com.garraro.android.uikit.compose.component.LazyListScrollListener
import com.garraro.android.uikit.compose.component.LoadingShimmer

import java.time.LocalTime
import java.time.format.DateTimeFormatter

// region Constants

val sampleDateList by lazy {
    // This is lazy, so the preview sample is built on first read rather than when the file loads.
    UiDate.Sample.createMonthlyPageForSample(4)
}

internal val sampleTimeList by lazy {
    UiTime.Sample.createDailyPageForSample()
}

// endregion

// region Composables

/**
 * Displays a row of selectable dates with an optional shimmer loading effect.
 *
 * @param dateList The list of [UiDate] items to display.
 * @param isDisabledIfTimeListEmpty If true, dates without available times are disabled.
 * @param selectedDateList The list of currently selected dates.
 * @param loadingPagination If true, displays a shimmer loading effect for each date item.
 * @param testTag Optional tag for UI testing.
 * @param onDateClick Callback invoked when a date item is clicked.
 * @param onItemScroll Optional callback invoked when the list is scrolled.
 */
@Composable
fun DateSelectionRow(
    dateList: List<UiDate>,
    isDisabledIfTimeListEmpty: Boolean = false,
    selectedDateList: List<UiDate>,
    loadingPagination: Boolean,
    testTag: String? = null,
    onDateClick: (UiDate) -> Unit,
    onItemScroll: ((Boolean) -> Unit)? = null
) {
    // One remembered state is shared by the row, the scroll listener and the initial scroll, so
    // all three see the same position.
    val dateListState = rememberLazyListState()
    // width/height of a DateItem; a third of it keeps part of the previous item visible
    val dateItemSize = 90.dp
    val previousItemVisibleWidth = dateItemSize / 3

    // The scroll listener is composed only when a callback is supplied.
    onItemScroll?.let {
        LazyListScrollListener(
            listState = dateListState,
            itemList = dateList,
            onListScroll = it
        )
    }

    /* if dateList is empty, a single null placeholder keeps the row's height */
    val nonEmptyDateList =
        if (dateList.isEmpty()) {
            // A single null item gives the LazyRow something to measure, so the row keeps its 90dp
            // height. That item renders invisible and is disabled.
            listOf(null)
        } else {
            dateList
        }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth(),
        state = dateListState,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null placeholder is never selected, because selectedDateList holds only non-null
        // dates.
        itemsIndexed(items = nonEmptyDateList) { index, uiDate ->
            val isSelected = selectedDateList.contains(uiDate)
            val marginStart = when {
                index != 0 -> tinySpacerWidth
                else -> 0.dp
            }
            val marginEnd = when {
                // The index is compared with dateList rather than the padded list. When dateList
                // is empty, the null placeholder sits at index 0 while size - 1 is -1, so it gets
                // the ordinary end margin, not the wider last-item margin.
                index == dateList.size - 1 -> {
                    largeSpacerWidth
                }

                else -> {
                    tinySpacerWidth
                }
            }

            // The shimmer wrapper gets the same size and the same testTag for every item, so the
            // tag matches all dates in the row, not one of them.
            LoadingShimmer(
                modifier =
                    Modifier
                        .size(dateItemSize)
                        .then(if (testTag != null) Modifier.testTag(testTag) else Modifier),
                showShimmer = loadingPagination
            ) {
                // Padding sits inside the fixed size, so the margins shrink the visible tile
                // instead of widening the slot. Every slot stays 90dp wide, which the one-third
                // scroll offset relies on. A date is disabled when it is the null placeholder or
                // HIDDEN. A NONE date is disabled only when isDisabledIfTimeListEmpty is set, the
                // date has availability data, and it is not timeless.
                DateItem(
                    modifier = Modifier
                        .size(dateItemSize)
                        .padding(start = marginStart, end = marginEnd),
                    date = uiDate,
                    isSelected = isSelected,
                    isDisabled = uiDate == null || uiDate.availability == UiDate.Availability.HIDDEN ||
                        (isDisabledIfTimeListEmpty && uiDate.availability == UiDate.Availability.NONE &&
                            uiDate.hasAvailabilityData() && !uiDate.isTimelessDate()),
                    onDateClick = onDateClick
                )
            }
        }
    }
    // The offset is negative because a negative scroll offset stops the target item short of the
    // start edge. A third of the 90dp tile is 30dp, which is 90px at density 3.0, so the offset is
    // -90 and about 30dp of the date before the selection stays in view. At position 0 nothing
    // comes before the item, so the list stays at its start.
    val offSetToShowPreviousItem = -with(LocalDensity.current) { previousItemVisibleWidth.toPx() }.toInt()
    // This is keyed on a constant, so it runs once when the row enters composition. Later changes
    // to selectedDateList or dateList do not scroll the row again.
    LaunchedEffect(key1 = true) {
        // With no selection the row starts at the first date. Otherwise it targets the first date,
        // in dateList order, that appears in selectedDateList, not the first entry of
        // selectedDateList.
        val position =
            if (selectedDateList.isEmpty()) 0 else dateList.indexOfFirst { selectedDateList.contains(it) }.coerceAtLeast(0)
        dateListState.animateScrollToItem(position, offSetToShowPreviousItem)
    }
}

/**
 * Displays a row of selectable dates in BluePrint style.
 *
 * @param dateList The list of [UiDate] items to display.
 * @param isDisabledIfTimeListEmpty If true, dates without available times are disabled.
 * @param selectedDateList The list of currently selected dates.
 * @param loadingPagination If true, displays a shimmer loading effect for each date item.
 * @param testTag Optional tag for UI testing.
 * @param onDateClick Callback invoked when a date item is clicked.
 * @param onItemScroll Optional callback invoked when the list is scrolled.
 */
@Composable
@Suppress("LongMethod")
fun BPDateSelectionRow(
    dateList: List<UiDate>,
    isDisabledIfTimeListEmpty: Boolean = false,
    selectedDateList: List<UiDate>,
    loadingPagination: Boolean,
    testTag: String? = null,
    onDateClick: (UiDate) -> Unit,
    onItemScroll: ((Boolean) -> Unit)? = null
) {
    val dateListState = rememberLazyListState()
    // width/height of a date item; a third of it keeps part of the previous item visible
    val dateItemSize = 90.dp
    val previousItemVisibleWidth = dateItemSize / 3

    onItemScroll?.let {
        LazyListScrollListener(
            listState = dateListState,
            itemList = dateList,
            onListScroll = it
        )
    }

    /* if dateList is empty, a single null placeholder keeps the row's height */
    val nonEmptyDateList =
        if (dateList.isEmpty()) {
            listOf(null)
        } else {
            dateList
        }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth(),
        state = dateListState,
        verticalAlignment = Alignment.CenterVertically
    ) {
        itemsIndexed(items = nonEmptyDateList) { index, uiDate ->
            val isSelected = selectedDateList.contains(uiDate)
            val marginStart =
                if (index != 0) {
                    spacing200
                } else {
                    0.dp
                }
            // As in DateSelectionRow, this compares with dateList, so the empty-list placeholder
            // gets spacing200 rather than spacing400.
            val marginEnd =
                if (index == dateList.size - 1) {
                    spacing400
                } else {
                    spacing200
                }
            LoadingShimmer(
                modifier =
                Modifier
                    .size(dateItemSize)
                    .then(if (testTag != null) Modifier.testTag(testTag) else Modifier),
                showShimmer = loadingPagination
            ) {
                // Padding is inside the 90dp size, so spacing comes out of the tile and slot
                // widths stay fixed. The disabled rule matches DateSelectionRow.
                BPDateItem(
                    modifier =
                    Modifier
                        .size(dateItemSize)
                        .padding(start = marginStart, end = marginEnd),
                    date = uiDate,
                    isSelected = isSelected,
                    isDisabled =
                    uiDate == null || uiDate.availability == UiDate.Availability.HIDDEN ||
                        (
                            isDisabledIfTimeListEmpty &&
                                uiDate.availability == UiDate.Availability.NONE &&
                                uiDate.hasAvailabilityData() && !uiDate.isTimelessDate()
                            ),
                    onDateClick = onDateClick
                )
            }
        }
    }
    // The offset is a third of the 90dp tile in negative pixels, for example -90 at density 3.0,
    // leaving part of the previous date visible.
    val offSetToShowPreviousItem = -with(LocalDensity.current) { previousItemVisibleWidth.toPx() }.toInt()
    // This runs once per entry into composition; later selection changes do not scroll the row.
    LaunchedEffect(key1 = true) {
        val position =
            if (selectedDateList.isEmpty()) 0 else dateList.indexOfFirst { selectedDateList.contains(it) }.coerceAtLeast(0)
        dateListState.animateScrollToItem(position, offSetToShowPreviousItem)
    }
}

@Composable
internal fun DateItem(
    modifier: Modifier = Modifier,
    date: UiDate?,
    isSelected: Boolean = false,
    isDisabled: Boolean = false,
    onDateClick: (UiDate) -> Unit = {}
) {
    // an empty date is kept invisible to prevent layout shifting
    val opacity = if (date?.formattedDate.isNullOrEmpty()) 0f else 1f

    // Zero alpha hides an empty or null date but keeps its size. A null date also ignores clicks,
    // because the callback is only called through date?.let.
    SelectableColumn(
        modifier = modifier.alpha(opacity),
        isSelected = isSelected,
        isDisabled = isDisabled,
        content = {
            Text(
                text = date?.dayOfWeek ?: "",
                modifier = Modifier.padding(start = spacing400, top = spacing300, end = spacing400),
                style = redfinTypography.caption,
                overflow = TextOverflow.Ellipsis,
                color = blackLight,
                maxLines = 1
            )
            Spacer(modifier = Modifier.size(2.dp))
            Text(
                text = date?.day ?: "",
                style = redfinTypography.h5,
                overflow = TextOverflow.Ellipsis,
                color = blackLight,
                maxLines = 1
            )
            Spacer(modifier = Modifier.size(tinySpacerWidth))
            Text(
                text = date?.month ?: "",
                modifier = Modifier.padding(start = spacing400, end = spacing400, bottom = spacing300),
                style = redfinTypography.caption,
                overflow = TextOverflow.Ellipsis,
                color = blackLight,
                maxLines = 1
            )
        },
        onClick = {
            date?.let { onDateClick(it) }
        }
    )
}

/**
 * Renders a horizontal, scrollable row of time‑picker items rendered in BluePrint style.
 *
 * @param timeList   Complete list of selectable [LocalTime] values.
 * @param time       Currently selected time; the list scrolls to it when it is the first item.
 * @param testTag    (Optional) Tag attached as a test node on each item.
 * @param onTimeClick Callback fired when a time item is tapped.
 * @param onItemScroll Optional callback invoked when the list is scrolled.
 * @param showShimmer Displays a [LoadingShimmer] hint until data is ready.
 */
@Composable
fun BPTimeSelectionRow(
    timeList: List<LocalTime>,
    time: LocalTime?,
    testTag: String? = null,
    onTimeClick: (LocalTime) -> Unit,
    onItemScroll: ((Boolean) -> Unit)? = null,
    showShimmer: Boolean = false
) {
    val state = rememberLazyListState()

    onItemScroll?.let {
        LazyListScrollListener(
            listState = state,
            itemList = timeList,
            onListScroll = it
        )
    }

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = state,
    ) {
        itemsIndexed(items = timeList) { index, timeItem ->
            val startMargin = if (index == 0) {
                0.dp
            } else {
                spacing200
            }
            BPTimeItem(
                time = timeItem,
                showShimmer = showShimmer,
                isSelected = timeItem == time,
                modifier =
                Modifier
                    .padding(start = startMargin, end = spacing200)
                    .then(if (testTag != null) Modifier.testTag(testTag) else Modifier),
                onTimeClick = onTimeClick
            )
        }
    }

    // This only scrolls when the selected time is the first entry, returning the row to its start.
    // Any other index, including -1 when the time is not in timeList, leaves the position alone.
    // The effect is composed only while the first entry is selected and is keyed on time, so it
    // runs each time the selection becomes that entry.
    time?.let {
        val selectedIndex = timeList.indexOf(it)
        if (selectedIndex == 0) {
            LaunchedEffect(key1 = time) {
                state.animateScrollToItem(selectedIndex)
            }
        }
    }
}

@Composable
internal fun BPDateItem(
    modifier: Modifier = Modifier,
    date: UiDate?,
    isSelected: Boolean = false,
    isDisabled: Boolean = false,
    onDateClick: (UiDate) -> Unit = {}
) {
    // an empty date is kept invisible to prevent layout shifting
    val opacity = if (date?.formattedDate.isNullOrEmpty()) 0f else 1f

    // Zero alpha keeps an empty date's space in the row. A null date never reaches onDateClick.
    BPSelectableColumn(
        modifier = modifier.alpha(opacity),
        isSelected = isSelected,
        isDisabled = isDisabled,
        content = {
            if (isSelected) {
                // Selected dates use teal text and a 2dp gap between weekday and day, where
                // unselected dates use spacing200. Kotlin's uppercase() is locale-invariant, so
                // the weekday and month read the same on every device.
                Text(
                    text = date?.dayOfWeek?.uppercase() ?: "",
                    color = colorTeal700,
                    style = fontBodyXsmall
                )
                Spacer(modifier = Modifier.size(2.dp))
                Text(
                    text = date?.day ?: "",
                    color = colorTeal700,
                    style = bpHeadLineLarge
                )
                Spacer(modifier = Modifier.size(spacing200))
                Text(
                    text = date?.month?.uppercase() ?: "",
                    color = colorTeal700,
                    style = fontBodyXsmall
                )
            } else {
                Text(
                    text = date?.dayOfWeek?.uppercase() ?: "",
                    style = fontBodyXsmall
                )
                Spacer(modifier = Modifier.size(spacing200))
                Text(
                    text = date?.day ?: "",
                    style = bpHeadLineLarge
                )
                Spacer(modifier = Modifier.size(spacing200))
                Text(
                    text = date?.month?.uppercase() ?: "",
                    style = fontBodyXsmall
                )
            }
        },
        onClick = {
            date?.let { onDateClick(it) }
        }
    )
}

/**
 * Renders a horizontally scrollable row that lets the user pick a time.
 *
 * @param timeList     List of selectable [UiTime] items.
 * @param time         Currently selected time; the list scrolls to it when it is the first item.
 * @param testTag      (Optional) Tag attached as a test node on each item.
 * @param itemTestTag  (Optional) Base tag made unique by appending “_index”.
 * @param onTimeClick  Callback fired when the user taps a time item.
 * @param onItemScroll Optional callback invoked when the list is scrolled.
 * @param showShimmer  Displays a [LoadingShimmer] hint until data is ready.
 */
@Composable
fun TimeSelectionRow(
    timeList: List<UiTime>,
    time: UiTime?,
    testTag: String? = null,
    itemTestTag: String? = null,
    onTimeClick: (UiTime) -> Unit,
    onItemScroll: ((Boolean) -> Unit)? = null,
    showShimmer: Boolean = false
) {
    val state = rememberLazyListState()

    onItemScroll?.let {
        LazyListScrollListener(
            listState = state,
            itemList = timeList,
            onListScroll = it
        )
    }

    LazyRow(modifier = Modifier.fillMaxWidth(), state = state) {
        itemsIndexed(items = timeList) { index, timeItem ->
            val startPadding = if (index == 0) {
                0.dp
            } else {
                tinySpacerWidth
            }

            TimeItem(
                modifier = Modifier
                    .padding(start = startPadding, end = tinySpacerWidth)
                    .then(if (testTag != null) Modifier.testTag(testTag) else Modifier),
                time = timeItem,
                isSelected = timeItem == time,
                isVerticalTimeTilesExperiment = false,
                testTag = "${itemTestTag}_$index",
                onTimeClick = onTimeClick,
                showShimmer = showShimmer
            )
        }
    }

    // Same rule as the other time rows: only selecting the first entry scrolls, and it scrolls
    // back to the start.
    time?.let {
        val selectedIndex = timeList.indexOf(it)
        if (selectedIndex == 0) {
            LaunchedEffect(key1 = time) {
                state.animateScrollToItem(selectedIndex)
            }
        }
    }
}

/**
 * Renders a horizontally scrollable row that lets the user pick a time, in BluePrint style.
 *
 * @param timeList     List of selectable [UiTime] items.
 * @param time         Currently selected time; the list scrolls to it when it is the first item.
 * @param testTag      (Optional) Tag attached as a test node on each item.
 * @param itemTestTag  (Optional) Base tag made unique by appending “_index”.
 * @param onTimeClick  Callback fired when the user taps a time item.
 * @param onItemScroll Optional callback invoked when the list is scrolled.
 * @param showShimmer  Displays a [LoadingShimmer] hint until data is ready.
 */
@Composable
fun BPTimeSelectionRow(
    timeList: List<UiTime>,
    time: UiTime?,
    testTag: String? = null,
    itemTestTag: String? = null,
    onTimeClick: (UiTime) -> Unit,
    onItemScroll: ((Boolean) -> Unit)? = null,
    showShimmer: Boolean = false
) {
    val state = rememberLazyListState()

    onItemScroll?.let {
        LazyListScrollListener(
            listState = state,
            itemList = timeList,
            onListScroll = it
        )
    }

    LazyRow(modifier = Modifier.fillMaxWidth(), state = state) {
        itemsIndexed(items = timeList) { index, timeItem ->
            val startPadding = if (index == 0) {
                0.dp
            } else {
                spacing200
            }

            BPTimeItem(
                modifier = Modifier
                    .padding(start = startPadding, end = spacing200)
                    .then(if (testTag != null) Modifier.testTag(testTag) else Modifier),
                time = timeItem,
                isSelected = timeItem == time,
                isVerticalTimeTilesExperiment = true,
                testTag = "${itemTestTag}_$index",
                onTimeClick = onTimeClick,
                showShimmer = showShimmer
            )
        }
    }

    // Only a selection at index 0 triggers a scroll; an absent time gives -1 and nothing happens.
    time?.let {
        val selectedIndex = timeList.indexOf(it)
        if (selectedIndex == 0) {
            LaunchedEffect(key1 = time) {
                state.animateScrollToItem(selectedIndex)
            }
        }
    }
}

/**
 * Time picker displayed in a **grid** layout.
 *
 * @param timeList     List of selectable times.
 * @param time         Currently selected time; the grid scrolls to it when it is the first item.
 * @param testTag      (Optional) Tag for automated UI tests.
 * @param itemTestTag  (Optional) Base tag for each cell (“_index” appended).
 * @param onTimeClick  Callback fired when a grid tile is tapped.
 * @param showShimmer  Displays a shimmer placeholder until content loads.
 */
@Composable
fun TimeSelectionGrid(
    timeList: List<UiTime>,
    time: UiTime?,
    testTag: String? = null,
    itemTestTag: String? = null,
    onTimeClick: (UiTime) -> Unit,
    showShimmer: Boolean = false
) {
    val state = rememberLazyGridState()

    // Adaptive columns fit as many cells of at least 100dp as the width allows and share out the
    // leftover. For example, ignoring spacing, 320dp of usable width gives 3 columns of about
    // 106.7dp.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 100.dp),
        state = state,
        contentPadding = PaddingValues(
            start = largeSpacerWidth,
            top = 10.dp,
            end = largeSpacerWidth,
            bottom = largeSpacerWidth
        ),
        userScrollEnabled = true,
        verticalArrangement = Arrangement.spacedBy(mediumSmallSpacer),
        horizontalArrangement = Arrangement.spacedBy(mediumSmallSpacer)
    ) {
        itemsIndexed(items = timeList) { index, timeItem ->
            TimeItem(
                modifier = Modifier.then(if (testTag != null) Modifier.testTag(testTag) else Modifier),
                time = timeItem,
                isSelected = timeItem == time,
                isVerticalTimeTilesExperiment = false,
                testTag = "${itemTestTag}_$index",
                onTimeClick = onTimeClick,
                showShimmer = showShimmer
            )
        }
    }
    // The grid follows the same rule: it scrolls only when the first entry is selected.
    time?.let {
        val selectedIndex = timeList.indexOf(it)

        if (selectedIndex == 0) {
            LaunchedEffect(key1 = time) {
                state.animateScrollToItem(selectedIndex)
            }
        }
    }
}

@Composable
internal fun BPTimeItem(
    modifier: Modifier = Modifier,
    time: LocalTime,
    isSelected: Boolean,
    onTimeClick: (LocalTime) -> Unit,
    showShimmer: Boolean = false
) {
    // Selected tiles get a 2dp action-coloured border, and others get a 1dp secondary border.
    val borderWidth =
        if (isSelected) {
            2.dp
        } else {
            1.dp
        }
    val borderColor =
        if (isSelected) {
            colorBorderAction
        } else {
            colorBorderSecondary
        }
    val textStyle =
        if (isSelected) {
            bpFontBodyBaseAction
        } else {
            bpFontBodyBase
        }
    val backgroundColor =
        if (isSelected) {
            // The selected fill is teal at 8% opacity; unselected tiles use the primary
            // background.
            colorTeal600.copy(alpha = 0.08f)
        } else {
            colorBackgroundPrimary
        }

    // Clickable comes before padding, so the whole tile, including its inner spacing, takes taps
    // and shows the ripple.
    Box(
        modifier =
            modifier
                .border(borderWidth, borderColor, RoundedCornerShape(borderRadius75))
                .background(backgroundColor)
                .clickable(onClick = { onTimeClick(time) })
                .padding(spacing500)
    ) {
        LoadingShimmer(showShimmer = showShimmer) {
            // For example, 14:05 formats as "2:05 PM". No locale is passed, so the AM/PM text
            // follows the device's default locale.
            Text(text = time.format(DateTimeFormatter.ofPattern("h:mm a")), style = textStyle)
        }
    }
}

/**
 * Individual tile used in both the horizontal row and the grid time pickers.
 *
 * @param modifier     External modifiers.
 * @param time         Display data for this tile.
 * @param isSelected   Highlights the tile when it matches the selected time.
 * @param isVerticalTimeTilesExperiment When true, sizes/cells adapt to vertical‑layout experiment.
 * @param testTag      (Optional) Test‑tag applied only to Bin ribbon image (if present).
 * @param onTimeClick  Click callback; receives this [UiTime].
 * @param showShimmer  Displays a loading shimmer instead of time text.
 */
@Composable
internal fun TimeItem(
    modifier: Modifier = Modifier,
    time: UiTime,
    isSelected: Boolean,
    isVerticalTimeTilesExperiment: Boolean,
    testTag: String? = null,
    onTimeClick: (UiTime) -> Unit,
    showShimmer: Boolean = false
) {
    // Display an invisible placeholder if the item is empty (to prevent layout shifts).
    val opacity = if (time.formattedTime.isEmpty()) 0f else 1f

    // The Box lets the Bin badge be layered over the tile.
    Box {
        SelectableColumn(
            modifier =
                modifier.alpha(opacity).then(
                    if (isVerticalTimeTilesExperiment) {
                        // With aspectRatio 2.2 the height follows the width, for example 110dp
                        // wide gives 50dp tall.
                        Modifier.aspectRatio(2.2f)
                    } else {
                        // This branch fixes the width at 100dp and lets the height grow past 48dp,
                        // but never below it.
                        Modifier.width(100.dp).defaultMinSize(minHeight = 48.dp)
                    }
                ),
            isSelected = isSelected,
            content = {
                LoadingShimmer(showShimmer = showShimmer) {
                    Text(text = time.formattedTime)
                }
            },
            onClick = { onTimeClick(time) }
        )
        // The badge is offset 10dp right and 10dp up, so it overhangs the tile's top-end corner.
        // The Box draws it after the column, so it sits on top. Its testTag applies only to this
        // image and falls back to "" when null.
        if (time.isBin()) {
            Image(
                painterResource(id = R.drawable.ic_bookitnow),
                null,
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = 10.dp, y = (-10).dp)
                        .testTag(testTag ?: "")
            )
        }
    }
}

/**
 * Individual tile used in both the horizontal row and the grid time pickers rendered in BluePrint style.
 *
 * @param modifier     External modifiers.
 * @param time         Display data for this tile.
 * @param isSelected   Highlights the tile when it matches the selected time.
 * @param isVerticalTimeTilesExperiment When true, sizes/cells adapt to vertical‑layout experiment.
 * @param testTag      (Optional) Test‑tag applied only to Bin ribbon image (if present).
 * @param onTimeClick  Click callback; receives this [UiTime].
 * @param showShimmer  Displays a loading shimmer instead of time text.
 */
@Composable
internal fun BPTimeItem(
    modifier: Modifier = Modifier,
    time: UiTime,
    isSelected: Boolean,
    isVerticalTimeTilesExperiment: Boolean,
    testTag: String? = null,
    onTimeClick: (UiTime) -> Unit,
    showShimmer: Boolean = false
) {
    // Display an invisible placeholder if the item is empty (to prevent layout shifts).
    val opacity = if (time.formattedTime.isEmpty()) 0f else 1f

    Box {
        BPSelectableColumn(
            modifier =
                modifier.alpha(opacity).then(
                    if (isVerticalTimeTilesExperiment) {
                        Modifier.aspectRatio(2.2f)
                    } else {
                        // Unlike TimeItem, the height here is fixed at 48dp rather than a minimum.
                        Modifier.size(
                            width = 100.dp,
                            height = 48.dp
                        )
                    }
                ),
            isSelected = isSelected,
            content = {
                LoadingShimmer(showShimmer = showShimmer) {
                    Text(
                        text = time.formattedTime,
                        style = if (isSelected) bpFontBodyBaseAction else bpFontBodyBase
                    )
                }
            },
            onClick = { onTimeClick(time) }
        )
        if (time.isBin()) {
            // This is the same badge placement as TimeItem: it overhangs the top-end corner by
            // 10dp each way and carries the item testTag alone.
            Image(
                painterResource(id = R.drawable.ic_bookitnow),
                null,
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = 10.dp, y = (-10).dp)
                        .testTag(testTag ?: "")
            )
        }
    }
}

// endregion

// region Previews

@Preview(showBackground = true)
@Composable
private fun PickADateRowPreview() {
    RedfinTheme {
        val date =
            sampleDateList[0]
        DateSelectionRow(
            dateList = sampleDateList,
            selectedDateList = listOf(date),
            loadingPagination = false,
            onDateClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PickATimeRowPreview() {
    RedfinTheme {
        TimeSelectionRow(
            timeList = sampleTimeList,
            time = sampleTimeList[0],
            onTimeClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BPPickATimeRowPreview() {
    // Mapping to LocalTime selects the LocalTime overload of BPTimeSelectionRow. The two overloads
    // share a name and differ only in element type.
    val sampleLocalTimeList = sampleTimeList.map { it.localDateTime.toLocalTime() }
    RedfinTheme {
        BPTimeSelectionRow(
            timeList = sampleLocalTimeList,
            time = sampleLocalTimeList[0],
            onTimeClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PickATimeGridPreview() {
    RedfinTheme {
        TimeSelectionGrid(
            timeList = sampleTimeList,
            time = sampleTimeList[0],
            onTimeClick = {}
        )
    }
}

// endregion
