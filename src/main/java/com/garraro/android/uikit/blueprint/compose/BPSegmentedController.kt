/*
 * Draws a horizontal row of outlined buttons, one per item, that acts as a segmented control with
 * one or more segments marked selected. The single-index overload wraps its index in a set and
 * delegates to the set-based overload, which lays out the row and picks each button's position.
 * SegmentedControlButton then chooses colors, text style, border and corner shape from that
 * position and the selection flag. Selection is never stored here: callers pass the selected
 * indices in and get clicks back through onSegmentClick, so they must update their own state for
 * the highlight to move. The remaining composables are dark/light demos and samples built on the
 * same API.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.borderRadius0
import com.garraro.android.uikit.blueprint.borderRadius0Percent
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.borderRadius100Percent
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.bpAccentButtonColors
import com.garraro.android.uikit.blueprint.bpDefaultButtonColors
import com.garraro.android.uikit.blueprint.fontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.spacing0
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Rounds only the top-start and bottom-start corners, with radii given as a percent of the button
 * size, so the first segment's outer side follows its height.
 */
internal val startShape100Pct = RoundedCornerShape(
    topStartPercent = borderRadius100Percent,
    topEndPercent = borderRadius0Percent,
    bottomEndPercent = borderRadius0Percent,
    bottomStartPercent = borderRadius100Percent,
)

/**
 * Mirror of startShape100Pct: only the end-side corners are rounded, as a percent of size, for the
 * last segment.
 */
internal val endShape100Pct = RoundedCornerShape(
    topStartPercent = borderRadius0Percent,
    topEndPercent = borderRadius100Percent,
    bottomEndPercent = borderRadius100Percent,
    bottomStartPercent = borderRadius0Percent,
)

/**
 * Same corner layout as startShape100Pct, but the radii are fixed Dp values rather than
 * percentages.
 */
internal val startShape100 = RoundedCornerShape(
    topStart = borderRadius100,
    topEnd = borderRadius0,
    bottomEnd = borderRadius0,
    bottomStart = borderRadius100,
)

internal val endShape100 = RoundedCornerShape(
    topStart = borderRadius0,
    topEnd = borderRadius100,
    bottomEnd = borderRadius100,
    bottomStart = borderRadius0,
)

private val samplePadding: Dp = 16.dp
private val sampleSpacing: Dp = 16.dp

/**
 * @param [testTag] optional function that takes in the index of the segment and returns the string to use for that segment's [Modifier.testTag].
 */
@Composable
fun <T> BPSegmentedController(
    segments: List<T>,
    selectedSegmentIndex: Int,
    modifier: Modifier = Modifier,
    onSegmentClick: (index: Int) -> Unit,
    outlineShapeSet: OutlineShapeSet = OutlineShapeSet.RADIUS_100_PERCENT,
    testTag: ((segmentIndex: Int) -> String)? = null,
    createSegmentText: @Composable (T) -> String,
) {
    // Wrapping the index in a one-element set means an index outside segments marks no segment
    // selected.
    BPSegmentedController(
        segments = segments,
        selectedSegmentIndices = setOf(selectedSegmentIndex),
        modifier = modifier,
        onSegmentClick = onSegmentClick,
        outlineShapeSet = outlineShapeSet,
        testTag = testTag,
        createSegmentText = createSegmentText,
    )
}

/**
 * @param [testTag] optional function that takes in the index of the segment and returns the string to use for that segment's [Modifier.testTag].
 */
