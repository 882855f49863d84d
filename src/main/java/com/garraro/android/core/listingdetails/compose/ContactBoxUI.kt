/*
 * Renders a listing's contact box from a load state. The box shows a progress bar while loading,
 * nothing when hidden, and when loaded an error snackbar above a row of phone and contact or tour
 * buttons. The view-model overload only adapts the model into state plus remembered callbacks and
 * hands off to the stateless overload, which does all the branching. When the contact property
 * data has loaded, the button layout also depends on the property's MLS flag, phone and email;
 * otherwise only the flags in the loaded state decide. The snackbar hides itself by calling back
 * 3000 ms after an error appears, and that callback is expected to clear the error in state.
 */
package com.garraro.android.core.listingdetails.compose

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.feature.rdp.models.ContactProperty
import com.garraro.android.core.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ContactBoxState
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.component.PrimaryButton
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import kotlinx.coroutines.delay

const val CONTACT_BOX_TAG = "contact_box"

/**
 * Each wrapper lambda is remembered with keys equal to the values it captures. Its identity
 * therefore stays stable across recompositions and is rebuilt only when model, source, isActive or
 * unitTypeId changes, so a lambda never calls the model with stale arguments.
 */
@Composable
fun ContactBoxUI(
    modifier: Modifier = Modifier,
    model: ContactBoxItemViewModel = viewModel(),
    source: String? = null,
    isActive: Boolean = false,
    unitTypeId: String = ""
) {
    ContactBoxUI(
        modifier = modifier,
        state = model.item,
        contactPropertyUiState = model.contactPropertyUiState,
        phoneClick = remember(model, isActive) { { model.phoneClick(isActive) } },
        contactClick = remember(model, source, isActive, unitTypeId) { { model.contactClick(source, isActive, unitTypeId) } },
        tourClick = remember(model, isActive) { { model.tourClick(isActive) } },
        contactBoxImpression = remember(model) { model::trackContactBoxImpression },
        onErrorSnackbarShown = remember(model) { model::onErrorSnackBarShown },
        isActive = isActive,
        unitTypeId = unitTypeId
    )
}

/**
 * Stateless overload: every rendering decision comes from these parameters, so previews can drive
 * it with plain values and no-op callbacks.
 */
@Composable
fun ContactBoxUI(
    modifier: Modifier = Modifier,
    state: ContactBoxState,
    contactPropertyUiState: UiState<ContactProperty>,
    phoneClick: () -> Unit,
    contactClick: () -> Unit,
    tourClick: () -> Unit,
    contactBoxImpression: (isFavorite: Boolean, unitTypeId: String) -> Unit,
    onErrorSnackbarShown: () -> Unit,
    isActive: Boolean,
    unitTypeId: String
) {
    when (state) {
        ContactBoxState.Loading -> {
            // This uses a fresh Modifier rather than the caller's modifier, so the caller's layout
            // modifiers do not apply while loading.
            BlueLinearProgressIndicator(
                modifier = Modifier
                    .padding(spacingLarge)
                    .fillMaxWidth()
            )
        }

        is ContactBoxState.Loaded -> {
            // This effect runs once per entry into the Loaded branch, or when isActive or
            // unitTypeId changes, and passes isActive as the isFavorite argument.
            LaunchedEffect(isActive, unitTypeId) {
                contactBoxImpression(isActive, unitTypeId)
            }
            // Only a DataLoaded property selects the property-aware layout. Any other UiState,
            // such as the Loading passed by the deal preview, falls back to the layout driven only
            // by the state's flags.
            if (contactPropertyUiState is UiState.DataLoaded) {
                LoadedContactBoxUIBouncerOn(
                    modifier = modifier,
                    state = state,
                    contactProperty = contactPropertyUiState.data,
                    phoneClick = phoneClick,
                    contactClick = contactClick,
                    tourClick = tourClick,
                    onErrorSnackBarShown = onErrorSnackbarShown,
                )
            } else {
                LoadedContactBoxUI(
                    modifier = modifier,
                    state = state,
                    phoneClick = phoneClick,
                    contactClick = contactClick,
                    tourClick = tourClick,
                    onErrorSnackBarShown = onErrorSnackbarShown,
                )
            }
        }

        is ContactBoxState.Hidden -> {
            // don't show anything
        }
    }
}

