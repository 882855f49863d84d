/*
 * Builds the horizontal date and time pickers for a multi-step tour checkout, each in a plain and
 * a BP-styled form, plus sample data and previews that use them. Every row composable keeps its
 * own LazyListState and hands it to a LazyRow and, when a scroll callback is given, to a
 * LazyListScrollListener that reports scroll changes. Each row also starts an animated scroll to a
 * chosen item. The item composables pick their look from the selected and disabled flags and pass
 * the clicked UiDate, LocalTime or UiTime back up through the row's callback. Items with no text
 * to show are drawn fully transparent but still take up their space.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseAction
import com.garraro.android.uikit.blueprint.bpHeadLineLarge
import com.garraro.android.uikit.compose.tinySpacerWidth
import com.garraro.android.uikit.compose.component.LazyListScrollListener
import com.garraro.android.uikit.compose.component.LoadingShimmer
import com.garraro.android.uikit.util.DarkModeProvider
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Shows the dates as fixed-width items. An item is highlighted when it is in selectedDateList, or
 * for every item when isSelected is true. If dateList is empty, one null placeholder is shown
 * instead, which DateItem draws invisible and ignores on click.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun DateSelectionRow(
    dateList: List<UiDate>,
    isSelected: Boolean = false,
    selectedDateList: List<UiDate>,
    isDisabled: Boolean,
    selectedText: String? = null,
    onDateClick: (UiDate) -> Unit,
    onScrollChange: ((Boolean) -> Unit)? = null
) {
    // Every item is 90dp wide, so itemOffset is 30dp, one third of an item. It sets how far the
    // first scroll backs up past the target.
    val itemWidth = 90.dp
    val itemOffset = itemWidth.div(3)
    val listState = rememberLazyListState()

    // The listener is only composed when a callback is supplied, and dateList is passed so it can
    // react when the list changes.
    onScrollChange?.let {
        LazyListScrollListener(
            listState = listState,
            redrawIfElementListChanges = dateList,
            onScrollChange = it
        )
    }
    // Show a single placeholder item while there are no dates
    val displayDateItems = dateList.takeIf { it.isNotEmpty() } ?: listOf(null)
    // Every item gets the same test tag, which is an empty string when selectedText is null.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            itemsIndexed(items = displayDateItems) { _, date ->
                DateItem(
                    modifier = Modifier
                        .testTag(selectedText ?: "")
                        .width(itemWidth),
                    date = date,
                    isSelected = selectedDateList.contains(date) || isSelected,
                    isDisabled = isDisabled,
                    onDateClick = onDateClick
                )
            }
        }
    )

    // Converts the 30dp offset to pixels, negates it and truncates it to Int; at density 2.0 this
    // gives -60 px, so the row stops 60 px before the target item and part of the item before it
    // shows.
    val density = LocalDensity.current
    val offSetToShowPreviousItem = with(density) {
        -itemOffset.toPx()
    }.toInt()

    // Keyed on a constant, so the scroll runs once when the row enters composition, and later
    // changes to dateList or selectedDateList do not scroll again.
    LaunchedEffect(true) {
        // The target is the first date that is also selected; for dateList 22, 23, 24 June with 24
        // June selected, index is 2.
        val index =
            if (selectedDateList.isEmpty()) {
                0
            } else {
                // indexOfFirst returns -1 when none of the selected dates is in dateList;
                // coerceAtLeast turns that into 0, the first item.
                dateList.indexOfFirst {
                    selectedDateList.contains(it)
                }.coerceAtLeast(0)
            }
        // Scroll a little bit to get previous item visible
        listState.animateScrollToItem(index, offSetToShowPreviousItem)
    }
}

/**
 * Eight hourly slots from 11:00 to 18:00 on one day, built on first access; only the 11:00 slot
 * has isBin set. It feeds the previews and the first sample date.
 */
internal val sampleTimeList by lazy {
    listOf(
        UiTime(LocalDateTime.parse("2000-01-01T11:00:00"), isBin = true),
        UiTime(LocalDateTime.parse("2000-01-01T12:00:00")),
        UiTime(LocalDateTime.parse("2000-01-01T13:00:00")),
        UiTime(LocalDateTime.parse("2000-01-01T14:00:00")),
        UiTime(LocalDateTime.parse("2000-01-01T15:00:00")),
        UiTime(LocalDateTime.parse("2000-01-01T16:00:00")),
        UiTime(LocalDateTime.parse("2000-01-01T17:00:00")),
        UiTime(LocalDateTime.parse("2000-01-01T18:00:00")),
    )
}

