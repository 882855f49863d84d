/*
 * Renders a multi-select grid of icon-and-label tiles, plus an adaptive wrapper that can drop one
 * column when a label wraps. BpAdaptiveGridMultipleItemPicker keeps a remembered column count and
 * hands it, with a tile modifier, to BpGridMultipleItemPicker. That grid builds one
 * BpGridMultipleItemPickerOption per option. Each option reports its label's line count after text
 * layout, and the wrapper lowers the column count when that count goes above one, which recomposes
 * the grid. The caller owns selection: the pickers only read selectedOptionIndexes and report taps
 * by list index.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.bpDefaultButtonPadding
import com.garraro.android.uikit.blueprint.colorBorderItemPickerSelected
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.fontLineHeight300
import com.garraro.android.uikit.blueprint.size900
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

/**
 * Lays out `columns` square tiles at first and moves to columns - 1 fixed-height tiles once any
 * label reports more than one line. While this state is remembered, the count never goes back up.
 */
@Composable
fun BpAdaptiveGridMultipleItemPicker(
    optionList: List<ItemPickerData>,
    modifier: Modifier = Modifier,
    selectedOptionIndexes: Set<Int> = emptySet(),
    columns: Int = 3,
    spacing: Dp = spacingMedium,
    onClick: (index: Int) -> Unit,
) {
    //Assume that the text is always 1-2 line so the item is square by default.
    val maxLines = columns
    // Used while the grid still has its full column count, so the first layout has square tiles.
    val modifierSquare = Modifier.aspectRatio(1f)
    // Writing this state from onTextLineCount below is what triggers the recomposition with fewer
    // columns.
    val countLines = remember { mutableIntStateOf(columns) }
    // Reading intValue during composition subscribes this composable to later changes of the
    // count.
    val selectedColumns = countLines.intValue

    //Calculate item width from column count
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Height for tiles once the grid drops a column: the width one tile gets across the original
    // column count. For example, if spacingXSmall were 4.dp and spacing 16.dp, a 360dp screen
    // gives (360 - 8 - 32) / 3 ≈ 106.7dp. spacing only feeds this value; the grid gaps always use
    // spacingXSmall.
    val itemWidth = (screenWidth - spacingXSmall * 2 - spacing * 2).div(columns.toFloat())

    // Worked example with columns = 3: a label that lays out on 2 lines sets the count to 2. After
    // that, the guard fails on every later report, so the count stays at 2 even if labels later
    // fit on one line. With fewer columns, each tile fills its cell width and takes itemWidth as
    // its height, close to the height a square tile had at the original count.
    BpGridMultipleItemPicker(
        optionList = optionList,
        columns = selectedColumns,
        selectedOptionIndexes = selectedOptionIndexes,
        onClick = onClick,
        modifier = modifier,
        onTextLineCount = { newCountLines ->
            if (newCountLines > 1 && countLines.intValue == maxLines) {
                countLines.intValue = maxLines - 1
            }
        },
        itemModifier = if (selectedColumns == maxLines) modifierSquare else Modifier.fillMaxWidth().height(itemWidth)
    )
}

/**
 * Stateless grid. Tap handling and selection both go by position in optionList, not by
 * ItemPickerData.id, so reordering the list changes which tiles show as selected.
 */
@Composable
fun BpGridMultipleItemPicker(
    optionList: List<ItemPickerData>,
    modifier: Modifier = Modifier,
    columns: Int = 3,
    selectedOptionIndexes: Set<Int> = emptySet(),
    onClick: (index: Int) -> Unit,
    onTextLineCount: ((Int) -> Unit)? = null,
    itemModifier: Modifier? = null,
) {
    // GridCells.Fixed makes every column equal width. Gaps of spacingXSmall apply in both
    // directions, and the grid adds no outer padding of its own.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacingXSmall),
        horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
    ) {
        // When itemModifier is null, each tile falls back to a square aspect ratio, matching the
        // adaptive picker's first layout.
        itemsIndexed(optionList) { index, itemData ->
            BpGridMultipleItemPickerOption(
                itemData = itemData,
                isSelected = selectedOptionIndexes.contains(index),
                modifier = itemModifier ?: Modifier.aspectRatio(1f),
                onClick = { onClick(index) },
                onTextLineCount = onTextLineCount
            )
        }
    }
}

/**
 * One tile: an outlined button with an icon above a label. Its look switches on isSelected, and it
 * reports label line counts upward.
 */
