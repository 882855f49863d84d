/*
 * Draws a search bar for picking several regions and switches between a compact collapsed row and
 * an expanded editor based on the view model's state. MultiRegionSearchBar reads that state and
 * sends every user action back through MultiRegionSearchUiHandler callbacks, so the composables
 * keep no search data of their own. The expanded editor lays out a back button, a wrapping strip
 * of removable region pills, a text field that gives way to a limit warning at MAX_REGIONS
 * regions, and a clear button. The collapsed row shows a search pill with the last region and a
 * list/map toggle. A non-null loading query in the state adds a progress dialog, and the previews
 * at the end drive the same composables with fixture state or local lists.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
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
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.garraro.android.core.R
import com.garraro.android.core.model.Region
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.colorBackgroundSecondary
import com.garraro.android.uikit.blueprint.colorIconSecondary
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.size400
import com.garraro.android.uikit.blueprint.size500
import com.garraro.android.uikit.blueprint.size900
import com.garraro.android.uikit.blueprint.size1700
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPSearchTag
import com.garraro.android.uikit.compose.gray6
import com.garraro.android.uikit.compose.horizontalPadding

/**
 * Caps how many pills the expanded strip draws, and is the count at which the text field is
 * replaced by the limit warning.
 */
private const val MAX_REGIONS = 5

/**
 * Test tags let UI tests find the collapsed hint text and the expanded input field without relying
 * on on-screen strings.
 */
const val MULTI_REGION_TEXT_BOX_HINT_TAG = "MultiRegionTextBoxHintTag"
const val MULTI_REGION_TEXT_BOX_INPUT_TAG = "MultiRegionTextBoxInputTag"

/**
 * Preview fixture built with positional arguments, so their order must follow the State
 * constructor.
 */
private val sampleCollapsedState = MultiRegionSearchViewModel.State(
    "",
    R.string.search_bar_hint,
    emptyList(),
    MultiRegionSearchViewModel.State.LIST_TEXT,
    com.garraro.android.uikit.R.drawable.bp_table_view,
    false
)

/**
 * The expanded fixture differs from the collapsed one only in isExpanded, so previews can toggle
 * between the two by copying that one flag.
 */
private val sampleExpandedState = sampleCollapsedState.copy(isExpanded = true)

/**
 * Public entry point: the view model is passed both as the source of state and as the action
 * handler, so it must implement MultiRegionSearchUiHandler.
 */
@Composable
fun MultiRegionSearchBar(model: MultiRegionSearchViewModel = viewModel()) {
    MultiRegionSearchBar(model.state, model)
}

/**
 * Stateless variant that previews can call with their own state and handler.
 */
@Composable
private fun MultiRegionSearchBar(state: MultiRegionSearchViewModel.State, handler: MultiRegionSearchUiHandler) {
    // Animates the background between the two theme colors whenever isExpanded flips, so expanding
    // fades the bar rather than switching its color at once.
    val animatedColor by animateColorAsState(
        if (state.isExpanded) colorBackgroundSecondary else colorBackgroundPrimary,
        label = "color"
    )
    // Runs on every recomposition, so the system bars follow each frame of the color animation and
    // stay matched to the bar's background.
    rememberSystemUiController().setSystemBarsColor(
        color = animatedColor
    )

    // The dialog stays up for as long as the state holds a query; it disappears only when the
    // state sets loadingDialogQuery back to null.
    state.loadingDialogQuery?.let {
        QueryLocationLoadingDialog(it)
    }

    // When expanded, the shadow and raised zIndex make the bar draw over siblings laid out after
    // it; when collapsed it stays flat.
    val collapseModifier = if (state.isExpanded) Modifier.shadow(1.dp).zIndex(1f) else Modifier
    Box(
        modifier = collapseModifier.animateContentSize().drawBehind {
            drawRect(animatedColor)
        }
    ) {
        if (state.isExpanded) {
            MultiRegionUIExpanded(
                text = state.text,
                regions = state.regions,
                hint = stringResource(state.hint),
                showClearText = state.showClearText,
                onRegionRemoved = handler::onRegionRemoved,
                onBackClicked = handler::onSearchBackArrowClicked,
                onTextChanged = handler::onTextChanged,
                onClearAllRegionsClick = handler::onClearAllRegionsClick,
                onImeSearchClicked = handler::onImeSearchClicked,
                onClearTextClick = handler::onClearTextClick
            )
        } else {
            // Positional arguments map in order to regions, hint, toggle text, toggle icon, showX
            // and the X, toggle and text-box callbacks.
            MultiRegionUICollapsed(
                state.regions,
                stringResource(state.hint),
                state.mapListToggleText,
                state.mapListToggleIcon,
                state.showCloseCustomSearch,
                handler::onCustomSearchXButtonClicked,
                handler::onListMapToggle,
                handler::onTextBoxClicked
            )
        }
    }
}

