/*
 * Renders the "need to sell your home" section of tour confirmation, which collects a street
 * address, an optional zip code and notes, and sends a consultation request. The first overload
 * gets its state from three Hilt view models, remembers the last submitted address and notes, and
 * passes plain values and callbacks to the second, stateless overload. The stateless overload
 * picks a layout from uiState: the entry form for SHOW_SUBMIT and SHOW_LOADING, or the AllSet
 * confirmation for SHOW_FINISH. Once a partner choice moves confirmedPartnerState off DEFAULT, the
 * stored address and notes are sent again with that state. sellerConsultState decides which dialog
 * callback or dialog is shown.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement.Top
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.R
import com.garraro.android.domain.SellerConsultState
import com.garraro.android.feature.tourConfirmation.compose.dialogs.ServiceUnavailableDialog
import com.garraro.android.feature.tourConfirmation.uiModels.SellHomeAddress
import com.garraro.android.feature.tourConfirmation.viewModels.NeedToSellYourHomeViewModel
import com.garraro.android.feature.tourConfirmation.viewModels.NeedToSellYourHomeViewModel.UiState.SHOW_FINISH
import com.garraro.android.feature.tourConfirmation.viewModels.NeedToSellYourHomeViewModel.UiState.SHOW_LOADING
import com.garraro.android.feature.tourConfirmation.viewModels.NeedToSellYourHomeViewModel.UiState.SHOW_SUBMIT
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.caption500
import com.garraro.android.uikit.compose.color200
import com.garraro.android.uikit.compose.cornerRadius
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.SecondaryButton
import com.garraro.android.viewmodel.AddressEntryViewModel
import com.garraro.android.viewmodel.AddressSelected
import com.garraro.android.viewmodel.ConfirmPartnerViewModel
import com.garraro.android.viewmodel.ConfirmedPartnerState
import com.garraro.android.viewmodel.ConfirmedPartnerState.DEFAULT
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Reads address and partner state from their view models and keeps copies of the last address and
 * notes passed to onSubmitRequest, so the partner effect below can send them again.
 */
@Composable
fun NeedToSellYourHomeUI(
    needToSellYourHomeClickListeners: NeedToSellYourHomeClickListeners,
    needToSellYourHomeViewModel: NeedToSellYourHomeViewModel = hiltViewModel(),
    addressEntryViewModel: AddressEntryViewModel = hiltViewModel(),
    confirmPartnerViewModel: ConfirmPartnerViewModel = hiltViewModel()
) {
    val addressSelected = addressEntryViewModel.addressSelectedState
    val partnerState = confirmPartnerViewModel.confirmedPartnerState
    // Both start empty, as SellHomeAddress() and "", and change only when the form is submitted.
    // Typing notes does not update them; that text lives in the stateless overload.
    val sellAddress = remember { mutableStateOf(SellHomeAddress()) }
    val notes = remember { mutableStateOf("") }

    // The effect restarts whenever the keyed partner state changes value. If the state is already
    // non-DEFAULT when this first composes, before any submit, the resend uses the empty starting
    // address and blank notes.
    LaunchedEffect(confirmPartnerViewModel.confirmedPartnerState) {
        snapshotFlow { partnerState }
            .distinctUntilChanged()
            .collect { state ->
                // resubmit the last request once a partner choice has been made
                if (state != DEFAULT) {
                    // The resend passes the chosen partner state and true as the last two
                    // arguments; a normal submit passes only the address and notes.
                    needToSellYourHomeViewModel.onSubmitRequest(sellAddress.value, notes.value, state, true)
                }
            }
    }

    // The submit lambda stores the address and notes before forwarding them, so a later partner
    // choice resends exactly what the user submitted.
    NeedToSellYourHomeUI(
        modifier = Modifier,
        uiState = needToSellYourHomeViewModel.uiState,
        addressSelected = addressSelected,
        confirmedPartnerState = partnerState,
        onSubmitRequest = { address, inputNotes ->
            sellAddress.value = address
            notes.value = inputNotes
            needToSellYourHomeViewModel.onSubmitRequest(address, inputNotes)
        },
        onAddressClick = needToSellYourHomeClickListeners.onAddressClick,
        onNotesClick = needToSellYourHomeViewModel::onNotesClicked
    )

    // handle errors and serviceability
    when (val sellState = needToSellYourHomeViewModel.sellerConsultState) {
        is SellerConsultState.OutOfService -> {
            // This runs during composition. onDismissDialog is called right after, without waiting
            // for the user, so the out-of-service callback is not tied to closing the dialog.
            needToSellYourHomeClickListeners.onShowOutOfServiceDialog(sellState.zipcode)
            needToSellYourHomeViewModel.onDismissDialog()
        }

        is SellerConsultState.ConfirmPartnerService -> {
            // Example: hasOnePercentAvailable == true selects sc_one_percent_listing_fee; false
            // selects sc_default_listing_fee.
            val message =
                if (sellState.hasOnePercentAvailable) R.string.sc_one_percent_listing_fee else R.string.sc_default_listing_fee
            // No dismiss call follows here, so this callback runs on every composition while the
            // state stays ConfirmPartnerService.
            needToSellYourHomeClickListeners.onShowConfirmPartnerServiceDialog(stringResource(id = message))
        }

        is SellerConsultState.ServiceUnavailable -> {
            // Unlike the other two cases, this dialog is composed here rather than shown through a
            // callback. Its dismiss action goes straight to the view model.
            ServiceUnavailableDialog(needToSellYourHomeViewModel::onDismissDialog)
        }

        else -> {}
    }
}

