/*
 * Renders an address search screen: a header row with a back button and a focused single-line text
 * field, an optional helper line, and a scrolling list of autocomplete rows. The public entry
 * point collects the view model's state flow and hands each snapshot, together with the view model
 * as the UI handler, to an internal overload that only reads state and calls handler methods. Data
 * flows down as state (search text, helper flag, entities), and user actions flow back up through
 * the handler: text edits, on-screen back, hardware back and row taps. Each row shows a tinted
 * icon or a blank placeholder of the same padding, beside a name and an optional sub-name.
 */
package com.garraro.android.core.feature.searchAddress

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnHardwareBackClick
import com.garraro.android.feature.search.multiRegion.compose.SearchLegacyBackButton
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size500
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500

/**
 * Test tag attached to the text field so UI tests can locate the input; it is internal so tests in
 * this module can reference it.
 */
internal const val MULTI_REGION_LEGACY_TEXT_BOX_INPUT_TAG = "MultiRegionLegacyTextBoxInputTag"
private const val SOLR_AUTOCOMPLETE_LAZY_LIST_TAG = "SolrAutoCompleteLazyListTag"

@Composable
fun SearchAddressScreen(searchAddressViewModel: SearchAddressViewModel) {
    // collectAsState keeps a subscription to the state flow while this composable is in
    // composition, and reading value here makes the screen recompose whenever a new state is
    // emitted.
    val state = searchAddressViewModel.state.collectAsState().value
    // The view model is passed as the handler, so it must implement SearchAddressUIHandler for
    // this call to compile.
    SearchAddressScreen(state, searchAddressViewModel)
}

@Composable
internal fun SearchAddressScreen(
    state: SearchAddressViewModel.SearchAddressState,
    handler: SearchAddressUIHandler
) {
    // Hardware back goes to its own handler method, separate from the on-screen back button, which
    // calls onSearchBackClicked.
    OnHardwareBackClick { handler.onHardwareBackClicked() }

    Column(
        Modifier.fillMaxSize()
            .background(colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SearchAddressHeader(state, handler)
        HorizontalDivider()
        // When showHelperText is false, the text and both spacers are skipped, so the list sits
        // directly under the divider.
        if (state.showHelperText) {
            Spacer(Modifier.height(spacing200))
            Text(
                text = stringResource(R.string.search_address_helper_text),
                modifier = Modifier.padding(horizontal = spacing500)
                    .fillMaxWidth()
                    .animateContentSize(),
                style = bpFontBodyXSmallCompact().copy(color = colorTheme.colorTextSecondary)
            )
            Spacer(Modifier.height(spacing400))
        }
        SearchAddressBody(state, handler)
    }
}

@Composable
fun SearchAddressHeader(
    state: SearchAddressViewModel.SearchAddressState,
    uiHandler: SearchAddressUIHandler
) {
    Row(
        Modifier.background(colorTheme.colorBackgroundPrimary),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SearchLegacyBackButton(
            modifier = Modifier,
            uiHandler::onSearchBackClicked
        )
        SearchBox(
            text = state.searchText,
            onValueChange = { uiHandler.onSearchTextChanged(it) },
            onSearch = {} // Not used
        )
    }
}

@Composable
fun SearchAddressBody(
    state: SearchAddressViewModel.SearchAddressState,
    uiHandler: SearchAddressUIHandler
) {
    LazyColumn(
        modifier = Modifier
            .background(colorTheme.colorBackgroundPrimary)
            .testTag(SOLR_AUTOCOMPLETE_LAZY_LIST_TAG)
    ) {
        // Rows are keyed by item.key so Compose keeps each row's state tied to its entity when the
        // list changes. LazyColumn throws if two entities share a key.
        itemsIndexed(
            items = state.entities,
            key = { _, item -> item.key }
        ) { _, entity ->
            AutoCompleteRowUI(
                entity = entity,
                drawableRes = entity.drawableRes,
                onClick = uiHandler::onSearchResultClicked
            )
        }
    }
}

@Composable
private fun SearchBox(
    text: String,
    onValueChange: (String) -> Unit,
    onSearch: () -> Unit
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        val requester = FocusRequester()
        // DisposableEffect keyed on Unit runs once when the box enters composition, so the field
        // receives focus as soon as the screen opens. The onDispose block has nothing to release.
        DisposableEffect(Unit) {
            requester.requestFocus()
            onDispose { }
        }

        val style = bpFontBodyBase()
        SearchTextField(text, style, requester, { onValueChange(it) }, onSearch)
        // The hint is drawn in the same Box at TopStart, on top of the empty field, in the same
        // style but a secondary color, so it sits where typed text would begin. It disappears as
        // soon as the text is non-empty, for example after the first typed character.
        if (text.isEmpty()) {
            Text(
                text = stringResource(R.string.search_bar_hint),
                modifier = Modifier.animateContentSize(),
                style = style.copy(
                    color = colorTheme.colorTextSecondary
                )
            )
        }
    }
}

@Composable
private fun SearchTextField(
    text: String,
    style: TextStyle,
    requester: FocusRequester,
    onValueChange: (String) -> Unit,
    onSearch: () -> Unit
) {
    // With singleLine and ImeAction.Search, the keyboard shows a search key, and pressing it
    // invokes onSearch through KeyboardActions.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(requester)
            .animateContentSize()
            .testTag(MULTI_REGION_LEGACY_TEXT_BOX_INPUT_TAG),
        textStyle = style,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        singleLine = true,
        cursorBrush = SolidColor(colorTheme.colorTextPrimary)
    )
}

@Composable
internal fun AutoCompleteRowUI(
    entity: AutoCompleteLegacyRowEntity,
    @DrawableRes drawableRes: Int? = null,
    onClick: (AutoCompleteLegacyRowEntity) -> Unit
) {
    // The entity is captured in the click lambda, so the content composable deals only with
    // strings while the caller still receives the whole entity on tap.
    AutoCompleteRowUIContent(
        name = entity.name,
        subName = entity.subName,
        drawableRes = drawableRes,
        onClick = { onClick(entity) }
    )
}

@Composable
private fun AutoCompleteRowUIContent(
    name: String,
    subName: String? = null,
    @DrawableRes drawableRes: Int? = null,
    onClick: () -> Unit
) {
    // A fixed 72dp height keeps every row the same height whether or not a sub-name line is shown.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .clickable(onClick = { onClick() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconModifier = Modifier.padding(size500)
        // Without a drawable, a 24dp empty box with the same padding takes the icon's place, so
        // the text column stays indented in rows that have no icon.
        if (drawableRes != null) {
            Icon(
                painter = painterResource(drawableRes),
                contentDescription = null,
                modifier = iconModifier,
                tint = colorTheme.colorIconAccent
            )
        } else {
            Box(modifier = iconModifier.size(24.dp))
        }
        Column {
            Text(
                text = name,
                style = bpFontBodyBase()
            )
            // Null, empty and whitespace-only sub-names are all skipped. For example, a sub-name
            // of "  " leaves only the name line.
            if (!subName.isNullOrBlank()) {
                Text(
                    text = subName,
                    style = bpFontBodySmallCompact().copy(
                        color = colorTheme.colorTextSecondary
                    )
                )
            }
        }
    }
}

@Preview
@Composable
fun SearchAddressScreenPreview() {
    // The preview passes an empty content lambda to the theme, so it renders no screen content.
    BPRedfinTheme {}
}
