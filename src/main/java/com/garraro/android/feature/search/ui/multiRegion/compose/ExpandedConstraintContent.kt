/*
 * Composes the expanded multi-region search bar inside a ConstraintLayout scope, with a back
 * button, a region pill strip, a text input and an optional clear button. Each pass resets the
 * scope, creates four refs and attaches remembered constraint objects, so the layout follows the
 * region list and the clear-text flag. After composition, ConstraintSetSender records the
 * resulting constraint set. It uses the first set to fill the start and end states and sends later
 * sets on the channel.
 */
package com.garraro.android.feature.search.ui.multiRegion.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.garraro.android.core.model.Region
import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.RawConstraintSet

@Composable
fun ExpandedConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    onBackClicked: () -> Unit,
    regions: List<Region>,
    onRegionRemoved: (Region) -> Unit,
    showClearText: Boolean,
    text: String,
    hint: String,
    onTextChanged: (String) -> Unit,
    onImeSearchClicked: () -> Unit,
    onClearAllRegionsClick: () -> Unit,
    onClearTextClick: () -> Unit,
) {
    // The tracker state is assigned on each composition of this content.
    contentTracker.value = Unit

    // Content composition marks itself as the source of the constraints
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    // Clears the refs and constraints from the previous pass before they are created again, so
    // each composition builds a fresh constraint set.
    scope.reset()
    val (backButton, regionPillStrip, textInputBox, clearAllButton) =
        scope.createRefs()

    val backButtonConstraint = remember { BackButtonConstraint }
    SearchBackButton(
        with(scope) { Modifier.constrainAs(backButton, backButtonConstraint) }
            .testTag(MultiRegionSearchBarTestTags.SEARCH_BACK_BUTTON_TAG),
        onBackClicked,
    )

    // The constraint object is keyed on the refs, so the same instance is kept across
    // recompositions while the refs are unchanged.
    val regionPillStripConstraint = remember(backButton, clearAllButton, textInputBox) {
        PillStripConstraint(backButton, clearAllButton, textInputBox)
    }
    ExpandedMultiRegionPillStrip(
        with(scope) { Modifier.constrainAs(regionPillStrip, regionPillStripConstraint) },
        regions,
        onRegionRemoved,
    )

    // Decides whether the search box ends at the clear button or at the parent's end. For example,
    // no regions with showClearText true still gives true.
    val showClearButton = !regions.isEmpty() || showClearText
    // Keyed on every input the constraint reads, so any change to regions, the refs or the clear
    // flag builds a new constraint.
    val inputBoxConstraintRemember = remember(
        regions,
        regionPillStrip,
        backButton,
        showClearButton,
        clearAllButton,
    ) {
        SearchBoxConstraint(
            regions,
            regionPillStrip,
            backButton,
            showClearButton,
            clearAllButton,
        )
    }

    SearchBox(
        text = text,
        modifier = with(scope) { Modifier.constrainAs(textInputBox, inputBoxConstraintRemember) }
            .testTag("SearchBarExpandedTag"),
        regions = regions,
        hint = hint,
        onBackClicked = onBackClicked,
        onTextChanged = onTextChanged,
        onRegionRemoved = onRegionRemoved,
        onImeSearchClicked = onImeSearchClicked,
    )

    // Regions take precedence. With one region and showClearText true, the button clears regions.
    // With neither, no button is composed, which agrees with showClearButton being false.
    when {
        regions.isNotEmpty() -> onClearAllRegionsClick
        showClearText -> onClearTextClick
        else -> null
    }?.let { onClearAllClicked ->
        val clearAllConstraint = remember { ClearAllConstraint }
        ClearAllButton(
            with(scope) {
                Modifier
                    .constrainAs(
                        clearAllButton,
                        clearAllConstraint
                    )
            },
            onClearAllClicked,
        )
    }

    // start and end are not keys, so the remembered sender keeps the state objects from its first
    // creation until scope or channel changes.
    val constraintSetSender = remember(scope, channel) {
        ConstraintSetSender(scope, start, end, channel)
    }
    // SideEffect runs after each successful composition, so the snapshot contains every constraint
    // this pass added.
    SideEffect(constraintSetSender)
}
