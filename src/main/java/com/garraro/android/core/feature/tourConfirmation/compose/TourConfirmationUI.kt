/*
 * Renders the tour confirmation screen in Jetpack Compose. The public TourConfirmationUI reads
 * state from the tour confirmation view model, turns any pending listing selection from the
 * add-homes view model into a refresh, shows an error dialog when one is set, and passes the tour
 * state to an internal overload. That overload shows a spinner while loading and hands loaded data
 * to TourDetailsUI. TourDetailsUI picks one of three layouts (the Centauri request card, the
 * classic layout with no agent, or the agent layout with homes, team and pre-tour documents). It
 * shares one activity-result launcher across the document and tour detail screens, so their
 * results come back as onTourChanged or onPreTourDocumentSelected calls. The lazily built objects
 * near the end feed the light and dark previews.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.garraro.android.core.R
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.activity.TourDetailsActivity
import com.garraro.android.core.compose.RocketLargeDisclaimer
import com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.BrokerageDisclosureActivity
import com.garraro.android.core.feature.preTourDocuments.compensationAgreement.CompensationAgreementActivity
import com.garraro.android.core.feature.preTourDocuments.compensationAgreement.entity.CompensationAgreementSource
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsModel
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsModel.DocumentState
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsModel.DocumentType
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsSection
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsTracker.Event
import com.garraro.android.core.feature.tourCheckout.base.compose.TcAppBarIconType
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcAppBar
import com.garraro.android.core.feature.tourConfirmation.TourConfirmationClickListeners
import com.garraro.android.core.feature.tourConfirmation.uiModels.AssociateAgent
import com.garraro.android.core.feature.tourConfirmation.uiModels.Client
import com.garraro.android.core.feature.tourConfirmation.uiModels.HighlightBadge
import com.garraro.android.core.feature.tourConfirmation.uiModels.RedfinAgent
import com.garraro.android.core.feature.tourConfirmation.uiModels.TourConfirmation
import com.garraro.android.core.feature.tourConfirmation.uiModels.TourRequestReceivedHeader
import com.garraro.android.core.feature.tourConfirmation.viewModels.TourConfirmationViewModel
import com.garraro.android.core.net.retrofit.tour.AgentBadgeType
import com.garraro.android.core.util.tours.TourDashboardUtil
import com.garraro.android.core.viewmodel.AddHomesRequestViewModel
import com.garraro.android.core.viewmodel.AddressEntryViewModel
import com.garraro.android.core.viewmodel.ConfirmPartnerViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.component.ButtonData
import com.garraro.android.uikit.compose.component.RedfinDialog
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.util.DarkModeProvider
import java.util.Locale

/**
 * Appends horizontal padding of mediumSpacerWidth and vertical padding of largeVerticalPadding to
 * the receiver chain through then, so padding set earlier in the chain is kept. Nearly every
 * section below uses it so their insets match.
 */
fun Modifier.getTourConfirmationPadding(): Modifier =
    then(
        padding(
            start = mediumSpacerWidth,
            top = largeVerticalPadding,
            end = mediumSpacerWidth,
            bottom = largeVerticalPadding
        )
    )

/**
 * Public entry point that connects the view models to the stateless overload below. The
 * NeedToSellYourHomeUI block passed as trailing content is placed after the tour details divider,
 * and only in the non-Centauri layouts.
 */