@Composable
fun <T> BPSegmentedController(
    segments: List<T>,
    selectedSegmentIndices: Set<Int>,
    modifier: Modifier = Modifier,
    onSegmentClick: (index: Int) -> Unit,
    outlineShapeSet: OutlineShapeSet = OutlineShapeSet.RADIUS_100_PERCENT,
    testTag: ((segmentIndex: Int) -> String)? = null,
    createSegmentText: @Composable (T) -> String,
) {
    // Shared by every segment; the per-index offset below assumes this 1dp width so neighboring
    // borders land on the same pixels.
    val borderWidth = 1.dp
    // animateContentSize with a low-stiffness spring eases the row's size change when the segment
    // count or label widths change.
    Row(
        modifier = modifier.wrapContentHeight().animateContentSize(animationSpec = spring(stiffness = Spring.StiffnessLow)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives every segment an equal share of the row width, whatever its label
        // length.
        val segmentModifier = Modifier.padding(spacing0).weight(1f)

        segments.forEachIndexed { index, segment ->
            val position = when {
                index == 0 -> SegmentPosition.Start
                index == segments.lastIndex -> SegmentPosition.End
                else -> SegmentPosition.Inner
            }
            // Selection is checked by set membership, so indices with no matching segment are
            // ignored and several segments can be selected at once.
            SegmentedControlButton(
                text = createSegmentText(segment),
                selected = selectedSegmentIndices.contains(index),
                position = position,
                useBorderWidth = borderWidth,
                // Shift each segment left so adjacent borders overlap; selected segments are drawn on top.
                modifier = segmentModifier
                    .offset(x = (-index.dp))
                    .zIndex(if (selectedSegmentIndices.contains(index)) 1f else 0f),
                shape = outlineShapeSet.startShape,
                innerShape = outlineShapeSet.innerShape,
                endShape = outlineShapeSet.endShape,
                testTag = testTag?.invoke(index)
            ) {
                // The click reports only the index; the row redraws with a new selection only
                // after the caller passes updated indices.
                onSegmentClick(index)
            }
        }
    }
}

@Composable
private fun SegmentedControlButton(
    text: String,
    selected: Boolean,
    position: SegmentPosition,
    useBorderWidth: Dp,
    modifier: Modifier = Modifier,
    shape: CornerBasedShape = startShape100Pct,
    innerShape: Shape = RectangleShape,
    endShape: CornerBasedShape = endShape100Pct,
    testTag: String? = null,
    onClick: () -> Unit,
) {
    // Both style sets are read on every composition, and the three ifs below pick one set from
    // selected.
    val borderColor = colorTheme.colorBorderAccent
    val selectedColors = bpAccentButtonColors()
    val selectedTextStyle = fontBodySmallBoldCompact().copy(color = colorTheme.colorTextAction)
    val unselectedBorderColor = colorTheme.colorBorderSecondary
    val unselectedColors = bpDefaultButtonColors()
    val unselectedTextStyle = fontBodySmallBoldCompact()

    // This is the border color: accent when selected, secondary otherwise.
    val currentSelectedButtonColors = if (selected) borderColor else unselectedBorderColor
    val currentSelectedColors = if (selected) selectedColors else unselectedColors
    val currentSelectedTextStyle = if (selected) selectedTextStyle else unselectedTextStyle

    // Shadows the shape parameter; only the shape matching the segment's place in the row is used,
    // so inner segments get square corners with the default RectangleShape.
    val shape = when (position) {
        SegmentPosition.Start -> shape
        SegmentPosition.Inner -> innerShape
        SegmentPosition.End -> endShape
    }

    // The test tag is added only when the caller supplied one, leaving the modifier untouched
    // otherwise.
    val testTagModifier = if (testTag != null) modifier.testTag(testTag) else modifier

    OutlinedButton(
        onClick = onClick,
        modifier = testTagModifier.semantics {
            this.selected = selected
            role = Role.Tab
        },
        shape = shape,
        colors = currentSelectedColors,
        border = BorderStroke(useBorderWidth, currentSelectedButtonColors),
        contentPadding = PaddingValues(spacing0),
    ) {
        Text(text = text, style = currentSelectedTextStyle)
    }
}

/**
 * Preview of the interactive demo using the fixed-radius shape set, in the theme picked by
 * darkMode.
 */
@Composable
fun DemoBPSegmentedControllerRadius100(@PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        DemoBPSegmentedController(OutlineShapeSet.RADIUS_100)
    }
}

