/*
 * Runs the search-assistant chat screen. It fills the superclass's chat hooks with search-specific
 * header, input, loading, error and overlay composables and message renderers, and turns taps into
 * view-model calls and analytics events. State flows from the view model's StateFlows (feedback
 * popup, feedback sheet, favorite states) into the composables. One-off navigation and feedback
 * events arrive on flows that are collected in lifecycleScope, starting from onCreate. A single
 * SnackbarHostState field is shared by the composable slot and the feedback-event coroutine. Long
 * presses go to the view model, and the popup and sheet it then exposes call back into it for
 * ratings, copying and written feedback.
 */
package com.garraro.feature.acai.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.chat.data.model.ChatSessionData
import com.garraro.android.core.chat.ui.activity.RedfinChatActivity
import com.garraro.android.core.chat.ui.composable.DefaultErrorScreen
import com.garraro.android.core.chat.ui.composable.DefaultInput
import com.garraro.android.core.chat.ui.composable.DefaultLoadingScreen
import com.garraro.android.core.chat.ui.renderer.MessageRendererRegistry
import com.garraro.android.core.chat.ui.renderer.defaultRendererRegistry
import com.garraro.android.core.chat.ui.viewModel.ChatErrorType
import com.garraro.android.core.util.TabletUtil
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.acai.ui.R
import com.garraro.feature.acai.ui.analytics.SearchAssistantActivityTracker
import com.garraro.feature.acai.ui.composables.FeedbackBottomSheet
import com.garraro.feature.acai.ui.composables.FeedbackPopup
import com.garraro.feature.acai.ui.composables.SearchAssistantHeader
import com.garraro.feature.acai.ui.fixture.SAMessagesFixture
import com.garraro.feature.acai.ui.renderer.SearchResponseRenderer
import com.garraro.feature.acai.ui.renderer.WelcomeMessageRenderer
import com.garraro.feature.acai.ui.viewModel.SearchAssistantViewModel
import com.garraro.feature.acai.ui.viewModel.SearchAssistantViewModel.FeedbackUiEvent
import com.garraro.feature.acai.ui.viewModel.SearchAssistantViewModel.NavigationEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.garraro.feature.acai.data.model.ListingBroker
import com.garraro.feature.acai.data.model.MlsId
import com.garraro.feature.acai.data.model.SearchAssistantListing
import com.garraro.feature.acai.data.model.SquareFeet
import com.garraro.feature.acai.data.model.StreetLine

@AndroidEntryPoint
class SearchAssistantActivity : Hilt_SearchAssistantActivity() {

    @Inject
    lateinit var tracker: SearchAssistantActivityTracker

    @Inject
    lateinit var webviewHelper: WebviewHelper

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so it survives configuration changes while the rest of the activity is recreated.
     */
    internal val viewModel: SearchAssistantViewModel by viewModels()
    /**
     * Kept as a plain field rather than remembered in Compose, so SnackbarHostSlot and the
     * coroutine in collectFeedbackEvents use the same instance for this activity's lifetime.
     */
    private val snackbarHostState = SnackbarHostState()

