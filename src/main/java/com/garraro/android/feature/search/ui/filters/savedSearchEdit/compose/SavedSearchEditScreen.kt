/*
 * Renders the screen for editing a saved search from two state flows on one view model: an edit
 * state for the saved search's own settings and a filters state for the search criteria. The edit
 * state picks a full-screen spinner, an error dialog, or a check of the filters state, so the
 * editable content appears only once both states are Ready. The content composable lays out a
 * Scaffold with a close/delete app bar, an update footer and a LazyColumn of name, notification
 * and filter sections. Every user action is forwarded to handler interfaces, both of which the
 * view model implements. A preview drives the content with fixed state and no-op handlers.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.feature.search.ui.R
import com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel.EditScreenUiHandler
import com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel.EditState
import com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel.EmailFrequency
import com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel.SavedSearchEditViewModel
import com.garraro.android.feature.search.ui.filters.screen.compose.Footer
import com.garraro.android.feature.search.ui.filters.screen.compose.SearchFiltersBrokeragePreviewData
import com.garraro.android.feature.search.ui.filters.screen.compose.SectionDivider
import com.garraro.android.feature.search.ui.filters.screen.compose.filterSectionItems
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun SavedSearchEditScreen(viewModel: SavedSearchEditViewModel) {
    // Both flows are collected as Compose state, so a new value from either one recomposes the
    // whole screen.
    val editState by viewModel.editState.collectAsState()
    val filtersState by viewModel.filtersState.collectAsState()
    // Binding the subject to es lets the Ready branch pass it on as EditState.Ready without a
    // cast.
    when (val es = editState) {
        is EditState.Loading -> Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorTheme.colorBackgroundPrimary),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = colorTheme.colorIconBrand)
        }
        is EditState.Error -> {
            // The three strings are resolved during composition, so they follow the current locale
            // and configuration.
            val errorTitle = stringResource(R.string.saved_search_edit_error_title)
            val errorMessage = stringResource(R.string.saved_search_edit_error_message)
            val closeText = stringResource(R.string.saved_search_edit_error_close)
            // Confirm and dismiss-request both call onCloseClick, so tapping outside the dialog or
            // pressing back leaves the screen just as the close button does. With no dismissText,
            // no second button is shown.
            BPAlertDialog(
                message = errorMessage,
                onConfirmClick = viewModel::onCloseClick,
                onDismissRequest = viewModel::onCloseClick,
                title = errorTitle,
                confirmText = closeText,
            )
        }
        is EditState.Ready -> when (val fs = filtersState) {
            is SearchFiltersState.Loading -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorTheme.colorBackgroundPrimary),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = colorTheme.colorIconBrand)
            }
            is SearchFiltersState.Ready -> SavedSearchEditScreenContent(
                editReady = es,
                filtersReady = fs,
                editUiHandler = viewModel,
                filtersUiHandler = viewModel,
            )
        }
    }
}

@Composable
private fun SavedSearchEditScreenContent(
    editReady: EditState.Ready,
    filtersReady: SearchFiltersState.Ready,
    editUiHandler: EditScreenUiHandler,
    filtersUiHandler: FiltersScreenUiHandler,
) {
    // The focus manager is read here in composition so the list's click lambda can use it later.
    val focusManager = LocalFocusManager.current

    // The delete confirmation is composed alongside the Scaffold, not in its place, so it overlays
    // the form while showDeleteConfirmDialog is true. Confirm goes to onConfirmDelete, while
    // cancel and outside taps go to onDismissDeleteDialog.
    if (editReady.showDeleteConfirmDialog) {
        val deleteConfirmTitle = stringResource(R.string.saved_search_edit_delete_confirm_title)
        val deleteConfirmMessage = stringResource(R.string.saved_search_edit_delete_confirm_message)
        val deleteConfirmText = stringResource(R.string.saved_search_edit_delete)
        val cancelText = stringResource(R.string.search_discard_changes_dismiss_text)
        BPAlertDialog(
            message = deleteConfirmMessage,
            onConfirmClick = editUiHandler::onConfirmDelete,
            onDismissClick = editUiHandler::onDismissDeleteDialog,
            onDismissRequest = editUiHandler::onDismissDeleteDialog,
            title = deleteConfirmTitle,
            confirmText = deleteConfirmText,
            dismissText = cancelText,
        )
    }

    // imePadding shrinks the Scaffold when the keyboard opens, so the update footer stays above
    // it. testTagsAsResourceId exposes test tags as resource ids to UI automation.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .semantics { testTagsAsResourceId = true },
        topBar = {
            EditSavedSearchAppBar(
                onCloseClick = editUiHandler::onCloseClick,
                onDeleteClick = editUiHandler::onDeleteClick,
            )
        },
        bottomBar = {
            Footer(
                state = SearchFiltersState.FooterState(
                    applyLabel = stringResource(R.string.saved_search_edit_update)
                ),
                onApplyButtonClick = editUiHandler::onUpdateClick,
            )
        },
        containerColor = colorTheme.colorBackgroundPrimary,
    ) { scaffoldPadding ->
        val clickModifierInteractionSource = remember { MutableInteractionSource() }
        // The interaction source is remembered, so it survives recomposition, and indication =
        // null gives the full-list click target no ripple.
        LazyColumn(
            // Tapping outside an input clears focus and hides the keyboard
            modifier = Modifier
                .background(colorTheme.colorBackgroundPrimary)
                .fillMaxSize()
                .padding(scaffoldPadding)
                .clickable(
                    interactionSource = clickModifierInteractionSource,
                    indication = null,
                ) { focusManager.clearFocus() },
        ) {
            // The name field shows editReady.savedSearchName, so typed text appears only after
            // onNameChanged has updated the edit state.
            item {
                SavedSearchNameSection(
                    name = editReady.savedSearchName,
                    nameValidationError = editReady.nameValidationError,
                    onNameChanged = editUiHandler::onNameChanged,
                )
            }
            // The email frequency is passed alongside its toggle, and any change goes back through
            // onEmailFrequencyChanged to the edit state.
            item {
                NotificationsSection(
                    isAppNotificationsEnabled = editReady.appNotificationsEnabled,
                    isEmailNotificationsEnabled = editReady.emailNotificationsEnabled,
                    emailFrequency = editReady.emailFrequency,
                    onAppNotificationsToggle = editUiHandler::onAppNotificationsToggle,
                    onEmailNotificationsToggle = editUiHandler::onEmailNotificationsToggle,
                    onEmailFrequencyChanged = editUiHandler::onEmailFrequencyChanged,
                )
            }
            // The divider separates the saved-search settings above from the filter sections
            // below.
            item { SectionDivider() }
            // filterSectionItems is called in the list scope directly, not inside item, so it adds
            // its own entries to this LazyColumn. The filters use their own handler, separate from
            // the edit handler.
            filterSectionItems(
                filtersReady = filtersReady,
                uiHandler = filtersUiHandler,
            )
        }
    }
}

// No-op handler used by the preview
private val previewEditUiHandler = object : EditScreenUiHandler {
    // Each override has an empty body, so taps in the preview change no state.
    override fun onAppNotificationsToggle(enabled: Boolean) {}

    override fun onCloseClick() {}

    override fun onConfirmDelete() {}

    override fun onDeleteClick() {}

    override fun onDismissDeleteDialog() {}

    override fun onEmailFrequencyChanged(frequency: EmailFrequency) {}

    override fun onEmailNotificationsToggle(enabled: Boolean) {}

    override fun onNameChanged(name: String) {}

    override fun onUpdateClick() {}
}

/**
 * DarkModeProvider supplies the isDarkMode values, so the preview renders once for each.
 */
@Preview
@Composable
private fun SavedSearchEditScreenContentPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(isDarkMode) {
        // The content composable is called directly, skipping the view model and both loading
        // branches. With showDeleteConfirmDialog false no dialog is drawn, and the email frequency
        // is simply the first EmailFrequency entry.
        SavedSearchEditScreenContent(
            editReady = EditState.Ready(
                savedSearchName = "My saved search",
                savedSearchId = "12345",
                isRental = false,
                nameValidationError = null,
                appNotificationsEnabled = true,
                emailNotificationsEnabled = true,
                emailFrequency = EmailFrequency.entries.first(),
                showDeleteConfirmDialog = false,
            ),
            filtersReady = SearchFiltersBrokeragePreviewData.defaultForSaleReadyState,
            editUiHandler = previewEditUiHandler,
            filtersUiHandler = FiltersScreenTrivialUiHandler,
        )
    }
}
