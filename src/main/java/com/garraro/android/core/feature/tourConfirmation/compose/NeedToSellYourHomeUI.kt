/*
 * Builds the tour-confirmation card where a user asks about selling a home: an address picker, an
 * optional zip code and notes field, and a submit button that gives way to a confirmation once the
 * request finishes. The stateful entry point reads state from three view models and remembers the
 * last submitted address and notes. It passes plain values and callbacks to the stateless
 * overload, which chooses between the entry form and the finished view. Seller-consult outcomes go
 * to listener callbacks or an inline dialog. A change in the partner choice resubmits the
 * remembered request.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.core.R
import com.garraro.android.core.domain.SellerConsultState
import com.garraro.android.core.feature.tourConfirmation.compose.dialogs.ServiceUnavailableDialog
import com.garraro.android.core.feature.tourConfirmation.uiModels.SellHomeAddress
import com.garraro.android.core.feature.tourConfirmation.viewModels.NeedToSellYourHomeViewModel
import com.garraro.android.core.viewmodel.AddressEntryViewModel
import com.garraro.android.core.viewmodel.AddressSelected
import com.garraro.android.core.viewmodel.ConfirmPartnerViewModel
import com.garraro.android.core.viewmodel.ConfirmedPartnerState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyBaseCompact
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.cornerRadius
import com.garraro.android.uikit.util.DarkModeProvider
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Connects the view models to the stateless overload and keeps its own copy of the last submission
 * so it can be sent again. Each view model defaults to hiltViewModel, so callers and tests can
 * pass their own instead.
 */
@Composable
fun NeedToSellYourHomeUI(
    needToSellYourHomeClickListeners: NeedToSellYourHomeClickListeners,
    needToSellYourHomeViewModel: NeedToSellYourHomeViewModel = hiltViewModel(),
    addressEntryViewModel: AddressEntryViewModel = hiltViewModel(),
    confirmPartnerViewModel: ConfirmPartnerViewModel = hiltViewModel()
) {
    // Read on every recomposition, so a newly picked address reaches EnterAddress through the
    // stateless overload.
    val addressSelected = addressEntryViewModel.addressSelectedState
    // These two hold the most recent address and notes passed through onSubmitRequest, kept across
    // recompositions, so the partner-choice effect can repeat that exact request. They start as a
    // default SellHomeAddress and an empty string until the first submit.
    val sellHomeAddress = remember { mutableStateOf(SellHomeAddress()) }
    val notes = remember { mutableStateOf("") }
    val confirmedPartnerState = confirmPartnerViewModel.confirmedPartnerState

    // Resubmit the last request once the partner service choice changes
    LaunchedEffect(confirmedPartnerState) {
        // The effect is keyed on the partner state, so it restarts whenever that value changes,
        // and the flow delivers the value for that run. distinctUntilChanged drops repeats within
        // one run.
        snapshotFlow { confirmedPartnerState }
            .distinctUntilChanged()
            .collect { partnerState ->
                if (partnerState != ConfirmedPartnerState.DEFAULT) {
                    needToSellYourHomeViewModel.onSubmitRequest(
                        sellHomeAddress.value,
                        notes.value,
                        partnerState == ConfirmedPartnerState.IS_CONFIRMED
                    )
                }
            }
    }

    // The submit callback stores the address and notes before calling the view model, so a later
    // partner-state change resends the same values. This first call uses the two-argument form,
    // without the partner flag.
    NeedToSellYourHomeUI(
        uiState = needToSellYourHomeViewModel.uiState,
        addressSelected = addressSelected,
        confirmedPartnerState = confirmedPartnerState,
        onSubmitRequest = { sellAddress, notesField ->
            sellHomeAddress.value = sellAddress
            notes.value = notesField
            needToSellYourHomeViewModel.onSubmitRequest(sellAddress, notesField)
        },
        onAddressClick = needToSellYourHomeClickListeners.onAddressClick,
        onNotesClicked = { needToSellYourHomeViewModel.onNotesClicked() }
    )
    // The seller-consult state decides which follow-up appears. States not matched here render
    // nothing.
    when (val state = needToSellYourHomeViewModel.sellerConsultState) {
        is SellerConsultState.OutOfService -> {
            // The listener shows this dialog outside this composable. The view model then receives
            // onDismissDialog, the same call the inline dialog below makes when dismissed.
            needToSellYourHomeClickListeners.onShowOutOfServiceDialog(state.zipcode)
            needToSellYourHomeViewModel.onDismissDialog()
        }
        is SellerConsultState.ConfirmPartnerService -> {
            // The fee text depends on whether the one-percent option is available, and it is
            // resolved to a string here before it reaches the listener.
            val listingFee =
                if (state.hasOnePercentAvailable) {
                    stringResource(R.string.sc_one_percent_listing_fee)
                } else {
                    stringResource(R.string.sc_default_listing_fee)
                }
            needToSellYourHomeClickListeners.onShowConfirmPartnerServiceDialog(
                listingFee
            )
        }
        is SellerConsultState.ServiceUnavailable -> {
            // Unlike the other two branches, this dialog is composed right here. It stays on
            // screen for as long as the state remains ServiceUnavailable, and dismissing it goes
            // through the view model.
            ServiceUnavailableDialog(
                onDismiss = { needToSellYourHomeViewModel.onDismissDialog() }
            )
        }
        else -> {}
    }
}

