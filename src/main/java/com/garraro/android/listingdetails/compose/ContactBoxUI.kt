/*
 * Renders a listing's contact bar. It shows a progress bar while loading and nothing when hidden.
 * Once loaded, it shows a row with an optional phone icon and a full-width action button, topped
 * by an error snackbar that dismisses itself. The view-model overload reads the item and
 * contact-property state from ContactBoxItemViewModel and passes them, plus its handlers as
 * lambdas, to the stateless overload. The stateless overload picks a layout:
 * LoadedContactBoxUIBouncerOn when contact-property data has loaded, otherwise LoadedContactBoxUI,
 * which uses only the state's flags. Both layouts share the snackbar and the private button
 * helpers.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.feature.rdp.models.ContactProperty
import com.garraro.android.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.listingdetails.viewmodel.ContactBoxState
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.color400
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.compose.tinySpacerWidth
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.component.PrimaryButton
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import com.garraro.android.viewmodel.UiState
import kotlinx.coroutines.delay

const val CONTACT_BOX_TAG = "contact_box"

@Composable
fun ContactBoxUI(
    contactBoxItemViewModel: ContactBoxItemViewModel = viewModel(),
    buildingNameOrFloorPlanName: String? = null,
    isFloorPlanViewerEntryPoint: Boolean = false,
    unitTypeId: String = ""
) {
    val item = contactBoxItemViewModel.item
    val contactPropertyUiState = contactBoxItemViewModel.contactPropertyUiState
    // Arguments are positional, so their order must match the stateless overload's parameters.
    // contactClick is wrapped in a lambda because it forwards the building name, entry point and
    // unit type id.
    ContactBoxUI(
        item,
        contactPropertyUiState,
        contactBoxItemViewModel::phoneClick,
        { contactBoxItemViewModel.contactClick(buildingNameOrFloorPlanName, isFloorPlanViewerEntryPoint, unitTypeId) },
        { contactBoxItemViewModel.tourClick() },
        contactBoxItemViewModel::trackContactBoxImpression,
        contactBoxItemViewModel::onErrorSnackBarShown,
        isFloorPlanViewerEntryPoint,
        unitTypeId
    )
}

@Composable
fun ContactBoxUI(
    state: ContactBoxState,
    contactPropertyUiState: UiState<ContactProperty>,
    phoneClick: () -> Unit,
    contactClick: () -> Unit,
    tourClick: () -> Unit,
    contactBoxImpression: (Boolean, String) -> Unit,
    onErrorSnackbarShown: () -> Unit,
    isFloorPlanViewerEntryPoint: Boolean,
    unitTypeId: String
) {
    when (state) {
        ContactBoxState.Loading -> {
            BlueLinearProgressIndicator(modifier = Modifier
                .padding(horizontal = largeHorizontalPadding, vertical = largeVerticalPadding)
                .fillMaxWidth()
            )
        }
        is ContactBoxState.Loaded -> {
            // Keyed on the entry point and unit type id, the impression fires once when the Loaded
            // branch enters composition and again only if either key changes. It also fires again
            // if the state leaves Loaded and later returns, but not on ordinary recompositions.
            LaunchedEffect(isFloorPlanViewerEntryPoint, unitTypeId) {
                contactBoxImpression(isFloorPlanViewerEntryPoint, unitTypeId)
            }
            // Any UiState other than DataLoaded falls back to the flags-only layout rather than
            // waiting for the property data.
            if (contactPropertyUiState is UiState.DataLoaded) {
                LoadedContactBoxUIBouncerOn(
                    state,
                    contactPropertyUiState.data,
                    phoneClick,
                    contactClick,
                    tourClick,
                    onErrorSnackbarShown,
                )
            } else {
                LoadedContactBoxUI(state, phoneClick, contactClick, tourClick, onErrorSnackbarShown)
            }
        }
        is ContactBoxState.Hidden -> {}
    }
}

@Composable
fun LoadedContactBoxUI(
    state: ContactBoxState.Loaded,
    phoneClick: () -> Unit,
    contactClick: () -> Unit,
    tourClick: () -> Unit,
    onErrorSnackBarShown: () -> Unit
) {
    // Keyed on state, so a new Loaded instance rebuilds the derived flag. Its value is true
    // exactly when errorSnackBar is non-null.
    val errorState: State<Boolean> =
        remember(state) {
            derivedStateOf { state.errorSnackBar != null }
        }
    Column(modifier = Modifier.fillMaxWidth()) {
        ContactBoxErrorSnackBar(
            showError = errorState.value,
            error = state.errorSnackBar,
            onErrorSnackBarShown = onErrorSnackBarShown
        )
        Row(
            modifier = Modifier
                .background(white)
                .fillMaxWidth()
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (state.hasPhone) {
                PhoneButton(phoneClick)
                // Padding applies on every side of an empty Spacer, so the gap is twice
                // tinySpacerWidth wide.
                Spacer(modifier = Modifier.padding(tinySpacerWidth))
            }

            // When a tour is available it takes precedence, and the button calls tourClick.
            // Otherwise the label comes from state.titleId and the button calls contactClick.
            if (state.hasTourAvailability) {
                ContactButton(stringResource(com.garraro.android.R.string.rentals_tour_schedule_a_tour), tourClick)
            } else {
                ContactButton(stringResource(state.titleId), contactClick)
            }
        }
    }
}

@Composable
fun LoadedContactBoxUIBouncerOn(
    state: ContactBoxState.Loaded,
    contactProperty: ContactProperty,
    phoneClick: () -> Unit,
    contactClick: () -> Unit,
    tourClick: () -> Unit,
    onErrorSnackBarShown: () -> Unit
) {
    // An MLS listing without any phone number or e-mail has nothing to contact
    if (contactProperty.isMls && contactProperty.phoneNumber.isBlank() && contactProperty.email.isBlank()) return
    val errorState: State<Boolean> =
        remember(state) {
            derivedStateOf { state.errorSnackBar != null }
        }
    Column(modifier = Modifier.fillMaxWidth()) {
        ContactBoxErrorSnackBar(
            showError = errorState.value,
            error = state.errorSnackBar,
            onErrorSnackBarShown = onErrorSnackBarShown
        )
        Row(
            modifier = Modifier
                .background(white)
                .fillMaxWidth()
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Branches are tested in order and the first match wins. After the early return, an
            // MLS listing always has a phone or an email, so one of the last three branches always
            // applies. Example: isMls true, phone "(555) 010-0100", email "" gives a single button
            // labelled with the formatted number.
            when {
                // Tour availability overrides every property field, and here the icon follows
                // state.hasPhone, not the property's phone number.
                state.hasTourAvailability -> {
                    if (state.hasPhone) {
                        PhoneButton(phoneClick)
                        Spacer(modifier = Modifier.padding(tinySpacerWidth))
                    }
                    ContactButton(stringResource(com.garraro.android.R.string.rentals_tour_schedule_a_tour), tourClick)
                }
                // For non-MLS listings the icon depends on the property's phone number being
                // non-blank, and the contact button is always shown.
                !contactProperty.isMls -> {
                    if (contactProperty.phoneNumber.isNotBlank()) {
                        PhoneButton(phoneClick)
                        Spacer(modifier = Modifier.padding(tinySpacerWidth))
                    }
                    ContactButton(stringResource(state.titleId), contactClick)
                }
                // An MLS listing with both phone and email gets the icon plus the titleId contact
                // button.
                contactProperty.phoneNumber.isNotBlank() && contactProperty.email.isNotBlank() -> {
                    PhoneButton(phoneClick)
                    Spacer(modifier = Modifier.padding(tinySpacerWidth))
                    ContactButton(stringResource(state.titleId), contactClick)
                }
                // An MLS listing with only a phone gets no icon. Instead, the whole button shows
                // the formatted number and calls phoneClick.
                contactProperty.phoneNumber.isNotBlank() -> {
                    val phoneNumberVisualTransformation = PhoneNumberVisualTransformation()
                    // filter returns a TransformedText, and text.text is its display string after
                    // formatting.
                    val phoneNumber = phoneNumberVisualTransformation.filter(
                        contactProperty.phoneNumber
                    ).text.text
                    ContactButton(phoneNumber, phoneClick)
                }
                // An MLS listing with only an email gets a single contact button.
                contactProperty.email.isNotBlank() -> {
                    ContactButton(stringResource(state.titleId), contactClick)
                }
            }
        }
    }
}

@Composable
private fun ContactBoxErrorSnackBar(showError: Boolean, error: String?, onErrorSnackBarShown: () -> Unit) {
    // Keyed on showError, so the timer restarts only when the flag flips, not on each
    // recomposition.
    LaunchedEffect(showError) {
        // The delay runs in the effect's own coroutine, so a change of showError cancels it. It
        // also stops when ContactBoxErrorSnackBar leaves composition.
        if (showError) {
            delay(3000)
            // The caller is expected to clear errorSnackBar here. That turns showError false and
            // hides the snackbar; the preview does exactly this.
            onErrorSnackBarShown()
        }
    }

    // Animates the snackbar in and out instead of adding or removing it abruptly.
    AnimatedVisibility(
        visible = showError,
        modifier = Modifier
            .padding(smallSpacerWidth)
            .fillMaxWidth()
    ) {
        Snackbar {
            // Since showError is derived from error being non-null, a null here occurs only while
            // hidden, so the empty string is never visibly shown.
            Text(text = error ?: "")
        }
    }
}

@Composable
private fun PhoneButton(phoneClick: () -> Unit) {
    // A square touch target of minIconTouchTargetSize with a 1dp border and 2dp rounded corners.
    IconButton(
        onClick = phoneClick,
        modifier = Modifier
            .height(minIconTouchTargetSize)
            .width(minIconTouchTargetSize)
            .border(1.dp, color400, RoundedCornerShape(2.dp)),
        content = {
            Icon(
                painter = painterResource(id = com.garraro.android.R.drawable.rf_ic_phone),
                contentDescription = null
            )
        },
    )
}

@Composable
private fun ContactButton(title: String, contactClick: () -> Unit) {
    // requiredHeight keeps the height even under tighter parent constraints. Inside the Row,
    // fillMaxWidth takes the width left after any phone icon and spacer.
    PrimaryButton(
        title,
        contactClick,
        Modifier
            .requiredHeight(minIconTouchTargetSize)
            .fillMaxWidth()
    )
}

@Preview(showBackground = true)
@Composable
fun LoadedContactBoxUIPreview() {
    val error = "There was an error that happened and you should try again later just in case it's back"
    // Remembered mutable state lets the preview's buttons change the state across recompositions.
    val previewStateLoaded = remember {
        mutableStateOf(
            ContactBoxState.Loaded(
                titleId =
                com.garraro.android.R.string.contact_box_request_a_tour,
                hasTourAvailability = true,
                hasPhone = true,
                errorSnackBar = error
            )
        )
    }
    RedfinTheme {
        Column(modifier = Modifier) {
            // Restores the error after the snackbar has dismissed itself, so the timer can be seen
            // again.
            PrimaryButton(
                { Text(text = "show error") },
                {
                    previewStateLoaded.value = previewStateLoaded.value.copy(errorSnackBar = error)
                },
            )
            // Passing DataLoaded selects the MLS-aware layout. Because hasTourAvailability is
            // true, the tour branch wins and shows the phone icon plus the schedule-a-tour button.
            ContactBoxUI(
                previewStateLoaded.value,
                UiState.DataLoaded(
                    ContactProperty(
                        contactBoxDisclaimer = "Contact this property",
                        contactBoxDisclaimerClarifier = "Reach out to ask a question, " +
                                "schedule a tour, or request an application.",
                        agentName = "Alex Sample",
                        agentBrokerage = "Example Realty",
                        phoneNumber = "(555) 010-0100",
                        email = "",
                        isMls = true
                    )
                ),
                {},
                {},
                {},
                { _: Boolean, _: String -> },
                { previewStateLoaded.value = previewStateLoaded.value.copy(errorSnackBar = null) },
                isFloorPlanViewerEntryPoint = false,
                unitTypeId = ""
            )
        }
    }
}
