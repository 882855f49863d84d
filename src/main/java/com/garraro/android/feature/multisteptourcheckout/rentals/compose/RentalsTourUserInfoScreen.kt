/*
 * Renders the contact-details step of the rentals tour checkout from a RentalsTourUserInfoState
 * and sends every edit, click and dialog action back out as callbacks. A view-model-bound entry
 * point maps RentalsTourUserInfoViewModel methods onto those callbacks and routes the sign-in
 * result back into the view model. A stateless overload, which tests can call, picks one of two
 * layouts by state.isBlueprint. Each layout draws name, email, phone and move-in date inputs, a
 * sign-in prompt for signed-out users and disclaimer text, and the loading and known-email dialogs
 * draw over either layout from the same state. Four previews build fixed states for both layouts,
 * signed in and signed out.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import android.app.DatePickerDialog
import android.widget.DatePicker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.android.gms.common.util.VisibleForTesting
import com.garraro.android.R
import com.garraro.android.feature.haveWeMet.compose.HaveWeMetEmailDialog
import com.garraro.android.feature.multisteptourcheckout.compose.BPTourCheckoutUi
import com.garraro.android.feature.multisteptourcheckout.compose.TourCheckoutUi
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourUserInfoState
import com.garraro.android.feature.multisteptourcheckout.rentals.viewModels.RentalsTourUserInfoViewModel
import com.garraro.android.feature.multisteptourcheckout.verification.compose.SignInField
import com.garraro.android.feature.rentalcontactbox.compose.BPMoveInDatePicker
import com.garraro.android.model.Login
import com.garraro.android.uikit.R as UiKitR
import com.garraro.android.uikit.blueprint.Spacing300
import com.garraro.android.uikit.blueprint.Spacing500
import com.garraro.android.uikit.blueprint.Spacing700
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.compose.Black
import com.garraro.android.uikit.compose.Gray3
import com.garraro.android.uikit.compose.HorizontalPadding
import com.garraro.android.uikit.compose.LargeSpacerWidth
import com.garraro.android.uikit.compose.MediumHorizontalPadding
import com.garraro.android.uikit.compose.MediumVerticalPadding
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.SmallSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.component.BPBottomRedButtonLayoutHeader
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutHeader
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutSubHeader
import com.garraro.android.uikit.compose.component.DisclaimerHtmlText
import com.garraro.android.uikit.compose.component.FloatingHintTextFieldWithFormValidation
import com.garraro.android.uikit.compose.component.LoadingDialog
import com.garraro.android.uikit.compose.component.PhoneNumber
import com.garraro.android.uikit.compose.component.RoundedRectangleOutlineTextField
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation

import java.time.LocalDate
import java.time.ZoneId

/**
 * Maps the view model onto the stateless overload below. Field edits, next and back go straight to
 * view model methods. Sign-in clicks are wrapped so that the host's onSignInClick receives a
 * result callback, which forwards the Login and the new-user flag to viewModel.onSignInResult. The
 * result reaches the view model only when the host invokes that callback.
 */
@Composable
fun RentalsTourUserInfoScreen(
    viewModel: RentalsTourUserInfoViewModel,
    onSignInClick: (onSignInResult: (Login, Boolean) -> Unit) -> Unit,
) {

    val completeSignInClick = {
        onSignInClick { login, isNewUser -> viewModel.onSignInResult(login, isNewUser) }
    }
    // Same wrapping for the sign-in button of the known-email dialog. The host's handler is called
    // first, and viewModel.onHaveWeMetSignInClick is called after it.
    val completeHaveWeMetSignInClick = {
        onSignInClick { login, isNewUser -> viewModel.onSignInResult(login, isNewUser) }
        viewModel.onHaveWeMetSignInClick()
    }

    // The unnamed arguments must stay in the overload's parameter order. Back is bound to
    // onBackToSelectDateScreen here, in place of the overload's empty default.
    RentalsTourUserInfoScreen(
        viewModel.state,
        viewModel::onFirstNameChanged,
        viewModel::onLastNameChanged,
        viewModel::onEmailAddressChanged,
        viewModel::onPhoneNumberChanged,
        viewModel::onPreferredMoveInDateChanged,
        viewModel::onAttemptToScheduleTour,
        viewModel::onBackToSelectDateScreen,
        onSignInClick = completeSignInClick,
        onHaveWeMetSignInClick = completeHaveWeMetSignInClick,
        onHaveWeMetChangeEmailClick = viewModel::onHaveWeMetChangeEmailClick,
        onHaveWeMetDismissClick = viewModel::onHaveWeMetDismissClick
    )
}

