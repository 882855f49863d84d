/*
 * Renders the tour confirmation screen in Jetpack Compose. The public TourConfirmationUI gets its
 * view models from Hilt, passes any pending listing selection to the tour view model and shows an
 * error dialog when the view model has an error message. It then hands the screen state and
 * callbacks to the internal overload. That overload shows the loaded layout or a centered spinner.
 * TourDetailsUI lays out the header, action banners, agent sections or a classic fallback, the
 * tour details link and the need-to-sell section. It also launches the details screen and reloads
 * the tour when that screen reports a change.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.R
import com.garraro.android.feature.activityResultContracts.TourDetailsResultContract
import com.garraro.android.feature.tourConfirmation.TourConfirmationClickListeners
import com.garraro.android.feature.tourConfirmation.TourConfirmationRiftTracker
import com.garraro.android.feature.tourConfirmation.uiModels.TourConfirmation
import com.garraro.android.feature.tourConfirmation.viewModels.TourConfirmationViewModel
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.ButtonData
import com.garraro.android.uikit.compose.component.RedfinDialog
import com.garraro.android.util.tours.TourDashboardUtil
import com.garraro.android.viewmodel.AddHomesRequestViewModel
import com.garraro.android.viewmodel.AddressEntryViewModel
import com.garraro.android.viewmodel.ConfirmPartnerViewModel
import com.garraro.android.viewmodel.UiState

/**
 * Sample data for the preview at the end of the file, built lazily on first access; currentHome is
 * null and the add-home button is disabled.
 */
internal val stubbedTourConfirmation: TourConfirmation by lazy {
    TourConfirmation(
        tourRequestReceivedHeader = stubbedTourRequestReceivedHeader,
        homeTours = stubbedHomeTours,
        client = stubbedClient,
        redfinAgent = stubbedRedfinAgent,
        associateAgent = stubbedAssociateAgent,
        supportPhoneNumber = "555-010-0100",
        homeTourCount = 4,
        currentHome = null,
        disableAddHomeButton = true,
    )
}

/**
 * Pads start and end by mediumSpacerWidth and top and bottom by largeVerticalPadding, in the
 * start, top, end, bottom argument order.
 */
val Modifier.tourConfirmationPadding: Modifier
    get() = this.then(this.padding(mediumSpacerWidth, largeVerticalPadding, mediumSpacerWidth, largeVerticalPadding))

@Composable
fun TourConfirmationUI(
    tourConfirmationViewModel: TourConfirmationViewModel = hiltViewModel(),
    addressEntryViewModel: AddressEntryViewModel = hiltViewModel(),
    addHomesRequestViewModel: AddHomesRequestViewModel = hiltViewModel(),
    confirmPartnerViewModel: ConfirmPartnerViewModel = hiltViewModel(),
    tourConfirmationClickListeners: TourConfirmationClickListeners,
    needToSellYourHomeClickListeners: NeedToSellYourHomeClickListeners,
    tourConfirmationRiftTracker: TourConfirmationRiftTracker,
) {
    // The empty case matches by list equality, so any non-empty selection is sent to refreshData.
    // This runs during composition, and clearing the selection afterwards keeps a later
    // recomposition from sending the same ids again.
    when (val results = addHomesRequestViewModel.selectedListingIds) {
        emptyList<String>() -> Unit
        else -> {
            tourConfirmationViewModel.refreshData(results)
            addHomesRequestViewModel.clearCurrentlySelected()
        }
    }

    // Only a DataLoaded error state carries a message; any other state yields null and no dialog
    // is drawn.
    val errorMessage =
        (tourConfirmationViewModel.errorDialogState as? UiState.DataLoaded)?.data
    errorMessage?.let {
        // The OK button and dismissing the dialog both call resetErrorDialog.
        RedfinDialog(
            title = "",
            message = it,
            confirmButtonData = ButtonData(
                text = stringResource(id = R.string.ok),
                onClick = tourConfirmationViewModel::resetErrorDialog,
            ),
            onDismissRequest = tourConfirmationViewModel::resetErrorDialog,
        )
    }

    // onTourChange always forces a refresh. The details-click callback reads the state when it is
    // clicked, and it reports to the tracker only if data is loaded and currentHome is non-null.
    TourConfirmationUI(
        uiState = tourConfirmationViewModel.uiStateTourConfirmation,
        tourConfirmationClickListeners = tourConfirmationClickListeners,
        onTourChange = { tourConfirmationViewModel.refreshData(forceRefresh = true) },
        onDismissIdDialog = tourConfirmationViewModel::onDismissNoIdDialog,
        onViewTourDetailsClick = {
            val state = tourConfirmationViewModel.uiStateTourConfirmation
            (state as? UiState.DataLoaded)
                ?.data?.currentHome?.also(tourConfirmationRiftTracker::onViewTourDetailsClicked)
        },
        addNeedToSellHome = {
            NeedToSellYourHomeUI(
                clickListeners = needToSellYourHomeClickListeners,
                addressEntryViewModel = addressEntryViewModel,
                confirmPartnerViewModel = confirmPartnerViewModel,
            )
        },
    )
}

