/*
 * Renders the name step of a rental contact form: a header and two text fields for first and last
 * name. The field values come from a RentalContactState, and edits go to a RentalContactUiHandler.
 * The state's isBlueprint flag picks one of two layouts that differ in field shape, header
 * typography and spacing, but share the same state wiring, keyboard behaviour and test tags.
 * Pressing Next on the first name moves focus to the last name, and Next on the last name hands
 * control to the caller through onImeSubmitClicked. The state is only read here; nothing in this
 * file stores or changes it.
 */
package com.garraro.android.feature.rentalcontactbox.nameform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.R
import com.garraro.android.feature.rentalcontactbox.RentalContactFullScreenViewModel
import com.garraro.android.feature.rentalcontactbox.RentalContactUiHandler
import com.garraro.android.feature.rentalcontactbox.trivialRentalContactUiHandler
import com.garraro.android.feature.rentalcontactbox.compose.RentalContactState
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.largeSpacerHeight
import com.garraro.android.uikit.compose.mediumSpacerHeight
import com.garraro.android.uikit.compose.screenPadding
import com.garraro.android.uikit.compose.component.RectangleOutlineTextField
import com.garraro.android.uikit.compose.component.RoundedRectangleOutlineTextField

/**
 * Entry point for screens that hold the view model. It reads the current state and passes the view
 * model itself as the handler, so edits reach the same object that supplies the state.
 */
@Composable
fun RentalContactNameFormUI(
    viewModel: RentalContactFullScreenViewModel,
    onImeSubmitClicked: () -> Unit,
) {
    RentalContactNameFormUI(
        state = viewModel.rentalContactState,
        uiHandler = viewModel,
        onImeSubmitClicked = onImeSubmitClicked,
    )
}

/**
 * Stateless form that draws whatever state it is given and forwards each edit, so tests and
 * previews can drive it with any state and handler.
 */
@Composable
fun RentalContactNameFormUI(
    state: RentalContactState,
    uiHandler: RentalContactUiHandler,
    onImeSubmitClicked: () -> Unit,
) {
    // Read here in composable scope because a CompositionLocal cannot be read inside the
    // keyboard-action lambdas, which run outside composition. Both branches share this one
    // instance.
    val focusManager = LocalFocusManager.current

    // Both branches build the same column of header, first name, last name and spacers, in that
    // order. Only the field composables, the header style and the spacer sizes differ.
    if (state.isBlueprint) {
        // Scroll is applied before padding, so the screen padding sits inside the scrolled content
        // and moves with it rather than staying fixed at the edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(screenPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(56.dp))
            Text(
                text = stringResource(id = R.string.multi_step_name_form_header),
                modifier = Modifier.fillMaxWidth(),
                style = bpFontHeadlineSmall,
            )
            Spacer(modifier = Modifier.height(spacing700))

            // Next on the first name field moves focus to the next focusable element below, which
            // in this column is the last name input.
            BPFirstNameTextInput(
                firstName = state.firstName,
                onFirstNameChanged = uiHandler::onFirstNameChange,
                onImeNextActionClicked = { focusManager.moveFocus(FocusDirection.Down) },
            )

            Spacer(modifier = Modifier.height(spacing500))
            BPLastNameTextInput(
                lastName = state.lastName,
                onLastNameChanged = uiHandler::onLastNameChange,
                onImeNextActionClicked = { onImeSubmitClicked() },
            )

            Spacer(modifier = Modifier.height(64.dp))
        }
    } else {
        // Same structure as the isBlueprint branch, but it uses rectangle fields and the shared
        // spacer heights instead of the spacing tokens.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(screenPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(56.dp))
            // The header is styled inline at 22 sp SemiBold, where the other branch uses
            // bpFontHeadlineSmall.
            Text(
                text = stringResource(id = R.string.multi_step_name_form_header),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(modifier = Modifier.height(largeSpacerHeight))

            FirstNameTextInput(
                firstName = state.firstName,
                onFirstNameChanged = uiHandler::onFirstNameChange,
                onImeNextActionClicked = { focusManager.moveFocus(FocusDirection.Down) },
            )
            Spacer(modifier = Modifier.height(mediumSpacerHeight))
            LastNameTextInput(
                lastName = state.lastName,
                onLastNameChanged = uiHandler::onLastNameChange,
                onImeNextActionClicked = { onImeSubmitClicked() },
            )

            Spacer(modifier = Modifier.height(64.dp))
        }
    }
}

/**
 * Rectangle-outlined first name field. Its label and placeholder come from string resources, and
 * the value it is given is always the firstName passed in.
 */