/**
 * Five consecutive sample days; only the first carries a time list, and the others keep UiDate's
 * default.
 */
val sampleDateList by lazy {
    listOf(
        UiDate(LocalDate.parse("2023-06-22"), timeList = sampleTimeList),
        UiDate(LocalDate.parse("2023-06-23")),
        UiDate(LocalDate.parse("2023-06-24")),
        UiDate(LocalDate.parse("2023-06-25")),
        UiDate(LocalDate.parse("2023-06-26")),
    )
}

/**
 * Works the same way as DateSelectionRow: same width, placeholder, highlight rule and one-time
 * scroll with the same backward offset. The one difference is that each item is drawn by
 * BPDateItem.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun BPDateSelectionRow(
    dateList: List<UiDate>,
    isSelected: Boolean = false,
    selectedDateList: List<UiDate>,
    isDisabled: Boolean,
    selectedText: String? = null,
    onDateClick: (UiDate) -> Unit,
    onScrollChange: ((Boolean) -> Unit)? = null
) {
    val itemWidth = 90.dp
    val itemOffset = itemWidth.div(3)
    val listState = rememberLazyListState()

    onScrollChange?.let {
        LazyListScrollListener(
            listState = listState,
            redrawIfElementListChanges = dateList,
            onScrollChange = it
        )
    }
    // Show a single placeholder item while there are no dates
    val displayDateItems = dateList.takeIf { it.isNotEmpty() } ?: listOf(null)
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        verticalAlignment = Alignment.CenterVertically,
        content = {
            itemsIndexed(items = displayDateItems) { _, date ->
                BPDateItem(
                    modifier = Modifier
                        .testTag(selectedText ?: "")
                        .width(itemWidth),
                    date = date,
                    isSelected = selectedDateList.contains(date) || isSelected,
                    isDisabled = isDisabled,
                    onDateClick = onDateClick
                )
            }
        }
    )

    val density = LocalDensity.current
    val offSetToShowPreviousItem = with(density) {
        -itemOffset.toPx()
    }.toInt()

    LaunchedEffect(true) {
        val index =
            if (selectedDateList.isEmpty()) {
                0
            } else {
                dateList.indexOfFirst {
                    selectedDateList.contains(it)
                }.coerceAtLeast(0)
            }
        // Scroll a little bit to get previous item visible
        listState.animateScrollToItem(index, offSetToShowPreviousItem)
    }
}

/**
 * Stacks weekday, day and month in a SelectableColumn, which receives the selection and the
 * enabled flag (the inverse of isDisabled). Any missing field shows as an empty string.
 */
@SuppressWarnings("MagicNumber")
@Suppress("LongMethod")
@Composable
internal fun DateItem(
    modifier: Modifier = Modifier,
    date: UiDate?,
    isSelected: Boolean = false,
    isDisabled: Boolean = false,
    onDateClick: (UiDate) -> Unit = {}
) {
    // Placeholder items without a date stay invisible
    val alpha = if (date?.formattedDate?.isNotEmpty() == true) 1f else 0f

    // The background is applied after alpha, so it fades out with the text on placeholder items.
    val itemModifier: Modifier = modifier
        .alpha(alpha)
        .background(colorThemeNonBPinBP.background)
    SelectableColumn(
        modifier = itemModifier,
        selected = isSelected,
        enabled = !isDisabled,
        content = {
            Text(
                text = date?.dayOfWeek ?: "",
                modifier = Modifier.padding(
                    start = spacing400,
                    top = spacing300,
                    end = spacing400
                ),
                color = colorThemeNonBPinBP.blackLight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = bpRedfinTypography().labelSmall
            )
            Spacer(Modifier.size(2.dp))
            Text(
                text = date?.day ?: "",
                color = colorThemeNonBPinBP.blackLight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = bpRedfinTypography().headlineMedium
            )
            Spacer(Modifier.size(tinySpacerWidth))
            Text(
                text = date?.month ?: "",
                modifier = Modifier.padding(start = spacing400, end = spacing400, bottom = spacing300),
                color = colorThemeNonBPinBP.blackLight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = bpRedfinTypography().labelSmall
            )
        },
        onClick = { date?.let { onDateClick(it) } }
    )
}

/**
 * Three looks, checked in order: selected, then disabled, then normal. A date that is both
 * selected and disabled therefore shows the accent colour, not the disabled one. Weekday and month
 * are upper-cased in every branch.
 */