/**
 * Expanded editor: every callback is forwarded unchanged to the child composables, and the clear
 * button's action is chosen from the regions list and showClearText.
 */
@Composable
fun MultiRegionUIExpanded(
    text: String,
    regions: List<Region>,
    hint: String,
    showClearText: Boolean,
    onRegionRemoved: (Region) -> Unit,
    onBackClicked: () -> Unit,
    onTextChanged: (String) -> Unit,
    onClearAllRegionsClick: () -> Unit,
    onImeSearchClicked: () -> Unit,
    onClearTextClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The minimum height keeps the editor at least size1700 tall when it holds only the field,
    // while wrapContentHeight lets it grow as pills wrap onto more lines.
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
            .defaultMinSize(minHeight = size1700)
            .wrapContentHeight()
            .padding(vertical = size400)
    ) {
        // Four constraint references, one for each child, so the children can be positioned
        // relative to one another.
        val (back, pillStrip, searchBox, clearAll) = createRefs()
        SearchBackButton(
            Modifier.constrainAs(back) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            onBackClicked
        )
        // The pill strip sits between the back button and the clear button at the top, and
        // fillToConstraints lets FlowRow wrap within that width.
        ExpandedMultiRegionPillStrip(
            Modifier.constrainAs(pillStrip) {
                start.linkTo(back.end)
                end.linkTo(clearAll.start)
                top.linkTo(parent.top)
                bottom.linkTo(searchBox.top)
                width = Dimension.fillToConstraints
            },
            regions,
            onRegionRemoved
        )
        SearchBox(
            text,
            Modifier.constrainAs(searchBox) {
                // With no regions the field moves up into the strip's place beside the back
                // button; with, say, two regions it starts at the strip's left edge, directly
                // below the pills.
                start.linkTo(if (regions.isEmpty()) back.end else pillStrip.start)
                top.linkTo(if (regions.isEmpty()) parent.top else pillStrip.bottom)
                end.linkTo(clearAll.start)
                width = Dimension.fillToConstraints
            },
            regions,
            hint,
            onBackClicked,
            onTextChanged,
            onRegionRemoved,
            onImeSearchClicked
        )
        // Clears the regions when there are any, otherwise the typed text
        when {
            // A non-empty region list takes priority, so the button clears regions even when text
            // is also typed.
            regions.isNotEmpty() -> onClearAllRegionsClick
            showClearText -> onClearTextClick
            else -> null
        }?.let { onClick ->
            ClearAllButton(
                Modifier.constrainAs(clearAll) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
                onClick
            )
        }
    }
}

/**
 * Collapsed bar with a fixed height of 56dp: the search pill takes all the width that the list/map
 * toggle leaves free on the right.
 */
@Composable
fun MultiRegionUICollapsed(
    regions: List<Region>,
    hint: String,
    listMapToggleText: Int,
    listMapToggleIcon: Int,
    showX: Boolean,
    onXClicked: () -> Unit,
    onListMapToggle: () -> Unit,
    onTextBoxClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier.fillMaxWidth().height(56.dp)
    ) {
        val (searchBox, listMapToggle) = createRefs()
        // fillToConstraints stretches the search pill from the parent's start edge to the toggle's
        // start edge.
        MultiRegionCollapseSearchBox(
            Modifier.constrainAs(searchBox) {
                start.linkTo(parent.start)
                end.linkTo(listMapToggle.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            },
            regions,
            hint,
            showX,
            onXClicked,
            onTextBoxClicked
        )
        ListMapToggleSection(
            Modifier.constrainAs(listMapToggle) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            listMapToggleText,
            listMapToggleIcon,
            onListMapToggle
        )
    }
}