/**
 * Same interactive demo as above, with the percent-based shape set.
 */
@Composable
fun DemoBPSegmentedControllerRadius100Percent(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        DemoBPSegmentedController(OutlineShapeSet.RADIUS_100_PERCENT)
    }
}

/**
 * Interactive demo: it keeps its own selected index so tapping a segment moves the highlight.
 */
@Composable
internal fun DemoBPSegmentedController(set: OutlineShapeSet) {
    Column(
        modifier = Modifier.padding(samplePadding),
        verticalArrangement = Arrangement.spacedBy(sampleSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // remember keeps the same label list across recompositions instead of building a new one
        // each time.
        val segmentTexts = remember {
            listOf("For sale", "For rent", "Sold")
        }

        // Starts on the first segment; writing to this state from onSegmentClick recomposes the
        // controller with the new index.
        val selectedIndex = remember { mutableStateOf(0) }

        // The label lambda returns each string unchanged, since the segments are already display
        // text.
        BPSegmentedController(
            segments = segmentTexts,
            selectedSegmentIndex = selectedIndex.value,
            onSegmentClick = {
                selectedIndex.value = it
            },
            outlineShapeSet = set,
        ) { text -> text }
    }
}

/**
 * Static sample with two segments, the first selected; the following Sample functions vary only
 * count, selection or shape set.
 */
@Composable
fun Sample2SegmentBPSegmentedController(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        SampleFromSize(segmentCount = 2, selectedIndex = 0)
    }
}

@Composable
fun Sample3SegmentBPSegmentedController(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        SampleFromSize(segmentCount = 3, selectedIndex = 0)
    }
}

@Composable
fun Sample4SegmentBPSegmentedController(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        SampleFromSize(segmentCount = 4, selectedIndex = 0)
    }
}

@Composable
fun Sample5SegmentBPSegmentedController(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        SampleFromSize(segmentCount = 5, selectedIndex = 0)
    }
}

/**
 * Three of five segments selected, so 0, 1 and 2 are all drawn above their neighbors by zIndex.
 */
@Composable
fun Sample5MultiSelectionSegmentBPSegmentedController(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        SampleFromSize(segmentCount = 5, selectedIndices = setOf(0, 1, 2))
    }
}

@Composable
fun Sample3SegmentRadius100BPSegmentedController(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        SampleFromSize(segmentCount = 3, selectedIndex = 0, outlineShapeSet = OutlineShapeSet.RADIUS_100)
    }
}

/**
 * Single-selection convenience that wraps selectedIndex in a set for the overload below.
 */
@Composable
private fun SampleFromSize(
    segmentCount: Int,
    selectedIndex: Int,
    outlineShapeSet: OutlineShapeSet = OutlineShapeSet.RADIUS_100_PERCENT,
) {
    SampleFromSize(segmentCount, setOf(selectedIndex), outlineShapeSet)
}

/**
 * Static sample: clicks do nothing, so the passed selection never changes.
 */
@Composable
private fun SampleFromSize(
    segmentCount: Int,
    selectedIndices: Set<Int>,
    outlineShapeSet: OutlineShapeSet = OutlineShapeSet.RADIUS_100_PERCENT,
) {
    Column(
        modifier = Modifier.padding(samplePadding),
        verticalArrangement = Arrangement.spacedBy(sampleSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // Builds numbered labels, e.g. segmentCount = 3 gives "0", "1", "2".
        val segmentTexts = (0 until segmentCount).toList().map { "$it" }

        // With a no-op click handler the row only shows how positions, shapes and selection
        // render.
        BPSegmentedController(
            segments = segmentTexts,
            selectedSegmentIndices = selectedIndices,
            onSegmentClick = { },
            outlineShapeSet = outlineShapeSet,
        ) { text -> text }
    }
}
