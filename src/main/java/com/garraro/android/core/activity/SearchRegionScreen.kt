/*
 * Renders a region search screen in Compose: a header with a back button and an auto-focused
 * single-line field, an optional helper line, and a lazy list of autocomplete rows. The public
 * entry collects the view model's state and passes both that snapshot and the view model, used as
 * a SearchRegionUIHandler, to a private overload. Every composable below it receives an immutable
 * state plus a handler. User actions leave through handler callbacks (text changes, row clicks,
 * back presses), and new state returns through the collected flow, which recomposes the field and
 * the list.
 */
package com.garraro.android.core.activity

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnHardwareBackClick
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRow
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.size500
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500

/**
 * Test tags for finding the list and the text input in UI tests. Changing a value breaks any
 * lookup that uses the literal string instead of the constant.
 */
const val SOLR_AUTOCOMPLETE_LAZY_LIST_TAG = "SolrAutoCompleteLazyListTag"
const val MULTI_REGION_TEXT_BOX_INPUT_TAG = "MultiRegionTextBoxInputTag"
const val MULTI_REGION_TEXT_BOX_HINT_TAG = "MultiRegionTextBoxHintTag"

@Composable
fun SearchRegionScreen(savedSearchTabsSearchRegionViewModel: SavedSearchTabsSearchRegionViewModel) {
    // The no-argument collectAsState reads the flow's current value first, and each later emission
    // recomposes this screen with the new snapshot.
    val state by savedSearchTabsSearchRegionViewModel.state.collectAsState()
    Row {
        // The view model doubles as the handler, so every callback below lands back in the object
        // that owns the state.
        SearchRegionScreen(state, savedSearchTabsSearchRegionViewModel)
    }
}

@Composable
private fun SearchRegionScreen(
    state: SavedSearchTabsSearchRegionViewModel.SearchRegionState,
    handler: SearchRegionUIHandler
) {
    // Hardware back clicked
    OnHardwareBackClick {
        handler.onHardwareBackClicked()
    }

    // The safe-drawing insets keep the header and list clear of system bars, cutouts and the
    // on-screen keyboard.
    Column(
        Modifier.safeDrawingPadding()
    ) {
        SearchRegionHeader(
            state, handler
        )

        HorizontalDivider()

        // Both spacers sit inside the condition, so hiding the helper text removes its vertical
        // gap as well.
        if (state.showHelperText) {
            Spacer(Modifier.height(spacing200))

            Text(
                text = stringResource(com.garraro.android.core.R.string.search_region_helper_text),
                modifier = Modifier
                    .padding(horizontal = spacing500)
                    .fillMaxWidth()
                    .animateContentSize(),
                style = bpFontBodyXSmallCompact().copy(color = colorTheme.colorTextSecondary)
            )
            Spacer(Modifier.height(spacing400))
        }

        SearchRegionBody(state, handler)
    }
}

@Composable
fun SearchRegionHeader(
    state: SavedSearchTabsSearchRegionViewModel.SearchRegionState,
    uiHandler: SearchRegionUIHandler
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // This is the on-screen arrow, which has its own handler method, separate from the
        // hardware back press handled above.
        SearchBackButton(Modifier, onBackClicked = uiHandler::onSearchBackClicked)

        SearchBox(
            value = state.searchText,
            onValueChange = {
                uiHandler.onSearchTextChanged(it)
            },
            onSearch = {
            }
        )
    }
}

@Composable
fun SearchBackButton(modifier: Modifier, onBackClicked: () -> Unit) {
    IconButton(
        onClick = onBackClicked,
        modifier = modifier.clickable {
            onBackClicked()
        }
    ) {
        Icon(
            painter = painterResource(com.garraro.android.uikit.R.drawable.bp_arrow_back),
            contentDescription = stringResource(com.garraro.android.core.R.string.back_symbol),
            tint = colorTheme.colorIconPrimary
        )
    }
}

@Preview
@Composable
fun SearchBackButtonPreview() {
    SearchBackButton(Modifier) {}
}

@Composable
fun SearchRegionBody(state: SavedSearchTabsSearchRegionViewModel.SearchRegionState, uiHandler: SearchRegionUIHandler) {
    // Items are keyed by entity.key, so Compose keeps each row's state tied to its entity when the
    // list changes. LazyColumn rejects duplicate keys at runtime, so keys must be unique within
    // state.entities.
    LazyColumn(
        Modifier
            .background(colorThemeNonBPinBP.background)
            .testTag(SOLR_AUTOCOMPLETE_LAZY_LIST_TAG)
    ) {
        itemsIndexed(
            state.entities,
            key = { index, entity -> entity.key }
        ) { index, content ->
            val integer = content.drawableRes
            // A null drawableRes is passed through as is and makes the row draw an empty
            // placeholder instead of an icon.
            AutoCompleteRowWrapper(content, integer, uiHandler::onSearchResultClicked)
        }
    }
}