@Composable
private fun MultiRegionCollapseSearchBox(
    modifier: Modifier,
    regions: List<Region>,
    hint: String,
    showX: Boolean,
    onXClicked: () -> Unit,
    onTextBoxClicked: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Padding order matters: the first 16dp start padding lies outside the gray rounded
        // background, and the second lies inside it, before the search icon.
        Row(
            modifier = Modifier
                .height(40.dp)
                .padding(start = 16.dp)
                .background(color = gray6, shape = RoundedCornerShape(borderRadius75))
                .padding(start = 16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon, the region tag and the hint each take onTextBoxClicked, so tapping any of
            // them asks the handler to expand the bar.
            Icon(
                modifier = Modifier.align(Alignment.CenterVertically).clickable { onTextBoxClicked() },
                painter = painterResource(com.garraro.android.uikit.R.drawable.bp_search),
                contentDescription = stringResource(R.string.search_bar_hint),
                tint = colorIconSecondary
            )
            // Shows the last region, with a count of the others when there are several
            regions.lastOrNull()?.let { region ->
                BPSearchTag(
                    modifier = Modifier
                        .padding(start = horizontalPadding)
                        .height(32.dp)
                        .align(Alignment.CenterVertically)
                        .clickable { onTextBoxClicked() },
                    text = if (regions.size > 1) {
                        // With three regions the tag shows the last region's name formatted
                        // together with the count 2, taken from the more_regions string.
                        stringResource(R.string.more_regions, region.name, regions.size - 1)
                    } else {
                        region.name
                    }
                )
            }
            // weight(1f) gives the hint whatever width the icon, tag and X leave over, and the
            // ellipsis keeps it on one line.
            Text(
                text = hint,
                style = bpFontBodyBase.copy(color = colorTextSecondary),
                modifier = Modifier.align(Alignment.CenterVertically)
                    .padding(horizontal = 16.dp)
                    .weight(1f)
                    .clickable { onTextBoxClicked() }
                    .semantics { testTag = MULTI_REGION_TEXT_BOX_HINT_TAG },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The X fades in and out with showX instead of pushing the hint's width aside
            // abruptly.
            AnimatedVisibility(showX) {
                IconButton(
                    onClick = onXClicked,
                    modifier = Modifier.height(40.dp)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        tint = colorIconSecondary
                    )
                }
            }
        }
    }
}

@Composable
private fun ListMapToggleSection(
    modifier: Modifier,
    listMapToggleText: Int,
    listMapToggleIcon: Int,
    onListMapToggle: () -> Unit
) {
    // Icon and content description are both resource IDs taken from the state, so one button
    // serves both the list and the map mode.
    Row(
        modifier = modifier.wrapContentWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        IconButton(
            onClick = onListMapToggle
        ) {
            Icon(
                painter = painterResource(listMapToggleIcon),
                contentDescription = stringResource(listMapToggleText),
                tint = colorIconSecondary
            )
        }
    }
}

@Composable
private fun ExpandedMultiRegionPillStrip(
    modifier: Modifier,
    regions: List<Region>,
    onRegionRemoved: (Region) -> Unit
) {
    // FlowRow wraps the pills onto new lines, and animateContentSize smooths the height change as
    // pills are added or removed.
    FlowRow(
        modifier = modifier.padding(top = spacing200)
            .animateContentSize(),
    ) {
        // take keeps the first MAX_REGIONS entries; with seven regions only the first five show.
        // Clicking a pill passes that exact Region to onRegionRemoved.
        regions.take(MAX_REGIONS).forEach { region ->
            BPSearchTag(
                modifier = Modifier.padding(
                    top = horizontalPadding,
                    end = horizontalPadding
                ).height(size900),
                text = region.name,
                onClick = {
                    onRegionRemoved.invoke(region)
                }
            )
        }
    }
}