/**
 * Stateless form of the screen, driven only by state and callbacks, so previews and tests can
 * render any state without a view model. onBackPress defaults to doing nothing, and every other
 * callback must be supplied.
 */
@VisibleForTesting
@Suppress("LongParameterList")
@Composable
fun RentalsTourUserInfoScreen(
    state: RentalsTourUserInfoState,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onPhoneChanged: (String) -> Unit,
    onPreferredMoveInDateChanged: (LocalDate) -> Unit,
    onNextClick: () -> Unit,
    onBackPress: () -> Unit = {},
    onSignInClick: () -> Unit,
    onHaveWeMetSignInClick: () -> Unit,
    onHaveWeMetChangeEmailClick: () -> Unit,
    onHaveWeMetDismissClick: () -> Unit,
) {
    // The loading dialog is drawn in addition to the form below, not instead of it, so the layout
    // and its inputs stay composed while loading.
    if (state.isLoading) {
        LoadingDialog(modifier = Modifier.testTag("RentalsTourUserInfoScreenTestTags.LOADING_DIALOG"))
    }
    // Shown while state.isLoggedOutUsingKnownEmail is true, and it displays state.emailAddress.
    // Its three handlers are sign in, change email and dismiss. Like the loading dialog it sits
    // over the form, so both dialogs can show at once when both flags are true.
    if (state.isLoggedOutUsingKnownEmail) {
        HaveWeMetEmailDialog(
            state.emailAddress,
            onHaveWeMetSignInClick,
            onHaveWeMetChangeEmailClick,
            onHaveWeMetDismissClick
        )
    }

    // Both layouts get the same footer, back handler and next handler; only the main content
    // differs. A callback added to the content must therefore be passed to both content
    // composables.
    if (state.isBlueprint) BPTourCheckoutUi(
        state.footer,
        {
            BPRentalsTourUserInfoMainContent(
                state,
                onFirstNameChanged,
                onLastNameChanged,
                onEmailChanged,
                onPhoneChanged,
                onPreferredMoveInDateChanged,
                onSignInClick,
            )
        },
        onHomeUp = onBackPress,
        onNextClick = onNextClick,
    ) else TourCheckoutUi(
        state.footer,
        {
            RentalsTourUserInfoMainContent(
                state,
                onFirstNameChanged,
                onLastNameChanged,
                onEmailChanged,
                onPhoneChanged,
                onPreferredMoveInDateChanged,
                onSignInClick,
            )
        },
        onHomeUp = onBackPress,
        onNextClick = onNextClick,
    )
}

/**
 * Non-BP form. One shared fieldModifier gives every input full width and the same horizontal
 * padding, and IME Next moves focus to the next field in focus order. State flags can hide the
 * name and email fields, but the phone and move-in date inputs are always shown.
 */