/**
 * Stateless form that previews can drive directly. Its notes state sits above the uiState switch,
 * so text typed in the form is still there when AllSet decides whether to show the notes line.
 */
@Composable
fun NeedToSellYourHomeUI(
    modifier: Modifier = Modifier,
    uiState: NeedToSellYourHomeViewModel.UiState = SHOW_SUBMIT,
    addressSelected: AddressSelected,
    confirmedPartnerState: ConfirmedPartnerState = DEFAULT,
    onSubmitRequest: (address: SellHomeAddress, notes: String) -> Unit,
    onAddressClick: () -> Unit,
    onNotesClick: () -> Unit = {}
) {
    // This is a separate notes copy from the wrapper's. It updates on each keystroke and goes out
    // with the address only when the button is pressed.
    val notes = remember { mutableStateOf("") }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color200)
            .getTourConfirmationPadding(),
        verticalArrangement = Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.confirmation_need_to_sell_your_home),
            style = redfinTypography.subtitle2.copy(fontSize = 18.sp)
        )
        Spacer(modifier = Modifier.size(smallSpacerWidth))
        Text(
            text = stringResource(id = R.string.confirmation_request_a_fee),
            style = redfinTypography.subtitle1
        )
        Spacer(modifier = Modifier.size(mediumSpacerWidth))

        // Loading reuses the entry form and only swaps the button for a spinner, so the typed
        // address, zip and notes stay on screen. Any other UiState value leaves just the two
        // headings.
        when (uiState) {
            SHOW_SUBMIT, SHOW_LOADING -> EnterAddress(
                selected = addressSelected,
                onAddressSubmit = { address -> onSubmitRequest(address, notes.value) },
                onAddressClick = onAddressClick,
                notes = notes.value,
                onNoteChange = {
                    onNotesClick()
                    notes.value = it
                },
                showLoading = uiState == SHOW_LOADING
            )

            SHOW_FINISH -> AllSet(
                notesSubmitted = notes.value.isNotBlank(),
                state = confirmedPartnerState
            )

            else -> {}
        }
    }
}

/**
 * Shows the selected address in a box that calls onAddressClick when tapped. A zip field appears
 * only for a selection that did not come from autocomplete, and the notes field appears only once
 * an address exists. Submitting builds a SellHomeAddress from these values.
 */
