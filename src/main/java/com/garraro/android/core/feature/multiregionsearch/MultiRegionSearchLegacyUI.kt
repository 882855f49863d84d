/*
 * Renders a search bar that switches between a collapsed row and an expanded editing layout
 * according to state.isExpanded, and shows a loading dialog while state.loadingDialogQuery is set.
 * Data flows one way: the view-model entry reads model.state and passes it down, and each user
 * action goes back through MultiRegionSearchLegacyUiHandler callbacks instead of changing anything
 * locally. The expanded layout places a back button, a strip of removable region tags, a text
 * field and a clear button through constraint helper functions. MAX_REGIONS caps both the tags
 * drawn and further input. Preview functions at the end render each layout inside the theme
 * wrapper for each DarkModeProvider value.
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
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.R
import com.garraro.android.core.model.Region
import com.garraro.android.feature.search.multiRegion.compose.SearchLegacyBackButton
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1700
import com.garraro.android.uikit.blueprint.size400
import com.garraro.android.uikit.blueprint.size500
import com.garraro.android.uikit.blueprint.size900
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPSearchTag
import com.garraro.android.uikit.compose.horizontalPadding
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Limit shared by the pill strip and SearchBox. With 7 regions the expanded strip draws only the
 * first 5 tags. Once regions.size reaches 5, SearchBox swaps the text field for a warning, so no
 * more text can be typed until a region is removed.
 */
private const val MAX_REGIONS = 5

/**
 * Entry point that gets the view model from viewModel(), which scopes it to the current
 * ViewModelStoreOwner. It forwards the model's state and passes the model itself as the handler,
 * so the model type must implement MultiRegionSearchLegacyUiHandler.
 */
@Composable
fun MultiRegionLegacySearchBar(
    model: MultiRegionSearchLegacyViewModel = viewModel(),
) {
    MultiRegionLegacySearchBar(state = model.state, uiHandler = model)
}

/**
 * Stateless overload: everything drawn comes from state, and every interaction goes to uiHandler.
 * This lets it run in previews and tests without a view model.
 */
@Composable
fun MultiRegionLegacySearchBar(
    state: MultiRegionSearchLegacyViewModel.State,
    uiHandler: MultiRegionSearchLegacyUiHandler
) {
    // Animates the background between secondary (expanded) and primary (collapsed) instead of
    // switching at once. The value is read inside drawBehind, so each animation frame only redraws
    // and does not recompose the layout.
    val color by animateColorAsState(
        targetValue = if (state.isExpanded) colorTheme.colorBackgroundSecondary else colorTheme.colorBackgroundPrimary,
        label = "color"
    )
    // The dialog stays on screen for as long as loadingDialogQuery is non-null. Its dismiss
    // request does nothing, so it only goes away when the state clears the query.
    if (state.loadingDialogQuery != null) {
        QueryLocationLoadingDialog(
            query = state.loadingDialogQuery
        )
    }
    // When expanded, the shadow and zIndex(1f) make the bar draw above siblings it overlaps.
    // animateContentSize smooths the height change between the fixed 56dp collapsed row and the
    // taller expanded layout.
    Box(
        modifier = Modifier
            .then(
                if (state.isExpanded) Modifier
                    .shadow(1.dp)
                    .zIndex(1f) else Modifier
            )
            .animateContentSize()
            .drawBehind {
                // Fills the whole box with the animated colour behind both layouts.
                drawRect(color)
            }
    ) {
        // state.hint is a string resource id, so both branches resolve it with stringResource
        // before passing plain text down.
        if (state.isExpanded) {
            MultiRegionLegacyUIExpanded(
                text = state.text,
                regions = state.regions,
                hint = stringResource(state.hint),
                onRegionRemoved = uiHandler::onRegionRemoved,
                onBackClicked = uiHandler::onSearchBackArrowClicked,
                onTextChanged = uiHandler::onTextChanged,
                onClearAllRegionsClick = uiHandler::onClearAllRegionsClick,
                onImeSearchClicked = uiHandler::onImeSearchClicked,
                onClearTextClick = uiHandler::onClearTextClick,
                showClearText = state.showClearText
            )
        } else {
            // Toggle text and icon arrive as resource ids and are resolved inside
            // ListMapToggleSection.
            MultiRegionLegacyUICollapsed(
                regions = state.regions,
                hint = stringResource(state.hint),
                listMapToggleText = state.mapListToggleText,
                listMapToggleIcon = state.mapListToggleIcon,
                showX = state.showCloseCustomSearch,
                onXClicked = uiHandler::onCustomSearchXButtonClicked,
                onListMapToggle = uiHandler::onListMapToggle,
                onTextBoxClicked = uiHandler::onTextBoxClicked
            )
        }
    }
}