/**
 * The branches are checked in a fixed order: tour availability, then non-MLS, then MLS with both
 * phone and email, then phone only, then email only. The early return below also suppresses the
 * error snackbar, because nothing is composed at all.
 */
@Composable
fun LoadedContactBoxUIBouncerOn(
    modifier: Modifier = Modifier,
    state: ContactBoxState.Loaded,
    contactProperty: ContactProperty,
    phoneClick: () -> Unit,
    contactClick: () -> Unit,
    tourClick: () -> Unit,
    onErrorSnackBarShown: () -> Unit
) {

    // MLS listings without any contact details show no contact box
    if (contactProperty.isMls
        && contactProperty.phoneNumber.isBlank()
        && contactProperty.email.isBlank()
    ) {
        return
    }

    // The remember is keyed on state, so each new Loaded instance gets a fresh derived flag
    // computed from its own errorSnackBar.
    val showErrorSnackbar by remember(state) { derivedStateOf { state.errorSnackBar != null } }
    Column(modifier = modifier.fillMaxWidth()) {
        // The snackbar sits in the same column directly above the button row and animates its own
        // height in and out.
        ContactBoxErrorSnackBar(
            showError = showErrorSnackbar,
            error = state.errorSnackBar,
            onErrorSnackbarShown = onErrorSnackBarShown
        )
        // Height IntrinsicSize.Min sizes the row to its children's minimum intrinsic height. This
        // bounds PhoneButton's fillMaxHeight, so with a deal the phone button matches the taller
        // contact button with its sub-label.
        Row(
            modifier = Modifier
                .background(colorTheme.colorBackgroundPrimary)
                .fillMaxWidth()
                .padding(10.dp)
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The first matching branch wins. Because of the early return, an MLS listing here has
            // a non-blank phone or email, so one branch always renders and the row is never empty.
            // Example: MLS, phone "(555) 555-0100", blank email, no tour slots; this skips the
            // first three branches and lands on the phone-only branch.
            when {
                state.hasTourAvailability -> {
                    // In the tour branch the phone icon follows state.hasPhone, not the property's
                    // phone number.
                    if (state.hasPhone) {
                        PhoneButton(onClick = phoneClick, hasDeal = state.dealText != null)
                        Spacer(modifier = Modifier.padding(spacingXxSmall))
                    }
                    ContactButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.rentals_tour_schedule_a_tour),
                        onClick = tourClick,
                        dealText = state.dealText
                    )
                }

                // For a non-MLS listing the phone icon depends on the property's phone. The main
                // button always uses the state's title and contactClick, even when the email is
                // blank.
                contactProperty.isMls.not() -> {
                    if (contactProperty.phoneNumber.isNotBlank()) {
                        PhoneButton(onClick = phoneClick, hasDeal = state.dealText != null)
                        Spacer(modifier = Modifier.padding(spacingXxSmall))
                    }
                    ContactButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = state.titleId),
                        onClick = contactClick,
                        dealText = state.dealText
                    )
                }

                // An MLS listing with both phone and email gets the same two-button layout as the
                // non-MLS branch with a phone.
                contactProperty.phoneNumber.isNotBlank() && contactProperty.email.isNotBlank() -> {
                    PhoneButton(onClick = phoneClick, hasDeal = state.dealText != null)
                    Spacer(modifier = Modifier.padding(spacingXxSmall))
                    ContactButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = state.titleId),
                        onClick = contactClick,
                        dealText = state.dealText
                    )
                }

                // An MLS listing with a phone only gets a single button labelled with the
                // formatted number, which calls phoneClick. It has no weight and no deal
                // sub-label, and ContactButton's fillMaxWidth makes it span the row.
                contactProperty.phoneNumber.isNotBlank() -> {
                    ContactButton(
                        text = PhoneNumberVisualTransformation().filter(contactProperty.phoneNumber).text.text,
                        onClick = phoneClick
                    )
                }

                // An MLS listing with an email only gets a single contact button with no deal
                // sub-label.
                contactProperty.email.isNotBlank() -> {
                    ContactButton(
                        text = stringResource(id = state.titleId),
                        onClick = contactClick
                    )
                }
            }
        }
    }
}