@Composable
internal fun BPDateItem(
    modifier: Modifier = Modifier,
    date: UiDate?,
    isSelected: Boolean = false,
    isDisabled: Boolean = false,
    onDateClick: (UiDate) -> Unit = {}
) {
    // Placeholder items without a date stay invisible
    val alpha = if (date?.formattedDate?.isNotEmpty() == true) 1f else 0f

    // Unlike DateItem, no background is set here, so the look comes from BPSelectableColumn and
    // the text colours below.
    val itemModifier: Modifier = modifier
        .alpha(alpha)
    BPSelectableColumn(
        modifier = itemModifier,
        selected = isSelected,
        enabled = !isDisabled,
        content = {
            if (isSelected) {
                Text(
                    text = date?.dayOfWeek?.uppercase() ?: "",
                    color = colorTheme.colorTextAccent,
                    style = fontBodyXsmall()
                )
                // The selected branch uses a fixed 2dp gap under the weekday, while the other
                // branches use spacing200.
                Spacer(Modifier.size(2.dp))
                Text(
                    text = date?.day ?: "",
                    color = colorTheme.colorTextAccent,
                    style = bpHeadLineLarge()
                )
                Spacer(Modifier.size(spacing200))
                Text(
                    text = date?.month?.uppercase() ?: "",
                    color = colorTheme.colorTextAccent,
                    style = fontBodyXsmall()
                )
            } else if (isDisabled) {
                // Disabled text gets its colour by copying each style with colorTextDisabled
                // rather than through the color parameter.
                Text(
                    text = date?.dayOfWeek?.uppercase() ?: "",
                    style = fontBodyXsmall().copy(color = colorTheme.colorTextDisabled)
                )
                Spacer(Modifier.size(spacing200))
                Text(
                    text = date?.day ?: "",
                    style = bpHeadLineLarge().copy(color = colorTheme.colorTextDisabled)
                )
                Spacer(Modifier.size(spacing200))
                Text(
                    text = date?.month?.uppercase() ?: "",
                    style = fontBodyXsmall().copy(color = colorTheme.colorTextDisabled)
                )
            } else {
                // The normal state keeps the colours that come from the fontBodyXsmall and
                // bpHeadLineLarge styles.
                Text(text = date?.dayOfWeek?.uppercase() ?: "", style = fontBodyXsmall())
                Spacer(Modifier.size(spacing200))
                Text(text = date?.day ?: "", style = bpHeadLineLarge())
                Spacer(Modifier.size(spacing200))
                Text(text = date?.month?.uppercase() ?: "", style = fontBodyXsmall())
            }
        },
        onClick = { date?.let { onDateClick(it) } }
    )
}

/**
 * Lays out plain LocalTime values as BPTimeItem chips. The item equal to selectedTime is
 * highlighted, and a null selectedTime highlights nothing.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun BPTimeSelectionRow(
    timeList: List<LocalTime>,
    selectedTime: LocalTime?,
    selectedText: String? = null,
    onTimeClick: (LocalTime) -> Unit,
    onScrollChange: ((Boolean) -> Unit)? = null,
    showShimmer: Boolean = false
) {
    val listState = rememberLazyListState()

    onScrollChange?.let {
        LazyListScrollListener(
            listState = listState,
            redrawIfElementListChanges = timeList,
            onScrollChange = it
        )
    }

    // The same test tag and the same shimmer flag are passed to every chip.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        content = {
            itemsIndexed(
                items = timeList
            ) { index, _ ->
                BPTimeItem(
                    modifier = Modifier.testTag(selectedText ?: ""),
                    time = timeList[index],
                    isSelected = timeList[index] == selectedTime,
                    onTimeClick = onTimeClick,
                    showShimmer = showShimmer
                )
            }
        }
    )

    // Only when the selected time is the first entry does it compose an effect that scrolls to
    // index 0. The effect is keyed on selectedTime, so it runs again when that value changes while
    // still at index 0. A selection at any other index, or one not in the list (index -1), causes
    // no scroll.
    selectedTime?.let {
        val index = timeList.indexOf(it)
        if (index == 0) {
            LaunchedEffect(selectedTime) {
                listState.animateScrollToItem(index)
            }
        }
    }
}

/**
 * Builds a bordered, clickable chip that shows the time in 12-hour form; for example, 13:00 gives
 * "1:00 PM" in an English locale, since the pattern uses the default locale for the AM/PM marker.
 */