/**
 * Expanded editor built in a ConstraintLayout. The pill strip and search box are positioned
 * relative to each other and to the back and clear buttons through shared refs, so moving one
 * ref's constraints can shift the others.
 */
@Composable
fun MultiRegionLegacyUIExpanded(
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
    // The minimum height of size1700 plus wrapContentHeight lets the layout grow as the FlowRow
    // wraps tags onto extra lines, but never shrink below that minimum when there are no tags.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = size1700)
            .wrapContentHeight()
            .padding(vertical = size400)
    ) {
        // temp is only handed to the search box constraints as spacer; no composable here is
        // constrained to it.
        val (backButton, pillStrip, searchBox, clearAllButton, temp) = createRefs()
        SearchLegacyBackButton(
            modifier = Modifier.constrainAs(backButton) {
                MultiRegionLegacyUIExpandedTopStartConstraints(this)
            },
            onBackClicked = onBackClicked
        )
        ExpandedMultiRegionPillStrip(
            modifier = Modifier.constrainAs(pillStrip) {
                // Each helper returns a constraint lambda, which is then invoked with this
                // ConstrainScope as its receiver.
                MultiRegionLegacyUIExpandedSearchRowConstraints(
                    back = backButton,
                    clear = clearAllButton,
                    textInput = searchBox
                )(this)
            },
            regions = regions,
            onRegionRemoved = onRegionRemoved
        )
        SearchBox(
            modifier = Modifier.constrainAs(searchBox) {
                // The search box constraints receive the regions list, so its placement can differ
                // between having tags and having none.
                MultiRegionLegacyUIExpandedRegionsConstraints(
                    regions = regions,
                    region = pillStrip,
                    back = backButton,
                    clear = clearAllButton,
                    spacer = temp
                )(this)
            },
            text = text,
            regions = regions,
            hint = hint,
            onBackClicked = onBackClicked,
            onTextChanged = onTextChanged,
            onRegionRemoved = onRegionRemoved,
            onImeSearchClicked = onImeSearchClicked
        )
        // Regions take priority over text. With one region and typed text, the button clears the
        // regions, not the text. With no regions and showClearText false, no button is composed,
        // although the clearAllButton ref is still used by the other constraints.
        val clearTextOrRegions = when {
            regions.isNotEmpty() -> onClearAllRegionsClick
            showClearText -> onClearTextClick
            else -> null
        }
        if (clearTextOrRegions != null) {
            ClearAllButton(
                modifier = Modifier.constrainAs(clearAllButton) {
                    MultiRegionLegacyUIExpandedTopEndConstraints(this)
                },
                onClick = clearTextOrRegions
            )
        }
    }
}

/**
 * Collapsed bar with a fixed 56dp height. The search box is constrained against the list/map
 * toggle, which is pinned to the top, end and bottom.
 */
@Composable
fun MultiRegionLegacyUICollapsed(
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
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
    ) {
        val (searchBox, listMapToggle) = createRefs()

        MultiRegionCollapseSearchBox(
            modifier = Modifier.constrainAs(searchBox) {
                MultiRegionLegacyUICollapsedToggleConstraints(toggle = listMapToggle)(this)
            },
            regions = regions,
            hint = hint,
            showX = showX,
            onXClicked = onXClicked,
            onTextBoxClicked = onTextBoxClicked
        )
        ListMapToggleSection(
            modifier = Modifier.constrainAs(listMapToggle) {
                MultiRegionLegacyUICollapsedTopEndBottomConstraints(this)
            },
            listMapToggleText = listMapToggleText,
            listMapToggleIcon = listMapToggleIcon,
            onClick = onListMapToggle
        )
    }
}

