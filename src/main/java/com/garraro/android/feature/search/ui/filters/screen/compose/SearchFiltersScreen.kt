/*
 * Renders the search filters screen. The internal entry collects the state flow and shows nothing
 * while Loading; once Ready, it hands the state and the view model, acting as
 * FiltersScreenUiHandler, to the stateless overload. That overload lays out a Scaffold with an app
 * bar and optional save-search bar on top, a footer at the bottom, and a lazy list holding the
 * search type selector, an optional assistant entry point and the filter sections. Each user
 * action goes to a handler method reference. A discard dialog is drawn whenever the Ready state
 * flags it.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.feature.search.ui.R
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * The default view model comes from viewModel(), scoped to the nearest ViewModelStoreOwner, so
 * callers usually pass nothing.
 */
@Composable
internal fun SearchFiltersScreen(
    model: SearchFiltersViewModel = viewModel<SearchFiltersViewModel>(),
) {
    // collectAsState recomposes this function on each new emission from the state flow.
    val uiState by model.state.collectAsState()

    // Binding uiState to a local val lets the Ready branch smart cast, which a delegated property
    // cannot do.
    when (val state = uiState) {
        is SearchFiltersState.Loading -> Unit
        is SearchFiltersState.Ready -> {
            // The view model itself is passed as the handler, so it has to implement
            // FiltersScreenUiHandler.
            SearchFiltersScreen(
                filtersReady = state,
                uiHandler = model,
                showSearchAssistant = model.showSearchAssistant,
            )
        }
    }
}

/**
 * Stateless overload: every value comes from filtersReady and every callback goes to uiHandler.
 */
@Composable
fun SearchFiltersScreen(
    filtersReady: SearchFiltersState.Ready,
    uiHandler: FiltersScreenUiHandler,
    showSearchAssistant: Boolean = false,
) {
    // Remembered so the list's scroll position survives recomposition.
    val scrollState = rememberLazyListState()

    val showDiscardDialog = filtersReady.showDiscardDialog
    // The dialog is shown on every composition while the flag is true, so hiding it depends on the
    // handler producing a state with the flag false.
    if (showDiscardDialog) {
        BPAlertDialog(
            title = stringResource(R.string.search_discard_changes_title),
            message = stringResource(R.string.search_discard_changes_message),
            confirmText = stringResource(R.string.search_discard_changes_confirm_text),
            onConfirmClick = uiHandler::onConfirmDiscardChanges,
            dismissText = stringResource(R.string.search_discard_changes_dismiss_text),
            onDismissClick = uiHandler::onDismissDiscardDialog,
            confirmTag = "filtersDiscardDialogDiscardButton",
            dismissTag = "filtersDiscardDialogDismissButton",
        )
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .semantics {
                // Exposes Compose test tags, such as the dialog button tags, as resource IDs so
                // view-based UI test tools can find them.
                testTagsAsResourceId = true
            },
        topBar = {
            Column(
                modifier = Modifier
                    .background(colorTheme.colorBackgroundPrimary),
            ) {
                // The reset button appears only when filtersSetToDefaults is false.
                AppBar(
                    state = filtersReady.appBarState,
                    showResetButton = !filtersReady.filtersSetToDefaults,
                    onCloseClick = uiHandler::onCloseClick,
                    onResetClick = uiHandler::onResetClick,
                )
                // The save-search bar and its divider are left out when saveSearchBarState.isEdit
                // is true.
                if (!filtersReady.saveSearchBarState.isEdit) {
                    SaveSearchBar(
                        state = filtersReady.saveSearchBarState,
                        onSaveSearchClick = uiHandler::onSaveSearchClick,
                    )
                    SectionDivider()
                }
            }
        },
        bottomBar = {
            Footer(
                state = filtersReady.footerState,
                onApplyButtonClick = uiHandler::onApplyButtonClick,
            )
        },
        containerColor = colorTheme.colorBackgroundPrimary,
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .background(colorTheme.colorBackgroundPrimary)
                    .fillMaxSize(),
                state = scrollState,
                contentPadding = innerPadding,
            ) {
                item {
                    SearchTypeSelector(
                        state = filtersReady.searchTypeState,
                        onHomeTypeClick = uiHandler::onSearchTypeClick,
                    )
                }
                // Both conditions must hold; for example, with showSearchAssistant true but
                // isBrokerage false, the entry point is not added.
                if (showSearchAssistant && filtersReady.searchTypeState.isBrokerage) {
                    item {
                        SearchAssistantFiltersEntrypoint(
                            onClick = uiHandler::onSearchAssistantClick
                        )
                    }
                }

                // Adds the filter section items to this LazyListScope after the selector.
                filterSectionItems(filtersReady, uiHandler)
            }
        },
    )

    // A Unit key starts the effect once when the screen enters composition, and recomposition does
    // not restart it, so the impression is reported once per entry.
    LaunchedEffect(key1 = Unit) {
        uiHandler.onScreenImpression()
    }
}

/**
 * Each value from DarkModeProvider produces a separate preview and is passed to the theme as its
 * dark-mode flag.
 */
@Preview(showBackground = true)
@Composable
private fun SearchFiltersScreenBrokeragePreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(isDarkMode) {
    }
}

@Preview(showBackground = true)
@Composable
private fun SearchFiltersScreenRentalsPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(isDarkMode) {
    }
}

@Preview(showBackground = true)
@Composable
private fun SearchFiltersScreenRentalsSavedSearchPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(isDarkMode) {
    }
}