@Composable
internal fun BPTimeItem(
    modifier: Modifier = Modifier,
    time: LocalTime,
    isSelected: Boolean,
    onTimeClick: (LocalTime) -> Unit,
    showShimmer: Boolean = false
) {
    // Selected chips get the accent border; all others get the secondary border.
    val borderColor: Color
    borderColor = if (isSelected) {
        colorTheme.colorBorderAccent
    } else {
        colorTheme.colorBorderSecondary
    }
    // Holds the text style for the label: the action font when selected, the base font otherwise.
    val borderModifier: TextStyle
    borderModifier = if (isSelected) {
        bpFontBodyBaseAction()
    } else {
        bpFontBodyBase()
    }
    val strokeWidth: Dp
    // A selected chip's border is twice as thick, 2dp against 1dp.
    strokeWidth = if (isSelected) 2.dp else 1.dp
    val bgColor: Color
    bgColor = if (isSelected) {
        // A selected chip is tinted with the accent colour at 8% opacity over whatever lies behind
        // it.
        colorTheme.colorUiAccent.copy(alpha = 0.08f)
    } else {
        colorTheme.colorBackgroundPrimary
    }
    // Padding comes last, so it sits inside both the border and the clickable area, and the whole
    // padded chip responds to taps.
    val itemModifier: Modifier = modifier
        .border(strokeWidth, borderColor, RoundedCornerShape(borderRadius75))
        .background(bgColor)
        .clickable(onClick = { onTimeClick(time) })
        .padding(spacing500)
    Box(modifier = itemModifier) {
        // The formatted label is wrapped so that showShimmer can draw a loading shimmer over it.
        LoadingShimmer(
            isLoading = showShimmer,
            content = {
                Text(
                    text = time.format(DateTimeFormatter.ofPattern("h:mm a")),
                    style = borderModifier
                )
            }
        )
    }
}

/**
 * Shows a UiTime in a SelectableColumn that is 100dp wide and at least 48dp tall. When the slot is
 * flagged isBin, an icon sits over the top-right corner of the column.
 */
@SuppressWarnings("MagicNumber")
@Composable
internal fun TimeItem(
    modifier: Modifier = Modifier,
    time: UiTime,
    isSelected: Boolean,
    tag: String? = null,
    onTimeClick: (UiTime) -> Unit,
    showShimmer: Boolean = false
) {
    // A slot whose formattedTime is empty is invisible but still takes its space and still
    // forwards clicks.
    val alpha = if (time.formattedTime.isNotEmpty()) 1f else 0f
    // The Box lets the icon be aligned to the top end and overlap the column's edge.
    Box(contentAlignment = Alignment.TopStart) {
        SelectableColumn(
            modifier = modifier
                .alpha(alpha)
                .width(100.dp)
                .defaultMinSize(minHeight = 48.dp),
            selected = isSelected,
            content = {
                LoadingShimmer(
                    isLoading = showShimmer,
                    content = {
                        Text(text = time.formattedTime)
                    }
                )
            },
            onClick = { onTimeClick(time) }
        )
        // The icon is shifted 10dp right and 10dp up so it sticks out past the corner. It has no
        // content description, and the tag, when given, goes on the icon only.
        if (time.isBin) {
            Image(
                painterResource(R.drawable.ic_bookitnow),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(10.dp, (-10).dp)
                    .testTag(tag ?: ""),
            )
        }
    }
}

/**
 * Works like TimeItem, but uses BPSelectableColumn at a fixed 100 by 48dp. The label font also
 * switches to the action font when the slot is selected.
 */
@SuppressWarnings("MagicNumber")
@Composable
internal fun BPTimeItem(
    modifier: Modifier = Modifier,
    time: UiTime,
    isSelected: Boolean,
    tag: String? = null,
    onTimeClick: (UiTime) -> Unit,
    showShimmer: Boolean = false
) {
    // An empty formattedTime hides the slot but keeps its click.
    val alpha = if (time.formattedTime.isNotEmpty()) 1f else 0f
    Box(contentAlignment = Alignment.TopStart) {
        BPSelectableColumn(
            modifier = modifier
                .alpha(alpha)
                .size(100.dp, 48.dp),
            selected = isSelected,
            content = {
                LoadingShimmer(
                    isLoading = showShimmer,
                    content = {
                        Text(
                            text = time.formattedTime,
                            style = if (isSelected) bpFontBodyBaseAction() else bpFontBodyBase()
                        )
                    }
                )
            },
            onClick = { onTimeClick(time) }
        )
        // Same corner icon, offset and test tag rule as in TimeItem.
        if (time.isBin) {
            Image(
                painterResource(R.drawable.ic_bookitnow),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(10.dp, (-10).dp)
                    .testTag(tag ?: ""),
            )
        }
    }
}

/**
 * Shows UiTime slots with TimeItem, highlighting the one equal to selectedTime.
 */