    /**
     * Also passed as maxWidth to DefaultInput, so message content and the input bar share one
     * width cap. The previews hardcode 700.dp separately, so a change here must be repeated there.
     */
    override val contentMaxWidth = 700.dp
    override val chatTrackingPageName = "sa_chat_page"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is enabled from the start, so it handles every back press unless a callback
        // registered later takes it. The BackHandler in Overlay is registered later while the
        // popup is shown, so back then dismisses the popup instead of closing the chat.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                tracker.trackBackButtonClicked()
                closeChat()
            }
        })

        // Each collector is started once per activity instance. It keeps running, even while the
        // activity is stopped, until lifecycleScope is cancelled on destroy.
        collectNavigationEvents()
        collectFeedbackEvents()
    }

    override fun onMessageSent() {
        tracker.trackSendMessageClicked()
    }

    /**
     * Returns the call as a suspend lambda, so viewModel.initSession runs only when the superclass
     * invokes it, and again on each invocation such as a retry.
     */
    override fun initializeChatSession(): suspend () -> Result<ChatSessionData> = { viewModel.initSession() }

    /**
     * Adds the welcome and search-response renderers to the default registry. Long presses on your
     * own messages pass showCopy = false, while other senders' messages use the view model's
     * default for showCopy.
     */
    override fun buildMessageRendererRegistry(currentUserId: String?): MessageRendererRegistry {
        // A named reference to the activity keeps the intent context and view-model access
        // explicit inside the nested lambdas.
        val activity = this
        return defaultRendererRegistry(
            WelcomeMessageRenderer(
                onTermsClicked = {
                    startActivity(TermsActivity.IntentBuilder.buildIntent(activity))
                },
                onPolicyClicked = {
                    startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(activity))
                },
            ),
            buildSearchResponseRenderer(),
            currentUserId = currentUserId,
            onSuggestedReplyTapped = ::onSuggestedReplyTapped,
            onOtherSenderLongPress = { message, tapPosition ->
                activity.viewModel.onLongPressMessage(message, tapPosition)
            },
            onMyMessageLongPress = { message, tapPosition ->
                activity.viewModel.onLongPressMessage(message, tapPosition, showCopy = false)
            },
        )
    }

    @Composable
    override fun Overlay() {
        // collectAsStateWithLifecycle stops collecting while the activity is below STARTED. A null
        // value in either flow means that piece of UI is not composed.
        val feedbackPopup by viewModel.feedbackPopup.collectAsStateWithLifecycle()
        val feedbackSheet by viewModel.feedbackSheet.collectAsStateWithLifecycle()

        // While a popup is present, back presses and taps on the backdrop both call
        // dismissFeedbackPopup.
        feedbackPopup?.let { popup ->
            BackHandler { viewModel.dismissFeedbackPopup() }

            // Dimmed backdrop; tapping outside the popup dismisses it.
            val interactionSource = remember { MutableInteractionSource() }
            // indication = null removes the ripple that would otherwise cover the whole screen.
            // The remembered interaction source keeps one instance across recompositions.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorTheme.chatOverlay)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) { viewModel.dismissFeedbackPopup() },
            )

            // Opens at the tap position of the long press. Each action is passed only when its
            // flag on the popup is set, and null otherwise.
            FeedbackPopup(
                offset = popup.tapPosition,
                onPositive = if (popup.showFeedback) {
                    {
                        // Positive and negative choices record the same share-feedback event; only
                        // the view-model call differs.
                        tracker.trackShareFeedbackClicked()
                        viewModel.onPositiveFeedbackSelected(popup.message.messageId, popup.message.message)
                    }
                } else {
                    null
                },
                onNegative = if (popup.showFeedback) {
                    {
                        tracker.trackShareFeedbackClicked()
                        viewModel.onNegativeFeedbackSelected(popup.message.messageId, popup.message.message)
                    }
                } else {
                    null
                },
                onCopy = if (popup.showCopy) {
                    {
                        tracker.trackCopyMessageClicked()
                        // The safe cast plus ?. means the copy is silently skipped if no
                        // ClipboardManager is returned, and the popup is still dismissed on the
                        // next line.
                        val clipboard = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
                        clipboard?.setPrimaryClip(
                            ClipData.newPlainText("message", popup.message.message),
                        )
                        viewModel.dismissFeedbackPopup()
                    }
                } else {
                    null
                },
                onDismiss = { viewModel.dismissFeedbackPopup() },
            )
        }

        // The sheet shows only while the view model exposes one. Submit dismisses it first, then
        // sends the text with the messageId and isPositive captured in sheet. The
        // ShowFeedbackMessageError handler below can reopen it with the typed text. The
        // customer-support URL is read from resources at click time.
        feedbackSheet?.let { sheet ->
            FeedbackBottomSheet(
                isPositive = sheet.isPositive,
                initialText = sheet.initialText,
                onDismiss = { viewModel.dismissFeedbackSheet() },
                onCustomerSupportClick = {
                    val feedbackUrl = getString(R.string.feedback_url)
                    viewModel.triggerCustomerSupport(feedbackUrl)
                },
                onSubmit = { text ->
                    viewModel.dismissFeedbackSheet()
                    viewModel.submitFeedbackText(sheet.messageId, text, sheet.isPositive)
                },
            )
        }
    }

    @Composable
    override fun SnackbarHostSlot() {
        // Uses the shared snackbarHostState field, so snackbars raised from collectFeedbackEvents
        // appear here.
        SnackbarHost(hostState = snackbarHostState) { data ->
            Snackbar(snackbarData = data)
        }
    }

    @Composable
    override fun Header() {
        SearchAssistantHeader()
    }

    @Composable
    override fun Input(
        messageState: StateFlow<String>,
        onMessageChange: (String) -> Unit,
        onSendClick: () -> Unit,
    ) {
        // Passing contentMaxWidth keeps the input bar aligned with the message column on wide
        // screens.
        DefaultInput(
            messageState = messageState,
            onMessageChange = onMessageChange,
            onSendClick = onSendClick,
            maxWidth = contentMaxWidth,
        )
    }

    @Composable
    override fun LoadingScreen() {
        DefaultLoadingScreen()
    }

    @Composable
    override fun ErrorScreen(errorType: ChatErrorType, configMessage: String?, error: Throwable?) {
        // Every errorType renders the same generic title and try-again button. The button calls
        // the superclass's retry.
        DefaultErrorScreen(
            title = stringResource(R.string.generic_error),
            buttonText = stringResource(R.string.try_again),
            onButtonClick = { retry() },
        )
    }

    /**
     * Wires the search-response cards to the view model for parsing, favorites and navigation, and
     * to the tracker for impressions and gestures. Card and photo taps both record a carousel
     * click; photo taps also record a photo click. Both then open details at the tapped
     * photoPosition. A favorite tap passes the negated current state, so isFavorite = true
     * requests an unfavorite. The fallback error text is read from resources on every parse.
     */
    private fun buildSearchResponseRenderer() = SearchResponseRenderer(
        parseSearchResponse = { msg ->
            val defaultError = getString(R.string.default_error_message_from_bot)
            viewModel.parseSearchResponse(msg, defaultError)
        },
        seedFavoriteStates = { propertyIds ->
            viewModel.seedFavoriteStates(propertyIds)
        },
        favoriteStates = viewModel.favoriteStates,
        onFavoriteClick = { homeId, listingId, isFavorite ->
            viewModel.toggleFavorite(listingId, !isFavorite)
        },
        onCardClick = { homeId, listingId, photoPosition, position ->
            tracker.trackCarouselClicked(homeId, listingId, position)
            viewModel.openListingDetails(listingId, photoPosition)
        },
        onPhotoClick = { homeId, listingId, photoPosition, position ->
            tracker.trackCarouselClicked(homeId, listingId, position)
            tracker.trackHomePhotoClicked(homeId, listingId, position)
            viewModel.openListingDetails(listingId, photoPosition)
        },
        onLongPress = { message, tapPosition, showFeedback ->
            viewModel.onLongPressMessage(message, tapPosition, showFeedback)
        },
        onCardImpression = { homeId, listingId, position ->
            tracker.trackHomeCardImpression(homeId, listingId, position)
        },
        onFavoriteTracking = { homeId, listingId, position ->
            tracker.trackHomeCardFavoriteClicked(homeId, listingId, position)
        },
        onPhotoSwipe = { homeId, listingId, position, isSwipe ->
            if (isSwipe) {
                // isSwipe = true is recorded as a right swipe, and false as a left swipe.
                tracker.trackPhotoRightSwipe(homeId, listingId, position)
            } else {
                tracker.trackPhotoLeftSwipe(homeId, listingId, position)
            }
        },
        onImageToggle = { homeId, listingId, position, isPhotoCard ->
            if (isPhotoCard) {
                // isPhotoCard = true records the photo button; false records the map button.
                tracker.trackPhotoButtonClicked(homeId, listingId, position)
            } else {
                tracker.trackMapButtonClicked(homeId, listingId, position)
            }
        },
        onCarouselImpression = {
            tracker.trackCarouselImpression()
        },
    )

    private fun collectNavigationEvents() {
        lifecycleScope.launch {
            // Events are handled one at a time in arrival order, inside the activity's
            // lifecycleScope.
            viewModel.navigationEvents.collect { event ->
                when (event) {
                    is NavigationEvent.OpenListingDetails -> {
                        // On tablets the listing opens as a dialog through supportFragmentManager,
                        // tagged with the event's ldpOpenSource. Elsewhere it opens
                        // ListingDetailsActivity at the event's photo position.
                        if (displayUtil.isTablet()) {
                            TabletUtil.showTabletLDPDialog(event.home, supportFragmentManager, event.ldpOpenSource)
                        } else {
                            startActivity(
                                ListingDetailsActivity.forCompHomeCard(
                                    this@SearchAssistantActivity,
                                    event.home,
                                    event.photoPosition,
                                ),
                            )
                        }
                    }
                    is NavigationEvent.OpenCustomerSupport -> {
                        // The support URL is opened through the injected webviewHelper with this
                        // activity as context.
                        webviewHelper.openUrl(this@SearchAssistantActivity, event.url)
                    }
                }
            }
        }
    }

    private fun collectFeedbackEvents() {
        lifecycleScope.launch {
            // showSnackbar suspends until the snackbar is dismissed or its action is tapped, so a
            // later feedback event waits in collect until the current snackbar ends.
            viewModel.feedbackEvents.collect { feedbackEvent ->
                when (feedbackEvent) {
                    is FeedbackUiEvent.ShowPositiveSuccess -> {
                        // A Long duration gives the user time to tap "tell us more" after a
                        // positive rating.
                        val result = snackbarHostState.showSnackbar(
                            message = getString(R.string.feedback_success),
                            actionLabel = getString(R.string.feedback_tell_us_more),
                            withDismissAction = false,
                            duration = SnackbarDuration.Long,
                        )
                        // Only ActionPerformed continues; a timeout or swipe-away returns
                        // Dismissed and ends handling for this event.
                        if (result == SnackbarResult.ActionPerformed) {
                            viewModel.onTellUsMoreClicked(feedbackEvent.messageId)
                        }
                    }

                    is FeedbackUiEvent.ShowFeedbackMessageSuccess -> {
                        // Confirmation with no action, so the result is ignored.
                        snackbarHostState.showSnackbar(
                            message = getString(R.string.feedback_success),
                            withDismissAction = false,
                            duration = SnackbarDuration.Short,
                        )
                    }

                    is FeedbackUiEvent.ShowError -> {
                        // Generic failure notice with no action; nothing follows it.
                        snackbarHostState.showSnackbar(
                            message = getString(R.string.feedback_error),
                            withDismissAction = false,
                            duration = SnackbarDuration.Short,
                        )
                    }

                    is FeedbackUiEvent.ShowFeedbackMessageError -> {
                        // Offers a retry for written feedback that failed to send.
                        val result = snackbarHostState.showSnackbar(
                            message = getString(R.string.feedback_message_error),
                            actionLabel = getString(R.string.feedback_try_again),
                            withDismissAction = false,
                            duration = SnackbarDuration.Long,
                        )
                        if (result == SnackbarResult.ActionPerformed) {
                            // Reopens the sheet for the same message and rating, prefilled with
                            // the text that failed, so the user does not retype it.
                            viewModel.showFeedbackSheet(
                                messageId = feedbackEvent.messageId,
                                isPositive = feedbackEvent.isPositive,
                                initialText = feedbackEvent.feedbackText,
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun LoadingPreview(
        @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
    ) {
        // Renders the header above the loading state for each dark-mode value from
        // DarkModeProvider.
        BPRedfinTheme(darkTheme = darkMode) {
            Column(modifier = Modifier.fillMaxSize().background(colorTheme.colorBackgroundSubtle)) {
                Box(modifier = Modifier.fillMaxWidth().background(colorTheme.colorSurfacePrimary)) {
                    SearchAssistantHeader()
                }
                // Calls the same LoadingScreen override used at runtime, so the preview follows
                // changes to it.
                LoadingScreen()
            }
        }
    }

    @Composable
    private fun ErrorPreview(
        @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
    ) {
        BPRedfinTheme(darkTheme = darkMode) {
            Column(modifier = Modifier.fillMaxSize().background(colorTheme.colorBackgroundSubtle)) {
                Box(modifier = Modifier.fillMaxWidth().background(colorTheme.colorSurfacePrimary)) {
                    SearchAssistantHeader()
                }
                // Any argument values would render the same screen, since ErrorScreen does not
                // branch on them.
                ErrorScreen(
                    errorType = ChatErrorType.UNKNOWN,
                    configMessage = null,
                    error = null,
                )
            }
        }
    }

    @Composable
    private fun ConnectedPreview(
        @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
    ) {
        BPRedfinTheme(darkTheme = darkMode) {
            // Feeds fixture messages into the shared Connected layout with no-op callbacks, empty
            // slots and a fresh MessageRendererRegistry, so the preview has no side effects.
            RedfinChatActivity.Connected(
                messages = SAMessagesFixture.make(),
                currentUserId = SAMessagesFixture.CURRENT_USER_ID,
                isLoadingMore = false,
                messageState = MutableStateFlow(""),
                onMessageChange = {},
                onSendClick = {},
                listState = rememberLazyListState(),
                rendererRegistry = MessageRendererRegistry(),
                systemBarsPaddingModifier = Modifier.systemBarsPadding(),
                inputBarModifier = Modifier.systemBarsPadding(),
                onRetry = {},
                contentMaxWidth = 700.dp,
                minPanelFraction = 1f,
                overlay = {},
                header = {
                    Box(modifier = Modifier.fillMaxWidth().background(colorTheme.colorSurfacePrimary)) {
                        SearchAssistantHeader()
                    }
                },
                snackbarHost = {},
                loadingSlot = {},
                errorSlot = { _, _, _ -> },
                inputSlot = { state, onMessageChange, onSendClick ->
                    DefaultInput(state, onMessageChange, onSendClick, 700.dp)
                },
            )
        }
    }
}

/**
 * Builds a listing with fixed size, MLS prefix, location and broker; only the identifiers,
 * address, price and room counts vary. For example, listingId = 7 gives propertyId = 70 and an MLS
 * number of "NW723456".
 */
private fun previewListing(
    listingId: Long,
    street: String,
    city: String,
    price: Int,
    beds: Int,
    baths: Double,
): SearchAssistantListing = SearchAssistantListing(
    listingId = listingId,
    propertyId = listingId * 10,
    price = price,
    beds = beds,
    baths = baths,
    sqFt = SquareFeet(1850),
    mlsId = MlsId("MLS#", "NW${listingId}23456"),
    streetLine = StreetLine(street),
    city = city,
    state = "WA",
    zip = "98103",
    searchStatusId = 1,
    listingBroker = ListingBroker("206-555-1234", true),
  )