@Composable
fun TourConfirmationUI(
    tourConfirmationViewModel: TourConfirmationViewModel,
    addressEntryViewModel: AddressEntryViewModel,
    addHomesRequestViewModel: AddHomesRequestViewModel,
    confirmPartnerViewModel: ConfirmPartnerViewModel,
    tourConfirmationClickListeners: TourConfirmationClickListeners,
    needToSellYourHomeClickListeners: NeedToSellYourHomeClickListeners,
    onCloseClick: () -> Unit,
) {
    // This check runs during composition, so it repeats on every recomposition. Calling
    // clearCurrentlySelected right after refreshData is what stops the same selection from being
    // refreshed again, provided the clear empties selectedListingIds.
    addHomesRequestViewModel.selectedListingIds.let {
        if (it.isNotEmpty()) {
            tourConfirmationViewModel.refreshData(it)
            addHomesRequestViewModel.clearCurrentlySelected()
        }
    }

    // Inside this block, errorDialogState, resetErrorDialog, uiStateTourConfirmation and
    // refreshData all resolve against the tour confirmation view model.
    with(tourConfirmationViewModel) {
        (errorDialogState as? UiState.DataLoaded)?.data?.let {
            // The dialog appears only when errorDialogState is DataLoaded and holds non-null data.
            // Loading and other states show no dialog.
            RedfinDialog(
                title = "",
                description = it,
                positiveButton = ButtonData(stringResource(R.string.ok)) {
                    // Both the OK button and an outside dismiss reset the dialog state, so neither
                    // path leaves the dialog stuck open.
                    resetErrorDialog()
                },
                onDismiss = tourConfirmationViewModel::resetErrorDialog
            )
        }

        // The content window insets are zeroed, so the Scaffold adds no system-bar padding. The
        // scrolling column in TourDetailsUI applies navigationBarsPadding itself.
        Scaffold(
            topBar = {
                BtcAppBar(
                    leftIconType = TcAppBarIconType.CLOSE,
                    onLeftClick = onCloseClick,
                )
            },
            containerColor = colorTheme.colorBackgroundSubtle,
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { paddingValues ->
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // onTourChanged calls refreshData with no listing ids, unlike the call above that
                // passes the new selection. It runs after the tour details screen reports a
                // change.
                TourConfirmationUI(
                    uiStateTourConfirmation,
                    tourConfirmationClickListeners,
                    onTourChanged = { refreshData() },
                    onNoIdDialogDismiss = tourConfirmationViewModel::onDismissNoIdDialog,
                    onViewTourDetailsClick = { tourConfirmationViewModel.onViewTourDetailsClick() },
                    onPreTourDocumentSelected = { tourConfirmationViewModel.onDocumentAgreed(it) },
                    onTrackPreTourDocumentsRiftEvent = { tourConfirmationViewModel.onTrackPreTourDocumentsRiftEvent(it) },
                ) {
                    // Passed in as the trailing content lambda, so it renders inside the details
                    // column's ColumnScope.
                    NeedToSellYourHomeUI(
                        needToSellYourHomeClickListeners,
                        addressEntryViewModel = addressEntryViewModel,
                        confirmPartnerViewModel = confirmPartnerViewModel
                    )
                }
            }
        }
    }
}

/**
 * Stateless overload that takes a UiState and plain callbacks, so the previews can drive it
 * without view models. Loading shows a centered brand-colored spinner, DataLoaded shows
 * TourDetailsUI, and any other state leaves the column empty.
 */
@Composable
internal fun TourConfirmationUI(
    state: UiState<TourConfirmation>,
    listeners: TourConfirmationClickListeners,
    onTourChanged: () -> Unit,
    onNoIdDialogDismiss: () -> Unit,
    onViewTourDetailsClick: () -> Unit = {},
    onPreTourDocumentSelected: (type: DocumentType) -> Unit,
    onTrackPreTourDocumentsRiftEvent: (event: Event) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        when (state) {
            is UiState.Loading -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The Box fills the whole column so that Alignment.Center puts the spinner in
                    // the middle of the screen, not at the top.
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = colorTheme.colorUiBrand
                    )
                }
            }
            is UiState.DataLoaded -> {
                TourDetailsUI(
                    confirmation = state.data,
                    listeners = listeners,
                    onTourChanged = onTourChanged,
                    onNoIdDialogDismiss = onNoIdDialogDismiss,
                    onViewTourDetailsClick = onViewTourDetailsClick,
                    onPreTourDocumentSelected = onPreTourDocumentSelected,
                    onTrackPreTourDocumentsRiftEvent = onTrackPreTourDocumentsRiftEvent,
                    content = content
                )
            }
            else -> {}
        }
    }
}

/**
 * Builds the loaded screen as one vertically scrolling column. From top to bottom it holds the
 * header, optional action banners, one of three layouts, and, for non-Centauri tours, the tour
 * details link, the caller's content and an optional disclaimer. The no-ID dialog is drawn outside
 * the column. Every activity opened from here goes through one launcher, so its result callback is
 * the only place where returning screens update state.
 */
