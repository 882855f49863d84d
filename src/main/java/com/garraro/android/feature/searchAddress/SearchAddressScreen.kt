/*
 * Shows an address search screen: a header with a back button and a single-line search field, an
 * optional helper text, and a scrolling list of autocomplete results. The public entry point
 * collects the view model's state flow and passes the current snapshot, plus the view model as the
 * event handler, down to stateless composables. Each user action (typing, back, picking a result,
 * hardware back) becomes a call on SearchAddressUIHandler, and new state comes back through the
 * flow to recompose the screen.
 */
package com.garraro.android.feature.searchAddress

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.R
import com.garraro.android.feature.multiregionsearch.SearchBackButton
import com.garraro.android.feature.searchAddress.SearchAddressViewModel.SearchAddressState
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.OnHardwareBackClick
import com.garraro.android.feature.solr.AutoCompleteRowUI
import com.garraro.android.feature.solr.model.AutoCompleteRow
import com.garraro.android.feature.solr.model.AutoCompleteRowEntity
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.lightRedfinColors

@Composable
fun SearchAddressScreen(searchAddressViewModel: SearchAddressViewModel) {
    // collectAsState subscribes to the flow, so each new emitted state recomposes the screen with
    // the latest snapshot.
    val searchAddressState: SearchAddressState by searchAddressViewModel.state.collectAsState()
    // Passing the view model as the handler means it must implement SearchAddressUIHandler; this
    // call resolves to the private overload that takes a state and a handler.
    SearchAddressScreen(searchAddressState, searchAddressViewModel)
}

@Composable
private fun SearchAddressScreen(state: SearchAddressState, handler: SearchAddressUIHandler) {
    // The system back press goes to the handler rather than using default back handling, so the
    // handler decides what back does here.
    OnHardwareBackClick { handler.onHardwareBackClicked() }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SearchAddressHeader(state, handler)
        Divider()
        // The helper text and both spacers appear only while the state asks for them, so the
        // results list moves up when showHelperText is false.
        if (state.showHelperText) {
            Spacer(modifier = Modifier.height(spacing200))
            Text(
                text = stringResource(id = R.string.search_address_helper_text),
                modifier = Modifier
                    .padding(horizontal = spacing500)
                    .fillMaxWidth()
                    .animateContentSize(),
                style = bpFontBodyXSmallCompact.copy(color = colorTextSecondary),
            )
            Spacer(modifier = Modifier.height(spacing400))
        }
        SearchAddressBody(state, handler)
    }
}

@Composable
fun SearchAddressHeader(
    state: SearchAddressState,
    uiHandler: SearchAddressUIHandler,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        SearchBackButton(Modifier, onClick = uiHandler::onSearchBackClicked)
        // The field shows state.searchText, so each keystroke is drawn only after the handler
        // updates the state and the flow emits it again.
        SearchBox(
            text = state.searchText,
            onTextChanged = { uiHandler.onSearchTextChanged(it) },
            onImeSearchClicked = {},
        )
    }
}

@Composable
fun SearchAddressBody(
    state: SearchAddressState,
    uiHandler: SearchAddressUIHandler,
) {
    LazyColumn(
        modifier = Modifier
            .background(color = lightRedfinColors.background)
            .testTag("SolrAutoCompleteLazyListTag"),
    ) {
        // Rows are keyed by entity.key so Compose can keep each row's identity when the list
        // changes; Compose requires these keys to be unique within the list.
        itemsIndexed(
            state.entities,
            key = { _, entity -> entity.key },
        ) { _: Int, entity: AutoCompleteRowEntity ->
            AutoCompleteRowUI(
                data = entity,
                drawable = entity.drawableRes,
                onClick = uiHandler::onSearchResultClicked,
            )
        }
    }
}

/**
 * Internal implementation details for the search box.
 */
@Composable
private fun SearchBox(text: String, onTextChanged: (String) -> Unit, onImeSearchClicked: () -> Unit) {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        val focusRequester = FocusRequester()
        // Keyed on Unit, this effect runs once when the box enters composition. It runs after the
        // focusRequester modifier is attached to the field, so the field takes focus as soon as
        // the screen opens.
        DisposableEffect(key1 = Unit) {
            focusRequester.requestFocus()
            onDispose {}
        }
        val style = bpFontBodyBase
        SearchTextField(
            text = text,
            textStyle = style,
            focusRequester = focusRequester,
            onTextChanged = onTextChanged,
            onImeSearchClicked = onImeSearchClicked,
        )
        // Hint shown while the field is empty
        if (text.isEmpty()) {
            // Both children sit at TopStart in the Box, and the hint is drawn after the field, so
            // it overlays the empty input.
            Text(
                text = stringResource(id = R.string.search_bar_hint),
                modifier = Modifier.animateContentSize(),
                style = style.copy(color = colorTextSecondary),
            )
        }
    }
}

@Composable
private fun SearchTextField(
    text: String,
    textStyle: TextStyle,
    focusRequester: FocusRequester,
    onTextChanged: (String) -> Unit,
    onImeSearchClicked: () -> Unit,
) {
    // The field holds no text of its own; the parent state supplies every value.
    BasicTextField(
        value = text,
        onValueChange = onTextChanged,
        singleLine = true,
        textStyle = textStyle,
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .animateContentSize()
            .testTag("MultiRegionTextBoxInputTag"),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            onImeSearchClicked()
        }),
    )
}

/**
 * The preview feeds a fixed state with one result row and the trivial handler, so it renders
 * without a view model.
 */
@Preview
@Composable
fun SearchAddressScreenPreview() {
    SearchAddressScreen(
        SearchAddressState(
            searchText = "234 Main St",
            entities = listOf<AutoCompleteRowEntity>(
                AutoCompleteRowEntity(
                    key = "1",
                    rowData = AutoCompleteRow(
                        title = "123 Main St, San Francisco, CA",
                    ),
                    title = "123 Main St, San Francisco, CA",
                    drawableRes = com.garraro.android.uikit.R.drawable.bp_map_pin_filled,
                ),
            ),
            showHelperText = true,
        ),
        SearchAddressUIHandler.trivial,
    )
}
