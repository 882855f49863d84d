/*
 * Renders the key-listings screen of the ask-a-question flow from a view model state and passes
 * user actions to a UI handler. A modal bottom sheet shows the have-we-met prompt whenever the
 * state's bottom sheet type is not None. An effect keyed on that condition opens or closes the
 * sheet to match the state. Inside the sheet layout, an alert dialog picked by the state's dialog
 * type sits alongside scaffold content that receives the navigation controller. The screen keeps
 * no state of its own beyond the remembered sheet state.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController

import com.garraro.android.core.R
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialog
import com.garraro.android.core.feature.askAQuestion.keyListings.AAQKeyListingsViewModel
import com.garraro.android.core.feature.askAQuestion.keyListings.navigation.AAQKeyListingsBottomSheetType
import com.garraro.android.core.feature.askAQuestion.keyListings.navigation.AAQKeyListingsDialogType
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog

import kotlinx.coroutines.launch

@Suppress("LongMethod")
@Composable
fun AAQKeyListingsScreen(
    navController: NavHostController,
    uiHandler: AAQKeyListingsUiHandler,
    state: AAQKeyListingsViewModel.State
) {
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded set to true, show() goes straight to full expansion and never stops
    // halfway.
    val bottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
    // The key is a boolean rather than the type itself, so the effect reruns only when the sheet
    // flips between wanted and not wanted, not when one non-None type replaces another. The
    // isVisible checks stop show being called on an already visible sheet and hide on a hidden
    // one.
    LaunchedEffect(
        key1 = state.bottomSheetType !is AAQKeyListingsBottomSheetType.None
    ) {
        if (state.bottomSheetType !is AAQKeyListingsBottomSheetType.None &&
            !bottomSheetState.isVisible
        ) {
            // The keyboard is hidden and focus is cleared before opening, so a focused field does
            // not keep the keyboard up over the sheet.
            keyboard?.hide()
            focusManager.clearFocus()
            // The animation runs in the composition's scope rather than the effect's own
            // coroutine. It is therefore not cancelled when the effect's key changes and the
            // effect restarts.
            coroutineScope.launch { bottomSheetState.show() }
        } else if (
            state.bottomSheetType is AAQKeyListingsBottomSheetType.None &&
            bottomSheetState.isVisible
        ) {
            coroutineScope.launch { bottomSheetState.hide() }
        }
    }

    Box(modifier = Modifier.background(colorBackgroundPrimary).fillMaxSize()) {
        ModalBottomSheetLayout(
            sheetContent = {
                when (val bottomSheetType = state.bottomSheetType) {
                    is AAQKeyListingsBottomSheetType.HaveWeMet -> {
                        // Keyed on Unit, so the displayed callback fires once each time this
                        // branch enters composition, not on every recomposition.
                        LaunchedEffect(Unit) { uiHandler.onHaveWeMetDialogDisplayed() }
                        HaveWeMetDialog(
                            onCloseClick = { uiHandler.onCloseHaveWeMetClicked() },
                            onSignInClick = { uiHandler.onSignInClickHaveWeMetBottomSheet() },
                            onUseDifferentEmailClick = { uiHandler.onUseDifferentEmailClickHaveWeMetBottomSheet() },
                            onUseDifferentPhoneNumberClick = { uiHandler.onUseDifferentPhoneClickHaveWeMetBottomSheet() },
                            contentData = bottomSheetType.data
                        )
                    }

                    // Sheet content is empty while the sheet is closing or closed.
                    AAQKeyListingsBottomSheetType.None -> {
                        // The bottom sheet is hidden.
                    }
                }
            },
            modifier = Modifier.safeDrawingPadding(),
            sheetState = bottomSheetState,
            sheetShape = RoundedCornerShape(
                topStart = borderRadius150,
                topEnd = borderRadius150
            ),
            sheetBackgroundColor = colorGray0
        ) {
            // GeneralError and InvalidInputs send their confirm action to the handler.
            // NetworkError instead invokes the retry lambda carried inside its own value, so each
            // network error carries its own retry action.
            when (val dialogType = state.dialogType) {
                is AAQKeyListingsDialogType.GeneralError -> {
                    Box(modifier = Modifier.fillMaxSize()) {
                        val errorMessage =
                            dialogType.message.ifEmpty {
                                stringResource(dialogType.fallbackMessageId)
                            }

                        BPAlertDialog(
                            title = stringResource(R.string.tc_error_dialog_title),
                            message = errorMessage,
                            confirmText = stringResource(R.string.retry),
                            dismissText = stringResource(R.string.cancel),
                            onConfirmClick = { uiHandler.onRetrySubmissionTapped() },
                        )
                    }
                }

                is AAQKeyListingsDialogType.NetworkError -> {
                    BPAlertDialog(
                        title = stringResource(R.string.generic_network_exception_title),
                        message = stringResource(R.string.generic_error_making_request),
                        confirmText = stringResource(R.string.retry),
                        dismissText = stringResource(R.string.cancel),
                        onConfirmClick = { dialogType.onRetryTapped.invoke() },
                    )
                }

                is AAQKeyListingsDialogType.InvalidInputs -> {
                    // Confirming calls onHideDialog, which is expected to move the state back to a
                    // type that draws no dialog.
                    BPAlertDialog(
                        title = stringResource(R.string.aaq_key_listings_complete_all_inputs_title),
                        message = stringResource(R.string.aaq_key_listings_complete_all_inputs_message),
                        confirmText = stringResource(R.string.ok),
                        dismissText = null,
                        onConfirmClick = { uiHandler.onHideDialog() },
                    )
                }

                // None, and any other dialog type that reaches the else branch, draws nothing over
                // the screen.
                AAQKeyListingsDialogType.None -> {}

                else -> {}
            }
            // The scaffold content is composed in every dialog case, so the key-listings content
            // stays in place whether or not an error dialog is showing.
            Scaffold { AAQKeyListingsScaffoldContent(navController = navController) }
        }
    }
}