/**
 * Pill-shaped summary of the search. The icon, the region tag and the hint each route taps to
 * onTextBoxClicked, so tapping any part of it acts the same; only the X button has its own action.
 */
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
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters here. The first 16dp start padding sits outside the rounded
        // background as a margin, and the second one is inner padding between the background edge
        // and the icon.
        Row(
            modifier = Modifier
                .height(40.dp)
                .padding(start = 16.dp)
                .background(colorTheme.colorSurfaceInset, RoundedCornerShape(borderRadius75))
                .padding(start = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clickable(onClick = onTextBoxClicked),
                painter = painterResource(UikitR.drawable.bp_search),
                contentDescription = stringResource(R.string.search_bar_hint),
                tint = colorTheme.colorIconSecondary
            )
            // Only the last region is shown. For regions [A, B, C], more_regions is formatted with
            // "C" and 2; for a single region its plain name is used. With an empty list no tag is
            // drawn.
            regions.lastOrNull()?.also { lastRegion ->
                val regionText = if (regions.size > 1)
                    stringResource(R.string.more_regions, lastRegion.name, regions.size - 1)
                else
                    lastRegion.name
                BPSearchTag(
                    modifier = Modifier
                        .padding(start = horizontalPadding)
                        .height(32.dp)
                        .align(Alignment.CenterVertically)
                        .clickable(onClick = onTextBoxClicked),
                    text = regionText
                )
            }

            // weight(1f) gives the hint the remaining width, which keeps the X button at the end.
            // The hint is cut to one ellipsized line. The test tag is set through semantics so
            // tests can find this node.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = 16.dp)
                    .weight(1f)
                    .clickable(onClick = onTextBoxClicked)
                    .semantics { testTag = MULTI_REGION_LEGACY_TEXT_BOX_HINT_TAG },
                text = hint,
                style = bpFontBodyBase().copy(color = colorTheme.colorTextSecondary),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // The X slides in and out when showX changes instead of appearing abruptly.
            AnimatedVisibility(
                visible = showX
            ) {
                IconButton(
                    modifier = Modifier.height(40.dp),
                    onClick = onXClicked
                ) {
                    closeIconContent()
                }
            }
        }
    }
}

/**
 * Icon-only toggle. Both the icon and its content description come from resource ids in state; the
 * text is never drawn and serves only as the accessibility label.
 */
@Composable
private fun ListMapToggleSection(
    modifier: Modifier,
    listMapToggleText: Int,
    listMapToggleIcon: Int,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .wrapContentWidth(),
        verticalAlignment = Alignment.Top
    ) {
        IconButton(
            onClick = onClick
        ) {
            Icon(
                painter = painterResource(id = listMapToggleIcon),
                contentDescription = stringResource(id = listMapToggleText),
                tint = colorTheme.colorIconSecondary
            )
        }
    }
}

/**
 * FlowRow wraps tags onto new lines as needed. Only the first MAX_REGIONS tags are drawn, and
 * tapping a tag asks the handler to remove that region rather than select it.
 */
@Composable
private fun ExpandedMultiRegionPillStrip(
    modifier: Modifier,
    regions: List<Region>,
    onRegionRemoved: (Region) -> Unit
) {
    FlowRow(
        modifier = modifier
            .padding(
                top = spacing200,
            )
            .animateContentSize()
    ) {
        regions
            .take(MAX_REGIONS)
            .forEach { region ->
                BPSearchTag(
                    modifier = Modifier
                        .padding(
                            top = horizontalPadding,
                            end = horizontalPadding
                        )
                        .height(size900),
                    text = region.name,
                    onClick = {
                        onRegionRemoved(region)
                    }
                )
            }
    }
}

