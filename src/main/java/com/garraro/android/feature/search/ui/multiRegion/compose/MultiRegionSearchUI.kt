/*
 * Draws a search bar for choosing several regions in one of two forms, picked by the expanded flag
 * of the view model state. The collapsed form is a single row with a summary tag, the hint and an
 * optional list/map toggle. The expanded form holds removable region pills, a text field (or a
 * limit warning) and a clear button. MultiRegionSearchBar only reads the state and forwards each
 * user event to a MultiRegionSearchUiHandler method reference, so a change shows only after the
 * handler updates the state and the bar recomposes. Previews draw the bar with a handler that
 * ignores every event.
 */
package com.garraro.android.feature.search.ui.multiRegion.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garraro.android.core.model.Region
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchUiHandler
import com.garraro.android.feature.search.ui.multiRegion.viewModel.MultiRegionSearchViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1700
import com.garraro.android.uikit.blueprint.size400
import com.garraro.android.uikit.blueprint.size900
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.compose.BPSearchTag
import com.garraro.android.uikit.compose.horizontalPadding
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Cap on regions, used twice: the pill strip draws at most this many, and once the list holds this
 * many or more, SearchBox swaps the text field for a warning so nothing more can be typed.
 * Example: with 5 regions the warning shows; with 4 the field shows.
 */
private const val MAX_REGIONS = 5

/**
 * Public test tags so UI tests can find the collapsed box, the expanded box, the collapsed hint
 * and the expanded input field.
 */
const val MULTI_REGION_COLLAPSED_SEARCH_BOX_TAG = "SearchBarCollapsedTag"
const val MULTI_REGION_EXPANDED_SEARCH_BOX_TAG = "SearchBarExpandedTag"
const val MULTI_REGION_TEXT_BOX_HINT_TAG = "MultiRegionTextBoxHintTag"
const val MULTI_REGION_TEXT_BOX_INPUT_TAG = "MultiRegionTextBoxInputTag"

/**
 * Fixed height of the collapsed row; it is exposed through getMultiRegionUiCollapsedBarHeight, so
 * other layouts can size or offset by the same value.
 */
private val multiRegionUiCollapsedBarHeight = 56.dp

