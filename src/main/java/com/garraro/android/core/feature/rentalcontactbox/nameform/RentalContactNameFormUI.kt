/*
 * Renders the name step of the rental contact flow as a scrolling column with a header and two
 * outlined text fields, for first and last name. The view-model overload reads the current
 * RentalContactState and passes the view model in as the RentalContactUiHandler, so every
 * keystroke goes back through onFirstNameChange or onLastNameChange, and the fields show whatever
 * the state then holds. The keyboard action on the first field moves focus down to the last-name
 * field. The same action on the last-name field calls onImeSubmitClicked instead, so the caller
 * decides what submitting means.
 */
package com.garraro.android.core.feature.rentalcontactbox.nameform

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.rentalcontactbox.RentalContactFullScreenViewModel
import com.garraro.android.core.feature.rentalcontactbox.RentalContactUiHandler
import com.garraro.android.core.feature.rentalcontactbox.compose.RentalContactState
import com.garraro.android.core.feature.rentalcontactbox.trivialRentalContactUiHandler
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.component.RoundedRectangleOutlineTextField
import com.garraro.android.uikit.compose.screenPadding
import com.garraro.android.uikit.util.DarkModeProvider

import java.time.LocalDate

/**
 * Name form screen used in rental contact box flow.
 *
 * Allows the user to provide their name information.
 */
@Composable
fun RentalContactNameFormUI(
    viewModel: RentalContactFullScreenViewModel,
    onImeSubmitClicked: () -> Unit
) {
    // Delegates to the stateless overload, which takes state and handler as plain parameters; the
    // preview uses that overload without a view model.
    RentalContactNameFormUI(
        viewModel.rentalContactState,
        viewModel,
        onImeSubmitClicked
    )
}

/**
 * Stateless form: both values come from state, and the fields keep no text of their own, so a
 * handler that ignores changes leaves the fields unchanged.
 */
@Composable
fun RentalContactNameFormUI(
    state: RentalContactState,
    uiHandler: RentalContactUiHandler,
    onImeSubmitClicked: () -> Unit
) {
    // Read once per composition so the first field's onNext lambda can move focus to the next
    // focusable element below it.
    val focusManager = LocalFocusManager.current
    // Modifier order matters: padding comes after verticalScroll, so it scrolls with the content,
    // and background comes after padding, so only the area inside the padding is painted.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(screenPadding)
            .background(color = colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Fixed top gap above the header, given in raw dp rather than a theme spacing token.
        Spacer(modifier = Modifier.height(56.dp))
        Text(
            stringResource(id = R.string.multi_step_name_form_header),
            modifier = Modifier
                .fillMaxWidth(),
            style = bpFontHeadlineSmall()
        )
        // Header-to-field gap uses the larger spacing token; the gap between the two fields uses
        // spacing500.
        Spacer(modifier = Modifier.height(spacing700))

        // Both inputs take the same listing flag from state, so their asterisk markers always
        // appear or disappear together.
        BPFirstNameTextInput(
            value = state.firstName,
            isZillowRentalListing = state.isZillowRentalListing,
            onValueChange = uiHandler::onFirstNameChange,
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            }
        )

        // Space between the first-name and last-name fields.
        Spacer(modifier = Modifier.height(spacing500))

        // Though its IME action is also Next, this field's onNext submits the form rather than
        // moving focus, which makes it the last stop of the keyboard flow.
        BPLastNameTextInput(
            value = state.lastName,
            isZillowRentalListing = state.isZillowRentalListing,
            onValueChange = uiHandler::onLastNameChange,
            onNext = {
                onImeSubmitClicked()
            }
        )

        // Bottom gap so the last field can scroll clear of the screen edge.
        Spacer(modifier = Modifier.height(64.dp))
    }
}

/**
 * Expression-bodied wrapper around RoundedRectangleOutlineTextField. The container colour is the
 * same when focused, unfocused or disabled, so focus shows only through the indicator colour
 * (colorTextAccent versus colorBorderPrimary). The placeholder is an empty lambda, so nothing
 * shows inside an empty field.
 */