/**
 * Stateless overload that takes no view models, so previews can drive it directly. SHOW_SUBMIT and
 * SHOW_LOADING both show the form, while SHOW_FINISH shows the confirmation.
 */
@Composable
fun NeedToSellYourHomeUI(
    modifier: Modifier = Modifier,
    uiState: NeedToSellYourHomeViewModel.UiState = NeedToSellYourHomeViewModel.UiState.SHOW_SUBMIT,
    addressSelected: AddressSelected,
    confirmedPartnerState: ConfirmedPartnerState = ConfirmedPartnerState.DEFAULT,
    onSubmitRequest: (SellHomeAddress, String) -> Unit,
    onAddressClick: () -> Unit,
    onNotesClicked: () -> Unit = {}
) {
    // Notes typed here live apart from the outer remembered notes. They persist across the switch
    // from the form to the finished view and decide there whether the notes-submitted line
    // appears.
    val notes = remember { mutableStateOf("") }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorTheme.colorBackgroundSubtle)
            .getTourConfirmationPadding()
    ) {
        Text(
            text = stringResource(R.string.confirmation_need_to_sell_your_home),
            style = bpFontBodyBaseBold()
        )
        Spacer(modifier = Modifier.size(spacingXSmall))
        Text(
            text = stringResource(R.string.confirmation_request_a_fee),
            style = bpFontBodyBaseCompact()
        )
        Spacer(modifier = Modifier.size(spacingMedium))
        // Loading keeps the form on screen, so the address and notes stay visible while a spinner
        // replaces the submit label.
        when (uiState) {
            NeedToSellYourHomeViewModel.UiState.SHOW_SUBMIT,
            NeedToSellYourHomeViewModel.UiState.SHOW_LOADING -> {
                EnterAddress(
                    selected = addressSelected,
                    onSubmit = { sellHomeAddress ->
                        onSubmitRequest(sellHomeAddress, notes.value)
                    },
                    onAddressClick = onAddressClick,
                    notes = notes.value,
                    onNotesChanged = { text ->
                        onNotesClicked()
                        notes.value = text
                    },
                    showLoading = uiState == NeedToSellYourHomeViewModel.UiState.SHOW_LOADING
                )
            }
            // submitted is true only when the notes contain a non-whitespace character. For
            // example, notes of "  " give false and hide the notes-submitted message.
            NeedToSellYourHomeViewModel.UiState.SHOW_FINISH ->
                AllSet(
                    submitted = !notes.value.isBlank(),
                    state = confirmedPartnerState
                )
        }
    }
}

/**
 * The form body. The address comes from the selected value rather than local state, while the zip
 * code and error flag are local. The only validation before submit is that the address is not
 * blank.
 */