@Composable
private fun RentalsTourUserInfoMainContent(
    state: RentalsTourUserInfoState,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onPhoneChanged: (String) -> Unit,
    onPreferredMoveInDateChanged: (LocalDate) -> Unit,
    onSignInClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        val focusManager = LocalFocusManager.current
        val fieldModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = HorizontalPadding)
        BottomRedButtonLayoutHeader(modifier = Modifier.padding(horizontal = LargeSpacerWidth), text = stringResource(R.string.contact_info_title))
        Spacer(Modifier.size(MediumVerticalPadding))
        if (state.displayNameFields) {
            // Each validated field shows the error string for the errorTextId it receives from
            // state. Errors are read from state here, not computed in this view.
            FloatingHintTextFieldWithFormValidation(
                modifier = fieldModifier,
                text = state.firstName,
                hintText = stringResource(R.string.first_name),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Next) }
                ),
                onTextChange = onFirstNameChanged,
                errorTextId = state.firstNameErrorTextId,
            )
            FloatingHintTextFieldWithFormValidation(
                modifier = fieldModifier,
                text = state.lastName,
                hintText = stringResource(id = R.string.last_name),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Next) }
                ),
                onTextChange = onLastNameChanged,
                errorTextId = state.lastNameErrorTextId,
            )
        }

        if (state.displayEmailField) {
            FloatingHintTextFieldWithFormValidation(
                modifier = fieldModifier,
                text = state.emailAddress,
                hintText = stringResource(id = R.string.email),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Next) }
                ),
                onTextChange = onEmailChanged,
                errorTextId = state.emailErrorTextId
            )
        }

        // Phone takes its error id from state like the text fields above, but no keyboard options
        // or IME action are passed to it here.
        PhoneNumber(
            labelTextId = R.string.generic_phone,
            phoneNumberState = state.phoneNumber,
            onPhoneChanged,
            modifier = fieldModifier,
            errorTextId = state.phoneErrorTextId,
        )

        Spacer(Modifier.size(MediumVerticalPadding))

        // The picker receives both the LocalDate, which sets where the dialog opens, and the
        // preformatted dateStr, which is what the field shows. These are separate state fields,
        // and nothing here derives one from the other. The extra padding stacks on fieldModifier's
        // padding, so this field is inset further than the text fields by MediumHorizontalPadding
        // on each side.
        DatePicker(
            date = state.preferredMoveInDate,
            dateStr = state.preferredMoveInDateStr,
            hint = stringResource(R.string.rentals_tour_preferred_move_in_date),
            minDate = state.minimumMoveInDate,
            onDateChanged = onPreferredMoveInDateChanged,
            modifier = fieldModifier.padding(horizontal = MediumHorizontalPadding)
        )

        // The sign-in prompt appears only for signed-out users. Its click goes through
        // onSignInClick, which the view-model entry point wraps with the result callback.
        if (!state.isSignedIn) {
            Spacer(Modifier.size(MediumVerticalPadding))
            SignInField(onSignInClick)
        }

        Spacer(Modifier.size(MediumVerticalPadding))

        // state.disclaimer is rendered as HTML text. The BP layout builds its disclaimer from
        // string resources and does not read this field.
        Box(Modifier.padding(horizontal = LargeSpacerWidth)) {
            DisclaimerHtmlText(
                text = state.disclaimer
            )
        }
    }
}

/**
 * BP form. Unlike the non-BP layout, it scrolls vertically, adds a subheader under the title, and
 * uses the BP text-input wrappers, whose IME Next moves focus Down.
 */