@Suppress("LongParameterList", "LongMethod")
@SuppressWarnings("MagicNumber")
@Composable
fun TimeSelectionRow(
    timeList: List<UiTime>,
    selectedTime: UiTime?,
    tag: String? = null,
    binTag: String? = null,
    onTimeClick: (UiTime) -> Unit,
    onScrollChange: ((Boolean) -> Unit)? = null,
    showShimmer: Boolean = false
) {
    val listState = rememberLazyListState()

    onScrollChange?.let {
        LazyListScrollListener(
            listState = listState,
            redrawIfElementListChanges = timeList,
            onScrollChange = it
        )
    }
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        content = {
            itemsIndexed(
                items = timeList,
                itemContent = { index, _ ->
                    TimeItem(
                        modifier = Modifier,
                        time = timeList[index],
                        isSelected = timeList[index] == selectedTime,
                        onTimeClick = onTimeClick,
                        tag = if (timeList[index].isBin) {
                            binTag
                        } else {
                            tag
                        },
                        showShimmer = showShimmer
                    )
                }
            )
        }
    )

    // Same rule as the LocalTime row: it scrolls only when the selection is the first slot, and
    // the effect is keyed on selectedTime.
    selectedTime?.let {
        val index = timeList.indexOf(it)
        if (index == 0) {
            LaunchedEffect(selectedTime) {
                listState.animateScrollToItem(index)
            }
        }
    }
}

/**
 * Same per-slot tag choice and index-0 scroll rule as TimeSelectionRow, but each slot is drawn
 * with the BP-styled BPTimeItem.
 */
@Suppress("LongParameterList", "LongMethod")
@SuppressWarnings("MagicNumber")
@Composable
fun BPTimeSelectionRow(
    timeList: List<UiTime>,
    selectedTime: UiTime?,
    tag: String? = null,
    binTag: String? = null,
    onTimeClick: (UiTime) -> Unit,
    onScrollChange: ((Boolean) -> Unit)? = null,
    showShimmer: Boolean = false
) {
    val listState = rememberLazyListState()

    onScrollChange?.let {
        LazyListScrollListener(
            listState = listState,
            redrawIfElementListChanges = timeList,
            onScrollChange = it
        )
    }
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        content = {
            itemsIndexed(
                items = timeList,
                itemContent = { index, _ ->
                    BPTimeItem(
                        modifier = Modifier,
                        time = timeList[index],
                        isSelected = timeList[index] == selectedTime,
                        onTimeClick = onTimeClick,
                        tag = if (timeList[index].isBin) {
                            binTag
                        } else {
                            tag
                        },
                        showShimmer = showShimmer
                    )
                }
            )
        }
    )

    // A selection anywhere but index 0, or one missing from timeList, leaves the row where it is.
    selectedTime?.let {
        val index = timeList.indexOf(it)
        if (index == 0) {
            LaunchedEffect(selectedTime) {
                listState.animateScrollToItem(index)
            }
        }
    }
}

/**
 * Selects the first sample slot, which is index 0, so the scroll-to-selection effect runs;
 * DarkModeProvider supplies the isDarkMode values passed to the theme.
 */
@Preview
@Composable
private fun BPPickATimeRowPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(
        darkTheme = isDarkMode,
        content = {
            BPTimeSelectionRow(
                timeList = sampleTimeList,
                selectedTime = sampleTimeList.first(),
                onTimeClick = {}
            )
        }
    )
}

/**
 * Selects the first sample date, so the one-time scroll targets index 0 with the one-third-item
 * backward offset.
 */
@Preview
@Composable
private fun BPPickADatePreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(
        darkTheme = isDarkMode,
        content = {
            BPDateSelectionRow(
                dateList = sampleDateList,
                selectedDateList = listOf(sampleDateList.first()),
                onDateClick = {},
                isDisabled = false
            )
        }
    )
}

/**
 * Same data as the BP date preview, drawn with the plain DateItem styling inside the BP theme.
 */
@Preview
@Composable
private fun PickADateRowPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(
        darkTheme = isDarkMode,
        content = {
            DateSelectionRow(
                dateList = sampleDateList,
                selectedDateList = listOf(sampleDateList.first()),
                onDateClick = {},
                isDisabled = false
            )
        }
    )
}

/**
 * Selects the fourth slot, 14:00, which is not index 0, so this preview draws the highlight
 * without any automatic scroll.
 */
@Preview
@Composable
private fun PickATimeRowPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(
        darkTheme = isDarkMode,
        content = {
            TimeSelectionRow(
                timeList = sampleTimeList,
                selectedTime = sampleTimeList[3],
                onTimeClick = {}
            )
        }
    )
}
