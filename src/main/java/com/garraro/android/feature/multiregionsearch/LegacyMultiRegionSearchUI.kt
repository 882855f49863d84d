/*
 * Draws a multi-region search bar from the state of MultiRegionSearchViewModel and sends each user
 * action back to the model as a method reference, so the composables here keep no search state of
 * their own. LegacyMultiRegionSearchBar reads the state once per recomposition and picks the
 * expanded or collapsed layout by state.isExpanded. The expanded layout shows a back arrow, a
 * wrapping strip of removable region pills, a text field, and a clear-all button when regions
 * exist. The collapsed layout shows a one-pill summary, the hint and the list/map toggle. While
 * state.loadingDialogQuery is non-null, a loading dialog is drawn on top of either layout.
 */
package com.garraro.android.feature.multiregionsearch

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.flowlayout.FlowRow
import com.garraro.android.R
import com.garraro.android.model.Region
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.gray6
import com.garraro.android.uikit.compose.horizontalPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.Pill
import com.garraro.android.uikit.compose.component.SelectablePill

/**
 * Test tag put on the editable text field of the expanded layout, so tests can find and type into
 * it.
 */
const val LEGACY_MULTI_REGION_TEXT_BOX_INPUT_TAG = "LegacyMultiRegionTextBoxInputTag"
/**
 * Test tag put on the clickable hint text of the collapsed layout, the place where a tap opens the
 * expanded search.
 */
const val LEGACY_MULTI_REGION_TEXT_BOX_HINT_TAG = "LegacyMultiRegionTextBoxHintTag"

/**
 * Extra vertical padding in dp that LegacySearchBox adds on top of horizontalPadding: always at
 * the bottom, and at the top only when there are no region pills.
 */
private const val LEGACY_SEARCH_HELPER_HEIGHT = 4f

/**
 * Preview of the collapsed bar with no regions, so only the search icon, the hint and the toggle
 * show, and the X stays hidden.
 */
@Preview(name = "Single Region Collapsed")
@Composable
private fun LegacyMultiRegionCollapsedSingleRegion() {
    RedfinTheme {
        LegacyMultiRegionUICollapsed(regions = emptyList(),
            hint = "93231, Everett, 99201",
            listMapToggleText = MultiRegionSearchViewModel.State.LIST_TEXT,
            listMapToggleIcon = com.garraro.android.uikit.R.drawable.bp_table_view,
            showX = false,
            onXClicked = { },
            onToggle = { },
            onTextBoxClicked = { }
        )
    }
}

/**
 * Passes each model handler as a method reference, so every tap, key press or text edit goes
 * straight to the view model, and the new state it publishes drives the next recomposition.
 */
@Composable
fun LegacyMultiRegionSearchBar(model: MultiRegionSearchViewModel = viewModel()) {
    val state = model.state
    // The dialog is drawn before the chosen layout and only while a query string is present;
    // setting loadingDialogQuery back to null removes it.
    state.loadingDialogQuery?.let {
        LegacyQueryLocationLoadingDialog(query = it)
    }
    // Only one of the two layouts is composed at a time, so switching isExpanded drops the other
    // layout from composition, including its focus requester.
    if (state.isExpanded) {
        // state.hint is a string resource id here, resolved to text before it is passed down.
        LegacyMultiRegionUIExpanded(text = state.text,
            regions = state.regions,
            hint = stringResource(state.hint),
            onRegionRemoved = model::onRegionRemoved,
            onBackClicked = model::onSearchBackArrowClicked,
            onTextChanged = model::onTextChanged,
            onClearClicked = model::onClearAllRegionsClick,
            onImeSearchClicked = model::onImeSearchClicked
        )
    } else {
        LegacyMultiRegionUICollapsed(
            regions = state.regions,
            hint = stringResource(state.hint),
            listMapToggleText = state.mapListToggleText,
            listMapToggleIcon = state.mapListToggleIcon,
            showX = state.showCloseCustomSearch,
            onXClicked = model::onCustomSearchXButtonClicked,
            onToggle = model::onListMapToggle,
            onTextBoxClicked = model::onTextBoxClicked
        )
    }
}

/**
 * Stateless expanded layout: text and regions come in as parameters and each change goes out
 * through a callback, so the caller must feed back the updated values for the UI to change.
 */