/**
 * Fallback layout when no contact property data is available. It shows an optional phone icon from
 * state.hasPhone, then exactly one weighted button: schedule-a-tour when tours are available,
 * otherwise the state's title with contactClick.
 */
@Composable
fun LoadedContactBoxUI(
    modifier: Modifier = Modifier,
    state: ContactBoxState.Loaded,
    phoneClick: () -> Unit,
    contactClick: () -> Unit,
    tourClick: () -> Unit,
    onErrorSnackBarShown: () -> Unit
) {
    val showErrorSnackbar by remember(state) { derivedStateOf { state.errorSnackBar != null } }
    Column(modifier = modifier.fillMaxWidth()) {
        ContactBoxErrorSnackBar(
            showError = showErrorSnackbar,
            error = state.errorSnackBar,
            onErrorSnackbarShown = onErrorSnackBarShown
        )
        Row(
            modifier = Modifier
                .background(colorTheme.colorBackgroundPrimary)
                .fillMaxWidth()
                .padding(10.dp)
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (state.hasPhone) {
                PhoneButton(
                    onClick = phoneClick,
                    hasDeal = state.dealText != null
                )

                // The spacer is added only after the phone icon, so the main button has no leading
                // gap when there is no phone.
                Spacer(modifier = Modifier.padding(spacingXxSmall))
            }
            if (state.hasTourAvailability) {
                ContactButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.rentals_tour_schedule_a_tour),
                    onClick = tourClick,
                    dealText = state.dealText
                )
            } else {
                ContactButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = state.titleId),
                    onClick = contactClick,
                    dealText = state.dealText
                )
            }
        }
    }
}

/**
 * The width is fixed at the minimum touch target. Without a deal the button is a square with a
 * circular border. With a deal it fills the row height bounded by IntrinsicSize.Min, and
 * CircleShape then draws a pill around the taller box.
 */
@Composable
private fun PhoneButton(
    onClick: () -> Unit,
    hasDeal: Boolean = false,
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .width(minIconTouchTargetSize)
            .then(
                if (hasDeal) {
                    Modifier.fillMaxHeight()
                } else {
                    Modifier.height(minIconTouchTargetSize)
                }
            ).border(
                1.dp,
                colorTheme.colorBorderSecondary,
                CircleShape
            )
    ) {
        PhoneButtonIcon()
    }
}

/**
 * A null text is shown as an empty label. The minimum height equals the touch-target size, so the
 * button lines up with a non-deal PhoneButton, and dealText becomes the sub-label beneath the
 * text.
 */
@Composable
private fun ContactButton(
    modifier: Modifier = Modifier,
    text: String?,
    onClick: () -> Unit,
    dealText: String? = null
) {
    BPPrimaryButton(
        text = text.orEmpty(),
        subLabel = dealText,
        onClick = onClick,
        enabled = true,
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = minIconTouchTargetSize)
    )
}

/**
 * Visibility and text arrive separately, so the text can go null while the exit animation still
 * runs on a visible frame.
 */
@Composable
private fun ContactBoxErrorSnackBar(
    showError: Boolean,
    error: String?,
    onErrorSnackbarShown: () -> Unit
) {
    // The effect restarts whenever showError flips. Its work runs in the effect's own
    // coroutine, so a key change cancels any pending timer. It also ends when this composable
    // leaves composition.
    LaunchedEffect(showError) {
        ContactBoxErrorSnackBarEffect(showError, onErrorSnackbarShown)
    }

    // AnimatedVisibility keeps the content composed during its exit animation, which is why
    // ContactBoxErrorSnackBarText must cope with a null error.
    AnimatedVisibility(
        visible = showError,
        modifier = Modifier
            .padding(spacingXSmall)
            .fillMaxWidth()
    ) {
        Snackbar {
            ContactBoxErrorSnackBarText(error = error)
        }
    }
}

@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    name = "Contact Box UI",
    showBackground = true
)
/**
 * The local state starts with an error set, so the snackbar appears at once and hides after 3 s
 * when the callback below clears it. The "Show error" button then sets the error again. The
 * property is MLS with a phone and a blank email, but hasTourAvailability is true, so the tour
 * branch renders.
 */