@Composable
private fun SearchBox(value: String, onValueChange: (String) -> Unit, onSearch: () -> Unit) {
    Box {
        val focusRequester = FocusRequester()
        // The Unit key runs this effect only when SearchBox enters composition, not on every
        // keystroke. It runs after the field below has attached the requester, so the request has
        // a target.
        DisposableEffect(Unit) {
            focusRequester.requestFocus()
            onDispose { }
        }
        val textStyle = bpFontBodyBase()
        SearchTextField(
            value,
            textStyle,
            focusRequester,
            { newText -> onValueChange(newText) },
            onSearch
        )

        // Box stacks its children, so the hint is drawn over the empty field at the same spot. It
        // uses the field's own text style, and it disappears as soon as the value holds a single
        // character.
        if (value.isEmpty()) {
            Text(
                modifier = Modifier
                    .animateContentSize(),
                text = stringResource(com.garraro.android.core.R.string.search_bar_hint),
                style = textStyle.copy(
                    color = colorTheme.colorTextSecondary
                )
            )
        }
    }
}

@Composable
private fun SearchTextField(
    value: String,
    textStyle: TextStyle,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
    onSearch: () -> Unit
) {
    val textFiledModifier = Modifier
        .fillMaxWidth()
        .focusRequester(focusRequester)
        .animateContentSize()
        .testTag(MULTI_REGION_TEXT_BOX_INPUT_TAG)

    // ImeAction.Search shows a search key on the keyboard, and KeyboardActions sends that key to
    // onSearch. singleLine keeps the value to one line.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = textFiledModifier,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            onSearch()
        }),
        singleLine = true,
        cursorBrush = SolidColor(colorTheme.colorTextPrimary)
    )
}

@Composable
fun AutoCompleteRowWrapper(
    rowEntity: AutoCompleteLegacyRowEntity,
    drawableRes: Int? = null,
    onClick: (AutoCompleteLegacyRowEntity) -> Unit
) {
    // The wrapper binds the entity into a no-argument click, so the row UI deals only in strings
    // and a drawable id.
    AutoCompleteRowUI(
        name = rowEntity.name,
        subName = rowEntity.subName,
        drawableRes = drawableRes
    ) {
        onClick(rowEntity)
    }
}

@Composable
private fun AutoCompleteRowUI(
    name: String,
    subName: String? = null,
    drawableRes: Int? = null,
    onClick: () -> Unit
) {
    // clearAndSetSemantics replaces the row's child semantics with a single description. For
    // example, name "Oak" and subName "CA" give "Oak, CA", while a null or blank subName gives
    // just "Oak".
    val modifier = Modifier
        .clearAndSetSemantics {
            contentDescription = if (subName.isNullOrBlank()) name else "$name, $subName"
        }
        .fillMaxWidth()
        .height(72.dp)
        .background(colorTheme.colorBackgroundPrimary)
        .clickable {
            onClick()
        }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconModifier = Modifier.padding(size500)
        val iconSize = 24.dp
        // The placeholder has the same padding as the icon and a 24dp size, which matches the
        // Material Icon's default size, so both branches take equal width.
        drawableRes?.let {
            Icon(
                painter = painterResource(drawableRes),
                modifier = iconModifier,
                contentDescription = null,
                tint = colorTheme.colorIconAccent
            )
        } ?: run {
            // Keeps the text aligned when there is no icon
            Box(modifier = iconModifier.size(iconSize))
        }

        Column {
            Text(
                text = name,
                style = bpFontBodyBase()
            )
            // This uses the same blank test as the content description, so what is read aloud
            // always matches the visible lines.
            if (!subName.isNullOrBlank()) {
                Text(
                    text = subName,
                    style = bpFontBodySmallCompact().copy(color = colorTheme.colorTextSecondary)
                )
            }
        }
    }
}

// Preview

@Preview
@Composable
fun SearchAddressScreenPreview() {
    // The state's three values map by type to the search text, a list with one pin-icon row and
    // the helper-text flag. The trivial handler lets the preview render without a view model.
    SearchRegionScreen(
        state = SavedSearchTabsSearchRegionViewModel.SearchRegionState(
            "234 Main St",
            listOf(
                AutoCompleteLegacyRowEntity(
                    key = "1",
                    autoCompleteRow = AutoCompleteLegacyRow(
                        name = "123 Main St, San Francisco, CA"
                    ),
                    searchString = "123 Main St, San Francisco, CA",
                    drawableRes = com.garraro.android.uikit.R.drawable.bp_map_pin_filled
                )
            ),
            true
        ),
        handler = SearchRegionUIHandler.trivial
    )
}