@Composable
fun LegacyMultiRegionUIExpanded(
    text: String,
    regions: List<Region>,
    hint: String,
    onRegionRemoved: (Region) -> Unit,
    onBackClicked: () -> Unit,
    onTextChanged: (String) -> Unit,
    onClearClicked: () -> Unit,
    onImeSearchClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier
            .background(white)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Four constraint references: back button at top-start, clear button at top-end, with the
        // pill strip and the search box stretched between them.
        val (searchBackButtonRef, multiRegionSearchPillsRef, expandableSearchTextFieldRef, clearSearchButtonRef) = createRefs()

        LegacySearchBackButton(
            onBackClicked = onBackClicked,
            modifier = Modifier.constrainAs(searchBackButtonRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )
        // The strip sits between the back button and the clear button and above the search box;
        // fillToConstraints lets its pills wrap inside that width.
        LegacyExpandedMultiRegionPillStrip(
            regions = regions, onRegionRemoved = onRegionRemoved,
            modifier = Modifier.constrainAs(multiRegionSearchPillsRef) {
                top.linkTo(parent.top)
                start.linkTo(searchBackButtonRef.end)
                end.linkTo(clearSearchButtonRef.start)
                bottom.linkTo(expandableSearchTextFieldRef.top)
                width = Dimension.fillToConstraints
            }
        )
        LegacySearchBox(text = text,
            regions = regions,
            hint = hint,
            onBackClicked = onBackClicked,
            onTextChanged = onTextChanged,
            onRegionRemoved = onRegionRemoved,
            onImeSearchClicked = onImeSearchClicked,
            modifier = Modifier.constrainAs(expandableSearchTextFieldRef) {
                // Without pills the search box sits at the top, otherwise below the pill strip
                if (regions.isEmpty()) {
                    top.linkTo(parent.top)
                } else {
                    top.linkTo(multiRegionSearchPillsRef.bottom)
                }
                start.linkTo(searchBackButtonRef.end)
                end.linkTo(clearSearchButtonRef.start)
                width = Dimension.fillToConstraints
            }
        )
        // The clear button is composed only when at least one region exists; with none, the pill
        // strip and box are laid out without it.
        if (regions.isNotEmpty()) {
            LegacyClearRegionButton(
                onClearClicked = onClearClicked,
                modifier = Modifier.constrainAs(clearSearchButtonRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
            )
        }
    }
}

/**
 * Preview of the expanded layout that keeps its regions in a snapshot state list, so removing a
 * pill or pressing clear updates the preview on screen.
 */
@Preview(name = "Multiple Region Expanded")
@Composable
private fun MultiRegionUIExpandedMultipleRegions() {
    var text by remember {
        mutableStateOf("")
    }
    // mutableStateListOf makes remove and clear trigger recomposition of the previewed strip.
    val regions = remember {
        mutableStateListOf(
            Region(name = "Everett"),
            Region(name = "Bothell"),
            Region(name = "Kirkland"),
            Region(name = "Woodinville"),
            Region(name = "Lynnwood")
        )
    }
    RedfinTheme {
        LegacyMultiRegionUIExpanded(text = "",
            regions = regions,
            hint = text,
            onRegionRemoved = { region ->
                regions.remove(region)
            },
            onBackClicked = { },
            onTextChanged = {
                text = it
            },
            onClearClicked = {
                regions.clear()
            },
            onImeSearchClicked = {}
        )
    }
}

/**
 * Stateless collapsed layout, 56dp high: the search box takes all width left over by the toggle
 * section at the end.
 */
@Composable
fun LegacyMultiRegionUICollapsed(
    regions: List<Region>,
    hint: String,
    listMapToggleText: Int,
    listMapToggleIcon: Int,
    showX: Boolean,
    onXClicked: () -> Unit,
    onToggle: () -> Unit,
    onTextBoxClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier
            .background(white)
            .fillMaxWidth()
            .height(56.dp)
    ) {
        val (searchBoxRef, toggleBoxRef) = createRefs()

        // The search box spans from the parent start to the toggle's start, and fillToConstraints
        // stretches it to fill that gap.
        LegacyMultiRegionCollapseSearchBox(regions = regions, hint = hint, showX = showX,
            onXClicked = onXClicked, modifier = Modifier.constrainAs(searchBoxRef) {
                start.linkTo(parent.start)
                end.linkTo(toggleBoxRef.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }, onTextBoxClicked = onTextBoxClicked)
        // The toggle is pinned to the end and centred vertically by linking both top and bottom to
        // the parent.
        LegacyListMapToggleSection(modifier = Modifier.constrainAs(toggleBoxRef) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }, listMapToggleText = listMapToggleText, listMapToggleIcon = listMapToggleIcon, onToggle = onToggle)
    }
}