@Composable
private fun BPFirstNameTextInput(
    value: String,
    isZillowRentalListing: Boolean,
    onValueChange: (String) -> Unit,
    onNext: () -> Unit
) = RoundedRectangleOutlineTextField(
    value = value,
    onValueChanged = onValueChange,
    header = {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Header label drawn above the field, filling the row's width.
            Text(
                text = buildAnnotatedString {
                    // Built as an annotated string so a marker can be appended to the resource
                    // text. When the resource reads "First name" and the flag is true, the label
                    // becomes "First name*".
                    append(stringResource(id = R.string.first_name))
                    // The asterisk is plain text with no separate styling, and it is the only
                    // change the flag makes to the field.
                    if (isZillowRentalListing) {
                        append("*")
                    }
                },
                modifier = Modifier
                    .fillMaxWidth(),
                style = bpFontBodySmall()
            )
        }
    },
    placeholder = {},
    modifier = Modifier
        .fillMaxWidth()
        .testTag("rental-contact-first-name-input"),
    keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        imeAction = ImeAction.Next
    ),
    keyboardActions = KeyboardActions(onNext = { onNext() }),
    colors = TextFieldDefaults.colors(
        focusedTextColor = colorTheme.colorTextPrimary,
        unfocusedTextColor = colorTheme.colorTextPrimary,
        focusedContainerColor = colorTheme.colorBackgroundPrimary,
        unfocusedContainerColor = colorTheme.colorBackgroundPrimary,
        disabledContainerColor = colorTheme.colorBackgroundPrimary,
        cursorColor = colorTheme.colorTextPrimary,
        focusedIndicatorColor = colorTheme.colorTextAccent,
        unfocusedIndicatorColor = colorTheme.colorBorderPrimary
    )
)

/**
 * Same as the first-name input except for the string resource and test tag; its onNext behaviour
 * is set entirely by the caller.
 */
@Composable
private fun BPLastNameTextInput(
    value: String,
    isZillowRentalListing: Boolean,
    onValueChange: (String) -> Unit,
    onNext: () -> Unit
) = RoundedRectangleOutlineTextField(
    value = value,
    onValueChanged = onValueChange,
    header = {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Header label, built the same way as the first-name header.
            Text(
                text = buildAnnotatedString {
                    append(stringResource(id = R.string.last_name))
                    // Adds the same plain asterisk when the listing flag is set.
                    if (isZillowRentalListing) {
                        append("*")
                    }
                },
                modifier = Modifier
                    .fillMaxWidth(),
                style = bpFontBodySmall()
            )
        }
    },
    placeholder = {},
    modifier = Modifier
        .fillMaxWidth()
        .testTag("rental-contact-last-name-input"),
    keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        imeAction = ImeAction.Next
    ),
    keyboardActions = KeyboardActions(onNext = { onNext() }),
    colors = TextFieldDefaults.colors(
        focusedTextColor = colorTheme.colorTextPrimary,
        unfocusedTextColor = colorTheme.colorTextPrimary,
        focusedContainerColor = colorTheme.colorBackgroundPrimary,
        unfocusedContainerColor = colorTheme.colorBackgroundPrimary,
        disabledContainerColor = colorTheme.colorBackgroundPrimary,
        cursorColor = colorTheme.colorTextPrimary,
        focusedIndicatorColor = colorTheme.colorTextAccent,
        unfocusedIndicatorColor = colorTheme.colorBorderPrimary
    )
)

/**
 * Rendered once for each value DarkModeProvider supplies, so each theme variant is previewed.
 */
@Preview
@Composable
private fun RentalContactNameFormPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // Remembered so the same state instance survives recomposition of the preview. It is built
    // from one positional true, and any remaining constructor parameters use their defaults.
    val state by remember {
        mutableStateOf(
            RentalContactState(
                true,
            )
        )
    }

    // The darkMode parameter chooses the theme variant, and the wrapper also draws the background
    // behind the form.
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        // Uses the stateless overload with the shared trivial handler and a no-op submit, so no
        // view model is needed.
        RentalContactNameFormUI(
            state = state,
            uiHandler = trivialRentalContactUiHandler,
            onImeSubmitClicked = {}
        )
    }
}