@Composable
private fun TourDetailsUI(
    confirmation: TourConfirmation,
    listeners: TourConfirmationClickListeners,
    onTourChanged: () -> Unit,
    onNoIdDialogDismiss: () -> Unit,
    onViewTourDetailsClick: () -> Unit,
    onPreTourDocumentSelected: (type: DocumentType) -> Unit,
    onTrackPreTourDocumentsRiftEvent: (event: Event) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val context = LocalContext.current

    // A single launcher serves the compensation agreement, brokerage disclosure and tour details
    // activities. The result callback tells them apart only by which extras key is present.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        // Cancelled results, and results with no intent or no extras, are ignored.
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.extras?.let { extras ->
                // Only the first result key present in the extras is handled
                if (extras.containsKey("com.garraro.android.core.activity.TourDetailsActivity.TOURCHANGED")) {
                    // getBoolean defaults to false, so a key that is present but false triggers
                    // nothing. Because of the else-if chain, it still stops the later keys from
                    // being checked.
                    if (extras.getBoolean("com.garraro.android.core.activity.TourDetailsActivity.TOURCHANGED", false)) {
                        onTourChanged()
                    }
                } else if (extras.containsKey("CompensationAgreementActivity_COMPENSATION_AGREEMENT_AGREED")) {
                    if (extras.getBoolean("CompensationAgreementActivity_COMPENSATION_AGREEMENT_AGREED", false)) {
                        // Reports the agreement as agreed. The public overload forwards this to
                        // the view model's onDocumentAgreed.
                        onPreTourDocumentSelected(DocumentType.COMPENSATION_AGREEMENT)
                    }
                } else if (extras.containsKey("BrokerageDisclosureActivity_DISCLOSURE_ACKNOWLEDGE") &&
                    extras.getBoolean("BrokerageDisclosureActivity_DISCLOSURE_ACKNOWLEDGE", false)
                ) {
                    // Unlike the branches above, this one folds the boolean test into its
                    // condition. A false value therefore falls through, but no branch follows, so
                    // the result is the same.
                    onPreTourDocumentSelected(DocumentType.BROKERAGE_DISCLOSURE_FORM_STATE)
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
    ) {
        // The third argument is true when an agent is assigned or the request was sent to
        // Centauri, and false only in the classic layout.
        TourRequestReceivedHeaderUI(
            Modifier,
            confirmation.tourRequestReceivedHeader,
            confirmation.redfinAgent != null || confirmation.sentToCentauri
        )
        // Incomplete BAA banner
        if (confirmation.tourRequest?.eligibleUnsignedBaa == true) {
            // Plain notice with no link or click handler. It shows only when tourRequest is
            // non-null and eligibleUnsignedBaa is exactly true, so a null flag hides it.
            TourBannerUI(
                title = stringResource(R.string.my_redfin_action_required),
                subtitle = stringResource(R.string.my_redfin_baa_incomplete_notice),
                linkText = null,
                onClick = null,
            )
        }
        // Acknowledge Disclosure Form banner
        confirmation.tourRequest?.brokerageDisclosureFormState?.let { brokerageDisclosureFormState ->
            if (confirmation.preTourDocumentState == null) {
                // The lookup can miss. In that case state is null, and the banner has no link
                // text, but its click handler still opens the disclosure.
                val state = TourDashboardUtil.STATE_MAP[brokerageDisclosureFormState]

                // The URL and title are resolved here because stringResource is composable and
                // cannot be called inside the onClick lambda. The URL embeds the raw form state,
                // not the mapped one.
                val navUrl = stringResource(
                    R.string.my_redfin_cat_3_url,
                    brokerageDisclosureFormState
                )
                val navTitle = stringResource(R.string.my_redfin_cat_3_nav_title)

                // This banner appears only while preTourDocumentState is null. When pre-tour
                // documents exist, the brokerage disclosure is offered as a document row further
                // down instead.
                TourBannerUI(
                    title = stringResource(R.string.my_redfin_action_required),
                    subtitle = stringResource(R.string.my_redfin_cat_3_notice),
                    linkText = state?.let {
                        stringResource(
                            R.string.my_redfin_cat_3_acknowledgement,
                            state
                        )
                    },
                    onClick = { listeners.onAcknowledgeDisclosureFormClick(navUrl, navTitle) }
                )
            }
        }

        // Tour Confirmation cards
        if (confirmation.sentToCentauri) {
            // The three layouts are exclusive and checked in order: sentToCentauri wins even when
            // an agent is set, then a missing agent selects the classic layout. A null image URL
            // becomes an empty string because the section needs a non-null String.
            CentauriTourRequestSection(
                imgUrl = confirmation.centauriHomeImgUrl ?: "",
                formattedAddress = confirmation.centauriFormattedAddress,
                formattedDate = confirmation.tourRequestReceivedHeader.formattedMeetingDate,
                modifier = Modifier.getTourConfirmationPadding(),
                onClick = {
                    confirmation.currentHome?.let { home ->
                        context.startActivity(
                            ListingDetailsActivity.forHome(
                                context,
                                home
                            )
                        )
                    }
                }
            )
        } else if (confirmation.redfinAgent == null) {
            // Classic layout for tours with no assigned agent. It shows the header details and the
            // support phone number.
            ClassicUI(
                Modifier.getTourConfirmationPadding(),
                tourRequestReceivedHeader = confirmation.tourRequestReceivedHeader,
                supportPhoneNumber = confirmation.supportPhoneNumber
            )
        } else {
            // The trailing lambda passes the whole confirmation to onAddHomeToTourClick, so the
            // listener can read the tour's current state.
            HomesOnTourUI(
                Modifier,
                homeTours = confirmation.homeTours,
                showHomeLoading = confirmation.showHomeLoading,
                disableAddHomeButton = confirmation.disableAddHomeButton
            ) {
                listeners.onAddHomeToTourClick(confirmation)
            }
            HorizontalDivider()
            // In this branch redfinAgent is known to be non-null. Phone, profile, mortgage card
            // and affiliated-business link clicks go straight to the listeners.
            MeetYourTeamUI(
                associateAgent = confirmation.associateAgent,
                agent = confirmation.redfinAgent,
                context = confirmation.rocketLoanOfficerTourContext,
                modifier = Modifier.getTourConfirmationPadding(),
                onRedfinAfbaClick = listeners::onAfbaLinkClicked,
                onPhoneNumberTap = listeners.onPhoneNumberClick,
                onProfileClick = listeners.onAgentClick,
                onMortgageAgentCardClicked = listeners.onMortgageAgentCardClicked
            )
            if (confirmation.preTourDocumentState != null) {
                // Keyed on Unit, so the impressions fire once for as long as this branch stays
                // composed, not on each recomposition. Data refreshed later does not send them
                // again. With the two documents from the mortgage preview, it sends
                // PreTourDocumentsImpression, then FeeAgreementCtaImpression, then
                // BrokerageDisclosureCtaImpression.
                LaunchedEffect(Unit) {
                    onTrackPreTourDocumentsRiftEvent(Event.PreTourDocumentsImpression)
                    // The coroutine captures the confirmation from the composition that started
                    // it. It reads the document list from that value.
                    confirmation.preTourDocumentState.documents.forEach { document ->
                        when (document.type) {
                            DocumentType.COMPENSATION_AGREEMENT -> {
                                onTrackPreTourDocumentsRiftEvent(Event.FeeAgreementCtaImpression)
                            }
                            DocumentType.BROKERAGE_DISCLOSURE_FORM_STATE -> {
                                onTrackPreTourDocumentsRiftEvent(
                                    Event.BrokerageDisclosureCtaImpression
                                )
                            }
                        }
                    }
                }
                // Both document types open through the shared launcher. Their results come back
                // through onPreTourDocumentSelected, which marks the document agreed.
                PreTourDocumentsSection(
                    modifier = Modifier.getTourConfirmationPadding(),
                    state = confirmation.preTourDocumentState,
                    onAgreementItemClick = { selectedDocument ->
                        if (!selectedDocument.isChecked) {
                            // Rows already checked ignore clicks entirely. For unchecked rows, the
                            // click event is tracked even when tourRequest is null and nothing is
                            // launched.
                            when (selectedDocument.type) {
                                DocumentType.COMPENSATION_AGREEMENT -> {
                                    onTrackPreTourDocumentsRiftEvent(Event.FeeAgreementCtaClick)
                                    confirmation.tourRequest?.let { tourRequest ->
                                        launcher.launch(
                                            CompensationAgreementActivity.IntentBuilder.build(
                                                context,
                                                tourRequest,
                                                CompensationAgreementSource.TOUR_CONFIRMATION
                                            )
                                        )
                                    }
                                }
                                // Opens the disclosure screen for this tour request. An OK result
                                // carrying the acknowledge flag maps back to
                                // BROKERAGE_DISCLOSURE_FORM_STATE.
                                DocumentType.BROKERAGE_DISCLOSURE_FORM_STATE -> {
                                    onTrackPreTourDocumentsRiftEvent(Event.BrokerageDisclosureCtaClick)
                                    confirmation.tourRequest?.let { tourRequest ->
                                        launcher.launch(
                                            BrokerageDisclosureActivity.IntentBuilder.build(
                                                context,
                                                tourRequest
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                )
                HorizontalDivider()
            }
        }

        // The tour details link, the caller's content and the disclaimer are skipped entirely for
        // Centauri requests.
        if (!confirmation.sentToCentauri) {
            // View Tour Details
            ViewTourDetailsUI(modifier = Modifier.getTourConfirmationPadding(), onViewTourDetails = {
                confirmation.tourRequest?.let { tour ->
                    onViewTourDetailsClick()
                    // onViewTourDetailsClick runs before the launch, and only when a tour request
                    // exists. If the details screen returns with the tour-changed flag set to
                    // true, onTourChanged runs.
                    val intent = TourDetailsActivity.buildIntent(context, tour)
                    launcher.launch(intent)
                }
            })
            HorizontalDivider()
            // If there is anything else, such as Need To Sell Your Home Help, it will be added here
            content()
            // RocketLargeDisclaimer receives the listeners object itself as its handler.
            if (confirmation.showRocketDisclaimer) {
                RocketLargeDisclaimer(
                    uiHandler = listeners,
                    modifier = Modifier.padding(spacingMedium)
                )
            }
        }
    }
    // Drawn after the scrolling column so it does not scroll with the content. Dismissing it only
    // calls the callback, and whether it closes depends on showNoIdDialog changing in the next
    // state.
    if (confirmation.showNoIdDialog) {
        NoIdDialog(
            onDismiss = {
                onNoIdDialogDismiss()
            }
        )
    }
}

/**
 * Card for a tour request handed to Centauri. It shows an uppercase section title, a cropped 16:9
 * home image, the address row only when the address is non-blank, and a date row that always
 * appears. Tapping anywhere on the card calls onClick.
 */
@Composable
private fun CentauriTourRequestSection(
    imgUrl: String,
    formattedAddress: String?,
    formattedDate: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Uppercasing with Locale.ROOT keeps the result the same on every device locale. For
        // example, a lowercase i always becomes I, even under a locale with dotted capitals.
        Text(
            text = stringResource(R.string.btc_centauri_your_tour_request).uppercase(Locale.ROOT),
            modifier = Modifier.fillMaxWidth(),
            style = bpFontHeadlineXS().copy(color = colorTheme.colorTextSecondary),
        )

        Spacer(modifier = Modifier.height(spacing900))
        Card(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(borderRadius150),
            border = BorderStroke(1.dp, colorTheme.colorBorderSecondary),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 2.dp
            ),
            colors = CardDefaults.cardColors(
                containerColor = colorTheme.colorSurfacePrimary
            )
        ) {
            // The image is padded inside the card and clipped to the card's corner radius. Crop
            // fills the 16:9 box and cuts off any overflow instead of letterboxing.
            AsyncImage(
                model = imgUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing600)
                    .aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(borderRadius150)),
                contentScale = ContentScale.Crop
            )

            // Show formatted address if available.
            if (!formattedAddress.isNullOrBlank()) {
                Row(
                    modifier = Modifier.padding(horizontal = spacing500),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_map_pin),
                        contentDescription = null,
                        modifier = Modifier.size(spacing900),
                        tint = colorTheme.colorIconSecondary,
                    )
                    Spacer(modifier = Modifier.width(spacing500))
                    Text(
                        text = formattedAddress,
                        style = bpFontBodyBase(),
                    )
                }
                // The spacer sits inside the address check, so a blank address also removes the
                // gap above the date row.
                Spacer(modifier = Modifier.height(spacing500))
            }
            Row(
                modifier = Modifier.padding(horizontal = spacing500),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painterResource(id = com.garraro.android.uikit.R.drawable.bp_clock),
                    contentDescription = null,
                    modifier = Modifier.size(spacing900),
                    tint = colorTheme.colorIconSecondary,
                )
                Spacer(modifier = Modifier.width(spacing500))
                Text(text = formattedDate, style = bpFontBodyBase())
            }
            // Bottom spacer so the date row does not touch the card edge.
            Spacer(modifier = Modifier.height(spacing500))
        }
    }
}

/**
 * Lazily built on first access, so it costs nothing unless a preview reads it. It creates one
 * highlight badge for each AgentBadgeType value, in declaration order.
 */
private val stubbedRedfinAgent by lazy {
    RedfinAgent(
        firstName = "Alex",
        lastName = "Sample",
        emailAddress = "agent@mail.example",
        phoneNumber = "(555) 010-0100",
        photoUrl = "https://photos.example/system_files/images/19300/150x150/1_3.jpg",
        rating = 4.7f,
        numberOfReviews = 50,
        aboutMe = "I’ve lived in San Francisco for 15 years. I’ve lived in France and Germany, but San Francisco has my heart. I’m looking forward to helping you find your perfect home. May the force be with you.I’ve lived in San Francisco for 15 years. I’ve lived in France and Germany, but San Francisco has my heart. I’m looking forward to helping you find your perfect home. May the force be with you.",
        profileUrl = "/real-estate-agents/sample-agent",
        reviewUrl = "/real-estate-agents/sample-agent/reviews",
        highlightBadges = AgentBadgeType.values().mapIndexed { index, it ->
            // first badge has no count, then ascending counts to demo the text
            // show all unique badge types in the preview
            val rating = if(index == 0) null else 5*index
            // Counts are stored as strings or null. Index 0 gets null, and index 3 gets 5 times 3,
            // giving "15".
            HighlightBadge(badgeCount = rating?.toString(), agentBadgeType = it)
        },
        agentId = 1L
    )
}

/**
 * Client with firstTimeTouring set to true, shared by both base confirmations below.
 */
private val stubbedClient by lazy {
    Client(
        firstName = "Sam",
        firstTimeTouring = true,
    )
}

/**
 * Associate agent passed to MeetYourTeamUI through the base confirmation.
 */
private val stubbedAssociateAgent by lazy {
    AssociateAgent(
        firstName = "Alex",
        lastName = "Sample",
        agentIconUrl = "https://photos.example/system_files/images/19300/150x150/1_3.jpg",
        phoneNumber = "(123) 456-7890",
        agentUrl = "https://agents.example/agent/alex-sample",
    )
}

/**
 * Base confirmation that previews adjust with copy. With an agent set, no tour request and no
 * document state, it renders the agent layout without banners or a documents section.
 */
internal val stubbedTourConfirmation by lazy {
    TourConfirmation(
        tourRequestReceivedHeader = stubbedTourRequestReceivedHeader,
        homeTours = stubbedHomeTours,
        redfinAgent = stubbedRedfinAgent,
        client = stubbedClient,
        associateAgent = stubbedAssociateAgent,
        supportPhoneNumber = "555-010-0199",
        tourRequest = null,
        showHomeLoading = false,
        agentAvgResponseMinutes = null,
        currentHome = null,
        preTourDocumentState = null,
        compensationAgreementCommissionPercentage = 0.0,
    )
}

/**
 * Renders the classic layout by clearing redfinAgent from the base confirmation. It is drawn in
 * light and dark themes through PreviewLightDark and DarkModeProvider, and leaves
 * onViewTourDetailsClick at its default.
 */
@Composable
@Suppress("detekt.MagicNumber")
@PreviewLightDark
private fun SampleTourConfirmationUI(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
        // Preview the classic version of tour confirmation
        TourConfirmationUI(
            UiState.DataLoaded(
                stubbedTourConfirmation.copy(
                    tourRequestReceivedHeader = TourRequestReceivedHeader(
                        formattedMeetingDate = "Thu, Jun 19 at 3:00 pm",
                        isCentauri = false
                    ),
                    redfinAgent = null
                )
            ),
            TourConfirmationClickListeners.trivial,
            onTourChanged = {},
            onNoIdDialogDismiss = {},
            onPreTourDocumentSelected = {},
            onTrackPreTourDocumentsRiftEvent = {},
            content = {}
        )
    }
}