@Composable
private fun BPRentalsTourUserInfoMainContent(
    state: RentalsTourUserInfoState,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onPhoneChanged: (String) -> Unit,
    onPreferredMoveInDateChanged: (LocalDate) -> Unit,
    onSignInClick: () -> Unit,
) {
    // rememberScrollState keeps the scroll position across recompositions, so editing a field does
    // not reset the scroll.
    val scrollState: ScrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
    ) {
        val focusManager = LocalFocusManager.current
        val fieldModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing300)
        BPBottomRedButtonLayoutHeader(modifier = Modifier.padding(horizontal = Spacing500), text = stringResource(R.string.contact_info_title))
        Spacer(Modifier.size(Spacing300))
        BottomRedButtonLayoutSubHeader(modifier = Modifier.padding(horizontal = Spacing500), text = stringResource(id = R.string.bp_contact_info_subtitle))
        Spacer(Modifier.size(Spacing500))
        if (state.displayNameFields) {
            BPFirstNameTextInput(
                firstName = state.firstName,
                onFirstNameChanged = onFirstNameChanged,
                onImeNextActionClicked = { focusManager.moveFocus(FocusDirection.Down) }
            )
            Spacer(Modifier.size(Spacing500))
            BPLastNameTextInput(
                lastName = state.lastName,
                onLastNameChanged = onLastNameChanged,
                onImeNextActionClicked = { focusManager.moveFocus(FocusDirection.Down) }
            )
        }
        // This spacer and the one after the email block sit outside the display checks. When the
        // email field is hidden, two Spacing500 gaps stack before the phone input.
        Spacer(Modifier.size(Spacing500))
        if (state.displayEmailField) {
            BPEmailTextInput(
                email = state.emailAddress,
                onEmailChanged = onEmailChanged,
                onImeNextActionClicked = { focusManager.moveFocus(FocusDirection.Down) }
            )
        }
        Spacer(Modifier.size(Spacing500))
        // The phone input is always shown, whatever the name and email flags say.
        BPPhoneNumberTextInput(
            phoneNumber = state.phoneNumber,
            onPhoneNumberChanged = onPhoneChanged,
            onImeNextActionClicked = { focusManager.moveFocus(FocusDirection.Down) }
        )
        Spacer(Modifier.size(Spacing500))

        // fieldModifier already carries Spacing300 horizontal padding, so the extra padding here
        // insets the picker by twice Spacing300 on each side. defaultMinSize uses the text field
        // defaults, so the picker is at least the minimum size of a default text field.
        BPMoveInDatePicker(
            date = state.preferredMoveInDate,
            minimumMoveInDate = state.minimumMoveInDate,
            onDateChanged = onPreferredMoveInDateChanged,
            onMoveInDateSelected = {},
            modifier = fieldModifier
                .padding(horizontal = Spacing300)
                .defaultMinSize(
                    minWidth = TextFieldDefaults.MinWidth,
                    minHeight = TextFieldDefaults.MinHeight
                ),
        )
        if (!state.isSignedIn) {
            Spacer(Modifier.size(Spacing500))
            SignInField(onSignInClick)
        }
        Spacer(Modifier.size(Spacing500))
        // hyperlinkTexts lists the terms-of-use and privacy-policy strings passed alongside the
        // full disclaimer string. The test tag lets UI tests find this text.
        Box(Modifier.padding(horizontal = Spacing700)) {
            BPHyperlinkText(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("rental-contact-disclaimer-text"),
                fullString = stringResource(R.string.bp_rental_contact_logged_out_disclaimer),
                hyperlinkTexts = listOf(
                    stringResource(id = R.string.rental_contact_terms_of_use),
                    stringResource(id = R.string.rental_contact_privacy_policy)
                ),
                style = bpFontBodySmallSecondary,
                onHyperlinkClicked = {},
            )
        }
        Spacer(Modifier.size(Spacing500))
    }
}

/**
 * Full-width outlined first-name field, inset by Spacing500 on each side. Words capitalization
 * starts each word in upper case, and the Next key calls onImeNextActionClicked, which the caller
 * uses to move focus down. One string serves as both label and placeholder.
 */
@Composable
private fun BPFirstNameTextInput(
    firstName: String,
    onFirstNameChanged: (String) -> Unit,
    onImeNextActionClicked: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = Spacing500,
            end = Spacing500
        )
    ) {
        RoundedRectangleOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("rental-contact-first-name-input"),
            text = firstName,
            onTextChanged = onFirstNameChanged,
            label = { Text(text = stringResource(id = R.string.first_name)) },
            placeholder = { Text(text = stringResource(id = R.string.first_name)) },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = {
                onImeNextActionClicked()
            })
        )
    }
}

/**
 * Same layout and keyboard setup as the first-name field, bound to the last name and given its own
 * test tag.
 */
@Composable
private fun BPLastNameTextInput(
    lastName: String,
    onLastNameChanged: (String) -> Unit,
    onImeNextActionClicked: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = Spacing500,
            end = Spacing500
        )
    ) {
        RoundedRectangleOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("rental-contact-last-name-input"),
            text = lastName,
            onTextChanged = onLastNameChanged,
            label = { Text(text = stringResource(id = R.string.last_name)) },
            placeholder = { Text(text = stringResource(id = R.string.last_name)) },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = {
                onImeNextActionClicked()
            })
        )
    }
}

/**
 * Email field with the email keyboard type. enabled defaults to true and is passed straight to the
 * field. Its label and placeholder share one string resource.
 */
@Composable
private fun BPEmailTextInput(
    email: String,
    enabled: Boolean = true,
    onEmailChanged: (String) -> Unit,
    onImeNextActionClicked: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = Spacing500,
            end = Spacing500
        )
    ) {
        RoundedRectangleOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("rental-contact-email-text-input"),
            text = email,
            onTextChanged = onEmailChanged,
            label = { Text(text = stringResource(id = R.string.bp_rental_contact_form_email_hint)) },
            placeholder = { Text(text = stringResource(id = R.string.bp_rental_contact_form_email_hint)) },
            enabled = enabled,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = {
                onImeNextActionClicked()
            })
        )
    }
}