@Composable
fun LoadedContactBoxUIPreview() {
    var state by remember {
        mutableStateOf(
            ContactBoxState.Loaded(
                titleId = R.string.contact_box_request_a_tour,
                hasPhone = true,
                hasTourAvailability = true,
                errorSnackBar = "There was an error that happened and you should try again later just " +
                        "in case it's back"
            )
        )
    }
    BPRedfinTheme {
        Column {
            PrimaryButton(content = { PreviewPrimaryButtonLabel() },
                onClick = remember {
                    {
                        // After a dismissal this makes showError true again, which restarts the
                        // effect and the 3000 ms timer.
                        state = ContactBoxState.Loaded(
                            titleId = R.string.contact_box_request_a_tour,
                            hasPhone = true,
                            hasTourAvailability = true,
                            errorSnackBar = "There was an error that happened and you should try again " +
                                    "later just in case it's back"
                        )
                    }
                })

            ContactBoxUI(
                state = state,
                contactPropertyUiState = UiState.DataLoaded(
                    ContactProperty(
                        title = "Contact this property",
                        description = "Reach out to ask a question, schedule a tour, or request" +
                                " an application.",
                        agentName = "Alex Example",
                        broker = "Example Realty Group",
                        phoneNumber = "(555) 555-0100",
                        email = "",
                        isMls = true
                    )
                ),
                phoneClick = remember {
                    { }
                },
                contactClick = remember {
                    { }
                },
                tourClick = remember {
                    { }
                },
                contactBoxImpression = remember {
                    { _: Boolean, _: String -> }
                },
                onErrorSnackbarShown = remember {
                    {
                        // Setting errorSnackBar to null turns showError false. The snackbar then
                        // plays its exit animation, and the restarted effect does nothing.
                        state = ContactBoxState.Loaded(
                            titleId = R.string.contact_box_request_a_tour,
                            hasPhone = true,
                            hasTourAvailability = true,
                            errorSnackBar = null
                        )
                    }
                },
                isActive = false,
                unitTypeId = ""
            )
        }
    }
}

@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    name = "Contact Box UI With Deal",
    showBackground = true
)
/**
 * UiState.Loading sends this preview to the fallback layout. Its deal text makes the phone button
 * stretch to the height of the contact button with its sub-label.
 */
@Composable
fun LoadedContactBoxUIWithDealPreview() {
    BPRedfinTheme {
        LoadedContactBoxWithDealPreviewContent()
    }
}

@Composable
private fun PhoneButtonIcon() {
    Icon(
        painter = painterResource(id = R.drawable.icon_phone),
        contentDescription = null
    )
}

/**
 * The snackbar stays visible for 3000 ms before onErrorSnackbarShown is called, which is expected
 * to clear the error and hide it.
 */
private suspend fun ContactBoxErrorSnackBarEffect(showError: Boolean, onErrorSnackbarShown: () -> Unit) {
    // When showError is false the function returns at once. If the effect is cancelled during the
    // delay, by a key change or by leaving composition, the callback never runs.
    if (showError) {
        delay(3000)
        onErrorSnackbarShown()
    }
}

@Composable
private fun ContactBoxErrorSnackBarText(error: String?) {
    // The error may already be null while the exit animation still draws this content.
    Text(text = error ?: "")
}

@Composable
private fun PreviewPrimaryButtonLabel() {
    Text(text = "Show error")
}

@Composable
private fun LoadedContactBoxWithDealPreviewContent() {
    // With hasPhone and hasTourAvailability both true, this renders the phone icon plus the
    // schedule-a-tour button with "Deal" as its sub-label.
    ContactBoxUI(
        state = ContactBoxState.Loaded(
            titleId = R.string.contact_box_request_a_tour,
            hasPhone = true,
            hasTourAvailability = true,
            dealText = "Deal"
        ),
        contactPropertyUiState = UiState.Loading(),
        phoneClick = {},
        contactClick = {},
        tourClick = {},
        contactBoxImpression = { _: Boolean, _: String -> },
        onErrorSnackbarShown = {},
        isActive = false,
        unitTypeId = ""
    )
}