/**
 * Preview of the collapsed layout with five regions, which shows the summary pill text for several
 * regions.
 */
@Preview(name = "Multiple Region Collapsed")
@Composable
private fun LegacyMultiRegionCollapsedMultipleRegions() {
    val regions = remember {
        mutableStateListOf(
            Region(name = "Everett"),
            Region(name = "Bothell"),
            Region(name = "Kirkland"),
            Region(name = "Woodinville"),
            Region(name = "Lynnwood")
        )
    }
    RedfinTheme {
        LegacyMultiRegionUICollapsed(regions = regions,
            hint = "",
            listMapToggleText = MultiRegionSearchViewModel.State.LIST_TEXT,
            listMapToggleIcon = com.garraro.android.uikit.R.drawable.bp_table_view,
            showX = false,
            onXClicked = { },
            onToggle = { },
            onTextBoxClicked = { })
    }
}

/**
 * Preview of the collapsed layout with the X shown next to a custom-search hint.
 */
@Preview(name = "Collapsed Draw Your Own Search")
@Composable
private fun LegacyMultiRegionCollapsedDrawYourOwnSearch() {
    RedfinTheme {
        LegacyMultiRegionUICollapsed(regions = emptyList(),
            hint = "Draw your own search",
            listMapToggleText = MultiRegionSearchViewModel.State.LIST_TEXT,
            listMapToggleIcon = com.garraro.android.uikit.R.drawable.bp_table_view,
            showX = true,
            onXClicked = { },
            onToggle = { },
            onTextBoxClicked = { })
    }
}

/**
 * One-line collapsed search field: search icon, an optional summary pill for the regions, the hint
 * text and an optional X button, all inside a gray rounded box.
 */
@Composable
private fun LegacyMultiRegionCollapseSearchBox(modifier: Modifier,
                                               regions: List<Region>,
                                               hint: String,
                                               showX: Boolean,
                                               onXClicked: () -> Unit,
                                               onTextBoxClicked: () -> Unit
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // Modifier order matters: the first 16dp padding is applied before the background, so it
        // is margin outside the gray shape; the second 16dp is inside the shape and insets the
        // icon from its left edge.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .height(40.dp)
                .padding(start = 16.dp)
                .background(gray6, RoundedCornerShape(6.dp))
                .padding(start = 16.dp)
        ) {
            // The search icon reuses the search-bar hint string as its content description.
            Icon(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_search),
                contentDescription = stringResource(id = R.string.search_bar_hint),
                tint = blackLight,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            // Nothing is drawn for an empty list; otherwise the pill names only the last region in
            // the list.
            regions.lastOrNull()?.let {
                // With several regions the more_regions format gets the last name and the count of
                // the others: five regions ending in Lynnwood pass "Lynnwood" and 4; a single
                // region shows its name alone.
                val pillText = if (regions.size > 1) {
                    stringResource(id = R.string.more_regions, it.name, regions.size - 1)
                } else {
                    it.name
                }
                Pill(
                    pillText,
                    modifier = Modifier
                        .padding(start = horizontalPadding)
                        .height(32.dp)
                        .align(Alignment.CenterVertically)
                        .animateContentSize(),
                    onClick = onTextBoxClicked,
                    backgroundColor = colorGray0,
                    shape = RoundedCornerShape(6.dp)
                )
            }

            // Light 18sp subtitle style in blackLight; the same style is built again for the
            // warning and for the hint in the expanded box.
            val textStyle = redfinTypography.subtitle1.copy(
                color = blackLight,
                fontSize = 18.sp,
                fontWeight = FontWeight.Light
            )
            // weight(1f) gives the hint all width left in the row, and with one line, no soft wrap
            // and an ellipsis a long hint is cut off instead of pushing the X out of view.
            Text(
                text = hint,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp)
                    .weight(1f)
                    .clickable(onClick = onTextBoxClicked)
                    .semantics { testTag = LEGACY_MULTI_REGION_TEXT_BOX_HINT_TAG },
                style = textStyle
            )

            // The X fades in and out with showX instead of appearing at once, and a tap calls
            // onXClicked.
            AnimatedVisibility(visible = showX) {
                IconButton(
                    modifier = Modifier.height(40.dp),
                    onClick = { onXClicked.invoke() }) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        tint = blackLight
                    )
                }
            }
        }
    }
}