@Composable
private fun SearchBox(
    text: String,
    modifier: Modifier,
    regions: List<Region>,
    hint: String,
    onBackClicked: () -> Unit,
    onTextChanged: (String) -> Unit,
    onRegionRemoved: (Region) -> Unit,
    onImeSearchClicked: () -> Unit
) {
    // An extra 5dp of top padding is added only when there are no pills, which is when the field
    // sits on the top row beside the back button.
    Box(
        modifier = modifier
            .padding(
                top = (if (regions.isEmpty()) 5.dp else 0.dp) + spacing300,
                bottom = spacing300 + spacing200
            ).animateContentSize()
    ) {
        val focusRequester = FocusRequester()

        // Keyed on whether the warning is shown, so focus is requested when SearchBox enters
        // composition and again when it switches between field and warning. Effects run after
        // composition, when the requester is already attached to the field or the warning below.
        DisposableEffect(regions.size >= MAX_REGIONS) {
            // The requester is attached to whichever child the branch below composed, either the
            // warning or the text field.
            focusRequester.requestFocus()
            onDispose { }
        }

        // Once the limit is reached, a warning replaces the text field
        if (regions.size >= MAX_REGIONS) {
            // The warning is made focusable so it can receive the Back key once the text field has
            // been removed.
            Text(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .focusable()
                    .onKeyEvent {
                        // Both the down and up events of Back are consumed, but onBackClicked runs
                        // only on KeyDown, so one press collapses the bar once.
                        if (it.key == Key.Back) {
                            if (it.type == KeyEventType.KeyDown) onBackClicked.invoke()
                            true
                        } else {
                            false
                        }
                    }
                    .animateContentSize(),
                text = stringResource(R.string.region_count_limit_warning),
                style = bpFontBodySmall.copy(color = colorTextSecondary)
            )
        } else {
            // Only this branch hands the requester to the field, which keeps it attached to
            // exactly one child at a time.
            RegionTextField(
                text,
                bpFontBodyBase,
                regions,
                focusRequester,
                { newText -> onTextChanged(newText) },
                onBackClicked,
                onRegionRemoved,
                onImeSearchClicked
            )
            // The hint is drawn over the empty field as a placeholder and is removed as soon as
            // any text exists.
            if (text.isEmpty()) {
                Text(
                    modifier = Modifier.animateContentSize(),
                    text = hint,
                    style = bpFontBodyBase.copy(color = colorTextSecondary)
                )
            }
        }
    }
}

/**
 * Text input that also turns key events into back and region-removal actions, using the regions
 * list captured at composition.
 */
@Composable
private fun RegionTextField(
    text: String,
    style: TextStyle,
    regions: List<Region>,
    focusRequester: FocusRequester,
    onTextChanged: (String) -> Unit,
    onBackClicked: () -> Unit,
    onRegionRemoved: (Region) -> Unit,
    onImeSearchClicked: () -> Unit
) {
    BasicTextField(
        value = text,
        onValueChange = onTextChanged,
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onKeyEvent {
                // Back triggers onBackClicked on KeyDown but returns false, leaving the event
                // unconsumed, unlike in the warning branch.
                if (it.key == Key.Back) {
                    if (it.type == KeyEventType.KeyDown) onBackClicked.invoke()
                    false
                } else {
                    // Backspace on an empty field removes the last region
                    val shouldDeleteRegion = it.key == Key.Backspace && text.isEmpty()
                    // The Backspace check does not look at the event type; the returned value
                    // consumes the key only when the field is empty, so normal character deletion
                    // still reaches the text field.
                    if (shouldDeleteRegion) {
                        regions.lastOrNull()?.let { region ->
                            onRegionRemoved.invoke(region)
                        }
                    }
                    shouldDeleteRegion
                }
            }.animateContentSize()
            .testTag(MULTI_REGION_TEXT_BOX_INPUT_TAG),
        textStyle = style,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = { onImeSearchClicked.invoke() }
        ),
        singleLine = true
    )
}

@Composable
private fun ClearAllButton(modifier: Modifier, onClick: () -> Unit) {
    // The top padding of spacing200 matches the pill strip's top padding, so the button lines up
    // with the first row of pills.
    IconButton(
        modifier = modifier
            .padding(top = spacing200),
        onClick = onClick
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = colorIconSecondary
        )
    }
}