/**
 * Shows either the input field with a hint overlay or, at the region limit, a focusable warning.
 * The extra 5dp of top padding applies only when there are no regions, when no pill strip sits
 * above.
 */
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
    Box(
        modifier = modifier
            .padding(
                top = (if (regions.isEmpty()) 5.dp else 0.dp) + spacing300,
                bottom = spacing300 + spacing200
            )
            .animateContentSize(),
    ) {
        val focusRequester = FocusRequester()
        // Keyed on whether the warning is shown, so focus is requested when SearchBox enters
        // composition and again when it switches between field and warning, not on every
        // recomposition. The effect runs after the focusRequester modifier is attached.
        // Requesting focus before that would have no target.
        DisposableEffect(regions.size >= MAX_REGIONS) {
            focusRequester.requestFocus()
            // Nothing to release when the key changes or the box leaves composition.
            onDispose { }
        }
        // At or above the limit the warning replaces the field entirely. It is made focusable so
        // it can take the requested focus and receive key events.
        if (regions.size >= MAX_REGIONS) {
            Text(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .focusable()
                    .onKeyEvent {
                        // Back is consumed for both key down and key up, but onBackClicked runs
                        // only on key down, so one press fires it once. All other keys pass
                        // through unhandled.
                        if (it.key == Key.Back) {
                            if (it.type == KeyEventType.KeyDown) onBackClicked()
                            true
                        } else {
                            false
                        }
                    }
                    .animateContentSize(),
                text = stringResource(id = R.string.region_count_limit_warning),
                style = bpFontBodySmall().copy(
                    color = colorTheme.colorTextSecondary
                )
            )
        } else {
            // The field and the hint overlay share this style so the hint lines up with where
            // typed text appears.
            val textStyle = bpFontBodyBase()
            RegionTextField(
                text = text,
                textStyle = textStyle,
                regions = regions,
                focusRequester = focusRequester,
                onTextChanged = onTextChanged,
                onBackClicked = onBackClicked,
                onRegionRemoved = onRegionRemoved,
                onImeSearchClicked = onImeSearchClicked
            )
            // BasicTextField draws no placeholder, so the hint is a separate Text stacked in the
            // same Box. Because it is declared after the field, it draws on top of it, and only
            // while the text is empty.
            if (text.isEmpty()) {
                Text(
                    modifier = Modifier
                        .animateContentSize(),
                    text = hint,
                    style = textStyle.copy(color = colorTheme.colorTextSecondary)
                )
            }
        }
    }
}

/**
 * Single-line field. The keyboard's Search action calls onImeSearchClicked, and key handling adds
 * Back and chip-style Backspace behaviour.
 */
@Composable
private fun RegionTextField(
    text: String,
    textStyle: TextStyle,
    regions: List<Region>,
    focusRequester: FocusRequester,
    onTextChanged: (String) -> Unit,
    onBackClicked: () -> Unit,
    onRegionRemoved: (Region) -> Unit,
    onImeSearchClicked: () -> Unit
) {
    val regionTextFieldModifier = Modifier
        .fillMaxWidth()
        .focusRequester(focusRequester)
        .onKeyEvent {
            // Back calls onBackClicked on key down but returns false, so the event is not consumed
            // and keeps propagating to other handlers.
            if (it.key == Key.Back && it.type == KeyEventType.KeyDown) {
                onBackClicked()
                return@onKeyEvent false
            }
            // Backspace in an already empty field removes the last region: for regions [A, B] and
            // text "", onRegionRemoved receives B. The result is true even when the list is empty
            // and nothing is removed, so Backspace on an empty field is always reported as
            // handled.
            val deleteLastRegion = it.key == Key.Backspace && text.isEmpty()
            if (deleteLastRegion) regions.lastOrNull()?.also(onRegionRemoved)
            deleteLastRegion
        }
        .animateContentSize()
        .testTag(MULTI_REGION_LEGACY_TEXT_BOX_INPUT_TAG)
    // The field shows only the text from state; edits are forwarded to onTextChanged, so what is
    // displayed changes only when the handler updates state.
    BasicTextField(
        value = text,
        onValueChange = onTextChanged,
        modifier = regionTextFieldModifier,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onImeSearchClicked() }),
        singleLine = true,
        cursorBrush = SolidColor(colorTheme.colorTextPrimary),
    )
}

/**
 * Icon button whose top padding matches the pill strip's spacing200, so it lines up with the first
 * row of tags.
 */
@Composable
private fun ClearAllButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    IconButton(
        modifier = modifier
            .padding(
                top = spacing200
            ),
        onClick = onClick
    ) {
        clearAllIconContent()
    }
}

// The close icon of the collapsed bar and of the clear-all button, tinted secondary.
@Composable
private fun closeIconContent() {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null,
        tint = colorTheme.colorIconSecondary
    )
}

/**
 * Uses the same close icon as the collapsed bar's X button.
 */
@Composable
private fun clearAllIconContent() = closeIconContent()

/**
 * Public tags that tests use to find the collapsed hint text and the expanded input field.
 */
const val MULTI_REGION_LEGACY_TEXT_BOX_HINT_TAG             = "MultiRegionLegacyTextBoxHintTag"
const val MULTI_REGION_LEGACY_TEXT_BOX_INPUT_TAG             = "MultiRegionLegacyTextBoxInputTag"