@Composable
private fun FirstNameTextInput(
    firstName: String,
    onFirstNameChanged: (String) -> Unit,
    onImeNextActionClicked: () -> Unit,
) {
    // BPFirstNameTextInput sets this same tag, so UI tests find the first name field whichever
    // layout isBlueprint selects.
    val modifier = Modifier
        .fillMaxWidth()
        .testTag("rental-contact-first-name-input")
    // Words capitalization asks the keyboard to capitalize each word, which suits multi-part
    // names. The Next action is what fires the onNext callback below.
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        imeAction = ImeAction.Next,
    )
    // Only onNext is handled here; any other IME action keeps its default behaviour.
    val keyboardActions = KeyboardActions(onNext = { onImeNextActionClicked() })
    RectangleOutlineTextField(
        modifier = modifier,
        value = firstName,
        onValueChange = onFirstNameChanged,
        labelText = { Text(text = stringResource(id = R.string.multi_step_name_form_first_name_label)) },
        placeholderText = { Text(text = stringResource(id = R.string.multi_step_name_form_first_name_placeholder)) },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}

/**
 * Takes the same inputs, tag, keyboard options and string resources as FirstNameTextInput. Only
 * the field composable differs, using a rounded outline.
 */
@Composable
private fun BPFirstNameTextInput(
    firstName: String,
    onFirstNameChanged: (String) -> Unit,
    onImeNextActionClicked: () -> Unit,
) {
    val modifier = Modifier
        .fillMaxWidth()
        .testTag("rental-contact-first-name-input")
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        imeAction = ImeAction.Next,
    )
    val keyboardActions = KeyboardActions(onNext = { onImeNextActionClicked() })
    RoundedRectangleOutlineTextField(
        modifier = modifier,
        value = firstName,
        onValueChange = onFirstNameChanged,
        labelText = { Text(text = stringResource(id = R.string.multi_step_name_form_first_name_label)) },
        placeholderText = { Text(text = stringResource(id = R.string.multi_step_name_form_first_name_placeholder)) },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}

/**
 * Last name counterpart of FirstNameTextInput, with its own tag and string resources.
 */
@Composable
private fun LastNameTextInput(
    lastName: String,
    onLastNameChanged: (String) -> Unit,
    onImeNextActionClicked: () -> Unit,
) {
    val modifier = Modifier
        .fillMaxWidth()
        .testTag("rental-contact-last-name-input")
    // ImeAction.Next is used here as well, so the keyboard shows Next on the final field even
    // though the caller wires that key to submit.
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        imeAction = ImeAction.Next,
    )
    val keyboardActions = KeyboardActions(onNext = { onImeNextActionClicked() })
    RectangleOutlineTextField(
        modifier = modifier,
        value = lastName,
        onValueChange = onLastNameChanged,
        labelText = { Text(text = stringResource(id = R.string.multi_step_name_form_last_name_label)) },
        placeholderText = { Text(text = stringResource(id = R.string.multi_step_name_form_last_name_placeholder)) },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}

/**
 * Rounded-outline last name field that mirrors LastNameTextInput and uses the same tag, so tests
 * need not know which layout is shown.
 */
@Composable
private fun BPLastNameTextInput(
    lastName: String,
    onLastNameChanged: (String) -> Unit,
    onImeNextActionClicked: () -> Unit,
) {
    val modifier = Modifier
        .fillMaxWidth()
        .testTag("rental-contact-last-name-input")
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        imeAction = ImeAction.Next,
    )
    val keyboardActions = KeyboardActions(onNext = { onImeNextActionClicked() })
    RoundedRectangleOutlineTextField(
        modifier = modifier,
        value = lastName,
        onValueChange = onLastNameChanged,
        labelText = { Text(text = stringResource(id = R.string.multi_step_name_form_last_name_label)) },
        placeholderText = { Text(text = stringResource(id = R.string.multi_step_name_form_last_name_placeholder)) },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}

/**
 * Design-time preview of the isBlueprint layout, wrapped in the app theme and a Surface that
 * provides the background.
 */
@Composable
@Preview
private fun RentalContactNameFormPreview() {
    // The state is never written, so the preview shows one fixed state, with every field other
    // than isBlueprint at its RentalContactState default.
    val previewState by remember { mutableStateOf(RentalContactState(isBlueprint = true)) }
    RedfinTheme {
        Surface {
            // Passes trivialRentalContactUiHandler for edits and a trailing empty lambda for
            // submit, so pressing Next on the last name does nothing in the preview.
            RentalContactNameFormUI(previewState, trivialRentalContactUiHandler) {}
        }
    }
}