@Composable
@Suppress("detekt.MagicNumber")
@PreviewLightDark
private fun SampleTourConfirmationWithMortgageUI(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    // Adds one unchecked and one checked document, so the section shows one clickable row and one
    // row that ignores clicks. It also attaches a loan officer context for MeetYourTeamUI.
    val confirmation = stubbedTourConfirmation.copy(
        preTourDocumentState = PreTourDocumentsModel.State(
            documents = listOf(
                DocumentState(
                    type = DocumentType.COMPENSATION_AGREEMENT,
                    title = "Working with Redfin",
                    description = "All real estate brokerages are required to disclose this information before the first tour.",
                    isChecked = false
                ),
                DocumentState(
                    type = DocumentType.BROKERAGE_DISCLOSURE_FORM_STATE,
                    title = "Ohio’s state agency disclosure",
                    description = "State regulations ask us to inform you on how real estate relationships work.",
                    isChecked = true
                )
            )
        ),
        rocketLoanOfficerTourContext = stubbedRocketAgent
    )

    BPRedfinTheme(darkMode) {
        // Wrapped in a Surface so the primary background color is drawn behind the content in both
        // themes.
        Surface(color = colorTheme.colorBackgroundPrimary) {
            TourConfirmationUI(
                UiState.DataLoaded(confirmation),
                TourConfirmationClickListeners.trivial,
                onTourChanged = {},
                onNoIdDialogDismiss = {},
                onPreTourDocumentSelected = {},
                onTrackPreTourDocumentsRiftEvent = {},
                content = {}
            )
        }
    }
}