/**
 * The field displays phoneNumber through PhoneNumberVisualTransformation. Each edit first goes
 * through getNonFormattedPhoneNumber, so the callback and state get the unformatted value while
 * only the rendering is formatted.
 */
@Composable
private fun BPPhoneNumberTextInput(
    phoneNumber: String,
    onPhoneNumberChanged: (String) -> Unit,
    onImeNextActionClicked: () -> Unit
) {
    // One instance both formats the display and strips the input, so both conversions come from
    // the same object.
    val phoneTransformation = PhoneNumberVisualTransformation()
    Column(
        modifier = Modifier.padding(
            start = Spacing500,
            end = Spacing500
        )
    ) {
        RoundedRectangleOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("rental-contact-phone-text-input"),
            text = phoneNumber,
            onTextChanged = {
                val nonFormattedText = phoneTransformation.getNonFormattedPhoneNumber(it)
                onPhoneNumberChanged(nonFormattedText)
            },
            label = { Text(text = stringResource(R.string.bp_phone_number)) },
            placeholder = { Text(text = stringResource(R.string.bp_phone_number)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = {
                onImeNextActionClicked()
            }),
            visualTransformation = phoneTransformation
        )
    }
}

/**
 * Tappable field that opens a platform DatePickerDialog. When dateStr is set it is shown in black;
 * otherwise the hint is shown in gray. date only sets where the dialog opens and falls back to
 * today when null, and minDate blocks earlier days.
 */