@Composable
private fun EnterAddress(
    selected: AddressSelected,
    onSubmit: (SellHomeAddress) -> Unit,
    onAddressClick: () -> Unit,
    notes: String,
    onNotesChanged: (String) -> Unit,
    showLoading: Boolean
) {
    val address = selected.searchQuery
    // Remembered without a key, so a typed zip code stays while EnterAddress remains in
    // composition, even if the address changes.
    val zipCode = remember { mutableStateOf("") }
    val showAddressError = remember { mutableStateOf(false) }

    // Clears the error as soon as a non-blank address arrives, for example after the user returns
    // from the address picker. A blank address leaves the flag as it is.
    LaunchedEffect(address) {
        if (address.isNotBlank()) {
            showAddressError.value = false
        }
    }

    Column {
        val colorSurfacePrimary = colorTheme.colorSurfacePrimary

        // A blank address sets the error flag and sends nothing. Otherwise it builds a
        // SellHomeAddress from the address, the zip code (possibly empty), the negated
        // non-autocomplete flag and the property id.
        val onSubmitRequest = {
            when {
                address.isBlank() -> {
                    showAddressError.value = true
                }
                else -> {
                    onSubmit(
                        SellHomeAddress(
                            address,
                            zipCode.value,
                            !selected.selectedNonAutoCompleteResult,
                            selected.propertyId
                        )
                    )
                }
            }
        }

        // The border turns negative-colored only while the error flag is set. Null means the
        // Surface draws no border.
        val stroke = if (showAddressError.value) {
            BorderStroke(1.dp, colorTheme.colorBorderNegative)
        } else {
            null
        }

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The error is cleared before handing off to the picker, so the red border and
                    // message are gone when the user comes back.
                    showAddressError.value = false
                    onAddressClick()
                },
            color = colorSurfacePrimary,
            border = stroke
        ) {
            when {
                // A blank address shows a prompt in its place. Both texts use the same secondary
                // color and padding.
                address.isBlank() -> Text(
                    modifier = Modifier.padding(8.dp),
                    text = stringResource(R.string.confirmation_enter_your_street),
                    color = colorTheme.colorTextSecondary,
                    style = bpFontBodyBase()
                )
                else -> Text(
                    modifier = Modifier.padding(8.dp),
                    text = address,
                    color = colorTheme.colorTextSecondary,
                    style = bpFontBodyBase()
                )
            }
        }
        AnimatedVisibility(
            visible = showAddressError.value,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            AddressErrorContent()
        }
        Spacer(modifier = Modifier.size(spacingMedium))
        // The zip field appears only for addresses not picked from autocomplete, with a number
        // keyboard. Its contents are not checked before submit.
        if (selected.selectedNonAutoCompleteResult) {
            InputField(
                modifier = Modifier,
                value = zipCode.value,
                onValueChange = { text ->
                    zipCode.value = text
                },
                hint = stringResource(R.string.inline_sc_zipcode_hint),
                options = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                ),
            )
            Spacer(modifier = Modifier.size(spacingMedium))
        }
        when {
            // Notes stay hidden until an address exists. Any notes typed earlier remain in the
            // parent's state.
            address.isBlank() -> {
                // If the address is blank, don't show notes field
            }
            else -> {
                AdditionalNotes(
                    notes = notes,
                    onNotesChanged = onNotesChanged
                )
                Spacer(modifier = Modifier.size(spacingMedium))
            }
        }
        BPSecondaryButton(
            onClick = if (!showLoading) onSubmitRequest else { {} },
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(cornerRadius))
        ) {
            // Supplies the inverse text color to SubmitLabel, whose Text sets no style of its own.
            ProvideTextStyle(
                value = bpFontBodyXSmallCompact().copy(
                    color = colorTheme.colorTextInverse
                )
            ) {
                SubmitLabel(
                    showLoading = showLoading
                )
            }
        }
    }
}

/**
 * The address error line shown under the address field.
 */
@Composable
private fun AddressErrorContent() {
    Text(
        modifier = Modifier.padding(8.dp),
        text = stringResource(R.string.sc_address_error),
        color = colorTheme.colorTextNegative,
        style = bpFontBodyBase()
    )
}

/**
 * The submit button's label, replaced by a small spinner while the request is being sent. The text
 * style comes from the enclosing ProvideTextStyle.
 */
@Composable
private fun SubmitLabel(showLoading: Boolean) {
    if (showLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = colorTheme.colorTextInverse,
            strokeWidth = 2.dp
        )
    } else {
        Text(text = stringResource(R.string.submit))
    }
}

/**
 * A header plus a multi-line field. The caller owns both the value and the change handling.
 */
@Composable
private fun AdditionalNotes(
    notes: String,
    onNotesChanged: (String) -> Unit
) {
    Column {
        Text(
            text = stringResource(R.string.inline_sc_other_notes_header),
            style = bpFontBodyBaseCompact()
        )
        Spacer(modifier = Modifier.size(spacingMedium))
        InputField(
            modifier = Modifier,
            value = notes,
            onValueChange = onNotesChanged,
            hint = stringResource(R.string.inline_sc_other_notes_hint),
            singleLine = false,
        )
    }
}

/**
 * The finished view shows a check icon beside a heading and a message taken from the partner
 * state's messageId. It adds the notes-submitted line only when submitted is true.
 */
@Composable
private fun AllSet(
    submitted: Boolean,
    state: ConfirmedPartnerState
) {
    Column {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_confirm),
                contentDescription = null,
                modifier = Modifier.size(spacingMedium)
            )
            Spacer(modifier = Modifier.size(spacingXSmall))
            Text(
                text = stringResource(R.string.all_set),
                style = bpFontBodyBaseCompact().copy(
                    fontSize = 22.sp
                )
            )
        }
        Spacer(modifier = Modifier.size(spacingMedium))
        // Every ConfirmedPartnerState, DEFAULT included, is expected to carry a messageId. DEFAULT
        // is the value the finished preview uses.
        Text(
            text = stringResource(state.messageId),
            style = bpFontBodyBaseCompact()
        )
        Spacer(modifier = Modifier.size(spacingMedium))
        if (submitted) {
            Text(
                text = stringResource(R.string.inline_sc_other_notes_submitted_message),
                style = bpFontBodyBaseCompact()
            )
            Spacer(modifier = Modifier.size(spacingMedium))
        }
    }
}