/**
 * With sentToCentauri true, TourDetailsUI renders CentauriTourRequestSection. The header flag is
 * true, and the tour details link and the content block are skipped. The header arguments are
 * positional: the meeting date first, then isCentauri.
 */
internal val stubbedCentauriTourConfirmation by lazy {
    TourConfirmation(
        tourRequestReceivedHeader = TourRequestReceivedHeader(
            "Fri, Jan 27 at 4:30 pm",
            false
        ),
        homeTours = listOf(),
        redfinAgent = null,
        client = stubbedClient,
        supportPhoneNumber = "",
        tourRequest = null,
        showHomeLoading = false,
        agentAvgResponseMinutes = null,
        currentHome = null,
        preTourDocumentState = null,
        compensationAgreementCommissionPercentage = 0.0,
        sentToCentauri = true,
        centauriHomeImgUrl = "https://photos.example/system_files/media/624401_JPG/genAndroidHomeCardLM/item_4.jpg",
        centauriFormattedAddress = "100 Sample St, Springfield, CA 90000",
    )
}

/**
 * Renders the Centauri card layout in light and dark themes, with an image URL and a non-blank
 * address so both rows appear.
 */
@Composable
@Suppress("detekt.MagicNumber")
@PreviewLightDark
private fun SampleTourConfirmationCentauriUI(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
        // Preview the centauri version of tour confirmation
        TourConfirmationUI(
            UiState.DataLoaded(
                stubbedCentauriTourConfirmation
            ),
            TourConfirmationClickListeners.trivial,
            onTourChanged = {},
            onNoIdDialogDismiss = {},
            onPreTourDocumentSelected = {},
            onTrackPreTourDocumentsRiftEvent = {},
            content = {}
        )
    }
}
