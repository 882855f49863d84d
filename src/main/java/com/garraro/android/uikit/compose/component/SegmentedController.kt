/*
 * Draws a row of equally wide text segments on a rounded background, with a white shadowed box
 * that slides behind the selected one. SegmentedController copies its parameters into a remembered
 * SegmentedControllerState and animates the selected index as a float. A custom Layout measures
 * the segment row first, then sizes the slider to one segment and places it at the animated index
 * times the segment width. Segments reads the same state to color each label and to give each
 * segment radio-button semantics whose click reports the segment's index back through the state.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.material3.LocalTextStyle
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Inset between the background edge and the content, also reused as the gap between segments.
 */
private val OUTSIDE_BORDER_PADDING = 2.dp
private val SEGMENT_PADDING = 4.dp
/**
 * Shared by the outer background, the slider's shadow and its fill, so their corners match.
 */
private val BACKGROUND_SHAPE = RoundedCornerShape(8.dp)

/**
 * Segmented Controller that allow user to select one of the options.
 * It stays true to the `Blueprint` design system.
 *
 * @param segments List of option to show.
 * @param selectedSegment The currently selected segment, this should be one of the [segments].
 * @param modifier Standard [Modifier] for this composable.
 * @param onSegmentSelected Called when the user select a segment, should be one of the [segments].
 * @param createSegmentText Called for each segment. [segment] What to show as the segment text.
 */
@Composable
fun <T> SegmentedController(
    segments: List<T>,
    selectedSegment: T,
    onSegmentSelected: (segment: T) -> Unit,
    modifier: Modifier = Modifier,
    createSegmentText: @Composable (segment: T) -> String,
) {
    // The state object is created once, but its fields are reassigned on every recomposition so it
    // always reflects the current arguments.
    val state = remember { SegmentedControllerState() }.apply {
        segmentsCount = segments.size
        // If selectedSegment is not in the list, indexOf gives -1, so no segment is drawn as
        // selected.
        this.selectedSegment = segments.indexOf(selectedSegment)
        // Turns an index back into the list item; the lambda is rebuilt only when the callback or
        // the list changes.
        this.onSegmentSelected = remember(onSegmentSelected, segments) {
            { segment: Int ->
                onSegmentSelected.invoke(segments[segment])
            }
        }
    }

    // The float moves through intermediate values, so going from index 0 to 2 passes smoothly over
    // segment 1.
    val selectedIndexOffset = animateFloatAsState(targetValue = state.selectedSegment.toFloat())
    Layout(
        content = {
            SelectedBoxSlider()
            Segments(
                state = state,
                segments = segments,
                onCreateSegmentText = createSegmentText
            )
        },
        measurePolicy = remember(segments, selectedIndexOffset) {
            // The measurables arrive in content order, so the slider comes first and the Segments
            // row second; segments must be non-empty for the division below.
            MeasurePolicy { measurables, constraints ->
                val (slider, backgrounds) = measurables
                // The row is measured with the incoming constraints, and its size becomes the size
                // of the whole control.
                val placeableBackgrounds = backgrounds.measure(constraints)
                // Integer division, e.g. a 301 px row with 3 segments gives 100 px segments, and
                // the leftover pixel is not covered by the slider.
                val segmentWidth = placeableBackgrounds.width / segments.size
                // The slider box has no size of its own, so it is forced to exactly one segment's
                // width and the row's height.
                val placeableSlider = slider.measure(Constraints.fixed(segmentWidth, placeableBackgrounds.height))

                // The animated value is read only here in placement, so each animation frame can
                // move the slider without measuring again.
                layout(placeableBackgrounds.width, placeableBackgrounds.height) {
                    // For example, an animated value of 1.5 with 100 px segments puts the slider
                    // at x = 150, halfway between the second and third segments.
                    placeableSlider.placeRelative(
                        x = (selectedIndexOffset.value * segmentWidth).toInt(),
                        y = 0,
                    )
                    // Placed after the slider so the labels are drawn on top of it.
                    placeableBackgrounds.placeRelative(IntOffset.Zero)
                }
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .then(state.inputModifier)
            .background(
                color = colorThemeNonBPinBP.segmentedControllerBackground,
                shape = BACKGROUND_SHAPE,
            )
            .padding(OUTSIDE_BORDER_PADDING)
    )
}

/**
 * Only paints the white box and shadow; its size and position come entirely from the measure
 * policy above.
 */
@Composable
private fun SelectedBoxSlider() {
    Box(
        modifier = Modifier
            .shadow(4.dp, shape = BACKGROUND_SHAPE)
            .background(
                color = colorThemeNonBPinBP.white,
                shape = BACKGROUND_SHAPE,
            )
    )
}

@Composable
private fun <T> Segments(
    state: SegmentedControllerState,
    segments: List<T>,
    onCreateSegmentText: @Composable (segment: T) -> String,
) {
    CompositionLocalProvider(
        LocalTextStyle provides TextStyle(fontWeight = FontWeight.Medium),
    ) {
        // selectableGroup marks the children as one single-choice group for accessibility
        // services.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectableGroup(),
            horizontalArrangement = Arrangement.spacedBy(OUTSIDE_BORDER_PADDING),
            verticalAlignment = Alignment.Top,
        ) {
            // segmentText is the segment item itself; only its index is compared with the state's
            // selected index.
            segments.forEachIndexed { currentSegment, segmentText ->
                val isSelectedSegment = currentSegment == state.selectedSegment

                val stateDescriptionText = if (isSelectedSegment) {
                    R.string.segment_selected
                } else {
                    R.string.segment_unselected
                }.let { resId ->
                    stringResource(resId)
                }

                // Merging descendants lets the label and these properties be announced as one
                // radio button.
                val modifier = Modifier.semantics(mergeDescendants = true) {
                    selected = isSelectedSegment
                    role = Role.RadioButton
                    // This accessibility click action passes the segment's index to the state's
                    // callback; returning true reports the action as handled.
                    onClick {
                        state.onSegmentSelected(currentSegment)
                        true
                    }
                    stateDescription = stateDescriptionText
                }

                // weight(1f) gives every segment the same width, which is the width the measure
                // policy assumes for the slider; wrapContentWidth centers the label horizontally
                // within it.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .then(modifier)
                        .padding(all = SEGMENT_PADDING)
                        .background(Color.Transparent)
                        .wrapContentWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Long labels are cut to one line with an ellipsis so segments keep their
                    // equal width.
                    Text(
                        text = onCreateSegmentText(segmentText),
                        color = if (isSelectedSegment) {
                            colorThemeNonBPinBP.black
                        } else {
                            colorThemeNonBPinBP.gray3
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = bpRedfinTypography().bodySmall,
                    )
                }
            }
        }
    }
}

/**
 * The selection is kept in remembered state, so tapping a segment in the preview moves the slider.
 */
@Composable
fun SegmentedControllerDemo(
    @PreviewParameter(provider = DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(isDarkMode) {
        Box(Modifier.background(colorThemeNonBPinBP.background)) {
            var (segment, onSegmentSelected) = remember {
                mutableStateOf("Buy")
            }
            SegmentedController(
                segments = listOf("Buy", "Rent", "Sold"),
                selectedSegment = segment,
                onSegmentSelected = { onSegmentSelected(it) },
                modifier = Modifier.wrapContentWidth(),
                createSegmentText = { it },
            )
        }
    }
}