/**
 * A shared text field that draws its own background, border and padding. The hint is drawn before
 * the inner field only while the value is empty, so a single space already hides it.
 */
@Composable
private fun InputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (value: String) -> Unit,
    hint: String = "",
    options: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = true
) {
    BasicTextField(
        value = value,
        onValueChange = {
            onValueChange(it)
        },
        modifier = modifier
            .fillMaxWidth()
            .background(colorTheme.colorSurfacePrimary)
            .border(
                width = 1.dp,
                color = colorTheme.colorBorderPrimary
            )
            .padding(8.dp),
        textStyle = bpFontBodyBase(),
        keyboardOptions = options,
        singleLine = singleLine,
        cursorBrush = SolidColor(colorTheme.colorTextPrimary),
        decorationBox = { innerTextField ->
            if (value.isEmpty()) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = hint,
                    color = colorTheme.colorTextSecondary,
                    style = bpFontBodyBase()
                )
            }
            innerTextField()
        }
    )
}

/**
 * Each preview wrapper receives a dark-mode flag from DarkModeProvider as a preview parameter and
 * wraps one sample body in the theme.
 */
@Composable
private fun SampleNeedToSellYourHomeUI(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        SampleNeedToSellYourHomeUIContent()
    }
}

@Composable
private fun SampleNeedToSellYourHomeUIWithAddress(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        SampleNeedToSellYourHomeUIWithAddressContent()
    }
}

@Composable
private fun SampleNeedToSellYourHomeUIWithNotAutoCompleteAddress(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        SampleNeedToSellYourHomeUIWithNotAutoCompleteAddressContent()
    }
}

@Composable
private fun SampleNeedToSellYourHomeUIFinish(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        SampleNeedToSellYourHomeUIFinishContent()
    }
}

@Composable
private fun SampleNeedToSellYourHomeUILoading(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        SampleNeedToSellYourHomeUILoadingContent()
    }
}

/**
 * An empty AddressSelected shared by several samples and created on first use. Its blank query
 * makes the form show the address prompt.
 */
val stubbedAddressSelected by lazy { AddressSelected() }

// Preview bodies: each shows NeedToSellYourHomeUI in one state with no-op callbacks.
@Composable
private fun SampleNeedToSellYourHomeUIContent() = NeedToSellYourHomeUI(
    addressSelected = stubbedAddressSelected,
    onSubmitRequest = { _, _ -> },
    onAddressClick = {}
)

/**
 * A filled address from autocomplete, so the notes field shows and the zip field stays hidden.
 */
@Composable
private fun SampleNeedToSellYourHomeUIWithAddressContent() = NeedToSellYourHomeUI(
    addressSelected = AddressSelected(searchQuery = "100 Sample St, Springfield, CA 90000", propertyId = 1L),
    onSubmitRequest = { _, _ -> },
    onAddressClick = {}
)

/**
 * A non-autocomplete address, which brings up the zip code field as well as the notes field.
 */
@Composable
private fun SampleNeedToSellYourHomeUIWithNotAutoCompleteAddressContent() = NeedToSellYourHomeUI(
    addressSelected = AddressSelected(searchQuery = "100 Sample St", selectedNonAutoCompleteResult = true),
    onSubmitRequest = { _, _ -> },
    onAddressClick = {}
)

/**
 * Shows the finished view with DEFAULT partner state and no notes, so the notes-submitted line is
 * absent.
 */
@Composable
private fun SampleNeedToSellYourHomeUIFinishContent() = NeedToSellYourHomeUI(
    uiState = NeedToSellYourHomeViewModel.UiState.SHOW_FINISH,
    addressSelected = stubbedAddressSelected,
    onSubmitRequest = { _, _ -> },
    onAddressClick = {}
)

/**
 * Shows the form with the spinner in place of the submit label and a no-op click on the button.
 */
@Composable
private fun SampleNeedToSellYourHomeUILoadingContent() = NeedToSellYourHomeUI(
    uiState = NeedToSellYourHomeViewModel.UiState.SHOW_LOADING,
    addressSelected = stubbedAddressSelected,
    onSubmitRequest = { _, _ -> },
    onAddressClick = {}
)