@Composable
fun BpGridMultipleItemPickerOption(
    itemData: ItemPickerData,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onTextLineCount: ((Int) -> Unit)? = null,
) {
    Column() {
        // Selected tiles get the accent overlay fill and a 2dp border in the selected border
        // colour. Unselected tiles have a transparent fill and a 1dp secondary border.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            shape = RoundedCornerShape(borderRadius100),
            colors = ButtonDefaults.textButtonColors(
                containerColor = if (isSelected) {
                    colorTheme.colorOverlayAccentHover
                } else {
                    Color.Transparent
                }
            ),
            border = BorderStroke(
                if (isSelected) 2.dp else 1.dp,
                if (isSelected) colorBorderItemPickerSelected() else colorTheme.colorBorderSecondary
            ),
            contentPadding = bpDefaultButtonPadding
        ) {
            // One colour is shared by the icon tint and the label so both switch together on
            // selection.
            val colorContent =
                if (isSelected) colorTheme.colorTextAccent else colorTheme.colorTextPrimary

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // contentDescription is null, so the label text below carries the tile's meaning
                // for accessibility.
                Icon(
                    painter = painterResource(id = itemData.drawableRes),
                    tint = colorContent,
                    contentDescription = null,
                    modifier = Modifier.size(size900)
                )
                // A fixed spacingXSmall gap separates the icon from the label.
                Spacer(Modifier.height(spacingXSmall))
                // A stringRes of 0 means no resource, so the raw text is shown instead.
                // onTextLayout runs after each layout of this label, so the callback can fire many
                // times and once per tile.
                Text(
                    text = if (itemData.stringRes != 0) stringResource(itemData.stringRes) else itemData.text,
                    color = colorContent,
                    onTextLayout = { result ->
                        onTextLineCount?.let {
                            // Passes the line count through unchanged. Deciding what counts as
                            // "too many" lines is left to the receiver.
                            onTextLineCount.invoke(result.lineCount)
                        }
                    },
                    style = fontBodySmall().copy(lineHeight = fontLineHeight300)
                )
            }
        }
    }
}

/**
 * Preview of the plain grid at its default 3 columns, with nothing adapting to label length.
 */
@Preview
@Composable
private fun DemoBpGridMultipleItemPicker() {
    val optionList = listOf(
        ItemPickerData(R.string.filter_house, drawableRes = R.drawable.bp_house, id = 1),
        ItemPickerData(R.string.filter_townhouse, drawableRes = R.drawable.bp_townhouse, id = 2),
        ItemPickerData(R.string.filter_condo, drawableRes = R.drawable.bp_condo, id = 3),
        ItemPickerData(
            R.string.filter_multi_family,
            drawableRes = R.drawable.bp_multi_family,
            id = 4
        ),
        ItemPickerData(R.string.filter_manufactured, drawableRes = R.drawable.bp_mobile_home, id = 5),
        ItemPickerData(R.string.filter_coop, drawableRes = R.drawable.bp_co_op, id = 6),
        ItemPickerData(R.string.filter_land, drawableRes = R.drawable.bp_land, id = 7),
        ItemPickerData(R.string.filter_other, drawableRes = R.drawable.bp_castle, id = 8),
    )
    // A snapshot state list, so add and remove recompose the preview. It starts with indexes 1 and
    // 3 selected.
    val selectedOptionIndexes = remember { mutableStateListOf(1, 3) }

    BPRedfinTheme() {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .background(colorTheme.colorBackgroundPrimary)
                .padding(spacingMedium)
        ) {
            // toSet copies the list on each composition, so the grid gets a plain read-only Set.
            BpGridMultipleItemPicker(
                optionList = optionList,
                selectedOptionIndexes = selectedOptionIndexes.toSet(),
                onClick = {
                    if (selectedOptionIndexes.contains(it)) {
                        // Tapping a selected index removes it, which deselects that tile.
                        selectedOptionIndexes.remove(it)
                    } else {
                        // Tapping an unselected index adds it. Each index appears at most once
                        // because of the contains check.
                        selectedOptionIndexes.add(it)
                    }
                }
            )
        }
    }
}

/**
 * Preview of the adaptive picker. The first option supplies literal text instead of a string
 * resource, so it goes through the text branch of the label, and the column drop shows if that
 * text wraps.
 */
@Preview
@Composable
private fun DemoBpAdaptiveGridMultipleItemPicker() {
    val optionList = listOf(
        ItemPickerData(text = "Very long text", drawableRes = R.drawable.bp_house, id = 1),
        ItemPickerData(R.string.filter_townhouse, drawableRes = R.drawable.bp_townhouse, id = 2),
        ItemPickerData(R.string.filter_condo, drawableRes = R.drawable.bp_condo, id = 3),
        ItemPickerData(
            R.string.filter_multi_family,
            drawableRes = R.drawable.bp_multi_family,
            id = 4
        ),
        ItemPickerData(R.string.filter_manufactured, drawableRes = R.drawable.bp_mobile_home, id = 5),
        ItemPickerData(R.string.filter_coop, drawableRes = R.drawable.bp_co_op, id = 6),
        ItemPickerData(R.string.filter_land, drawableRes = R.drawable.bp_land, id = 7),
        ItemPickerData(R.string.filter_other, drawableRes = R.drawable.bp_castle, id = 8),
    )
    // Same toggling state as the plain preview, starting with indexes 1 and 3.
    val selectedOptionIndexes = remember { mutableStateListOf(1, 3) }

    BPRedfinTheme() {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .background(colorTheme.colorBackgroundPrimary)
                .padding(spacingMedium)
        ) {
            // Uses the defaults: 3 columns and spacingMedium, which here only affects the fallback
            // tile height.
            BpAdaptiveGridMultipleItemPicker(
                optionList = optionList,
                selectedOptionIndexes = selectedOptionIndexes.toSet(),
                onClick = {
                    if (selectedOptionIndexes.contains(it)) {
                        // Removing an index deselects it; the adaptive column count is unaffected
                        // by selection.
                        selectedOptionIndexes.remove(it)
                    } else {
                        selectedOptionIndexes.add(it)
                    }
                }
            )
        }
    }
}