@Composable
private fun EnterAddress(
    selected: AddressSelected,
    onAddressSubmit: (address: SellHomeAddress) -> Unit,
    onAddressClick: () -> Unit,
    notes: String,
    onNoteChange: (note: String) -> Unit,
    showLoading: Boolean
) {
    val address = selected.searchQuery
    // The zip starts empty, lasts only while EnterAddress stays composed, and is passed on every
    // submit, whether or not the zip field is visible.
    val zipCode = remember { mutableStateOf("") }

    Column(
        verticalArrangement = Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .background(background)
                .border(1.dp, subtext)
                .padding(8.dp)
                .clickable(onClick = onAddressClick)
        ) {
            // A blank search query shows the placeholder string in the same subtext color and
            // style as a real address.
            if (address.isBlank()) {
                Text(
                    stringResource(id = R.string.confirmation_enter_your_street),
                    color = subtext,
                    style = redfinTypography.body1
                )
            } else {
                Text(
                    address,
                    color = subtext,
                    style = redfinTypography.body1
                )
            }
        }

        Spacer(modifier = Modifier.size(mediumSpacerWidth))

        // A number keyboard is requested for the zip code. This only changes which keyboard opens
        // and does not stop non-digit input.
        if (selected.selectedNonAutoCompleteResult) {
            InputField(
                modifier = Modifier,
                value = zipCode.value,
                onValueChange = { zipCode.value = it },
                hint = stringResource(id = R.string.inline_sc_zipcode_hint),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
            )

            Spacer(modifier = Modifier.size(mediumSpacerWidth))
        }

        // Notes can't be entered until an address is chosen, so they never go out without one.
        if (address.isNotBlank()) {
            AdditionalNotes(notes = notes, onNoteChange = onNoteChange)
            Spacer(modifier = Modifier.size(mediumSpacerWidth))
        }

        // While loading, the button is gone, so the user can't start a second request until
        // uiState leaves SHOW_LOADING.
        if (showLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        } else {
            // The third constructor argument is the negation of selectedNonAutoCompleteResult.
            // Example: an autocomplete pick (false) sends true with an empty zip, and a free-typed
            // entry (true) sends false with the typed zip.
            SecondaryButton(
                text = stringResource(id = R.string.confirmation_request_consultation),
                onClick = {
                    onAddressSubmit(
                        SellHomeAddress(
                            address,
                            zipCode.value,
                            !selected.selectedNonAutoCompleteResult,
                            selected.propertyId
                        )
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(cornerRadius)),
                textStyle = caption500.copy(color = white)
            )
        }
    }
}

/**
 * A caption header over a multi-line InputField. It keeps no state of its own, and every edit goes
 * back through onNoteChange.
 */
@Composable
private fun AdditionalNotes(
    notes: String,
    onNoteChange: (note: String) -> Unit
) {
    Column(
        verticalArrangement = Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.inline_sc_other_notes_header),
            style = redfinTypography.caption
        )
        Spacer(modifier = Modifier.size(mediumSpacerWidth))
        InputField(
            modifier = Modifier,
            value = notes,
            onValueChange = onNoteChange,
            hint = stringResource(id = R.string.inline_sc_other_notes_hint),
            singleLine = false
        )
    }
}

/**
 * Success view: a confirm icon with the "all set" title, a message chosen by the partner state,
 * and a notes line only if non-blank notes were sent.
 */
@Composable
private fun AllSet(
    notesSubmitted: Boolean,
    state: ConfirmedPartnerState
) {
    Column(
        verticalArrangement = Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.ic_confirm),
                contentDescription = null,
                modifier = Modifier.size(mediumSpacerWidth)
            )
            Spacer(modifier = Modifier.size(smallSpacerWidth))

            Text(
                text = stringResource(id = R.string.all_set),
                style = redfinTypography.subtitle1.copy(fontSize = 22.sp)
            )
        }
        Spacer(modifier = Modifier.size(mediumSpacerWidth))
        // The text comes from state.messageId, so DEFAULT, the stateless overload's default, also
        // shows its own message.
        Text(text = stringResource(id = state.messageId), style = redfinTypography.subtitle1)
        Spacer(modifier = Modifier.size(mediumSpacerWidth))
        if (notesSubmitted) {
            Text(
                text = stringResource(id = R.string.inline_sc_other_notes_submitted_message),
                style = redfinTypography.subtitle1
            )
            Spacer(modifier = Modifier.size(mediumSpacerWidth))
        }
    }
}