@Composable
internal fun TourConfirmationUI(
    uiState: UiState<TourConfirmation>,
    tourConfirmationClickListeners: TourConfirmationClickListeners,
    onTourChange: () -> Unit,
    onDismissIdDialog: () -> Unit,
    onViewTourDetailsClick: () -> Unit = {},
    addNeedToSellHome: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
    ) {
        // Any state other than DataLoaded or Loading leaves only the empty white column.
        when (uiState) {
            is UiState.DataLoaded -> TourDetailsUI(
                confirmation = uiState.data,
                listeners = tourConfirmationClickListeners,
                onTourChange = onTourChange,
                onDismissIdDialog = onDismissIdDialog,
                onViewTourDetailsClick = onViewTourDetailsClick,
                addNeedToSellHome = addNeedToSellHome,
            )
            is UiState.Loading -> Box(modifier = Modifier.fillMaxSize()) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                )
            }
            else -> Unit
        }
    }
}

@Composable
private fun TourDetailsUI(
    confirmation: TourConfirmation,
    listeners: TourConfirmationClickListeners,
    onTourChange: () -> Unit,
    onDismissIdDialog: () -> Unit,
    addNeedToSellHome: @Composable ColumnScope.() -> Unit,
    onViewTourDetailsClick: () -> Unit,
) {
    // The contract result is a boolean, and only true calls onTourChange, which in the public
    // overload forces a refresh.
    val resultLauncher = rememberLauncherForActivityResult(
        contract = TourDetailsResultContract(),
    ) { result ->
        // Reload the tour when the details screen reports a change.
        if (result) {
            onTourChange()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .verticalScroll(rememberScrollState()),
    ) {
        val tourRequestHeader = confirmation.tourRequestReceivedHeader
        // Agent presence chooses between the agent sections below and the ClassicUI fallback.
        val isRedfinAgentAssigned = confirmation.redfinAgent != null

        TourRequestReceivedHeaderUI(
            modifier = Modifier,
            tourRequestHeader = tourRequestHeader,
            isRedfinAgentAssigned = isRedfinAgentAssigned,
        )

        // The comparison with true hides the banner when tourRequest or its flag is null.
        if (confirmation.tourRequest?.eligibleUnsignedBaa == true) {
            TourBannerUI(
                title = stringResource(id = R.string.my_redfin_action_required),
                message = stringResource(id = R.string.my_redfin_baa_incomplete_notice),
                buttonText = null,
                onClick = null,
            )
        }

        val disclosureFormState = confirmation.tourRequest?.brokerageDisclosureFormState
        if (disclosureFormState != null) {
            // If the state has no entry in STATE_MAP, the banner gets a null button text. The
            // acknowledgement link is still built from the raw state value and passed to the click
            // handler.
            val stateResName = TourDashboardUtil.STATE_MAP[disclosureFormState]
            val ackLink =
                stringResource(id = R.string.my_redfin_cat_3_url, disclosureFormState)
            val tourName =
                stringResource(id = R.string.my_redfin_cat_3_nav_title)
            TourBannerUI(
                title = stringResource(id = R.string.my_redfin_action_required),
                message = stringResource(id = R.string.my_redfin_cat_3_notice),
                buttonText = stateResName?.let {
                    stringResource(id = R.string.my_redfin_cat_3_acknowledgement, it)
                },
                onClick = { listeners.onAcknowledgeDisclosureFormClick(ackLink, tourName) },
            )
        }

        // With an agent, this shows homes on the tour, an associate agent section with its own
        // divider if one exists, and the agent card. Without an agent, the elvis operator falls
        // through to ClassicUI, which is weighted to take the column's remaining space.
        confirmation.redfinAgent?.let { redfinAgent ->
            HomesOnTourUI(
                modifier = Modifier,
                homeTours = confirmation.homeTours,
                showHomeLoading = confirmation.showHomeLoading,
                disableAddHomeButton = confirmation.disableAddHomeButton,
                onAddHomeClick = { listeners.onAddHomeToTourClick(confirmation) },
            )

            Divider()

            confirmation.associateAgent?.let { associateAgent ->
                AssociateAgentUI(
                    associateAgent = associateAgent,
                    modifier = Modifier.tourConfirmationPadding,
                )
                Divider()
            }

            AgentUI(
                modifier = Modifier.tourConfirmationPadding,
                agent = redfinAgent,
                client = confirmation.client,
                associateAgent = confirmation.associateAgent,
                onAgentClick = listeners.onAgentClick,
                onReviewsClick = listeners.onReviewsClick,
                onAskAnyQuestionClick = { listeners.onAskAnyQuestionClick(confirmation) },
            )

            // Highlights appear only for first-time touring clients whose agent has at least one
            // badge; the spacer keeps a 24 dp gap below them.
            if (confirmation.client.firstTimeTouring && redfinAgent.highlightBadges.isNotEmpty()) {
                HighlightsUI(highlights = redfinAgent.highlightBadges)
                Spacer(modifier = Modifier.size(24.dp))
            }
        } ?: ClassicUI(
            modifier = Modifier
                .tourConfirmationPadding
                .weight(1F),
            tourRequestReceivedHeader = tourRequestHeader,
            supportPhoneNumber = confirmation.supportPhoneNumber,
        )

        Divider()

        // The click does nothing when tourRequest is null. Otherwise it notifies the caller first,
        // for tracking, and then launches the details screen with the tour request.
        ViewTourDetailsUI(
            modifier = Modifier.tourConfirmationPadding,
            onViewTourDetailsClick = {
                confirmation.tourRequest?.let {
                    onViewTourDetailsClick()
                    resultLauncher.launch(it)
                }
            },
        )

        Divider()

        // The caller's slot is drawn last, inside the scrolling column; the public overload fills
        // it with NeedToSellYourHomeUI.
        addNeedToSellHome()
    }

    // The dialog is composed after the column, so it depends only on the flag and not on scroll
    // position; onDismissIdDialog is how the caller clears the flag.
    if (confirmation.showNoIdDialog) {
        NoIdDialog(onDismissIdDialog)
    }
}

@Composable
@Preview
private fun SampleTourConfirmationUI() {
    RedfinTheme {
        // Uses the internal overload directly with no-op listeners and the default no-op details
        // callback, so no view models are needed.
        TourConfirmationUI(
            uiState = UiState.DataLoaded(stubbedTourConfirmation),
            tourConfirmationClickListeners = TourConfirmationClickListeners(
                onAddHomeToTourClick = {},
                onReviewsClick = {},
                onAgentClick = {},
                onAskAnyQuestionClick = {},
                onAcknowledgeDisclosureFormClick = { _, _ -> },
            ),
            onTourChange = {},
            onDismissIdDialog = {},
            addNeedToSellHome = {},
        )
    }
}