@Composable
fun MultiRegionSearchBar(
    modifier: Modifier = Modifier,
    showCustomSearchIcon: Boolean = true,
    state: MultiRegionSearchViewModel.State,
    uiHandler: MultiRegionSearchUiHandler,
) {
    // The expanded form uses the secondary background and the collapsed form the primary one.
    // animateColorAsState below fades between them when isExpanded flips, instead of switching in
    // one frame.
    val bgColor = if (state.isExpanded) {
        colorTheme.colorBackgroundSecondary
    } else {
        colorTheme.colorBackgroundPrimary
    }
    val animatedBgColor by animateColorAsState(targetValue = bgColor, label = "color")

    // Only the expanded bar gets a shadow and zIndex 1, so while it grows it draws above sibling
    // content it may overlap.
    val elevatedModifier = if (state.isExpanded) modifier.shadow(elevation = 1.dp).zIndex(1f) else modifier
    // animateContentSize animates the height change between the two forms. drawBehind paints the
    // animated color under the content, so the fade and the resize run together.
    val finalModifier = elevatedModifier
        .animateContentSize()
        .drawBehind { drawRect(animatedBgColor) }

    Box(modifier = finalModifier, contentAlignment = Alignment.TopStart) {
        if (state.isExpanded) {
            // The hint is a string resource id in the state and is resolved here. Each callback is
            // a method reference on the handler, so the expanded form never changes the state
            // itself.
            MultiRegionUIExpanded(
                text = state.text,
                regions = state.regions,
                hint = stringResource(state.hint),
                showClearText = state.showClearText,
                onRegionRemoved = uiHandler::onRegionRemoved,
                onBackClicked = uiHandler::onSearchBackArrowClicked,
                onTextChanged = uiHandler::onTextChanged,
                onClearAllRegionsClick = uiHandler::onClearAllRegionsClick,
                onImeSearchClicked = uiHandler::onImeSearchClicked,
                onClearTextClick = uiHandler::onClearTextClick,
            )
        } else {
            // Whether the list/map toggle shows comes from the showCustomSearchIcon parameter, not
            // from the state.
            MultiRegionUICollapsed(
                regions = state.regions,
                hint = stringResource(state.hint),
                listMapToggleText = state.mapListToggleText,
                listMapToggleIcon = state.mapListToggleIcon,
                showCloseCustomSearch = state.showCloseCustomSearch,
                showListMapToggle = showCustomSearchIcon,
                onXClicked = uiHandler::onCustomSearchXButtonClicked,
                onListMapToggle = uiHandler::onListMapToggle,
                onTextBoxClicked = uiHandler::onTextBoxClicked,
            )
        }
    }
}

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
    modifier: Modifier = Modifier,
) {
    // Constraint layout: the back button sits at top start and the clear button at top end. The
    // pill strip spans between them, and the search box sits below the pills, or at the top when
    // there are none.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = size1700)
            .wrapContentHeight()
            .padding(vertical = size400),
    ) {
        // Four references, one per child; clearAll is created even when no clear button is
        // composed.
        val (backButton, pillStrip, searchBox, clearAll) = createRefs()

        SearchBackButton(
            modifier = Modifier
                .constrainAs(backButton) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .testTag("SearchBackButtonTag"),
            onBackClicked = onBackClicked,
        )
        ExpandedMultiRegionPillStrip(
            modifier = Modifier
                .constrainAs(pillStrip) {
                    // The pills take the full width between the back button's end and the clear
                    // slot's start, so long lists wrap inside that span rather than under the
                    // buttons.
                    start.linkTo(backButton.end, margin = 0.dp)
                    top.linkTo(parent.top)
                    end.linkTo(clearAll.start)
                    width = Dimension.fillToConstraints
                },
            regions = regions,
            onRegionRemoved = onRegionRemoved,
        )

        // The same condition that makes clearAllAction non-null below. The search box therefore
        // ends at the clear button only when that button is drawn, and otherwise stretches to the
        // parent's end.
        val showClearButton = regions.isNotEmpty() || showClearText
        SearchBox(
            text = text,
            modifier = Modifier
                .constrainAs(searchBox) {
                    // With no regions the strip is empty, so the box moves up to the parent top
                    // and lines up with the back button. With regions it starts under the last
                    // pill row.
                    top.linkTo(if (regions.isEmpty()) parent.top else pillStrip.bottom)
                    start.linkTo(backButton.end)
                    end.linkTo(if (showClearButton) clearAll.start else parent.end)
                    width = Dimension.fillToConstraints
                }
                .testTag(MULTI_REGION_EXPANDED_SEARCH_BOX_TAG),
            list = regions,
            hint = hint,
            onBackClicked = onBackClicked,
            onTextChanged = onTextChanged,
            onRegionRemoved = onRegionRemoved,
            onImeSearchClicked = onImeSearchClicked,
        )

        // Regions take priority over text. When both regions and typed text exist, the button
        // clears the regions; the text is cleared only when no region is selected, and with
        // neither there is no button.
        val clearAllAction: (() -> Unit)? = when {
            regions.isNotEmpty() -> onClearAllRegionsClick
            showClearText -> onClearTextClick
            else -> null
        }

        if (clearAllAction != null) {
            ClearAllButton(
                modifier = Modifier.constrainAs(clearAll) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
                function = clearAllAction,
            )
        }
    }
}

/**
 * Read-only access to the private collapsed height, so callers cannot change it.
 */
fun getMultiRegionUiCollapsedBarHeight(): Dp = multiRegionUiCollapsedBarHeight