/**
 * A bordered, padded text field that matches the address box. singleLine defaults to true, and the
 * notes field turns it off.
 */
@Composable
private fun InputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    hint: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = true
) {
    val textStyle = redfinTypography.body1

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .background(background)
            .border(1.dp, subtext)
            .padding(8.dp),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine
    ) { innerTextField ->
        if (value.isEmpty()) {
            // The hint is drawn only while the value is exactly empty, so a single space is enough
            // to hide it.
            Text(
                text = hint,
                modifier = Modifier.fillMaxWidth(),
                color = subtext,
                style = textStyle
            )
        }
        innerTextField()
    }
}

/**
 * Previews
 */
val stubbedAddressSelected: AddressSelected by lazy {
    AddressSelected(
        "100 Example Ave",
        "100 Example Ave"
    )
}

/**
 * Blank AddressSelected with SHOW_SUBMIT: shows the street placeholder and the button, with no
 * notes or zip field.
 */
@Preview(showBackground = true, showSystemUi = true, apiLevel = 31)
@Composable
private fun SampleNeedToSellYourHomeUI() {
    RedfinTheme {
        NeedToSellYourHomeUI(
            addressSelected = AddressSelected(),
            onSubmitRequest = { _, _ -> },
            onAddressClick = {}
        )
    }
}

/**
 * With an address set, the notes field appears under the address box.
 */
@Preview(showBackground = true, showSystemUi = true, apiLevel = 31)
@Composable
private fun SampleNeedToSellYourHomeUIWithAddress() {
    RedfinTheme {
        NeedToSellYourHomeUI(
            uiState = SHOW_SUBMIT,
            addressSelected = stubbedAddressSelected,
            onSubmitRequest = { _, _ -> },
            onAddressClick = {}
        )
    }
}

/**
 * selectedNonAutoCompleteResult = true adds the numeric zip field between the address and the
 * notes.
 */
@Preview(showBackground = true, showSystemUi = true, apiLevel = 31)
@Composable
private fun SampleNeedToSellYourHomeUIWithNotAutoCompleteAddress() {
    RedfinTheme {
        NeedToSellYourHomeUI(
            uiState = SHOW_SUBMIT,
            addressSelected = AddressSelected(
                "100 Example Ave",
                "100 Example Ave",
                selectedNonAutoCompleteResult = true
            ),
            onSubmitRequest = { _, _ -> },
            onAddressClick = {}
        )
    }
}

/**
 * AllSet with the DEFAULT partner message and no notes line, because the stateless notes state
 * starts empty.
 */
@Preview(showBackground = true, showSystemUi = true, apiLevel = 31)
@Composable
private fun SampleNeedToSellYourHomeUIFinish() {
    RedfinTheme {
        NeedToSellYourHomeUI(
            uiState = SHOW_FINISH,
            addressSelected = AddressSelected(),
            onSubmitRequest = { _, _ -> },
            onAddressClick = {})
    }
}

/**
 * A filled address with the spinner in place of the request button.
 */
@Preview(showBackground = true, showSystemUi = true, apiLevel = 31)
@Composable
private fun SampleNeedToSellYourHomeUILoading() {
    RedfinTheme {
        NeedToSellYourHomeUI(
            uiState = SHOW_LOADING,
            addressSelected = stubbedAddressSelected,
            onSubmitRequest = { _, _ -> },
            onAddressClick = {}
        )
    }
}