/**
 * The list/map toggle: both the icon and its content description are resource ids picked by the
 * caller from state.
 */
@Composable
private fun LegacyListMapToggleSection(
    modifier: Modifier,
    listMapToggleText: Int,
    listMapToggleIcon: Int,
    onToggle: () -> Unit
) {
    Row(modifier = modifier.wrapContentWidth(), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
        IconButton(onClick = { onToggle.invoke() }) {
            // The text resource id is used only as the icon's content description; no label is
            // drawn.
            Icon(painter = painterResource(id = listMapToggleIcon),
                contentDescription = stringResource(id = listMapToggleText),
                tint = blackLight)
        }
    }
}

/**
 * Back arrow at the top-start of the expanded layout, shifted down 4dp.
 */
@Composable
private fun LegacySearchBackButton(
    modifier: Modifier,
    onBackClicked: () -> Unit
) {
    // onBackClicked is wired both as the IconButton's onClick and as a clickable modifier on the
    // same button.
    IconButton(
        onClick = { onBackClicked.invoke() },
        modifier = modifier
            .padding(top = 4.dp)
            .clickable {
                onBackClicked()
            }
    ) {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            tint = blackLight
        )
    }
}

/**
 * Wrapping row with one selectable pill per region, in list order; tapping a pill removes that
 * region through onRegionRemoved.
 */
@Composable
private fun LegacyExpandedMultiRegionPillStrip(
    modifier: Modifier,
    regions: List<Region>,
    onRegionRemoved: (Region) -> Unit
) {
    // animateContentSize animates the strip's height when pills are added or removed and the rows
    // wrap differently.
    FlowRow(
        modifier = modifier
            .padding(top = 4.dp)
            .animateContentSize(),
    ) {
        regions.forEach { region ->
            SelectablePill(
                text = region.name,
                modifier = Modifier
                    .padding(end = horizontalPadding, top = horizontalPadding)
                    .height(32.dp),
                onClick = {
                    onRegionRemoved(region)
                }
            )
        }
    }
}

/**
 * Either the text field with an overlaid hint, or, once five or more regions are selected, a
 * warning text in place of the field so no more can be typed.
 */
@Composable
private fun LegacySearchBox(
    text: String,
    modifier: Modifier,
    regions: List<Region>,
    hint: String,
    onBackClicked: () -> Unit,
    onTextChanged: (String) -> Unit,
    onRegionRemoved: (Region) -> Unit,
    onImeSearchClicked: () -> Unit
) {
    // Top padding gets the extra 4dp only when there are no regions, because the box is then
    // linked to the parent top instead of the bottom of the pill strip.
    Box(
        modifier = modifier
            .padding(
                top = horizontalPadding + (if (regions.isEmpty()) LEGACY_SEARCH_HELPER_HEIGHT else 0f).dp,
                bottom = horizontalPadding + LEGACY_SEARCH_HELPER_HEIGHT.dp
            )
            .animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The requester is attached to whichever child the branch below shows, the warning text or
        // the text field. The effect is keyed on which branch is shown, so it runs when this box
        // enters composition and again when the branch switches, after the modifiers are in place,
        // so that child gets focus as soon as it appears.
        val focusRequester = remember { FocusRequester() }
        // The key is the Boolean chosen below, so a region count moving from 4 to 5 or from 5 to 4
        // runs the effect again; onDispose is empty because nothing needs undoing.
        DisposableEffect(regions.size >= 5) {
            focusRequester.requestFocus()
            onDispose {}
        }

        // Five is the threshold: with 5 or more regions the warning is shown, with 0 to 4 the text
        // field.
        if (regions.size >= 5) {
            val textStyle = redfinTypography.subtitle1.copy(
                color = blackLight,
                fontSize = 18.sp,
                fontWeight = FontWeight.Light
            )
            // focusable is applied after onKeyEvent so that this plain text can hold focus and
            // receive the Back key.
            Text(
                text = stringResource(id = R.string.region_count_limit_warning),
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .onKeyEvent {
                        // Back is consumed here, returning true, after calling onBackClicked, so
                        // the event goes no further.
                        if (it.key == Key.Back) {
                            onBackClicked.invoke()
                            true
                        } else false
                    }
                    .focusable()
                    .animateContentSize(),
                style = textStyle
            )
        } else {
            // The field receives the same focus requester, so it takes focus when it appears.
            LegacyRegionTextField(
                text = text,
                regions = regions,
                focusRequester = focusRequester,
                onTextChanged = onTextChanged,
                onBackClicked = onBackClicked,
                onRegionRemoved = onRegionRemoved,
                onImeSearchClicked = onImeSearchClicked
            )
            // The hint is drawn over the field, in the same top-start box position, only while
            // nothing has been typed; the first character hides it.
            if (text.isEmpty()) {
                val textStyle = redfinTypography.subtitle1.copy(
                    color = blackLight,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Light
                )
                Text(
                    text = hint,
                    modifier = Modifier.animateContentSize(),
                    style = textStyle
                )
            }
        }
    }
}