@Composable
fun MultiRegionUICollapsed(
    regions: List<Region>,
    hint: String,
    listMapToggleText: Int,
    listMapToggleIcon: Int,
    modifier: Modifier = Modifier,
    showCloseCustomSearch: Boolean,
    showListMapToggle: Boolean = true,
    onXClicked: () -> Unit,
    onListMapToggle: () -> Unit,
    onTextBoxClicked: () -> Unit,
) {
    // The row has the fixed collapsed height. The search box takes all width left over by weight
    // 1f, and the toggle wraps its own width at the end.
    Row(
        modifier = modifier.height(multiRegionUiCollapsedBarHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MultiRegionCollapseSearchBox(
            modifier = Modifier.weight(1f),
            list = regions,
            hint = hint,
            showCloseCustomSearch = showCloseCustomSearch,
            onXClicked = onXClicked,
            onTextBoxClicked = onTextBoxClicked,
        )
        if (showListMapToggle) {
            ListMapToggleSection(
                modifier = Modifier,
                listMapToggleText = listMapToggleText,
                listMapToggleIcon = listMapToggleIcon,
                function = onListMapToggle,
            )
        }
    }
}

@Composable
private fun MultiRegionCollapseSearchBox(
    modifier: Modifier,
    list: List<Region>,
    hint: String,
    showCloseCustomSearch: Boolean,
    onXClicked: () -> Unit,
    onTextBoxClicked: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The first start padding, applied before the background, leaves a 16dp margin outside the
        // rounded shape. The second, applied after it, insets the content 16dp inside the shape.
        Row(
            modifier = Modifier
                .height(40.dp)
                .padding(start = 16.dp)
                .background(
                    colorTheme.colorBackgroundSecondary,
                    RoundedCornerShape(borderRadius75),
                )
                .padding(start = 16.dp)
                .testTag(MULTI_REGION_COLLAPSED_SEARCH_BOX_TAG),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The search icon, the summary tag and the hint each forward taps to onTextBoxClicked,
            // so any of them acts as the box's tap target.
            Icon(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_search),
                contentDescription = stringResource(id = com.garraro.android.core.R.string.search_bar_hint),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable { onTextBoxClicked() },
                tint = colorTheme.colorIconSecondary,
            )
            // The summary shows the last region in the list. With more than one, more_regions is
            // formatted with that name and the count of the others: regions A, B, C give the
            // arguments C and 2. With an empty list no tag is drawn.
            val listName = list.lastOrNull()
            listName?.let {
                val text = if (list.size > 1) {
                    stringResource(id = com.garraro.android.core.R.string.more_regions, it.name, list.size - 1)
                } else {
                    it.name
                }
                BPSearchTag(
                    text = text,
                    modifier = Modifier
                        .padding(start = horizontalPadding)
                        .height(32.dp)
                        .align(Alignment.CenterVertically)
                        .clickable { onTextBoxClicked() }
                        .testTag("home_page_search_tag"),
                )
            }
            // The hint is always drawn in the collapsed box, even next to a region tag. It takes
            // the remaining width as one line and is cut with an ellipsis when too long.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 16.dp)
                    .weight(1f)
                    .clickable { onTextBoxClicked() }
                    .semantics { testTag = MULTI_REGION_TEXT_BOX_HINT_TAG },
                text = hint,
                style = bpFontBodyBase().copy(
                    color = colorTheme.colorTextSecondary,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The X slides in and out with showCloseCustomSearch rather than appearing abruptly;
            // tapping it calls onXClicked.
            AnimatedVisibility(visible = showCloseCustomSearch) {
                IconButton(
                    onClick = onXClicked,
                    modifier = Modifier.height(40.dp),
                ) {
                    IconButtonContent()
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
    function: () -> Unit,
) {
    Row(
        modifier = modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The test tag comes from comparing the text resource id with MAP_TEXT; any other id gets
        // the list-view tag. The icon and its content description both come from ids held in the
        // state.
        IconButton(
            onClick = function,
            modifier = Modifier.testTag(
                tag = if (listMapToggleText == MultiRegionSearchViewModel.State.MAP_TEXT) {
                    "home_page_map_view_button"
                } else {
                    "home_page_list_view_button"
                },
            ),
        ) {
            Icon(
                painter = painterResource(id = listMapToggleIcon),
                contentDescription = stringResource(id = listMapToggleText),
                tint = colorTheme.colorIconPrimary,
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ExpandedMultiRegionPillStrip(
    modifier: Modifier,
    regions: List<Region>,
    onRegionRemoved: (Region) -> Unit,
) {
    // FlowRow wraps pills onto new lines when they overflow the width, and animateContentSize
    // animates the height as rows are added or removed.
    FlowRow(
        modifier = modifier
            .padding(top = spacing200)
            .animateContentSize(),
    ) {
        // Only the first MAX_REGIONS regions are drawn. Tapping a pill passes that region to
        // onRegionRemoved and does not change the list locally.
        regions.take(MAX_REGIONS).forEach { region ->
            BPSearchTag(
                text = region.name,
                modifier = Modifier
                    .padding(
                        top = horizontalPadding,
                        end = horizontalPadding,
                    )
                    .height(size900),
                onClick = { onRegionRemoved(region) },
            )
        }
    }
}

@Composable
private fun SearchBox(
    text: String,
    modifier: Modifier,
    list: List<Region>,
    hint: String,
    onBackClicked: () -> Unit,
    onTextChanged: (String) -> Unit,
    onRegionRemoved: (Region) -> Unit,
    onImeSearchClicked: () -> Unit,
) {
    // The top padding gets an extra 5dp when there are no regions, because no pill strip sits
    // above the box then. The bottom padding adds spacing200 to the base spacing.
    val padding = spacing300
    Box(
        modifier = modifier
            .padding(
                top = (if (list.isEmpty()) 5.dp else 0.dp) + padding,
                bottom = padding + spacing200,
            )
            .animateContentSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // One requester is shared by the warning and the field. Only one of them is composed at a
        // time, and that one attaches it and receives the focus request.
        val focusRequester = FocusRequester()
        // Keyed on whether the warning is shown, so focus is requested when the expanded box
        // enters composition and again when it switches between field and warning, not on every
        // recomposition.
        DisposableEffect(list.size >= MAX_REGIONS) {
            focusRequester.requestFocus()
            onDispose { }
        }
        // At or above the cap, the field is dropped and the warning replaces it, so no further
        // region text can be entered.
        if (list.size >= MAX_REGIONS) {
            val maxRegionsWarning = stringResource(id = com.garraro.android.core.R.string.region_count_limit_warning)
            val style = bpFontBodySmall()
                .copy(color = colorTheme.colorTextSecondary)
            // The warning is made focusable so it can take the requested focus and receive key
            // events; without that, Back would not reach this handler. Back runs onBackClicked
            // only on key down but is consumed on both down and up, so it fires once per press.
            Text(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .focusable()
                    .onKeyEvent { keyEvent ->
                        when (keyEvent.key) {
                            Key.Back -> {
                                if (keyEvent.type == KeyEventType.KeyDown) onBackClicked()
                                true
                            }
                            else -> false
                        }
                    }
                    .animateContentSize(),
                text = maxRegionsWarning,
                style = style,
            )
        } else {
            val style = bpFontBodyBase()
            // Below the cap, the editable field is shown and gets the shared focus requester so it
            // gains focus when the box appears.
            RegionTextField(
                text = text,
                style = style,
                regions = list,
                focusRequester = focusRequester,
                onTextChanged = { onTextChanged(it) },
                onBackClicked = onBackClicked,
                onRegionRemoved = onRegionRemoved,
                onImeSearch = onImeSearchClicked,
            )
            // The Box stacks children at TopStart, so the hint is drawn over the empty field as a
            // placeholder. It uses the field's style with only the color changed, so the two line
            // up. It is drawn only while the text is empty.
            if (text.isEmpty()) {
                val hintStyle = style.copy(color = colorTheme.colorTextSecondary)
                Text(
                    modifier = Modifier
                        .animateContentSize(),
                    text = hint,
                    style = hintStyle,
                )
            }
        }
    }
}

@Composable
private fun RegionTextField(
    text: String,
    style: TextStyle,
    regions: List<Region>,
    focusRequester: FocusRequester,
    onTextChanged: (String) -> Unit,
    onBackClicked: () -> Unit,
    onRegionRemoved: (Region) -> Unit,
    onImeSearch: () -> Unit,
) {
    // A single-line field with a Search IME action; pressing the keyboard's search key calls
    // onImeSearch.
    BasicTextField(
        value = text,
        onValueChange = onTextChanged,
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            // Backspace on an empty field removes the last selected region
            .onKeyEvent { keyEvent ->
                when {
                    // Back is consumed on both down and up, but onBackClicked runs only on key
                    // down, so one press triggers it once.
                    keyEvent.key == Key.Back -> {
                        if (keyEvent.type == KeyEventType.KeyDown) onBackClicked()
                        true
                    }
                    // The check reads the text passed in at this composition. When the list is
                    // empty the key is still consumed and nothing is removed; when the text is not
                    // empty the key goes on to normal editing.
                    keyEvent.key == Key.Backspace && text.isEmpty() -> {
                        regions.lastOrNull()?.let { onRegionRemoved(it) }
                        true
                    }
                    else -> false
                }
            }
            .animateContentSize()
            .testTag(MULTI_REGION_TEXT_BOX_INPUT_TAG),
        singleLine = true,
        textStyle = style,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = { onImeSearch() },
        ),
        cursorBrush = SolidColor(colorTheme.colorTextPrimary),
    )
}

@Composable
private fun ClearAllButton(
    modifier: Modifier,
    function: () -> Unit,
) {
    // The top padding matches the pill strip's top padding, so the clear button lines up with the
    // first pill row.
    IconButton(onClick = function, modifier = modifier.padding(top = spacing200)) {
        ClearAllContent()
    }
}

/**
 * Each preview takes isDarkMode from DarkModeProvider, so it is drawn once per value the provider
 * supplies, inside the app theme.
 */
@Preview
@Composable
private fun MultiRegionCollapsedDrawYourOwnSearch(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(isDarkMode) {
        MultiRegionSearchBar(
            state = sampleCollapsedState,
            uiHandler = EmptyMultiRegionUIHandler(),
        )
    }
}

@Preview
@Composable
private fun MultiRegionCollapsedSingleRegion(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(isDarkMode) {
        MultiRegionSearchBar(
            state = sampleCollapsedState,
            uiHandler = EmptyMultiRegionUIHandler(),
        )
    }
}

@Preview
@Composable
private fun MultiRegionRegionAnimated(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(isDarkMode) {
        MultiRegionSearchBar(
            state = sampleCollapsedState,
            uiHandler = EmptyMultiRegionUIHandler(),
        )
    }
}

@Preview
@Composable
private fun MultiRegionCollapsedMultipleRegions(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(isDarkMode) {
        MultiRegionSearchBar(
            state = sampleCollapsedState,
            uiHandler = EmptyMultiRegionUIHandler(),
        )
    }
}

@Preview
@Composable
private fun MultiRegionUIExpandedDefault(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(isDarkMode) {
        MultiRegionSearchBar(
            state = sampleExpandedState,
            uiHandler = EmptyMultiRegionUIHandler(),
        )
    }
}

@Preview
@Composable
private fun MultiRegionUIExpandedMultipleRegions(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(isDarkMode) {
        MultiRegionSearchBar(
            state = sampleExpandedState,
            uiHandler = EmptyMultiRegionUIHandler(),
        )
    }
}

/**
 * Preview state with empty text, no regions, the list toggle text and a table-view icon,
 * collapsed; fields not named keep their defaults from State.
 */
private val sampleCollapsedState = MultiRegionSearchViewModel.State(
    text = "",
    hint = com.garraro.android.core.R.string.search_bar_hint,
    regions = emptyList(),
    mapListToggleText = MultiRegionSearchViewModel.State.Companion.LIST_TEXT,
    mapListToggleIcon = com.garraro.android.uikit.R.drawable.bp_table_view,
    isExpanded = false,
)

/**
 * The same preview state with only isExpanded set, so the expanded previews show the back button,
 * the empty field and the hint.
 */
private val sampleExpandedState = sampleCollapsedState.copy(isExpanded = true)

/**
 * The X of a custom (drawn or map-area) search; its tint follows the active theme.
 */
@Composable
private fun IconButtonContent() {
    Icon(
        painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_clear_filled),
        contentDescription = stringResource(id = com.garraro.android.core.R.string.search_bar_clear_button),
        tint = colorTheme.colorIconSecondary
    )
}

/**
 * The icon of the button that clears every selected region.
 */
@Composable
private fun ClearAllContent() {
    Icon(
        painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_clear_filled),
        contentDescription = stringResource(id = com.garraro.android.core.R.string.search_bar_clear_button),
        tint = colorTheme.colorIconSecondary
    )
}

/**
 * A handler that ignores every event; the previews pass it so their bars draw without a view model.
 */
private class EmptyMultiRegionUIHandler : MultiRegionSearchUiHandler {
    override fun onCustomSearchXButtonClicked() = Unit
    override fun onTextChanged(text: String) = Unit
    override fun onTextBoxClicked() = Unit
    override fun onSearchBackArrowClicked() = Unit
    override fun onClearTextClick() = Unit
    override fun onImeSearchClicked() = Unit
    override fun onRegionRemoved(region: com.garraro.android.core.model.Region) = Unit
    override fun onClearAllRegionsClick() = Unit
    override fun onListMapToggle() = Unit
}