@Composable
private fun QueryLocationLoadingDialog(query: String) {
    // Empty dismiss and confirm handlers mean neither an outside tap nor the back button closes
    // the dialog; only a change in the state removes it.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {},
        title = {
            Row(
                modifier = Modifier.padding(top = spacing500),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                CircularProgressIndicator()
                Spacer(Modifier.width(size500))
                // The query string is inserted into the loading message through the string
                // resource's format argument.
                Text(stringResource(R.string.query_location_loading_message, query))
            }
        }
    )
}

@Preview
@Composable
private fun MultiRegionCollapsedDrawYourOwnSearch() {
    // Collapsed with no regions and showX set to true: only the search icon, the hint and the
    // close button appear.
    BPRedfinTheme {
        MultiRegionUICollapsed(
            emptyList(),
            "",
            MultiRegionSearchViewModel.State.LIST_TEXT,
            com.garraro.android.uikit.R.drawable.bp_table_view,
            true,
            {},
            {},
            {}
        )
    }
}

@Preview
@Composable
private fun MultiRegionCollapsedSingleRegion() {
    BPRedfinTheme {
        // A single region, so the tag shows the plain name without a count.
        MultiRegionUICollapsed(
            listOf(Region("Everett")),
            "",
            MultiRegionSearchViewModel.State.LIST_TEXT,
            com.garraro.android.uikit.R.drawable.bp_table_view,
            false,
            {},
            {},
            {}
        )
    }
}

@Preview
@Composable
private fun MultiRegionRegionAnimated() {
    // Local state stands in for the view model so the preview can animate between collapsed and
    // expanded.
    val state = remember { mutableStateOf(sampleCollapsedState) }
    // Every handler method is delegated to the trivial handler except back and text-box clicks,
    // which flip isExpanded in the local state.
    val uiHandler = object : MultiRegionSearchUiHandler by MultiRegionSearchUiHandler.trivial {
        override fun onSearchBackArrowClicked() {
            state.value = state.value.copy(isExpanded = false)
        }

        override fun onTextBoxClicked() {
            state.value = state.value.copy(isExpanded = true)
        }
    }
    BPRedfinTheme {
        MultiRegionSearchBar(state.value, uiHandler)
    }
}

@Preview
@Composable
private fun MultiRegionCollapsedMultipleRegions() {
    // Five regions, so the collapsed tag shows the last one with a count of 4.
    val regions = remember {
        mutableStateListOf(Region("Everett"), Region("Bothell"), Region("Kirkland"), Region("Woodinville"), Region("Lynnwood"))
    }
    BPRedfinTheme {
        MultiRegionUICollapsed(
            regions,
            "",
            MultiRegionSearchViewModel.State.LIST_TEXT,
            com.garraro.android.uikit.R.drawable.bp_table_view,
            false,
            {},
            {},
            {}
        )
    }
}

@Preview
@Composable
private fun MultiRegionUIExpandedDefault() {
    // Starts from the expanded fixture; the back arrow collapses the bar and the text box expands
    // it again.
    val state = remember { mutableStateOf(sampleExpandedState) }
    val uiHandler = object : MultiRegionSearchUiHandler by MultiRegionSearchUiHandler.trivial {
        override fun onSearchBackArrowClicked() {
            state.value = state.value.copy(isExpanded = false)
        }

        override fun onTextBoxClicked() {
            state.value = state.value.copy(isExpanded = true)
        }
    }
    BPRedfinTheme {
        MultiRegionSearchBar(state.value, uiHandler)
    }
}

@Preview
@Composable
private fun MultiRegionUIExpandedMultipleRegions() {
    // Five regions equals MAX_REGIONS, so the warning shows instead of the field until a pill is
    // removed; clear all empties the list, and with showClearText false the clear button then
    // disappears.
    var text by remember { mutableStateOf("") }
    val list = remember {
        mutableStateListOf(Region("Everett"), Region("Bothell"), Region("Kirkland"), Region("Woodinville"), Region("Lynnwood"))
    }
    BPRedfinTheme {
        Box(modifier = Modifier.background(colorBackgroundSecondary)) {
            MultiRegionUIExpanded(
                text = text,
                regions = list,
                hint = "",
                false,
                onRegionRemoved = { list.remove(it) },
                onBackClicked = {},
                onTextChanged = { text = it },
                onClearAllRegionsClick = { list.clear() },
                onImeSearchClicked = {},
                onClearTextClick = {}
            )
        }
    }
}