/**
 * Dialog with a spinner and a message formatted with query. Because onDismissRequest is empty,
 * back presses and outside taps do not close it. Its confirm slot is filled by
 * QueryLocationLoadingDialogAction.
 */
@Composable
internal fun QueryLocationLoadingDialog(query: String) {
    AlertDialog(
        onDismissRequest = { },
        confirmButton = { QueryLocationLoadingDialogAction() },
        text = {
            Row(
                modifier = Modifier.padding(top = spacing500),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(
                    color = colorTheme.colorIconAccent
                )
                Spacer(Modifier.width(size500))
                Text(
                    text = stringResource(R.string.query_location_loading_message, query),
                    style = bpFontBodyBase()
                )
            }
        },
        containerColor = colorTheme.colorSurfacePrimary
    )
}


/**
 * Each preview wraps its content in the theme wrapper, using the darkMode value supplied by
 * DarkModeProvider, so it renders once per supplied value.
 */
@Preview
@Composable
private fun MultiRegionCollapsedDrawYourOwnSearch(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        collapsedDrawYourOwnSearchPreview()
    }
}

@Preview
@Composable
private fun MultiRegionCollapsedSingleRegion(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        collapsedSingleRegionPreview()
    }
}

@Preview
@Composable
private fun MultiRegionRegionAnimated(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkMode) {
        regionAnimatedPreview()
    }
}

@Preview
@Composable
private fun MultiRegionCollapsedMultipleRegions(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        collapsedMultipleRegionsPreview()
    }
}

@Preview
@Composable
private fun MultiRegionUIExpandedDefault(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkMode) {
        expandedDefaultPreview()
    }
}

@Preview
@Composable
private fun MultiRegionUIExpandedMultipleRegions(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        expandedMultipleRegionsPreview()
    }
}

@Preview
@Composable
private fun QueryLocationLoadingDialogPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkMode) {
        queryLocationLoadingDialogPreviewContent()
    }
}

@Composable
private fun collapsedDrawYourOwnSearchPreview() = MultiRegionSearchLegacyCustomSearchCollapsed()

/**
 * Collapsed bar with one region, an empty hint, the map toggle, and the X hidden.
 */
@Composable
private fun collapsedSingleRegionPreview() = MultiRegionLegacyUICollapsed(
    regions = listOf(Region(name = "Seattle")),
    hint = "",
    listMapToggleText = MultiRegionSearchLegacyViewModel.State.MAP_TEXT,
    listMapToggleIcon = UikitR.drawable.bp_map,
    showX = false,
    onXClicked = {},
    onListMapToggle = {},
    onTextBoxClicked = {}
)

@Composable
private fun regionAnimatedPreview() = MultiRegionLegacySearchBarPreview()

@Composable
private fun collapsedMultipleRegionsPreview() = MultiRegionLegacyCollapsedPreview()

/**
 * Expanded layout with no regions, no text and showClearText false, so no clear button is composed
 * and the top padding includes the extra 5dp.
 */
@Composable
private fun expandedDefaultPreview() = MultiRegionLegacyUIExpanded(
    text = "",
    regions = emptyList(),
    hint = "",
    showClearText = false,
    onRegionRemoved = {},
    onBackClicked = {},
    onTextChanged = {},
    onClearAllRegionsClick = {},
    onImeSearchClicked = {},
    onClearTextClick = {}
)

@Composable
private fun expandedMultipleRegionsPreview() = MultiRegionLegacyExpandedPreview()

@Composable
private fun queryLocationLoadingDialogPreviewContent() = QueryLocationLoadingDialog(query = "Seattle")

/**
 * Collapsed sample with no regions and the list toggle, used by preview code elsewhere in the
 * module. Its hint is a resource id, matching what the stateful bar resolves.
 */
internal val sampleCollapsedState = MultiRegionSearchLegacyViewModel.State(
    text = "",
    hint = R.string.search_bar_hint,
    regions = emptyList(),
    mapListToggleText = MultiRegionSearchLegacyViewModel.State.LIST_TEXT,
    mapListToggleIcon = UikitR.drawable.bp_table_view,
    isExpanded = false
)

/**
 * Differs from the collapsed sample only in isExpanded, so both samples share the same text, hint,
 * regions and toggle values.
 */
internal val sampleExpandedState = sampleCollapsedState.copy(isExpanded = true)