/**
 * Single-line input for the region query, with Search as the keyboard action and key handling for
 * Back and Backspace.
 */
@Composable
private fun LegacyRegionTextField(
    text: String,
    regions: List<Region>,
    focusRequester: FocusRequester,
    onTextChanged: (String) -> Unit,
    onBackClicked: () -> Unit,
    onRegionRemoved: (Region) -> Unit,
    onImeSearchClicked: () -> Unit,
) {
    // Unlike the other text styles here, no color is set, so the subtitle1 color is used.
    val textStyle = redfinTypography.subtitle1.copy(
        fontSize = 18.sp,
        fontWeight = FontWeight.Light
    )
    // value comes from the caller and each edit goes out through onValueChange, so the field shows
    // typed text only after the caller passes the new text back.
    BasicTextField(
        value = text,
        onValueChange = onTextChanged,
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onKeyEvent {
                // Back calls onBackClicked but returns false, so the key event is not consumed and
                // continues to other handlers.
                if (it.key == Key.Back) {
                    onBackClicked.invoke()
                    false
                } else {
                    // Backspace on an empty field removes the last region
                    if (it.key == Key.Backspace && text.isEmpty()) {
                        // text is the value from the last recomposition, so the check is on the
                        // text shown when the key arrives; with no regions nothing is removed, but
                        // the key is still consumed.
                        regions.lastOrNull()?.let { region ->
                            onRegionRemoved(region)
                        }
                        true
                    } else {
                        false
                    }
                }
            }
            .animateContentSize()
            .testTag(LEGACY_MULTI_REGION_TEXT_BOX_INPUT_TAG),
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onImeSearchClicked() }),
        singleLine = true
    )
}

/**
 * Clear-all button at the top-end of the expanded layout, shifted down 4dp to line up with the
 * back arrow.
 */
@Composable
private fun LegacyClearRegionButton(
    modifier: Modifier,
    onClearClicked: () -> Unit
) {
    IconButton(
        onClick = { onClearClicked.invoke() },
        modifier = modifier.padding(top = 4.dp)
    ) {
        Icon(
            imageVector = Icons.Filled.Clear,
            contentDescription = null,
            tint = blackLight
        )
    }
}

/**
 * Modal progress dialog that shows the queried location in its message.
 */
@Composable
private fun LegacyQueryLocationLoadingDialog(query: String) {
    // The dismiss handler is empty and there are no buttons, so back presses and outside taps
    // leave it open; it goes away only when the state clears loadingDialogQuery.
    AlertDialog(
        onDismissRequest = {},
        buttons = {},
        text = {
            Row(
                modifier = Modifier.padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Spinner and message sit in one centred row with 16dp between them.
                CircularProgressIndicator()
                Spacer(Modifier.width(16.dp))
                Text(
                    text = stringResource(id = R.string.query_location_loading_message, query)
                )
            }
        }
    )
}