@Composable
private fun DatePicker(
    date: LocalDate?,
    dateStr: String?,
    hint: String,
    minDate: LocalDate,
    onDateChanged: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val initialDate = date ?: LocalDate.now()

    val datePickerTheme = UiKitR.style.DatePickerDialogTheme

    // The dialog's start month is shifted down by one. For a date in March, monthValue 3 becomes
    // 2. A pick in that month comes back as 2, and the listener raises it back to 3 before
    // building the LocalDate.
    val datePickerDialog = DatePickerDialog(
        context,
        datePickerTheme,
        { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
            // DatePicker months are zero-based
            onDateChanged(LocalDate.of(year, month + 1, dayOfMonth))
        },
        initialDate.year, (initialDate.monthValue - 1), initialDate.dayOfMonth
    ).apply {
        // minDate is converted to the epoch milliseconds of its midnight in the device time zone,
        // which is the form DatePicker.minDate takes. The minimum day itself stays selectable, and
        // earlier days are disabled.
        datePicker.minDate = minDate
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
    }

    // Read here because stringResource can only run during composition, not inside the semantics
    // lambda below.
    val noDateSelected = stringResource(UiKitR.string.no_date_selected)

    // The onClickLabel names the tap action for accessibility services, and tapping shows the
    // dialog built above.
    Column(
        modifier = modifier
            .clickable(
                onClickLabel = stringResource(UiKitR.string.select_date_action),
                onClick = { datePickerDialog.show() }
            ).clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of the child Text and Image and
                // announces one description instead: the hint, then the chosen date string, or the
                // no-date string when dateStr is null.
                contentDescription = "$hint, ${dateStr ?: noDateSelected}"
            },
    ) {
        Box(Modifier.border(BorderStroke(1.dp, Gray3))) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SmallSpacerWidth),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // With no date, the hint shows in Gray3 using body1. Once dateStr is set, the date
                // shows in Black using body2.
                Text(
                    text = dateStr ?: hint,
                    color = if (dateStr == null) Gray3 else Black,
                    style = if (dateStr == null) redfinTypography.body1 else redfinTypography.body2
                )

                // The icon has a null contentDescription because the parent's semantics already
                // describe the whole field.
                Image(
                    painter = painterResource(UiKitR.drawable.ic_appointments),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Non-BP layout for a signed-out user. Defaults fill the rest of the state, and the footer is a
 * copy of sampleFooter with enabled set to false. Nothing updates the remembered state, and every
 * callback is a no-op.
 */
@Composable
@Preview
private fun RentalsTourUserInfoScreenNotLoggedInPreview() {
    val state by remember {
        mutableStateOf(
            RentalsTourUserInfoState(
                disclaimer = "This is the disclaimer",
                footer = sampleFooter.copy(enabled = false),
                isLoading = false,
                isBlueprint = false
            )
        )
    }

    RedfinTheme {
        Surface {
            RentalsTourUserInfoScreen(
                state = state,
                onFirstNameChanged = {},
                onLastNameChanged = {},
                onEmailChanged = {},
                onPhoneChanged = {},
                onPreferredMoveInDateChanged = {},
                onNextClick = {},
                onSignInClick = {},
                onBackPress = {},
                onHaveWeMetSignInClick = {},
                onHaveWeMetChangeEmailClick = {},
                onHaveWeMetDismissClick = {}
            )
        }
    }
}

/**
 * Same signed-out state with isBlueprint true, so the BP layout renders.
 */
@Composable
@Preview
private fun BPRentalsTourUserInfoScreenNotLoggedInPreview() {
    val state by remember {
        mutableStateOf(
            RentalsTourUserInfoState(
                disclaimer = "This is the disclaimer",
                footer = sampleFooter.copy(enabled = false),
                isLoading = false,
                isBlueprint = true
            )
        )
    }

    RedfinTheme {
        Surface {
            RentalsTourUserInfoScreen(
                state = state,
                onFirstNameChanged = {},
                onLastNameChanged = {},
                onEmailChanged = {},
                onPhoneChanged = {},
                onPreferredMoveInDateChanged = {},
                onNextClick = {},
                onSignInClick = {},
                onBackPress = {},
                onHaveWeMetSignInClick = {},
                onHaveWeMetChangeEmailClick = {},
                onHaveWeMetDismissClick = {}
            )
        }
    }
}

/**
 * Non-BP layout with the fields filled in, a move-in date string set and isSignedIn true, so the
 * sign-in prompt is hidden and the footer is sampleFooter unchanged. Only preferredMoveInDateStr
 * is set, so the field shows that string while the dialog would open on its fallback date.
 */
@Composable
@Preview
private fun RentalsTourUserInfoScreenLoggedInPreview() {
    val state by remember {
        mutableStateOf(
            RentalsTourUserInfoState(
                firstName = "Carrot",
                lastName = "Top",
                emailAddress = "preview.user@mail.example",
                phoneNumber = "2223334444",
                preferredMoveInDateStr = "1/1/2000",
                disclaimer = "This is the disclaimer",
                footer = sampleFooter,
                isSignedIn = true,
                isLoading = false,
                isBlueprint = false
            )
        )
    }

    RedfinTheme {
        Surface {
            RentalsTourUserInfoScreen(
                state = state,
                onFirstNameChanged = {},
                onLastNameChanged = {},
                onEmailChanged = {},
                onPhoneChanged = {},
                onPreferredMoveInDateChanged = {},
                onNextClick = {},
                onSignInClick = {},
                onBackPress = {},
                onHaveWeMetSignInClick = {},
                onHaveWeMetChangeEmailClick = {},
                onHaveWeMetDismissClick = {}
            )
        }
    }
}

/**
 * Same signed-in state with isBlueprint true. The BP date picker is not given dateStr; it only
 * receives preferredMoveInDate, which is left at its default here.
 */
@Composable
@Preview
private fun BPRentalsTourUserInfoScreenLoggedInPreview() {
    val state by remember {
        mutableStateOf(
            RentalsTourUserInfoState(
                firstName = "Carrot",
                lastName = "Top",
                emailAddress = "preview.user@mail.example",
                phoneNumber = "2223334444",
                preferredMoveInDateStr = "1/1/2000",
                disclaimer = "This is the disclaimer",
                footer = sampleFooter,
                isSignedIn = true,
                isLoading = false,
                isBlueprint = true
            )
        )
    }

    RedfinTheme {
        Surface {
            RentalsTourUserInfoScreen(
                state = state,
                onFirstNameChanged = {},
                onLastNameChanged = {},
                onEmailChanged = {},
                onPhoneChanged = {},
                onPreferredMoveInDateChanged = {},
                onNextClick = {},
                onSignInClick = {},
                onBackPress = {},
                onHaveWeMetSignInClick = {},
                onHaveWeMetChangeEmailClick = {},
                onHaveWeMetDismissClick = {}
            )
        }
    }
}
