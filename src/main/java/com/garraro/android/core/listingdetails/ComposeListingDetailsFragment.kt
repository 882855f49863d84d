/*
 * Shows one home's detail page, for a listing or a rental, as Compose content inside a Hilt
 * fragment, and carries out every navigation, dialog, sign-in and tour action that the page asks
 * for. onCreate reads the home from listingDetailsViewModel, starts an availability trace and, for
 * listings, seeds ldpStateHolder, tcInfoStateHolder, editHomeFactsHelper and homeDetailsViewModel,
 * then loads the footer data in a coroutine. onViewCreated wires favorites, schools and
 * sticky-footer collection, and subscribes to eventManager so that each Event goes through
 * handleEvents to one private launcher. Tour flows reduce tcInfoStateHolder before they start a
 * checkout activity, and results come back through onActivityResult request codes and through two
 * local broadcast receivers that are registered only between onResume and onPause. Several flows
 * wrap a login gate (doWhenLoggedIn or attemptLogin) around the real action and refresh the page
 * through refreshDp afterwards.
 */
package com.garraro.android.core.listingdetails

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.activity.RequestCode
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.BrokerageTourCheckoutSpan
import com.garraro.android.core.domain.GetSupportPhoneNumberUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.domain.tourCheckout.GetAllBaseDependenciesForLdpUseCase
import com.garraro.android.core.domain.tourCheckout.GetBaseDependenciesForLdpUseCase
import com.garraro.android.core.feature.activityResultContracts.PhotoGalleryResultContract
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterEventEmitter
import com.garraro.android.core.feature.ldp.tour.domain.CanUserStartBrokerageTour
import com.garraro.android.core.feature.ldp.tour.domain.LegacyStartBrokerageTourUseCase
import com.garraro.android.core.feature.ldp.tour.domain.StartBrokerageTourUseCase
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.core.feature.rdp.RDPStateHolder
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.NotificationsBouncerData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.tours.AddToTourDeepLinkData
import com.garraro.android.core.modules.askRedfin.AskRedfinChatActivityIntents
import com.garraro.android.core.modules.centauriAskAQuestion.CentauriAskAQuestionIntentProvider
import com.garraro.android.core.modules.mortgageflowUi.PurchaseFlowIntentProvider
import com.garraro.android.core.repo.OwnerVerificationRepository
import com.garraro.android.core.service.RedfinYouTubeService
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.EditHomeFactsHelper
import com.garraro.android.core.util.permissions.NotificationPermissionManager
import com.garraro.android.core.view.dialog.VerifyEmailHelper
import com.garraro.android.core.view.favorites.HasFavoritables
import com.garraro.android.core.viewmodel.favorites.FavoritesEventBridge
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.Lazy
import android.app.Activity
import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterViewModel
import com.garraro.android.core.feature.ldp.tour.viewModels.TourInsightsContactAgentViewModel
import com.garraro.android.core.feature.sellerConsultationFlow.PartnerSellerConsultationFlowActivityContract
import com.garraro.android.core.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.StandardTourCardWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.TourCardWrapperViewModel
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.domain.model.tours.ExistingTour
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.analytics.favorites.FavoritesTracker
import com.garraro.android.core.view.snackbar.favorites.FavoritesSnackbarFactory
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.analytics.performance.availability.LoadRDPTags
import com.garraro.android.core.analytics.performance.availability.LoadXDPSpan
import com.garraro.android.core.analytics.performance.availability.LoadXDPTags
import com.garraro.android.core.domain.tourCheckout.LDPAllBaseInfo
import com.garraro.android.core.feature.ldp.Mutation
import com.garraro.android.core.model.AboveTheFoldInfo
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.homes.BelowTheFoldInfo
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.model.tours.DialogErrorOpeningTourData
import com.garraro.android.core.util.ViewedRentals
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.logging.Logger
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.launch
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.ListingSummaryItemViewModel
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import com.garraro.android.core.activity.StartAnOfferWebViewActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.domain.model.RegistrationReason
import android.net.Uri
import com.garraro.android.core.R.anim.push_left_in
import com.garraro.android.core.R.anim.push_left_out
import com.garraro.android.core.R.anim.push_right_in
import com.garraro.android.core.R.anim.push_right_out
import com.garraro.android.core.R.id.ldp_fragment
import com.garraro.android.core.R.id.listing_fragment_holder
import com.garraro.android.core.activity.AddCommuteActivity
import com.garraro.android.core.activity.EditShortlistActivity
import com.garraro.android.core.activity.FullScreenMapActivity
import com.garraro.android.core.activity.PhotoGalleryLightboxActivity
import com.garraro.android.core.activity.PhotoGalleryViewerActivity
import com.garraro.android.core.activity.StreetViewActivity
import com.garraro.android.core.activity.util.RentalFeesCalculatorActivityIntentBuilder
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.feature.activityResultContracts.PhotoGalleryResultContract.Config
import com.garraro.android.core.feature.ldp.uimodels.CurrentExistingTour
import com.garraro.android.core.feature.multisteptourcheckout.rentals.RentalsTourFragment
import com.garraro.android.core.feature.rentalcontactbox.root.RentalContactBoxFragment
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event
import com.garraro.android.core.listingdetails.rentals.floorPlanDetails.FloorPlanDetailsFragment
import com.garraro.android.core.model.VideoInfo
import com.garraro.android.core.model.commute.Commute
import com.garraro.android.core.util.ContactIntentBuilder
import com.garraro.android.core.util.GoogleCoreAppReviewHelper
import com.garraro.android.core.util.VideoInfoUtil
import com.garraro.android.core.view.favorites.parseShortlistPropertyIds
import com.garraro.android.rx.util.ignoreDisposable
import androidx.lifecycle.Observer
import com.garraro.android.core.activity.MyAgentActivity
import com.garraro.android.core.analytics.performance.availability.BrokerageTourCheckoutEntrypoint
import com.garraro.android.core.analytics.performance.availability.BrokerageTourCheckoutTags
import com.garraro.android.core.feature.ldp.PremierBenefitsDialogActivity
import com.garraro.android.core.feature.ldp.builderTourCheckoutForm.BuilderTourCheckoutActivity
import com.garraro.android.core.feature.schools.SchoolDetailsPageActivity
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfo
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoPartner
import com.garraro.android.core.listingdetails.viewmodel.SchoolDetailsPage
import com.garraro.android.core.model.bouncer.ext.toMapEntry
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.view.favorites.AddToShortlistEventObserver
import com.garraro.android.core.view.favorites.FavoritesErrorObserver
import com.garraro.android.core.view.favorites.UpdateShortlistEventObserver
import com.garraro.android.core.view.favorites.ViewShortlistEventObserver
import com.garraro.android.core.view.snackbar.favorites.FavoritesBridgeSnackbarHelper
import android.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.feature.ldp.tour.domain.CanUserStartBrokerageTourResult
import com.garraro.android.core.feature.ldp.tour.domain.StartBrokerageTourResult
import com.garraro.android.core.feature.ldp.tour.domain.TourCheckoutKnownException
import com.garraro.android.core.feature.ldp.tour.domain.isKnownTourCheckoutError
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BrokerageTourType
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoBrokerage
import com.garraro.android.core.feature.tourCheckout.brokerage.activity.BrokerageTourCheckoutActivity
import com.garraro.android.core.fragment.ErrorDialogFragment
import com.garraro.android.core.model.blockBoxes.BlockedFromTouringException
import com.garraro.android.core.util.time.DateTimeFormat
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import com.garraro.android.core.activity.AgentProfileWebviewActivity
import com.garraro.android.core.activity.OwnerVerificationActivity
import com.garraro.android.core.util.ImageUtil
import com.garraro.android.core.util.ownerUploadedPhotos.OwnerPhotoUploadLauncher_Factory
import com.garraro.android.core.viewmodel.OwnerPhotoUploadViewModel
import com.esafirm.imagepicker.features.ImagePicker
import com.garraro.android.core.activity.PublicRecordsActivity
import com.garraro.android.core.activity.SellerConsultMultiStepActivity
import com.garraro.android.core.activity.SharedSearchMessageComposerActivity
import com.garraro.android.core.analytics.performance.availability.HomeValueAnalysisSpan
import com.garraro.android.core.analytics.performance.availability.HomeValueAnalysisTags
import com.garraro.android.core.analytics.performance.availability.SellerConsultFlowSpan
import com.garraro.android.core.analytics.performance.availability.SellerConsultFlowTags
import com.garraro.android.core.domain.tourCheckout.LDPBaseInfo
import com.garraro.android.core.feature.ldp.builderAaqForm.activity.BuilderAaqFormActivity
import com.garraro.android.core.feature.ldp.tour.TourInsightsBottomSheetDialogFragment
import com.garraro.android.core.fragment.dialog.AgentTextCallFragment
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.FavoritesAlertSettings
import com.garraro.android.core.model.events.EditHomeFactsRequestEvent
import com.garraro.android.core.modules.homeValueAnalysis.HomeValueAnalysisActivityIntents
import com.garraro.android.core.task.DoNothingCallback
import com.garraro.android.core.task.core.Callback
import com.garraro.android.core.model.ResultMap
import com.garraro.android.core.task.notifications.ChangeAlertSettingsTask
import com.garraro.android.core.util.SellerConsultMultiStepDisplayUtil
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import android.provider.CalendarContract
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.garraro.android.core.activity.AcceptTermsActivity
import com.garraro.android.core.activity.OpenHouseActivity
import com.garraro.android.core.activity.RedfinEstimateInfoActivity
import com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.RedfinDirectSaleLdpAgentInfoCardViewModel
import com.garraro.android.core.feature.tourCheckout.partner.activity.PartnerTourCheckoutActivity
import com.garraro.android.core.fragment.AbstractRedfinFragment
import com.garraro.android.core.fragment.RedfinEstimateInfoFragment
import com.garraro.android.core.listingdetails.viewmodel.KeyDetailsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MortgageCalculatorItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PremierAgentCardWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.RentalContactItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.centauri.CentauriAskAQuestionInlineViewModel
import com.garraro.android.core.model.VerifiedUserAction
import com.garraro.android.core.model.events.AgentTextCallEvent
import com.garraro.android.core.model.events.AskAQuestionCompletedEvent
import com.garraro.android.core.model.homes.ListingType
import com.garraro.android.core.modules.askAQuestion.AskAQuestionActivityIntents
import com.garraro.android.core.util.AddPhotoUtil
import com.garraro.android.core.util.EventBusUtil
import com.garraro.android.core.util.Util
import com.garraro.android.domain.model.favorites.FavoritePropertyType

/**
 * Fragment for displaying details of a home, both listings (LDP) and rentals (RDP).
 */
@AndroidEntryPoint
class ComposeListingDetailsFragment : Hilt_ComposeListingDetailsFragment(), HasFavoritables {
    /**
     * Set by displayAgentPhoneDialog and read later by onAgentTextCallEvent to build the tel: or
     * sms: URI. If no dialog has set it yet, the string template writes the text null into the
     * URI.
     */
    private var aaqPhoneNumber: String? = null

    /**
     * Only read from the arguments for listings. A non-null value alone is enough to make
     * shouldGoToTour true in onCreate.
     */
    private var addToTourDeepLinkData: AddToTourDeepLinkData? = null

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var bouncer: Bouncer

    @Inject
    lateinit var buildConfigData: BuildConfigData

    /**
     * One-shot flag read from the arguments. onStart clears it before it calls the helper, so a
     * later stop and start of the fragment does not reopen the edit-home-facts request.
     */
    private var cameFromOwnerVerification: Boolean = false

    /**
     * Turns the result of either start-tour use case into a CanUserStartBrokerageTourResult inside
     * configureDataForBrokerageTour.
     */
    @Inject
    lateinit var canUserStartBrokerageTour: CanUserStartBrokerageTour

    @Inject
    lateinit var centauriAskAQuestionIntentProvider: CentauriAskAQuestionIntentProvider

    @Inject
    lateinit var ddTracer: DDTracer

    /**
     * Built only on the listing path of onCreate. It stays null for rentals and when onCreate
     * returned early, which is why every caller goes through a null check.
     */
    private var editHomeFactsHelper: EditHomeFactsHelper? = null

    /**
     * Supplies listingDetailsFlowable, which onViewCreated subscribes to and routes into
     * handleEvents on the main thread.
     */
    @Inject
    lateinit var eventManager: ListingDetailsEventManager

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    @Inject
    lateinit var favoritesEventBridge: FavoritesEventBridge

    @Inject
    lateinit var getAllBaseDependenciesForLdpUseCase: GetAllBaseDependenciesForLdpUseCase

    @Inject
    lateinit var getBaseDependenciesForLdpUseCase: GetBaseDependenciesForLdpUseCase

    @Inject
    lateinit var getDetailPageRiftNameUseCase: GetDetailPageRiftNameUseCase

    @Inject
    lateinit var getSupportPhoneNumberUseCase: GetSupportPhoneNumberUseCase

    /**
     * Assigned in onCreate only when the home is not a rental. Any read before that, or on a
     * rental page, throws UninitializedPropertyAccessException. This covers refreshDp, the TOS
     * launcher, the photo gallery result and REQUEST_CODE_HOME_FACTS_SUBMITTED.
     */
    private lateinit var homeDetailsViewModel: HomeDetailsViewModel

    /**
     * Used once in onCreate to build homeDetailsViewModel from the IHome that was just loaded.
     */
    @Inject
    lateinit var homeDetailsViewModelFactory: HomeDetailsViewModel.Factory

    @Inject
    lateinit var homeUseCase: HomeUseCase

    /**
     * Shared state for the listing page. onCreate reduces UpdateHome and configureFooter reduces
     * FullInitialization into it. The photo gallery result reads it, and
     * configureDataForBrokerageTour suspends on it until date picker data is present.
     */
    @Inject
    lateinit var ldpStateHolder: LDPStateHolder

    /**
     * Its event flow is collected only while the fragment is resumed; see
     * observeCentralizedFooterEvents.
     */
    @Inject
    lateinit var ldpStickyFooterEventEmitter: LDPStickyFooterEventEmitter

    /**
     * Used by configureDataForBrokerageTour only when the ANDROID_REMOVE_AGENT_AVAILABILITY
     * bouncer variant is off.
     */
    @Inject
    lateinit var legacyStartBrokerageTourUseCase: LegacyStartBrokerageTourUseCase

    @Inject
    lateinit var listingDetailsTracker: ListingDetailsTracker

    @Inject
    lateinit var notificationPermissionManager: NotificationPermissionManager

    @Inject
    lateinit var notificationsBouncerData: NotificationsBouncerData

    @Inject
    lateinit var ownerVerificationRepository: OwnerVerificationRepository

    /**
     * Assigned by launchPartnerSellerConsultFlow just before the flow is launched. The result
     * handler checks isInitialized, so a completed result in an instance that never launched the
     * flow is ignored.
     */
    private lateinit var partnerSellerConsultCallback: () -> Unit

    /**
     * Created by launchTourHome for every inquiry source except LDP_TOUR_TOOLBAR_TOUR_LIST. Each
     * later dismiss checks isInitialized first, and onCreateRedfinTourComplete also checks
     * isShowing.
     */
    private lateinit var progressDialog: ProgressDialog

    @Inject
    lateinit var purchaseFlowIntentProvider: PurchaseFlowIntentProvider

    /**
     * Reduced only on the rental path of onCreate. The listing-only flows never touch it.
     */
    @Inject
    lateinit var rdpStateHolder: RDPStateHolder

    @Inject
    lateinit var redfinUrlUseCase: RedfinUrlUseCase

    @Inject
    lateinit var redfinYouTubeService: RedfinYouTubeService

    /**
     * Read from the arguments for both listings and rentals. launchTourHome rewrites the inquiry
     * source only when this flag and shouldGoToTour are both true.
     */
    private var scheduleTourFromFavorites: Boolean = false

    /**
     * True when the goToTour argument is set or deep-link tour data is present. It is also handed
     * to the sticky footer view model at the end of onCreate.
     */
    private var shouldGoToTour: Boolean = false

    /**
     * Used by configureDataForBrokerageTour when the agent-availability bouncer variant is on. It
     * needs the date picker data taken from ldpStateHolder.
     */
    @Inject
    lateinit var startBrokerageTourUseCase: StartBrokerageTourUseCase

    /**
     * Holds the tour checkout info. Callers reduce a Mutation and then cast tcInfo.value to
     * TcInfoPartner or TcInfoBrokerage. Each cast relies on the mutation reduced just before it
     * having produced that subtype.
     */
    @Inject
    lateinit var tcInfoStateHolder: TcInfoStateHolder

    @Inject
    lateinit var tourCheckoutCacheUseCase: TourCheckoutCacheUseCase

    /**
     * Adds homes to existing tours, and also stores lastUsedTourInquirySourceId, which
     * updateTcInfoToStartBrokerageTour reads back.
     */
    @Inject
    lateinit var tourUseCase: TourUseCase

    @Inject
    lateinit var verifyEmailHelper: VerifyEmailHelper

    /**
     * Child span of the BrokerageTourCheckout trace, and the same instance on every attempt.
     * startBrokerageTourCheckoutTrace adds it, and each branch of configureDataForBrokerageTour
     * either finishes it or records an error on it.
     */
    private val fetchTourCheckoutDataSpan: AvailabilityTrace.WithChild =
        AvailabilityTrace.WithChild(
            AvailabilityTrace.BrokerageTourCheckout,
            BrokerageTourCheckoutSpan.FETCH_TOUR_CHECKOUT_DATA
        )

    /**
     * Added and then finished in startScheduleTourActivity, right before the checkout activity
     * starts.
     */
    private val openBrokerageTourCheckoutActivitySpan : AvailabilityTrace.WithChild =
        AvailabilityTrace.WithChild(
            AvailabilityTrace.BrokerageTourCheckout,
            BrokerageTourCheckoutSpan.OPEN_BROKERAGE_TOUR_CHECKOUT_ACTIVITY
        )

    // View model delegates, set up when the fragment is constructed
    private lateinit var ldpStickyFooterViewModelDelegate : Lazy<Any>

    private lateinit var listingDetailsViewModelDelegate : Lazy<Any>

    private lateinit var schoolsItemViewModelDelegate : Lazy<Any>

    private lateinit var tourInsightsContactAgentViewModelDelegate : Lazy<Any>

    private lateinit var standardTourCardWrapperViewModelDelegate : Lazy<Any>

    private lateinit var tourCardWrapperViewModelDelegate : Lazy<Any>

    /**
     * Registered as a field initializer because the activity result API must be registered before
     * the fragment reaches STARTED. A false result, meaning the flow was not completed, does
     * nothing.
     */
    private val _launchPartnerSellerConsultationFlow =
        registerForActivityResult(PartnerSellerConsultationFlowActivityContract()) { flowCompleted ->
            if (flowCompleted) {
                if (::partnerSellerConsultCallback.isInitialized) {
                    partnerSellerConsultCallback.invoke()
                }
            }
        }

    /**
     * Registered at construction like the other launchers. A true result starts launchTourHome
     * from the embedded-form inquiry source with homeDetailsViewModel.home, so it relies on a
     * listing page where that model was assigned.
     */
    private val _launchPhotoGalleryFlow = registerForActivityResult(PhotoGalleryResultContract()) { flowCompleted ->
        if (flowCompleted) {
            // A partner tour only when isRequestingPartnerAgent is exactly true, so null date
            // picker data counts as false. The agent id stays null when no agent was returned.
            launchTourHome(
                event = ListingDetailsEventManager.Event.LaunchTourHome(
                    home = homeDetailsViewModel.home,
                    inquirySource = InquirySource.LDP_EMBEDDED_FORM,
                    isPartnerTour = ldpStateHolder.state.value.datePickerData?.isRequestingPartnerAgent == true,
                    agentId = ldpStateHolder.state.value.askAnAgentResult?.agent?.id
                )
            )
        }
    }

    /**
     * Launched by signInOrAcceptTOS for the censored-photo accept link. Any result code other than
     * RESULT_OK leaves the page unchanged.
     */
    private val tosLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Agreed to TOS
                homeDetailsViewModel.refreshDataOnLogin()
            }
        }

    private lateinit var favoritesViewModelDelegate : Lazy<Any>

    // Compose state backing the flood info dialogs
    private lateinit var showFloodFactorInfoDialogDelegate : MutableState<Boolean>

    private lateinit var showFloodLikelihoodInfoDialogDelegate : MutableState<Boolean>

    private lateinit var showFemaZoneInfoDialogDelegate : MutableState<Boolean>

    private lateinit var showFloodInsuranceInfoDialogDelegate : MutableState<Boolean>

    /**
     * Assigned by setAnalyticTracking in onCreate. If onCreate returned early it stays unset, and
     * onShortlistFull or the schools observer would then throw when they read it.
     */
    override lateinit var trackingPageName: String

    /**
     * Receives the broadcast that the positive button of launchAddToExistingTour sends. It is
     * registered only while the fragment is resumed, so a confirmation sent at any other time is
     * not handled here.
     */
    private val addToExistingTourConfirmationBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Both extra keys match the ones launchAddToExistingTour writes. A missing tour extra
            // makes the non-null cast throw, and a missing listing id falls back to 0.
            val existingTour = intent.getSerializableExtra("com.garraro.android.core.util.DatePickerUtil.EXISTING_TOUR") as ExistingTour
            val listingId = intent.getLongExtra("com.garraro.android.core.util.DatePickerUtil.LISTING_ID", 0)

            addToExistingTour(existingTour, listingId)
            // The click is tracked after the add request starts, whether or not that request later
            // succeeds.
            trackingController.trackClick {
                section = "tour_picker"
                target = "add_confirmation_popup_yes"
            }
        }
    }

    /**
     * The cancel path only records the click; the dialog closes itself before it broadcasts.
     */
    private val addToExistingTourCancelBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            trackingController.trackClick {
                section = "tour_picker"
                target = "add_confirmation_popup_cancel"
            }
        }
    }

    /**
     * Fragment-scoped view model. Its home getter can throw, which is why onCreate and
     * onViewCreated both wrap the first access in try/catch.
     */
    private val listingDetailsViewModel: ListingDetailsViewModel by viewModels()

    /**
     * Activity-scoped, so any other fragment in the same activity that obtains it with
     * activityViewModels sees the values launchTalkToAgent passes to initialize.
     */
    private val tourInsightsContactAgentViewModel: TourInsightsContactAgentViewModel by activityViewModels()

    /**
     * Activity-scoped and shared with the favorites observers. Its LiveData are observed with the
     * view lifecycle in observeFavoriteEvents and with the fragment lifecycle in
     * onFavoriteToggled.
     */
    private val favoritesViewModel: FavoritesViewModel by activityViewModels()

    private val ldpStickyFooterViewModel: LDPStickyFooterViewModel by viewModels()

    private val schoolsItemViewModel: SchoolsItemViewModel by viewModels()

    private val standardTourCardWrapperViewModel: StandardTourCardWrapperViewModel by viewModels()

    private val tourCardWrapperViewModel: TourCardWrapperViewModel by viewModels()

    /**
     * Keeps the photo state that launchAddPhotoSuccess syncs with the server, and supplies
     * numRemainingPhotos and uploadPhotos to the PHOTO_UPLOAD_REQUEST branch of onActivityResult.
     */
    private val ownerPhotoUploadViewModel: OwnerPhotoUploadViewModel by viewModels()

    // Compose state controlling whether each flood / FEMA info dialog is shown
    private val showFloodFactorInfoDialogState = mutableStateOf(false)

    private val showFloodLikelihoodInfoDialogState = mutableStateOf(false)

    private val showFemaZoneInfoDialogState = mutableStateOf(false)

    private val showFloodInsuranceInfoDialogState = mutableStateOf(false)

    /** For the page's content, which cannot reach the base fragment's protected displayUtil. */
    internal val isTablet: Boolean
        get() = displayUtil.isTablet()

    /**
     * Read and written by the page content. Each write goes through the MutableState, so Compose
     * recomposes the dialog. In this fragment the launchFlood* handlers only ever set these flags
     * to true.
     */
    internal var showFloodFactorInfoDialog
        get() = showFloodFactorInfoDialogState.value
        set(value) {
            showFloodFactorInfoDialogState.value = value
        }

    internal var showFloodLikelihoodInfoDialog
        get() = showFloodLikelihoodInfoDialogState.value
        set(value) {
            showFloodLikelihoodInfoDialogState.value = value
        }

    internal var showFemaZoneInfoDialog
        get() = showFemaZoneInfoDialogState.value
        set(value) {
            showFemaZoneInfoDialogState.value = value
        }

    internal var showFloodInsuranceInfoDialog
        get() = showFloodInsuranceInfoDialogState.value
        set(value) {
            showFloodInsuranceInfoDialogState.value = value
        }

    /**
     * Builds a new factory on each call and passes requireView(), so calling it while no view
     * exists throws IllegalStateException.
     */
    override fun getFavoritesSnackbarFactory(): FavoritesSnackbarFactory =
        FavoritesSnackbarFactory(favoritesViewModel, requireView(), FavoritesTracker(trackingController), displayUtil)

    /**
     * Consumes the owner-verified flag once per arrival. The true argument passed here separates
     * this path from the false used by the event-bus and force-login paths.
     */
    override fun onStart() {
        super.onStart()
        if (cameFromOwnerVerification) {
            cameFromOwnerVerification = false
            editHomeFactsHelper?.handleEditHomeFactsRequest(true)
        }
    }

    /**
     * Order matters here: tracking and the availability trace start first, then listing or rental
     * state is seeded, and deep links are handled last, once listingDetailsViewModel and
     * homeDetailsViewModel are ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the home cannot be loaded, onCreate returns after super without seeding anything,
        // so the lateinit fields stay unset. onViewCreated repeats the check and closes the page
        // before the view is used.
        val iHome = try {
            listingDetailsViewModel.home
        } catch (e: Exception) {
            Logger.exception(
                TAG,
                "Failed to load IHome in ComposeListingDetailsFragment.onCreate",
                e
            )
            return
        }

        // Analytics
        setAnalyticTracking()

        // Starts the load trace with tags for the home. It is finished later through
        // stopAvailabilityTrace.
        startAvailabilityTrace(iHome)

        // Listing path: reads the tour and deep-link arguments, then seeds the tour and page state
        // before configureFooter starts its asynchronous fetch.
        if (!iHome.isRental) {
            arguments?.let {
                addToTourDeepLinkData =
                    it.getParcelable("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_ADD_TO_TOUR_DEEP_LINK_DATA")
                scheduleTourFromFavorites =
                    it.getBoolean("com.garraro.android.fromFavorites", false)
                // For example, a favorites deep link with goToTour false but with
                // EXTRA_ADD_TO_TOUR_DEEP_LINK_DATA present still sets the flag to true.
                shouldGoToTour = it.getBoolean("com.garraro.android.goToTour", false) ||
                    addToTourDeepLinkData != null
                cameFromOwnerVerification =
                    it.getBoolean("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_OWNER_VERIFIED", false)
                // Falls back to OTHER when the extra is absent or is not an LDPOpenSource, since
                // the safe cast then yields null.
                listingDetailsViewModel.openSource =
                    it.getSerializable("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_LDP_OPEN_SOURCE")
                        as? LDPOpenSource ?: LDPOpenSource.OTHER
                // If the page is launched to show an error, it will be passed this argument
                val dialogErrorTourData = it.getParcelable<DialogErrorOpeningTourData>(DIALOG_ERROR_OPENING_TOUR_DATA)
                if (dialogErrorTourData != null) {
                    // The error dialog is committed through showErrorDialog, which allows state
                    // loss, so it does not depend on whether state has been saved.
                    lifecycleScope.launch {
                        showTourDataErrorDialog(dialogErrorTourData)
                    }
                }
            }

            // Resets the tour checkout info to an unknown type for this home. Each tour branch
            // later reduces the concrete type (partner or brokerage) it needs.
            tcInfoStateHolder.reduce(TcInfoStateHolder.Mutation.CreateUnknown(iHome))

            // Puts the home into the page state right away. configureFooter replaces this state
            // with FullInitialization once its fetch returns.
            ldpStateHolder.reduce(Mutation.UpdateHome(iHome))

            // init EditHomeFactsHelper
            val pageType = AnalyticsDetailsPageType.getPageTypeForHome(
                listingDetailsViewModel.home,
                Login.getAccessLevel(loginManager.currentLogin)
            ).analyticsDescription
            editHomeFactsHelper = EditHomeFactsHelper(
                this,
                listingDetailsViewModel.home.propertyId,
                webviewHelper,
                pageType,
                ownerVerificationRepository
            )

            homeDetailsViewModel =
                homeDetailsViewModelFactory.create(iHome)

            // Returns at once; the base data is loaded in a lifecycleScope coroutine.
            configureFooter(home = iHome)
            // Set after configureFooter is called, but before any of its coroutine's suspended
            // work can resume.
            ldpStickyFooterViewModel.shouldGoToTour = shouldGoToTour
        }

        // Rental path: only the favorites flag is read, and the rental page state gets the home.
        // homeDetailsViewModel and editHomeFactsHelper stay unset.
        if (iHome.isRental) {
            arguments?.let {
                scheduleTourFromFavorites =
                    it.getBoolean("com.garraro.android.fromFavorites", false)
            }
            rdpStateHolder.reduce(com.garraro.android.core.feature.rdp.Mutation.UpdateHome(iHome))
        }

        // Runs for every home that loaded, rental or not.
        ViewedRentals.markAsVisited(iHome.propertyId)

        // Runs last, because the send-a-message flow it may start relies on the view model that
        // onCreate has just prepared.
        handleDeepLinks()
    }

    /**
     * Starts either the rental or the listing load trace on the shared tracer. Null ids become the
     * text null through toString. For example, a rental with no rentalsInfo is tagged RENTAL_ID
     * "null", and a signed-out user is tagged LOGIN_ID "null".
     */
    private fun startAvailabilityTrace(iHome: IHome) {
        val tracer = ddTracer.sharedTracer()
        if (iHome.isRental) {
            val rentalsInfo = iHome.rentalsInfo
            val properties = mapOf(
                LoadRDPTags.PROPERTY_ID.tagName to iHome.propertyId.toString(),
                LoadRDPTags.RENTAL_ID.tagName to rentalsInfo?.rentalsId.toString(),
                LoadRDPTags.LOGIN_ID.tagName to loginManager.currentLogin?.loginId.toString()
            )
            tracer.start(AvailabilityTrace.LoadRDP, properties)
        } else {
            val properties = mapOf(
                LoadXDPTags.LISTING_ID.tagName to iHome.listingId.toString(),
                LoadXDPTags.PROPERTY_ID.tagName to iHome.propertyId.toString(),
                LoadXDPTags.PAGE_TYPE.tagName to getPageName(),
                LoadXDPTags.LOGIN_ID.tagName to loginManager.currentLogin?.loginId.toString()
            )
            tracer.start(AvailabilityTrace.LoadXDP, properties)
        }
    }

    /**
     * Internal, so the page content in this module can end the load trace that onCreate started.
     */
    internal fun stopAvailabilityTrace() {
        ddTracer.sharedTracer().finish()
    }

    /**
     * Loads everything the footer and the page state need, inside a traced child span. If there is
     * no listing id, or the fetch throws, FullInitialization is still reduced with empty defaults,
     * so the page state never stays partly initialized.
     */
    private fun configureFooter(home: IHome) {
        lifecycleScope.launch {
            val tracer = ddTracer.sharedTracer()
            val fetchAllBaseDataOnLCFChild = AvailabilityTrace.WithChild(
                AvailabilityTrace.LoadXDP,
                LoadXDPSpan.FETCH_ALL_BASE_DATA
            )
            var allBaseInfo: LDPAllBaseInfo? = null
            // The child span is added before the try, so the finally block below always has a span
            // to finish, whichever path the fetch takes.
            tracer.addChildSpan(fetchAllBaseDataOnLCFChild)
            try {
                // Without a listing id, fall back to empty base data
                allBaseInfo = home.listingId?.let { listingId ->
                    getAllBaseDependenciesForLdpUseCase.invoke(home, listingId)
                } ?: LDPAllBaseInfo(
                    home = home,
                    datePickerResult = DatePickerData(),
                    askAnAgentResult = AskAnAgentResult(),
                    aboveTheFoldInfo = AboveTheFoldInfo(),
                    customerTouringQualifications = CustomerTouringQualificationsResult(),
                    belowTheFoldInfo = BelowTheFoldInfo()
                )
                ldpStateHolder.reduce(
                    Mutation.FullInitialization(
                        home = allBaseInfo.home,
                        datePickerData = allBaseInfo.datePickerResult,
                        askAnAgentResult = allBaseInfo.askAnAgentResult,
                        aboveTheFoldInfo = allBaseInfo.aboveTheFoldInfo,
                        customerTouringQualifications = allBaseInfo.customerTouringQualifications,
                        belowTheFoldInfo = allBaseInfo.belowTheFoldInfo
                    )
                )
            } catch (e: Exception) {
                Logger.exception(TAG, "Error fetching LDP base data", e)
                // Same empty defaults as the missing-listing-id case, but the exception is also
                // attached to the span as an error.
                ldpStateHolder.reduce(
                    Mutation.FullInitialization(
                        home = home,
                        datePickerData = DatePickerData(),
                        askAnAgentResult = AskAnAgentResult(),
                        aboveTheFoldInfo = AboveTheFoldInfo(),
                        customerTouringQualifications = CustomerTouringQualificationsResult(),
                        belowTheFoldInfo = BelowTheFoldInfo()
                    )
                )
                tracer.addChildError(e, fetchAllBaseDataOnLCFChild)
            } finally {
                // Runs after both success and failure, so the child span is always closed.
                tracer.finishAndCheckFinal(fetchAllBaseDataOnLCFChild)
            }
        }
    }

    /**
     * IS_CONTACT_PROPERTY_KEY is the same string that newInstance writes, so newInstance(home,
     * true) opens the page straight into the send-a-message flow.
     */
    private fun handleDeepLinks() {
        // Deep links
        if (arguments?.getBoolean(IS_CONTACT_PROPERTY_KEY, false) == true) {
            listingDetailsViewModel.launchSendAMessageFlow()
        }
    }

    /**
     * The provider lambda reads trackingPageName each time it is called, so a later change to the
     * field is seen by the tracker. The DP load-time flag is reset so that this page load is
     * tracked again.
     */
    private fun setAnalyticTracking() {
        trackingPageName = getPageName()
        listingDetailsTracker.pageNameProvider = { trackingPageName }
        schoolsItemViewModel.schoolPageTrackingName = trackingPageName
        listingDetailsTracker.resetIsDpLoadTimeTracked()
    }

    /**
     * Checks run in order. An inactive rental with the isLNPInactiveRental flag returns "ridp"
     * before the plain rental check can return "rdp". Every other home gets the rift name for its
     * analytics page type.
     */
    private fun getPageName(): String {
        val iHome = listingDetailsViewModel.home
        val rentalsInfo = iHome.rentalsInfo
        if (rentalsInfo != null && rentalsInfo.isLNPInactiveRental) {
            return "ridp"
        }
        if (iHome.isRental) {
            return "rdp"
        }

        val pageType = AnalyticsDetailsPageType.getPageTypeForHome(
            iHome,
            Login.getAccessLevel(loginManager.currentLogin)
        ).analyticsDescription
        return getDetailPageRiftNameUseCase.invoke(iHome, pageType)
    }

    /**
     * The ComposeView is given the fragment itself, so the content can read its state and call its
     * internal members. It is returned inside a FrameLayout that fills the parent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())

        composeView.setContent {
            BPRedfinTheme {
                ComposeListingDetailsContent(
                    fragment = this@ComposeListingDetailsFragment,
                )
            }
        }

        return FrameLayout(requireContext()).apply {
            addView(
                composeView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    /**
     * Closes the page if the arguments are unusable, then defers the enter transition and sets up
     * every observer. All Rx subscriptions go into compositeDisposable, which onDestroyView
     * clears.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getLong returns 0 for a missing key and the elvis gives -1 for missing arguments, so the
        // check below catches both cases.
        val propertyId = arguments?.getLong("iHomePropertyIdTag") ?: -1L
        if (propertyId <= 0) {
            Logger.exception(
                "ComposeListingDetailsFragment",
                "Missing propertyId in ComposeListingDetailsFragment args",
                IllegalStateException("propertyId not set")
            )
            (parentFragment as? DialogFragment)?.dismiss() ?: requireActivity().finish()
            return
        }

        // Repeats the home check from onCreate. A failure there left the lateinit fields unset, so
        // the page closes instead of building observers on top of them.
        try {
            listingDetailsViewModel.home
        } catch (e: Exception) {
            Logger.exception(
                "ComposeListingDetailsFragment",
                "Failed to load IHome in ComposeListingDetailsFragment",
                e
            )
            (parentFragment as? DialogFragment)?.dismiss() ?: requireActivity().finish()
            return
        }

        // Hold the enter transition until the parent is about to draw
        postponeEnterTransition()
        (view.parent as? ViewGroup)?.doOnPreDraw {
            startPostponedEnterTransition()
        }

        // Favorites observation
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
            observeFavoriteBridge(view)
        } else {
            observeFavoriteEvents(view)
        }

        observeSchools()

        observeCentralizedFooterEvents()

        // Handle listing details events on the main thread
        eventManager.listingDetailsFlowable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleEvents(it)
            }
            .addTo(compositeDisposable)
    }

    // --- Lifecycle ---

    override fun onResume() {
        // Load-time tracking is ended here, and both add-to-tour receivers are registered for as
        // long as the fragment stays resumed; onPause unregisters them.
        super.onResume()
        listingDetailsTracker.trackDPLoadedEndTime(listingDetailsViewModel.home.isRental)
        listingDetailsTracker.trackFirstVisiblePictureStartTime()
        registerLocalReceiver(
            addToExistingTourConfirmationBroadcastReceiver,
            IntentFilter("com.garraro.android.core.util.DatePickerUtil.ADD_TO_EXISTING_TOUR_CONFIRMATION")
        )
        registerLocalReceiver(
            addToExistingTourCancelBroadcastReceiver,
            IntentFilter("com.garraro.android.core.util.DatePickerUtil.ADD_TO_EXISTING_TOUR_CANCEL")
        )
        // Runs on every resume, so the tracker's page name is determined again each time the page
        // comes back to the foreground.
        listingDetailsViewModel.determineTrackerPageName()
    }

    override fun onPause() {
        super.onPause()
        unregisterLocalReceiver(addToExistingTourConfirmationBroadcastReceiver)
        unregisterLocalReceiver(addToExistingTourCancelBroadcastReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    /**
     * Adds one listing to an existing tour behind a progress dialog. Both the success and the
     * error callback refresh the tour sections, dismiss the dialog and scroll to the listing
     * summary, so the page ends in the same place either way.
     */
    private fun addToExistingTour(
        existingTourToAddTo: ExistingTour,
        listingId: Long
    ) {
        // Without a context, nothing happens: no dialog is shown and no request is made.
        val context = context ?: return
        val loadingDialog = ProgressDialog(context).apply {
            setMessage(getString(R.string.ldp_adding_to_tour))
            setCanceledOnTouchOutside(false)
            show()
        }

        addDisposable(
            tourUseCase.addTours(
                existingTourToAddTo.tourId,
                setOf(listingId)
            ).subscribe(
                {
                    refreshDpSectionsAfterToursChanged()
                    loadingDialog.dismiss()
                    // The toast goes through runOnUiThread because this subscription sets no
                    // observeOn, so the callback thread depends on addTours.
                    activity?.runOnUiThread {
                        Toast.makeText(
                            activity,
                            activity?.getString(R.string.ldp_added_to_existing_tour_toast),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    listingDetailsViewModel.scrollTo(ListingSummaryItemViewModel::class)
                },
                {
                    Logger.exception(
                        "ComposeListingDetailsFragment",
                        "Problem add tour home",
                        it
                    )
                    showTouringErrorDialog()
                    refreshDpSectionsAfterToursChanged()
                    loadingDialog.dismiss()
                    listingDetailsViewModel.scrollTo(ListingSummaryItemViewModel::class)
                }
            )
        )
    }

    /**
     * Collects centralized footer events while the fragment is resumed.
     */
    private fun observeCentralizedFooterEvents() {
        // repeatOnLifecycle cancels the collection when the fragment leaves RESUMED and starts a
        // new collector when it resumes. Events are only handled while the user is looking at the
        // page.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                ldpStickyFooterEventEmitter.event.collect(CentralizedFooterEventCollector(this@ComposeListingDetailsFragment))
            }
        }
    }

    // region Events

    fun handleEvents(event: ListingDetailsEventManager.Event) {
        when (event) {
            // Pops this page off the activity's back stack when there is an entry. Only an empty
            // back stack finishes the activity.
            ListingDetailsEventManager.Event.FinishActivity -> {
                val fragmentManager = requireActivity().supportFragmentManager
                if (fragmentManager.backStackEntryCount > 0) {
                    fragmentManager.popBackStack()
                } else {
                    activity?.finish()
                }
            }

            ListingDetailsEventManager.Event.DismissDialog -> {
                (parentFragment as? DialogFragment)?.dismiss()
            }

            is ListingDetailsEventManager.Event.CommuteSignIn -> onCommuteSignIn(event)
            is ListingDetailsEventManager.Event.FavoritePropertyToggled ->
                onFavoriteToggled(event)

            is ListingDetailsEventManager.Event.ShowShareSheet -> showShareSheet(event)
            is ListingDetailsEventManager.Event.LaunchAddCommute ->
                launchEditCommute(event.propertyId, event.commute, event.trackedPageName)

            is ListingDetailsEventManager.Event.LaunchDialer -> launchDialer(event.phoneNumber)
            is ListingDetailsEventManager.Event.LaunchDrivingDirections ->
                launchDrivingDirections(event.intent)

            is ListingDetailsEventManager.Event.LaunchEditCommute ->
                launchAddCommute(event.propertyId, event.trackedPageName)

            is ListingDetailsEventManager.Event.LaunchFullScreenMapActivity ->
                launchFullScreenMapActivity(event.bundle)

            is ListingDetailsEventManager.Event.LaunchStreetViewActivity ->
                launchStreetViewActivity(event)

            is ListingDetailsEventManager.Event.LaunchStreetViewInMaps ->
                launchStreetViewInMaps(event.intent)

            is ListingDetailsEventManager.Event.LaunchWebView -> launchWebView(event.url)
            is ListingDetailsEventManager.Event.LaunchRedfinUrlInWebView ->
                launchRedfinUrlInWebView(event)

            is ListingDetailsEventManager.Event.LaunchInExternalBrowser ->
                launchInExternalBrowser(event.url)

            is ListingDetailsEventManager.Event.LaunchPhotoGallery -> launchPhotoGallery(event)
            is ListingDetailsEventManager.Event.LaunchVideo -> launchVideo(event.videoInfo)
            is ListingDetailsEventManager.Event.LaunchMatterport -> launchMatterport(event)
            is ListingDetailsEventManager.Event.XOutPropertyToggled -> onXOutProperty(event)
            is ListingDetailsEventManager.Event.LaunchRentalContactBox ->
                launchRentalContactBox(event)

            is ListingDetailsEventManager.Event.OpenPhoneDialer -> openPhoneDialer(event.phoneNumber)
            is ListingDetailsEventManager.Event.OpenEmailClient -> openEmailClient(event.email)
            is ListingDetailsEventManager.Event.LaunchRentalsTourFlow -> launchRentalsTourFlow(event)
            // This event is not handled by the fragment.
            ListingDetailsEventManager.Event.FetchContactInfoAgain -> Unit
            is ListingDetailsEventManager.Event.LaunchFloorPlanDetails -> launchFloorPlanDetails(event)
            ListingDetailsEventManager.Event.LaunchPremierBenefitsDialog -> launchPremierBenefitsDialog()
            ListingDetailsEventManager.Event.ViewPrivacyPolicy -> viewPrivacyPolicy()
            ListingDetailsEventManager.Event.ViewApplicationTerms -> viewApplicationTerms()
            is ListingDetailsEventManager.Event.LaunchSignIn -> launchSignIn(
                { login -> if (login != null) event.onLoginResult(login) },
                event.prefilledEmail,
            )
            is ListingDetailsEventManager.Event.LaunchAddComment -> launchAddComment(event)
            is ListingDetailsEventManager.Event.LaunchAddressBannerSignIn -> launchAddressBannerSignIn(event.onLoginResult)
            ListingDetailsEventManager.Event.LaunchMyAgent -> launchMyAgent()
            is ListingDetailsEventManager.Event.LaunchTourHome -> launchTourHome(event)
            is ListingDetailsEventManager.Event.LaunchAddToExistingTour ->
                launchAddToExistingTour(event)

            is ListingDetailsEventManager.Event.LaunchAskAQuestionBuilder ->
                launchAskAQuestionBuilder(event)

            is ListingDetailsEventManager.Event.LaunchTalkToAgent -> launchTalkToAgent(event)
            ListingDetailsEventManager.Event.AttemptContactAgentSignIn -> attemptContactAgentSignIn()
            is ListingDetailsEventManager.Event.FinishContactAgentFlow -> finishContactAgentFlow(event)
            is ListingDetailsEventManager.Event.LaunchOwnerDashboard -> launchOwnerDashboard(event)
            is ListingDetailsEventManager.Event.ClaimHome -> claimHome(event)
            is ListingDetailsEventManager.Event.LaunchSellerConsult -> launchSellerConsult(event)
            is ListingDetailsEventManager.Event.LaunchHomeValueAnalysis ->
                launchHomeValueAnalysis(event)

            is ListingDetailsEventManager.Event.ShowPublicRecords -> showPublicRecords(event)
            is ListingDetailsEventManager.Event.EditHomeFacts -> editHomeFacts(event)
            ListingDetailsEventManager.Event.ShowEditHomeFactsFailed -> showEditHomeFactsFailed()
            is ListingDetailsEventManager.Event.SendMeUpdates -> sendMeUpdates(event)
            is ListingDetailsEventManager.Event.DisplayAgentDetails -> displayAgentDetails(event)
            is ListingDetailsEventManager.Event.DisplayAgentPhoneDialog -> displayAgentPhoneDialog(event)
            ListingDetailsEventManager.Event.ScrollToRedfinDirectSaleAgentInfoCard -> scrollToRedfinDirectSaleAgentInfoCard()
            ListingDetailsEventManager.Event.ScrollToMortgageCalculator -> scrollToMortgageCalculator()
            ListingDetailsEventManager.Event.ScrollToPremierAgentCard -> scrollToPremierAgentCard()
            ListingDetailsEventManager.Event.ScrollToKeyDetails -> scrollToKeyDetails()
            is ListingDetailsEventManager.Event.SignInOrAcceptTOS -> signInOrAcceptTOS(event)
            is ListingDetailsEventManager.Event.NotifyWhenPriceChanges -> notifyWhenPriceChanges(event)
            is ListingDetailsEventManager.Event.ShowAlertDialog -> showAlertDialog(event)
            is ListingDetailsEventManager.Event.ShowToast -> showToast(event)
            is ListingDetailsEventManager.Event.ShowNetworkError -> showNetworkError(event)
            is ListingDetailsEventManager.Event.AddToOpenHouseSchedule -> addToOpenHouseSchedule(event)
            is ListingDetailsEventManager.Event.LaunchOpenHouseSchedule ->
                launchOpenHouseSchedule(event)

            is ListingDetailsEventManager.Event.SaveToCalendar -> saveToCalendar(event)
            is ListingDetailsEventManager.Event.LaunchFloodFactorInformation ->
                launchFloodFactorInformation()

            is ListingDetailsEventManager.Event.LaunchFloodLikelihoodInformation ->
                launchFloodLikelihoodInformation()

            is ListingDetailsEventManager.Event.LaunchFemaZoneInformation ->
                launchFemaZoneInformation()

            is ListingDetailsEventManager.Event.LaunchFloodRiskInsurance ->
                launchFloodRiskInsurance()

            is ListingDetailsEventManager.Event.LaunchAddPhotoSuccess -> launchAddPhotoSuccess(event)
            is ListingDetailsEventManager.Event.LaunchAddPhotoFailure -> launchAddPhotoFailure()
            is ListingDetailsEventManager.Event.LaunchSellerConsultWithIntent ->
                launchSellerConsult(event)

            is ListingDetailsEventManager.Event.LaunchBuySideAAQLegacy ->
                launchBuySideAAQLegacy(event)

            is ListingDetailsEventManager.Event.LaunchPartnerTourCheckout ->
                launchPartnerTourCheckout(event)

            is ListingDetailsEventManager.Event.LaunchPartnerSellerConsultFlow ->
                launchPartnerSellerConsultFlow(event)

            is ListingDetailsEventManager.Event.LaunchEstimateInfo -> launchEstimateInfo(event)
            is ListingDetailsEventManager.Event.ShowSnackBar -> showSnackBar(event)
            is ListingDetailsEventManager.Event.LaunchRdp -> launchRdp(event.home)
            is ListingDetailsEventManager.Event.LaunchRentalFeesActivity ->
                launchRentalFeesActivity(event.rentalId)

            is ListingDetailsEventManager.Event.LaunchStartAnOfferFlow ->
                launchStartAnOfferFlow(event.home)

            is ListingDetailsEventManager.Event.LaunchAskRedfin ->
                startActivity(AskRedfinChatActivityIntents.buildIntent(requireContext(), event.home, event.message))

            is ListingDetailsEventManager.Event.ScrollToCentauriInlineAAQ -> {
                // Scrolls first. The optional refreshDp then reloads the listing data, and for
                // listings it also reloads the tour state.
                scrollToCentauriInlineAAQ()
                if (event.refreshDp) {
                    refreshDp()
                }
            }

            ListingDetailsEventManager.Event.ScrollToRentalContactInline -> scrollToRentalContactInline()
        }
    }

    /**
     * Signed-in users go straight to the offer web view. Otherwise the same intent is started from
     * the login callback, which ignores the login value and depends only on a context still being
     * attached.
     */
    private fun launchStartAnOfferFlow(home: IHome) {
        if (loginManager.isLoggedIn()) {
            context?.let {
                it.startActivity(
                    StartAnOfferWebViewActivity.IntentBuilder
                        .forListing(
                            it,
                            listingId = home.listingId,
                            inquirySourceId = InquirySource.LDP_REDFIN_DIRECT_BANNER.id,
                        ),
                )
            }
        } else {
            attemptLogin(
                SignInReason.SUBMIT_OFFER,
                RegistrationReason.SUBMIT_OFFER,
                "start_an_offer",
                "start_an_offer",
                object : LoginCallback() {
                    override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                        context?.let {
                            it.startActivity(
                                StartAnOfferWebViewActivity.IntentBuilder
                                    .forListing(
                                        it,
                                        listingId = home.listingId,
                                        inquirySourceId = InquirySource.LDP_REDFIN_DIRECT_BANNER.id,
                                    ),
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * Prefers the tablet holder when both views exist. A null result makes the rental contact box,
     * the rentals tour and floor plan launches do nothing.
     */
    private fun getFragmentContainerId(): Int? {
        return if (activity?.findViewById<View>(R.id.listing_fragment_holder) != null) {
            R.id.listing_fragment_holder
        } else if (activity?.findViewById<View>(R.id.ldp_fragment) != null) {
            R.id.ldp_fragment
        } else {
            null
        }
    }

    /**
     * Builds the call intent through ContactIntentBuilder, unlike launchDialer, which builds a
     * plain ACTION_DIAL tel: intent.
     */
    internal fun openPhoneDialer(phoneNumber: String) {
        startActivity(ContactIntentBuilder.buildCallIntent(phoneNumber))
    }

    private fun launchMatterport(event: Event.LaunchMatterport) {
        event.launch(requireRedfinActivity())
    }

    private fun launchVideo(videoInfo: VideoInfo) {
        VideoInfoUtil.openVideo(videoInfo, requireActivity(), redfinYouTubeService)
    }

    /**
     * Phones get the viewer activity and tablets the lightbox. The result comes back through
     * _launchPhotoGalleryFlow.
     */
    private fun launchPhotoGallery(event: Event.LaunchPhotoGallery) {
        val activity =
            if (displayUtil.isTablet()) PhotoGalleryLightboxActivity::class.java
            else PhotoGalleryViewerActivity::class.java
        _launchPhotoGalleryFlow.launch(
            Config(
                activityClass = activity,
                photoData = event.data,
                iHome = event.home.apply {
                    // Changes the event's home in place, so the gallery receives the favorite type
                    // currently held by the page's own home.
                    favoriteType = listingDetailsViewModel.home.favoriteType
                }
            )
        )
    }

    private fun launchDialer(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        // Nothing is started when redfinActivity is null.
        redfinActivity?.startActivity(intent)
    }

    private fun launchWebView(url: String) {
        context?.let {
            webviewHelper.openUrl(it, url)
        }
    }

    private fun launchRedfinUrlInWebView(event: Event.LaunchRedfinUrlInWebView) {
        context?.let {
            webviewHelper.openRedfinUrlInWebView(it, event.url, event.title)
        }
    }

    /**
     * Opens the URL with whatever app handles ACTION_VIEW, outside the app's web views.
     */
    private fun launchInExternalBrowser(url: String) {
        context?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            it.startActivity(intent)
        }
    }

    private fun launchAddCommute(propertyId: Long, trackedPageName: String) {
        startActivity(
            AddCommuteActivity.Factory.forAddCommute(
                requireContext(), propertyId, trackedPageName
            )
        )
    }

    private fun launchEditCommute(propertyId: Long, commute: Commute, trackedPageName: String) {
        startActivity(
            AddCommuteActivity.Factory.forEditCommute(
                requireContext(), propertyId, commute, trackedPageName
            )
        )
    }

    /**
     * A null intent is logged, and nothing is launched.
     */
    private fun launchDrivingDirections(intent: Intent?) {
        intent?.let { startActivity(it) }
            ?: Logger.exception(
                "ComposeListingDetailsFragment",
                "Failed to launch driving directions in maps"
            )
    }

    private fun launchFullScreenMapActivity(bundle: Bundle) {
        startActivity(
            FullScreenMapActivity.IntentBuilder.buildIntent(requireContext(), bundle)
        )
    }

    private fun launchStreetViewActivity(
        event: Event.LaunchStreetViewActivity
    ) {
        // The event is destructured in order, first coordinates and then home, so the order of its
        // components must stay as it is.
        val (streetViewCoordinates, home) = event
        val streetViewActivity =
            Intent(context, StreetViewActivity::class.java).apply {
                putExtra("com.garraro.android.core.activity.DISPLAY_LAT_LNG", streetViewCoordinates)
                putExtra("com.garraro.android.core.activity.CURRENT_HOME", home)
            }
        startActivity(streetViewActivity)
    }

    private fun launchStreetViewInMaps(intent: Intent) {
        val packageManager = requireContext().packageManager

        // resolveActivity is checked first, so no activity is started when no installed app can
        // take the maps intent; the failure is logged instead.
        intent.takeIf { it.resolveActivity(packageManager) != null }
            ?.let { startActivity(it) }
            ?: Logger.exception(
                "ComposeListingDetailsFragment",
                "Failed to launch street view in maps"
            )
    }

    /**
     * Caches the home for navigation, then swaps this page for a new one for that home, with
     * isContactProperty false. Both the success and the error of the cache call are ignored. On
     * tablets the new page goes into listing_fragment_holder, otherwise into ldp_fragment.
     */
    private fun launchRdp(home: IHome) {
        this.homeUseCase.cacheHomeForNavigation(home)
            .subscribe({}, {})
            .ignoreDisposable()

        parentFragmentManager.beginTransaction()
            .setCustomAnimations(push_left_in, push_left_out, push_right_in, push_right_out)
            .replace(
                if (displayUtil.isTablet()) listing_fragment_holder else ldp_fragment,
                newInstance(home, false),
                "ComposeListingDetailsFragment"
            )
            .commit()
    }

    private fun launchRentalFeesActivity(rentalId: String) {
        val intent =
            RentalFeesCalculatorActivityIntentBuilder.newLaunchIntent(requireContext(), rentalId)
        context?.startActivity(intent)
    }

    /**
     * Runs three independent checks in order: the refresh_ldp flag, the add-to-existing-tour flag,
     * then the request code. For example, a REQUEST_CODE_ADD_TOURS result with refresh_ldp true
     * runs refreshDp and then refreshDpSectionsAfterToursChanged, so the tour sections load twice.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data?.getBooleanExtra("refresh_ldp", false) == true) {
            // The inline form is marked submitted before refreshDp runs, so the refreshed state
            // already records the submission.
            if (requestCode == REQUEST_LOGIN_TO_SUBMIT_IN_FORM_EA) {
                ldpStateHolder.reduce(Mutation.MarkInlineEaFormSubmitted)
            }
            refreshDp()
        }

        if (
            resultCode == Activity.RESULT_OK &&
            data?.getBooleanExtra("startAddToExistingTourFlow", false) == true
        ) {
            // The add-to-existing-tour flag only counts on RESULT_OK. A listing page with no
            // listing id sends 0 as the listing.
            data.getParcelableExtra<CurrentExistingTour>(
                "startAddToExistingTourFlowCurrentTour"
            )?.let {
                launchAddToExistingTour(
                    Event.LaunchAddToExistingTour(
                        existingTour = it.existingTour,
                        timeZoneId = it.zoneId,
                        listingId = listingDetailsViewModel.home.listingId ?: 0L
                    )
                )
            }
        }

        when (requestCode) {
            // startTourCheckoutV3 uses 7 and launchMyAgent uses 6, and these equal the two tour
            // constants, so the results of both flows land in this branch.
            REQUEST_CODE_ADD_TOURS, REQUEST_CODE_REMOVE_TOURS, RequestCode.PARTNER_TOUR_FLOW -> {
                refreshDpSectionsAfterToursChanged()

                if (resultCode == Activity.RESULT_OK) {
                    // The review prompt is only requested after a successful tour flow; its
                    // callback does nothing.
                    GoogleCoreAppReviewHelper.requestAppReviewPrompt(requireActivity()) {}
                }
            }

            // launchEstimateInfo also uses 11, but it calls startActivityForResult on the
            // activity, so that result goes to the activity and not to this branch.
            REQUEST_CODE_FORCE_LOGIN ->
                if (resultCode == Activity.RESULT_OK) {
                    editHomeFactsHelper?.handleEditHomeFactsRequest(false)
                }

            REQUEST_CODE_HOME_FACTS_SUBMITTED ->
                homeDetailsViewModel.fetchPropertyComments()

            // 1001: the owner is verified for a photo upload (launchAddPhotoSuccess). The picker is
            // started on the activity, so its result (553) comes back through the activity's results.
            RequestCode.PHOTO_UPLOAD_REQUEST -> if (resultCode == Activity.RESULT_OK) {
                // Subscribes before the picker starts, so this one-shot listener is already
                // waiting when the picker's result is emitted. firstElement ends the subscription
                // after the first matching result.
                redfinActivity?.activityResultFlowable?.filter { it.requestCode == RequestCode.POST_SELECTED_IMAGES }?.firstElement()?.subscribe { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        ownerPhotoUploadViewModel.uploadPhotos(
                            ImagePicker.getImages(result.data).map { ImageUtil.loadBitmapFromPath(requireContext(), it.uri.toString()) },
                            listingDetailsViewModel.home.propertyId
                        )
                    }
                }
                OwnerPhotoUploadLauncher_Factory.newInstance().startImagePicker(requireActivity(), ownerPhotoUploadViewModel.numRemainingPhotos)
            }

            // A null data intent is ignored. Otherwise the parsed ids go to favoritesViewModel
            // along with the result code.
            RequestCode.EDIT_SHORTLIST_REQUEST_CODE -> {
                data?.let {
                    onShortlistUpdatedResult(
                        resultCode = resultCode,
                        shortlistPropertyIds = parseShortlistPropertyIds(it)
                    )
                }
            }
        }
    }

    /**
     * Opens the shortlist editor with the candidate property. Its result comes back through the
     * EDIT_SHORTLIST_REQUEST_CODE branch of onActivityResult.
     */
    override fun onShortlistFull(shortlistFullEvent: FavoritesViewModel.ViewShortlistEvent.ShortlistFull) {
        startActivityForResult(
            EditShortlistActivity.IntentBuilder.createIntent(
                requireContext(),
                trackingPageName,
                shortlistFullEvent.candidateProperty.propertyId
            ),
            RequestCode.EDIT_SHORTLIST_REQUEST_CODE
        )
    }

    override fun onShortlistUpdatedResult(resultCode: Int, shortlistPropertyIds: Set<Long>) {
        favoritesViewModel.onUpdateShortlistResult(resultCode, shortlistPropertyIds)
    }

    override fun onOpenFavoritesPage(favoritesActivity: Class<out Activity>) {
        startActivity(Intent(context, favoritesActivity))
    }

    /**
     * The callback toggles X-out only after login succeeds. The Runnable passed to doWhenLoggedIn
     * sets the X-out UI state back to false on the other path.
     */
    private fun onXOutProperty(event: Event.XOutPropertyToggled) {
        val callback = object : LoginCallback() {
            override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                favoritesViewModel.onToggleXOut(event.home, event.home.favoriteType == 2)
            }
        }

        doWhenLoggedIn(
            SignInReason.HOME_FAVE,
            RegistrationReason.ADD_FAVORITE,
            "action_bar",
            "favorite_button",
            callback,
            Runnable {
                event.setXOut.invoke(false)
            }
        )
    }

    /**
     * Pushes the rental contact box over this page, with the event's fields passed in order, and
     * adds it to the back stack so that Back returns here. A null feedOriginalSource is passed as
     * the text null.
     */
    private fun launchRentalContactBox(event: Event.LaunchRentalContactBox) {
        getFragmentContainerId()?.let { holder ->
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(push_left_in, push_left_out, push_right_in, push_right_out)
                .replace(
                    holder,
                    RentalContactBoxFragment.newInstance(
                        event.isRequestATour,
                        true,
                        false,
                        event.suggestedRentalsUserInfo,
                        event.contactInfo,
                        event.propertyId,
                        event.revenuePerLead,
                        event.buildingNameOrFloorPlanName,
                        event.startForm,
                        event.dateList,
                        event.selectedDateList,
                        event.message,
                        event.preferredMoveInDate,
                        event.successfullySubmitted,
                        event.isCommercialPaid,
                        event.isZillowRentalListing,
                        event.feedOriginalSource.toString(),
                        event.inquirySource,
                        event.campaignId,
                    ),
                    "RentalContactBoxFragment"
                )
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Same container and back-stack handling as the rental contact box, but for the rentals tour
     * form.
     */
    private fun launchRentalsTourFlow(event: Event.LaunchRentalsTourFlow) {
        getFragmentContainerId()?.let { holder ->
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(push_left_in, push_left_out, push_right_in, push_right_out)
                .replace(
                    holder,
                    RentalsTourFragment.newInstance(
                        event.home,
                        event.contactInfo
                    ),
                    "RentalsTourFragment"
                )
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * The handler forwards the child's events into handleEvents before the transaction commits, so
     * this page still acts on them while it waits on the back stack.
     */
    private fun launchFloorPlanDetails(event: Event.LaunchFloorPlanDetails) {
        getFragmentContainerId()?.let { holderId ->
            FloorPlanDetailsFragment.newInstance(
                event.home,
                event.floorPlan,
                event.phoneNumber,
                event.schedule
            ).apply {
                addEventHandler { childEvent -> this@ComposeListingDetailsFragment.handleEvents(childEvent) }

                // Inside apply, this refers to the new child fragment, so the transaction has to
                // name this page's parentFragmentManager explicitly.
                this@ComposeListingDetailsFragment.parentFragmentManager.beginTransaction()
                    .setCustomAnimations(push_left_in, push_left_out, push_right_in, push_right_out)
                    .replace(holderId, this, "FloorPlanDetailsFragment")
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    private fun viewPrivacyPolicy() {
        activity?.let {
            startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(it))
        }
    }

    private fun viewApplicationTerms() {
        activity?.let {
            startActivity(TermsActivity.IntentBuilder.buildIntent(it))
        }
    }

    /**
     * Calls loginHandler directly so that a prefilled email can be passed, which the attemptLogin
     * paths do not do. Every login result is forwarded, including null.
     */
    private fun launchSignIn(
        onLoginResult: (Login?) -> Unit,
        prefilledEmail: String? = null
    ) =
        loginHandler.attemptLogin(
            SignInReason.RENTAL_MESSAGE,
            RegistrationReason.RENTALS_MESSAGE,
            "contact_info",
            "sign_in_button",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                    onLoginResult.invoke(login)
                }
            },
            prefilledEmail
        )

    /**
     * refreshDp runs before the caller's callback, and it runs even when the login is null.
     */
    private fun launchAddressBannerSignIn(
        onLoginResult: (Login?) -> Unit
    ) {
        attemptLogin(
            SignInReason.getDefault(),
            RegistrationReason.UNLOCK_LISTING_CONTENT,
            "address_banner",
            "sign_in_button",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                    refreshDp()
                    onLoginResult.invoke(login)
                }
            }
        )
    }

    private fun openEmailClient(email: String) {
        val intent = ContactIntentBuilder.buildEmailIntent(email)

        startActivity(intent)
    }

    /**
     * Observed with the view lifecycle. LiveData hands its latest value to each new observer,
     * which is why the event is cleared before the school page starts.
     */
    private fun observeSchools() {
        schoolsItemViewModel.schoolDetailsPageData.observe(
            viewLifecycleOwner,
            Observer { event ->
                when (event) {
                    is SchoolDetailsPage.ShowDetailsPage -> {
                        schoolsItemViewModel.clearSchoolDetailsPageEvent()
                        startActivity(
                            SchoolDetailsPageActivity.IntentBuilder.buildIntent(
                                requireContext(),
                                event.schoolDetailsPageData,
                                trackingPageName,
                                listingDetailsViewModel.home
                            )
                        )
                    }
                    is SchoolDetailsPage.NoDetailsPage -> {}
                }
            }
        )
    }

    /**
     * For example, with isFavorite false the call passes 1, and a failed result calls
     * setFavorite(true). A success instead attaches the three event observers for this event.
     */
    private fun onFavoriteToggled(event: ListingDetailsEventManager.Event.FavoritePropertyToggled) {
        // Positional: a Java method. A cancelled sign-in puts the favorite icon back.
        doWhenLoggedIn(
            SignInReason.HOME_FAVE,
            RegistrationReason.ADD_FAVORITE,
            "action_bar",
            "favorite_button",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    favoritesViewModel
                        .onToggleFavorite(
                            event.home,
                            // 1 adds the home to favorites, 0 removes it
                            if (!event.isFavorite) 1 else 0
                        )
                        .observe(
                            this@ComposeListingDetailsFragment,
                            Observer { resultEvent ->
                                if (!resultEvent.isSuccess) {
                                    event.setFavorite.invoke(!event.isFavorite)
                                } else {
                                    // These observers use the fragment as owner, so they outlive
                                    // the view; the earlier ones are removed before each toggle adds them.
                                    favoritesViewModel.favoriteEvents.removeObservers(this@ComposeListingDetailsFragment)
                                    favoritesViewModel.shortlistEvents.removeObservers(this@ComposeListingDetailsFragment)
                                    favoritesViewModel.updateShortlistEvents.removeObservers(this@ComposeListingDetailsFragment)
                                    favoritesViewModel.favoriteEvents.observe(this@ComposeListingDetailsFragment, Observer { event.onFavoriteEvent.invoke(it) })
                                    favoritesViewModel.shortlistEvents.observe(this@ComposeListingDetailsFragment, Observer { event.addShortListEvent.invoke(it) })
                                    favoritesViewModel.updateShortlistEvents.observe(this@ComposeListingDetailsFragment, Observer { event.updateShortListEvent.invoke(it) })
                                }
                            }
                        )
                }
            },
            Runnable { event.setFavorite.invoke(false) },
        )
    }

    /**
     * The login-gated commute action lives in CommuteSignInLoginCallback, which receives the
     * event.
     */
    private fun onCommuteSignIn(event: ListingDetailsEventManager.Event.CommuteSignIn) {

        doWhenLoggedIn(
            SignInReason.getDefault(),
            RegistrationReason.SAVE_COMMUTE,
            "commute_time",
            "commute_reg_flyout",
            CommuteSignInLoginCallback(event),
        )
    }

    private fun launchPremierBenefitsDialog(){
        startActivity(Intent(activity, PremierBenefitsDialogActivity::class.java))
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they are removed with the view and attached
     * again in the next onViewCreated.
     */
    private fun observeFavoriteEvents(view: View) {
        favoritesViewModel.favoriteEvents.observe(
            viewLifecycleOwner,
            Observer { event ->
                getFavoritesSnackbarFactory().create(event)?.show()
            }
        )
        favoritesViewModel.shortlistEvents.observe(viewLifecycleOwner, AddToShortlistEventObserver(getFavoritesSnackbarFactory(), emptyList()))
        favoritesViewModel.viewShortlistEvents.observe(viewLifecycleOwner, ViewShortlistEventObserver(this, bouncer))
        favoritesViewModel.updateShortlistEvents.observe(viewLifecycleOwner, UpdateShortlistEventObserver(this))
        favoritesViewModel.favoriteErrors.observe(viewLifecycleOwner, FavoritesErrorObserver(view.context, bouncer))
    }

    /**
     * FavoritesBridgeSnackbarHelper takes the place of the favorite, shortlist and
     * update-shortlist observers used in observeFavoriteEvents. The view-shortlist and error
     * observers are the same in both variants.
     */
    private fun observeFavoriteBridge(view: View) {
        FavoritesBridgeSnackbarHelper(
            bridge = favoritesEventBridge,
            rootView = view,
            lifecycleOwner = viewLifecycleOwner,
            trackingController = trackingController,
            favoritesViewModel = favoritesViewModel
        ).observe()
        favoritesViewModel.viewShortlistEvents.observe(viewLifecycleOwner, ViewShortlistEventObserver(this, bouncer))
        favoritesViewModel.favoriteErrors.observe(viewLifecycleOwner, FavoritesErrorObserver(view.context, bouncer))
    }

    /**
     * Request code 6 equals REQUEST_CODE_ADD_TOURS, so the result of this activity runs the
     * tours-changed branch of onActivityResult.
     */
    internal fun launchMyAgent() {
        context?.let {
            startActivityForResult(
                Intent(it, MyAgentActivity::class.java),
                6
            )
        }
    }

    /**
     * Picks one of three tour paths: the builder checkout activity, the partner checkout, or the
     * asynchronous brokerage flow. The inquiry source is stored in tourUseCase first, because
     * updateTcInfoToStartBrokerageTour reads it back from there.
     */
    internal fun launchTourHome(event: ListingDetailsEventManager.Event.LaunchTourHome) {
        context?.let {
            // Tours started from favorites are reported with the favorites tour panel as their source
            val tourEvent = if (shouldGoToTour && scheduleTourFromFavorites) {
                event.copy(inquirySource = InquirySource.FAVORITES_TOUR_PANEL)
            } else {
                event
            }
            tourUseCase.lastUsedTourInquirySourceId = tourEvent.inquirySource.id
            // The toolbar tour list source skips the progress dialog, so no new dialog is created
            // for it on this call.
            if (tourEvent.inquirySource != InquirySource.LDP_TOUR_TOOLBAR_TOUR_LIST) {
                progressDialog = ProgressDialog.show(activity, null, getString(R.string.loading_tour_info))
                progressDialog.show()
            }
            if (tourEvent.isZillowBuilderExperience) {
                // The selected day becomes an ISO local date such as 2024-05-03, or an empty
                // string when no day was chosen.
                val date = if (tourEvent.selectedDay != null) tourEvent.selectedDay.toLocalDate().toString() else ""
                val listingId = tourEvent.home.listingId ?: 0L
                startActivity(
                    BuilderTourCheckoutActivity.IntentBuilder.build(
                        it,
                        listingId = listingId,
                        inquirySourceId = tourEvent.inquirySource.id,
                        propertyId = tourEvent.home.propertyId,
                        pageType = AnalyticsDetailsPageType.ACTIVE_LISTING.detailsPageType,
                        homeAddress = VisibilityHelper.buildStreetAddressString(tourEvent.home.address),
                        selectedDate = date,
                        videoTour = tourEvent.isVideoTour
                    )
                )
                if (::progressDialog.isInitialized) {
                    progressDialog.dismiss()
                }
            } else if (tourEvent.isPartnerTour) {
                // A missing agent id is passed as 0. The mutation builds partner tour checkout
                // info, which the cast below relies on.
                tcInfoStateHolder.reduce(
                    TcInfoStateHolder.Mutation.CreatePartner(
                        home = tourEvent.home,
                        isVideoTour = tourEvent.isVideoTour,
                        agentId = tourEvent.agentId ?: 0L,
                        tourDay = tourEvent.selectedTourDay
                    )
                )
                val partnerTcInfo = tcInfoStateHolder.tcInfo.value as TcInfoPartner
                launchPartnerTourCheckout(
                    ListingDetailsEventManager.Event.LaunchPartnerTourCheckout(
                        partnerTcInfo
                    )
                )
                if (::progressDialog.isInitialized) {
                    progressDialog.dismiss()
                }
            } else {
                // The dialog stays up while the brokerage flow runs; onCreateRedfinTourComplete
                // dismisses it in each result branch.
                createBrokerageTour(tourEvent)
            }
        }
    }

    /**
     * Sets the brokerage tour type before any data is fetched, records the load start, and hands
     * the rest to the coroutine in configureDataForBrokerageTour.
     */
    private fun createBrokerageTour(event: ListingDetailsEventManager.Event.LaunchTourHome) {
        tcInfoStateHolder.reduce(
            TcInfoStateHolder.Mutation.SetTourType(
                tourType = TcInfo.TourType.BROKERAGE
            )
        )
        listingDetailsTracker.trackBrokerageTourCheckoutLoadStart()
        configureDataForBrokerageTour(event)
    }

    /**
     * Tags the trace with the listing, the LDP entry point, the login id (or the text null) and
     * the bouncer state of the agent-availability feature. It then opens the fetch child span that
     * configureDataForBrokerageTour closes.
     */
    private fun startBrokerageTourCheckoutTrace(listingId: Long) {
        val tracer = ddTracer.sharedTracer()
        tracer.start(
            AvailabilityTrace.BrokerageTourCheckout,
            mapOf(
                BrokerageTourCheckoutTags.LISTING_ID.tagName to listingId.toString(),
                BrokerageTourCheckoutTags.ENTRYPOINT.tagName to BrokerageTourCheckoutEntrypoint.LDP.entrypointName,
                BrokerageTourCheckoutTags.LOGIN_ID.tagName to (loginManager.currentLogin?.loginId?.toString() ?: "null"),
                Feature.ANDROID_REMOVE_AGENT_AVAILABILITY_ON_TCF_TIME_SELECT_Q2_2025.toMapEntry(
                    bouncer
                )
            )
        )
        tracer.addChildSpan(fetchTourCheckoutDataSpan)
    }

    /**
     * run is called on the Unit that startBrokerageTourCheckoutTrace returns, so its block simply
     * runs after the trace has started, and its last expression becomes canUserStartResult. The
     * rift experiment is started before the bouncer variant is checked.
     */
    private fun configureDataForBrokerageTour(event: ListingDetailsEventManager.Event.LaunchTourHome) {
        val listingId = event.home.listingId ?: 0L
        lifecycleScope.launch {
            val ti = ddTracer.sharedTracer()
            val canUserStartResult = startBrokerageTourCheckoutTrace(listingId).run {
                experimentTracker.startRiftExperiment(
                    Experiment.RemoveAgentAvailabilityOnTcfTimeSelect
                )
                if (!bouncer.isOnAndOfVariant(
                        Feature.ANDROID_REMOVE_AGENT_AVAILABILITY_ON_TCF_TIME_SELECT_Q2_2025
                    )
                ) {
                    canUserStartBrokerageTour(
                        legacyStartBrokerageTourUseCase(listingId)
                    )
                } else {
                    // Waits for a state that carries date picker data
                    val ldpState = ldpStateHolder.state.filter { it.datePickerData != null }.first()
                    canUserStartBrokerageTour(
                        startBrokerageTourUseCase(listingId, ldpState.datePickerData)
                    )
                }
            }
            // The view model receives every result before the fragment branches on it.
            listingDetailsViewModel.onStartCheckoutResult(canUserStartResult)
            // Every branch ends by dismissing the progress dialog. The two errors also record an
            // error on the fetch span, finish the whole trace and show the touring error dialog.
            when (canUserStartResult) {
                is CanUserStartBrokerageTourResult.ErrorServiceError -> {
                    val cause = canUserStartResult.error
                    // Known checkout errors keep their own type, with an empty message when the
                    // cause has none. Any other error is wrapped with a message prefix.
                    val exception = if (isKnownTourCheckoutError(cause)) {
                        TourCheckoutKnownException(cause.message ?: "", cause)
                    } else {
                        Exception("Error starting tour: ${cause.message}", cause)
                    }
                    ti.addChildError(exception, fetchTourCheckoutDataSpan)
                    ti.finish()
                    onCreateRedfinTourComplete()
                    showTouringErrorDialog()
                }

                is CanUserStartBrokerageTourResult.SuccessUserCanTour -> {
                    ti.finishChild(fetchTourCheckoutDataSpan)
                    updateTcInfoToStartBrokerageTour(canUserStartResult.result, event)
                    startScheduleTourActivity()
                    onCreateRedfinTourComplete()
                }

                is CanUserStartBrokerageTourResult.ErrorHomeAlreadyAddedToTour -> {
                    ti.addChildError(BlockedFromTouringException("Home already added to tour"), fetchTourCheckoutDataSpan)
                    ti.finish()
                    onCreateRedfinTourComplete()
                    showTouringErrorDialog()
                }
            }
        }
    }

    /**
     * Moves the start-tour response into tcInfoStateHolder. Missing qualifications, cart ids and
     * team phone default to an empty result, an empty list and an empty string. The tour type is
     * VideoChat when isVideoTour is set and InPerson otherwise, and the inquiry source is reduced
     * last.
     */
    private fun updateTcInfoToStartBrokerageTour(
        results: StartBrokerageTourResult.Success,
        event: ListingDetailsEventManager.Event.LaunchTourHome
    ) = results.run {
        val selectedDay = event.selectedDay?.toInstant()
        val selectedTime = event.selectedTime?.toInstant()
        val requireManualDateByInquiry = requireManualDateByInquiry(tourUseCase.lastUsedTourInquirySourceId)
        val (selectedDayInstant, selectedTimeInstant) = if (requireManualDateByInquiry) {
            event.selectedDay?.toInstant() to event.selectedTime?.toInstant()
        } else {
            selectedDay to selectedTime
        }
        // The month instant is the selected day's instant. With no selected day it falls back to
        // selectedDayInstant, which is then null as well.
        val selectedMonthInstant = event.selectedDay?.toInstant() ?: selectedDayInstant
        this.startTourResponse.let { res ->
            tcInfoStateHolder.reduce(
                TcInfoStateHolder.Mutation.SetLdpConfiguration(
                    res.customerTourQualificationsResult ?: CustomerTouringQualificationsResult(),
                    selectedMonthInstant,
                    selectedTimeInstant,
                    res.addedCartItemIds ?: listOf(),
                    res.tourHomeDataResult?.teamPhone ?: "",
                    "",
                    event.isLikelyUnderContractType,
                    if (event.isVideoTour) BrokerageTourType.VideoChat else BrokerageTourType.InPerson,
                    availableBinTourDays
                )
            )

            tcInfoStateHolder.reduce(TcInfoStateHolder.Mutation.SetInquirySource(event.inquirySource.id))
        }
    }

    /**
     * Matches the stored inquiry id against seven LDP sources by id. For example, the id of
     * LDP_PRICE_DROP_TOUR_LINK returns true, and LDP_EMBEDDED_FORM returns false.
     */
    private fun requireManualDateByInquiry(inquiryId: Int): Boolean {
        return listOf(
            InquirySource.LDP_OPEN_HOUSE_SECTION_TOUR_CTA,
            InquirySource.LDP_OFFER_DEADLINE_BANNER,
            InquirySource.LDP_HOT_HOMES_TOUR_LINK,
            InquirySource.LDP_POPULARITY_TOUR_LINK,
            InquirySource.LDP_PRICE_DROP_TOUR_LINK,
            InquirySource.LDP_HOT_MARKET_BANNER,
            InquirySource.LDP_RATES_DROP_TOUR_LINK
        ).any { it.id == inquiryId }
    }

    /**
     * The open-activity child span is added first. Without an activity, the whole trace is
     * cancelled rather than finished. Otherwise the child and the trace finish before the checkout
     * activity starts.
     */
    private fun startScheduleTourActivity() {
        val ti = ddTracer.sharedTracer()
        ti.addChildSpan(openBrokerageTourCheckoutActivitySpan)
        val activity = redfinActivity
        if (activity == null) {
            ti.cancel(AvailabilityTrace.BrokerageTourCheckout)
            return
        }

        tcInfoStateHolder.reduce(TcInfoStateHolder.Mutation.SetTourType(TcInfo.TourType.BROKERAGE))
        ti.finishChild(openBrokerageTourCheckoutActivitySpan)
        ti.finish()
        // The cast relies on the BROKERAGE tour type reduced just above.
        startTourCheckoutV3(activity, tcInfoStateHolder.tcInfo.value as TcInfoBrokerage)
    }

    /**
     * Safe to call on any path: a dialog that was never created or is already hidden is left
     * alone.
     */
    private fun onCreateRedfinTourComplete() {
        if (::progressDialog.isInitialized && progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * The request code 7 used here equals REQUEST_CODE_REMOVE_TOURS, so the checkout's result
     * refreshes the tour sections, and on RESULT_OK it also requests an app review.
     */
    private fun startTourCheckoutV3(context: Context, tcInfo: TcInfoBrokerage) {
        // Request code 7 identifies the brokerage tour checkout result
        startActivityForResult(BrokerageTourCheckoutActivity.newIntent(context, tcInfo), 7)
    }

    /**
     * The dialog is skipped when redfinActivity is null, for example after the fragment is
     * detached.
     */
    private fun showTouringErrorDialog() {
        redfinActivity?.let {
            val title = getString(R.string.error_tour_title)
            val message = getString(R.string.error_tour_body)
            showErrorDialog(title, message, "scheduleTaskError")
        }
    }

    private fun showTourDataErrorDialog(data: DialogErrorOpeningTourData) {
        showErrorDialog(data.title, data.message, "tourDataErrorDialog")
    }

    /**
     * commitAllowingStateLoss lets this run after onSaveInstanceState without throwing, for
     * example when a coroutine finishes late. The dialog may then be missing after a restore.
     */
    private fun showErrorDialog(title: String, message: String, tag: String) {
        val errorDialogFragment = ErrorDialogFragment.newInstance(title, message)
        parentFragmentManager.beginTransaction().let {
            it.add(errorDialogFragment, tag)
            it.commitAllowingStateLoss()
        }
    }

    /**
     * Asks for confirmation. The message adds a warning when showWarningMessage is true (null
     * counts as false) and a plural line with the tour day in the tour's time zone. Yes broadcasts
     * the tour and listing to addToExistingTourConfirmationBroadcastReceiver, and Cancel
     * broadcasts to the cancel receiver.
     */
    internal fun launchAddToExistingTour(event: ListingDetailsEventManager.Event.LaunchAddToExistingTour) {
        context?.let { ctx ->
            AlertDialog.Builder(context, R.style.DialogTheme).apply {
                val message = StringBuilder()

                if (event.existingTour.showWarningMessage == true) {
                    message.append(ctx.resources.getQuantityString(R.plurals.add_to_tour_warning_message, event.numHomesToAdd))
                    message.append("\n\n")
                }

                val addToTourText = ctx.resources.getQuantityString(R.plurals.tour_scheduling_existing_tours_are_you_sure, event.numHomesToAdd)
                val zoneDateTime = ZonedDateTime.ofInstant(event.existingTour.tourStartTime, event.timeZoneId)
                // The day is formatted in the tour's own zone. For example, an instant late on the
                // 3rd in UTC can still show as the 3rd, or as the 4th, depending on timeZoneId.
                message.append(String.format(addToTourText, DateTimeFormat.asDay(zoneDateTime)))

                setMessage(message.toString())
                setPositiveButton(R.string.yes) { _, _ ->
                    Intent("com.garraro.android.core.util.DatePickerUtil.ADD_TO_EXISTING_TOUR_CONFIRMATION").let {
                        it.putExtra("com.garraro.android.core.util.DatePickerUtil.EXISTING_TOUR", event.existingTour)
                        it.putExtra("com.garraro.android.core.util.DatePickerUtil.LISTING_ID", event.listingId)
                        LocalBroadcastManager.getInstance(ctx).sendBroadcast(it)
                    }
                }
                setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                    Intent("com.garraro.android.core.util.DatePickerUtil.ADD_TO_EXISTING_TOUR_CANCEL").let {
                        LocalBroadcastManager.getInstance(ctx).sendBroadcast(it)
                    }
                }
                create().show()
            }
        }
    }

    /**
     * Reloads both tour cards, then refetches the date picker data and touring qualifications.
     * Initialize replaces only those two parts of the page state; FullInitialization also replaces
     * the home and the sections.
     */
    private fun refreshDpSectionsAfterToursChanged() {
        // refresh cached tours and statuses
        standardTourCardWrapperViewModel.refreshTours()
        tourCardWrapperViewModel.refreshTours()
        // refresh tour checkout flow state
        lifecycleScope.launch {
            val home = listingDetailsViewModel.home

            // A home without a listing id skips the fetch and resets both parts to empty defaults.
            val customerInfo = home.listingId
                ?.let { getBaseDependenciesForLdpUseCase(it) }
                ?: LDPBaseInfo(
                    datePickerResult = DatePickerData(),
                    customerTouringQualifications = CustomerTouringQualificationsResult(),
                )

            ldpStateHolder.reduce(
                Mutation.Initialize(
                    datePickerData = customerInfo.datePickerResult,
                    customerTouringQualifications = customerInfo.customerTouringQualifications,
                ),
            )
        }
    }

    /**
     * A null event source falls back to LDP_EMBEDDED_FORM.
     */
    internal fun launchAskAQuestionBuilder(event: Event.LaunchAskAQuestionBuilder) {
        context?.let {
            val listingId = event.listingId
            val inquirySource = event.inquirySource?.id ?: InquirySource.LDP_EMBEDDED_FORM.id
            startActivity(
                BuilderAaqFormActivity.IntentBuilder.build(
                    context = it,
                    listingId = listingId,
                    inquirySourceId = inquirySource,
                ),
            )
        }
    }

    /**
     * initialize runs before the sheet is shown, so the activity-scoped view model already holds
     * this agent, home and inquiry source when the sheet opens.
     */
    private fun launchTalkToAgent(event: Event.LaunchTalkToAgent) {
        tourInsightsContactAgentViewModel.initialize(
            currentAgentId = event.agentId,
            agentFirstName = event.agentFirstName,
            currentHome = event.currHome,
            currentInquirySource = event.inquirySource,
            currentNoteId = event.noteId,
        )
        val dialog = TourInsightsBottomSheetDialogFragment()
        dialog.safeShow(parentFragmentManager, "TourInsightsBottomSheetDialogFragment")
    }

    private fun showShareSheet(event: Event.ShowShareSheet) {
        startActivity(event.intent)
    }

    /**
     * A positive requestCode makes the composer's result come back through onActivityResult, where
     * a refresh_ldp extra reloads the page. Zero or below starts it without expecting a result.
     */
    private fun launchAddComment(event: Event.LaunchAddComment) {
        activity?.let {
            val intent: Intent =
                SharedSearchMessageComposerActivity.intentForMessageComposerActivity(
                    it,
                    event.home,
                    event.entryPage,
                )
            if (event.requestCode > 0) {
                startActivityForResult(intent, event.requestCode)
            } else {
                startActivity(intent)
            }
        }
    }

    /**
     * Only a non-null login is passed on to the contact-agent view model.
     */
    private fun attemptContactAgentSignIn() {
        attemptLogin(
            SignInReason.TOUR_CHECKOUT_HAVE_WE_MET,
            RegistrationReason.TOUR_HOME,
            "tour_insights_contact_dialog",
            "submit_button",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                    if (login != null) {
                        tourInsightsContactAgentViewModel.onSuccessfulLogin(login)
                    }
                }
            },
        )
    }

    /**
     * The title depends on success. The message is the agent-named text, or the no-agent text when
     * agentName is empty, on success; on failure it depends on hasAgent. The page refreshes only
     * after OK is tapped, and only if the event asks for it.
     */
    private fun finishContactAgentFlow(event: Event.FinishContactAgentFlow) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            activity,
            R.style.DialogTheme,
        )
        builder.setTitle(
            if (event.success) {
                R.string.tour_insights_submit_success
            } else {
                R.string.tour_insights_submit_sorry
            },
        )
        if (event.success) {
            val agentName = tourInsightsContactAgentViewModel.agentName
            if (agentName.isEmpty()) {
                builder.setMessage(getString(R.string.tour_insights_submit_success_message_no_agent))
            } else {
                builder.setMessage(getString(R.string.tour_insights_submit_success_message, agentName))
            }
        } else {
            // Use the agent specific error message when there is an agent
            if (event.hasAgent) {
                builder.setMessage(R.string.tour_insights_submit_sorry_message)
            } else {
                builder.setMessage(R.string.tour_insights_generic_error)
            }
        }
        builder.setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
            if (event.refreshDp) {
                refreshDp()
            }
        }
        builder.show()
    }

    /**
     * Request code 14 is not handled in onActivityResult, so the dashboard's result starts no
     * branch there.
     */
    private fun launchOwnerDashboard(event: Event.LaunchOwnerDashboard) {
        activity?.let {
            // Positional: a Java method. Its last parameter becomes the request code.
            webviewHelper.openOwnerDashboardUrlInWebView(
                it,
                event.url,
                it.getString(event.title),
                event.home,
                14,
            )
        }
    }

    /**
     * The claim action itself runs in ClaimHomeLoginCallback, after login.
     */
    private fun claimHome(event: Event.ClaimHome) {
        doWhenLoggedIn(
            SignInReason.getDefault(),
            RegistrationReason.CLAIM_HOME,
            "conversion_event",
            "home_report_subscribe_button",
            ClaimHomeLoginCallback(event),
        )
    }

    /**
     * Starts the seller-consult availability trace before the display util decides how to show the
     * flow. The event's home may be null here, which is tagged as "null".
     */
    internal fun launchSellerConsult(event: Event.LaunchSellerConsult) {
        startScfAvailabilityTraces(
            propertyId = event.home?.propertyId,
            loginId = loginManager.currentLogin?.loginId,
        )
        SellerConsultMultiStepDisplayUtil.displaySellerConsult(
            redfinActivity,
            event.inquirySource,
            displayUtil,
            event.home,
            bouncer,
        )
    }

    /**
     * Overload for the intent variant: the same trace, but the display util receives an explicit
     * SellerConsultMultiStepActivity intent instead of the home.
     */
    private fun launchSellerConsult(event: Event.LaunchSellerConsultWithIntent) {
        startScfAvailabilityTraces(
            propertyId = event.home.propertyId,
            loginId = loginManager.currentLogin?.loginId,
        )
        val intent = Intent(redfinActivity, SellerConsultMultiStepActivity::class.java)
        SellerConsultMultiStepDisplayUtil.displaySellerConsult(
            redfinActivity,
            event.inquirySource,
            intent,
            displayUtil,
            bouncer,
        )
    }

    /**
     * The callback is stored before launch, because the result of
     * _launchPartnerSellerConsultationFlow may only run it once it is set.
     */
    internal fun launchPartnerSellerConsultFlow(
        event: Event.LaunchPartnerSellerConsultFlow,
    ) {
        startScfAvailabilityTraces(
            propertyId = event.home.propertyId,
            loginId = loginManager.currentLogin?.loginId,
            isPartner = true,
        )

        partnerSellerConsultCallback = event.flowCompletedCallback

        _launchPartnerSellerConsultationFlow.launch(event.home)
    }

    /**
     * Starts the SellerConsultFlow parent trace, then a child span for the partner or the standard
     * activity. A null login is tagged with the string "null", and a null property id becomes
     * "null" through toString.
     */
    private fun startScfAvailabilityTraces(
        propertyId: Long?,
        loginId: Long?,
        isPartner: Boolean = false,
    ) {
        val tracer = ddTracer.sharedTracer()
        val tracedSpan = if (isPartner) {
            AvailabilityTrace.WithChild(
                parent = AvailabilityTrace.SellerConsultFlow,
                child = SellerConsultFlowSpan.OPEN_PARTNER_SELLER_CONSULT_FLOW_ACTIVITY,
            )
        } else {
            AvailabilityTrace.WithChild(
                parent = AvailabilityTrace.SellerConsultFlow,
                child = SellerConsultFlowSpan.OPEN_SELLER_CONSULT_FLOW_ACTIVITY,
            )
        }
        val tags = mapOf(
            SellerConsultFlowTags.PROPERTY_ID.tagName to propertyId.toString(),
            SellerConsultFlowTags.LOGIN_ID.tagName to (loginId ?: "null"),
        )
        tracer.start(AvailabilityTrace.SellerConsultFlow)
        tracer.addChildSpan(tracedSpan, tags)
    }

    /**
     * The trace starts before the activity is launched, even when there is no context to launch it
     * with.
     */
    private fun launchHomeValueAnalysis(event: Event.LaunchHomeValueAnalysis) {
        startHvaAvailabilityTrace(event.home?.propertyId)
        context?.let { startActivity(HomeValueAnalysisActivityIntents.createIntent(it, event.home)) }
    }

    /**
     * Same tagging rules as startScfAvailabilityTraces, but with the home value analysis parent
     * and child span.
     */
    private fun startHvaAvailabilityTrace(propertyId: Long?) {
        val tracer = ddTracer.sharedTracer()

        val tracedSpan = AvailabilityTrace.WithChild(
            parent = AvailabilityTrace.HomeValueAnalysis,
            child = HomeValueAnalysisSpan.OPEN_HOME_VALUE_ANALYSIS_ACTIVITY,
        )
        val tags = mapOf(
            HomeValueAnalysisTags.PROPERTY_ID.tagName to propertyId.toString(),
            HomeValueAnalysisTags.LOGIN_ID.tagName to (loginManager.currentLogin?.loginId?.toString() ?: "null"),
        )

        tracer.start(AvailabilityTrace.HomeValueAnalysis)
        tracer.addChildSpan(tracedSpan, tags)
    }

    /**
     * Passes the public records info under the "publicRecordsInfo" key.
     */
    private fun showPublicRecords(event: Event.ShowPublicRecords) {
        context?.let {
            val intent = Intent(activity, PublicRecordsActivity::class.java)
            intent.putExtra("publicRecordsInfo", event.info)
            it.startActivity(intent)
        }
    }

    /**
     * EventBus delivers EditHomeFactsRequestEvent here. On rental pages the helper is null, so the
     * request is dropped.
     */
    @Subscribe
    fun onEditHomeFactsRequested(event: EditHomeFactsRequestEvent) {
        if (editHomeFactsHelper != null) {
            editHomeFactsHelper!!.handleEditHomeFactsRequest(false)
        }
    }

    /**
     * Opens owner verification with the event's fields under OwnerVerificationActivity's extra
     * keys. The key strings must match the ones that activity reads, character for character. A
     * null nearbyOwners is passed as a null Serializable.
     */
    private fun editHomeFacts(event: Event.EditHomeFacts) {
        context?.let {
            val intent = Intent(activity, OwnerVerificationActivity::class.java).apply {
                putExtra("com.garraro.OwnerVerificationActivity.propertyId", event.propertyId)
                putExtra("com.garraro.OwnerVerificationActivity.propertyAddr", event.streetAddress)
                putExtra(
                    "com.garraro.OwnerVerificationActitivty.ownerVerified",
                    event.ownerVerified,
                )
                putExtra(
                    "com.garraro.OwnerVerificationActivity.nearbyOwners",
                    event.nearbyOwners as Serializable?,
                )
                putExtra("com.garraro.OwnerVerificationActivity.forceViaEmail", event.forceViaEmail)
                putExtra("com.garraro.OwnerVerificationActivity.pageType", event.pageType)
                putExtra(
                    "com.garraro.OwnerVerificationActivity.verifiedUserAction",
                    event.verifiedUserAction,
                )
            }
            it.startActivity(intent)
        }
    }

    /**
     * The negative button only closes the dialog. The positive button opens the support page in a
     * web view, but only while the fragment still has an activity.
     */
    private fun showEditHomeFactsFailed() {
        val builder = AlertDialog.Builder(activity, R.style.DialogTheme)
        builder.setTitle(R.string.edit_home_facts_request_failed_title)
        builder.setMessage(R.string.edit_home_facts_request_failed_message)
        builder.setNegativeButton(R.string.edit_home_facts_request_failed_negative_button, null)
        builder.setPositiveButton(R.string.edit_home_facts_request_failed_positive_button) { _, _ ->
            activity ?: return@setPositiveButton
            webviewHelper.openUrl(activity, "https://support.example")
        }
        builder.show()
    }

    /**
     * Uses the same sign-in reason and analytics section as the favorite button. The real action
     * runs in SendMeUpdatesLoginCallback, which is given this fragment.
     */
    private fun sendMeUpdates(event: Event.SendMeUpdates) {
        doWhenLoggedIn(
            SignInReason.HOME_FAVE,
            RegistrationReason.ADD_FAVORITE,
            "action_bar",
            "favorite_button",
            SendMeUpdatesLoginCallback(event, this),
        )
    }

    /**
     * Sets both alert frequencies to INSTANT through a task whose result is discarded, then
     * toggles the favorite with the given type. The task does not have to finish before the
     * toggle.
     */
    internal fun onLoginSuccessFromSendMeUpdates(favoriteType: Int, home: IHome) {
        val newSettings = FavoritesAlertSettings(
            AlertsFrequencyType.INSTANT,
            AlertsFrequencyType.INSTANT,
        )
        val task = ChangeAlertSettingsTask(
            redfinActivity,
            @Suppress("UNCHECKED_CAST") (DoNothingCallback() as Callback<ResultMap>),
            newSettings,
            null,
            null,
            null,
        )
        task.execute()
        favoritesViewModel.onToggleFavorite(home, favoriteType)
    }

    private fun displayAgentDetails(event: Event.DisplayAgentDetails) {
        activity?.let {
            val agentProfileUri = Uri.Builder()
                .scheme("https")
                .authority(redfinUrlUseCase.webServer)
                .path(event.agentUrl)
                .build()

            // Positional: a Java method. An active listing is a buying context; this card is no
            // partner tour.
            AgentProfileWebviewActivity.openAgentProfileUrl(
                it,
                agentProfileUri.toString(),
                event.agentId,
                event.agentFirstName,
                event.contactPhoneNumber,
                event.avgResponseMinutes,
                event.agentCity,
                event.isRedfin,
                event.home.isActivish,
                false,
                loginManager,
                event.home,
                event.eligibleForSellerConsultExperiment,
            )
        }
    }

    /**
     * The number is stored before the dialog is shown, so the call or text choice that reaches
     * onAgentTextCallEvent can use it.
     */
    private fun displayAgentPhoneDialog(event: Event.DisplayAgentPhoneDialog) {
        aaqPhoneNumber = event.phoneNumber
        AgentTextCallFragment().show(parentFragmentManager, "agentCallTextFragment")
    }

    /**
     * CALL opens the dialer and TEXT opens the messaging app with the stored number. Both do
     * nothing when redfinActivity is null.
     */
    @Subscribe
    fun onAgentTextCallEvent(event: AgentTextCallEvent) {
        when (event.action) {
            AgentTextCallFragment.TextCallActions.CALL -> {
                // make a phone call
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$aaqPhoneNumber")
                redfinActivity?.startActivity(callIntent)
            }
            AgentTextCallFragment.TextCallActions.TEXT -> {
                // send a text
                val textIntent = Intent(Intent.ACTION_VIEW)
                textIntent.data = Uri.parse("sms:$aaqPhoneNumber")
                redfinActivity?.startActivity(textIntent)
            }
            // dismiss the dialog - event already pops the dialog
            null, AgentTextCallFragment.TextCallActions.CANCEL -> {
                // no-op
            }
        }
    }

    /**
     * Each scroll helper passes the KClass of the item view model for that section to
     * listingDetailsViewModel.scrollTo.
     */
    private fun scrollToRedfinDirectSaleAgentInfoCard() {
        listingDetailsViewModel.scrollTo(RedfinDirectSaleLdpAgentInfoCardViewModel::class)
    }

    private fun scrollToMortgageCalculator() {
        listingDetailsViewModel.scrollTo(MortgageCalculatorItemViewModel::class)
    }

    private fun scrollToPremierAgentCard() {
        listingDetailsViewModel.scrollTo(PremierAgentCardWrapperViewModel::class)
    }

    private fun scrollToKeyDetails() {
        listingDetailsViewModel.scrollTo(KeyDetailsItemViewModel::class)
    }

    private fun scrollToCentauriInlineAAQ() {
        listingDetailsViewModel.scrollTo(CentauriAskAQuestionInlineViewModel::class)
    }

    private fun scrollToRentalContactInline() {
        listingDetailsViewModel.scrollTo(RentalContactItemViewModel::class)
    }

    /**
     * The target entry point string selects the action. The accept link opens the terms screen
     * through tosLauncher, the verify link requests a verification email, and any other value
     * gates refreshDp behind a login tagged with the event's data source id.
     */
    private fun signInOrAcceptTOS(returnTo: ListingDetailsEventManager.Event.SignInOrAcceptTOS) {
        when (returnTo.faEventTargetEntryPoint) {
            "censored_photo_accept_tos_link" -> {
                val intent =
                    AcceptTermsActivity.IntentBuilder.build(
                        requireContext(),
                        returnTo.dataSourceId,
                        com.garraro.android.core.R.string.mls_terms_of_service_text,
                    )
                tosLauncher.launch(intent)
            }
            "censored_photo_vow_link" -> {
                verifyEmailHelper.requestVerificationEmail(requireContext())
            }
            else -> {
                doWhenLoggedIn(
                    SignInReason.getDefault(),
                    returnTo.registrationReason,
                    returnTo.faEventSectionEntryPoint,
                    returnTo.faEventTargetEntryPoint,
                    returnTo.dataSourceId,
                    object : LoginCallback() {
                        override fun onLoginResult(
                            isNewLogin: Boolean,
                            login: Login,
                        ) {
                            refreshDp()
                        }
                    },
                )
            }
        }
    }

    // required for eventbus events
    @Subscribe(sticky = true)
    fun onAskAQuestionCompletedEvent(event: AskAQuestionCompletedEvent) {
        EventBusUtil.removeStickyEvent(event)
        if (!listingDetailsViewModel.home.isRental) {
            homeDetailsViewModel.refreshDataOnLogin()
            homeDetailsViewModel.fetchAskAnAgentResult(true)
        }
    }

    /**
     * Reloads the data, puts the home back into the page state and resets the tour checkout info
     * to unknown. Listings then refetch ask-an-agent data and the tour sections. It always calls
     * homeDetailsViewModel, so it needs that model to be initialized.
     */
    internal fun refreshDp() {
        homeDetailsViewModel.refreshDataOnLogin()
        val home = listingDetailsViewModel.home
        ldpStateHolder.reduce(Mutation.UpdateHome(home))
        tcInfoStateHolder.reduce(TcInfoStateHolder.Mutation.CreateUnknown(home))
        // fetch async content if this is not a rental
        if (home.isRental.not()) {
            homeDetailsViewModel.fetchAskAnAgentResult()
            refreshDpSectionsAfterToursChanged()
        }
    }

    /**
     * The positive callback runs before the optional refresh. The title is set after create()
     * because titleId may be null.
     */
    private fun showAlertDialog(returnTo: ListingDetailsEventManager.Event.ShowAlertDialog) {
        context?.let { context ->
            val alertDialog =
                AlertDialog.Builder(context, com.garraro.android.core.R.style.DialogTheme)
                    .setMessage(returnTo.messageId)
                    .setPositiveButton(
                        com.garraro.android.core.R.string.ok,
                    ) { _, _ ->
                        returnTo.onPositiveButtonClicked.invoke()
                        if (returnTo.refreshDp) {
                            refreshDp()
                        }
                    }
                    .create()
            returnTo.titleId?.let { titleId ->
                alertDialog.setTitle(titleId)
            }
            alertDialog.show()
            // The message view is looked up after show(), when the dialog's content exists.
            // LinkMovementMethod makes links in the message tappable.
            alertDialog.findViewById<TextView>(android.R.id.message)?.movementMethod =
                LinkMovementMethod.getInstance()
        }
    }

    /**
     * The event supplies both the message resource and the duration.
     */
    private fun showToast(returnTo: ListingDetailsEventManager.Event.ShowToast) {
        context?.let { context ->
            Toast.makeText(context, returnTo.messageId, returnTo.duration).show()
        }
    }

    /**
     * The lambda calls the event's cancel callback on the path where the gated action does not
     * run.
     */
    private fun notifyWhenPriceChanges(returnTo: ListingDetailsEventManager.Event.NotifyWhenPriceChanges) {
        doWhenLoggedIn(
            SignInReason.getDefault(),
            RegistrationReason.SAVE_SEARCH,
            "property_history",
            "notify_price_change_button",
            NotifyWhenPriceChangesLoginCallback(returnTo, this),
            { returnTo.cancelCallback.invoke() },
        )
    }

    /**
     * Passes buildConfigData.isProduction, so the dialog can differ between production and other
     * builds.
     */
    private fun showNetworkError(returnTo: ListingDetailsEventManager.Event.ShowNetworkError) {
        context?.let { context ->
            Util.showNetworkExceptionDialog(
                context,
                returnTo.error,
                false,
                returnTo.taskName,
                returnTo.customMessage,
                buildConfigData.isProduction,
            )
        }
    }

    /**
     * The open-house save runs in AddToOpenHouseScheduleLoginCallback, after login.
     */
    private fun addToOpenHouseSchedule(returnTo: ListingDetailsEventManager.Event.AddToOpenHouseSchedule) {
        doWhenLoggedIn(
            SignInReason.getDefault(),
            RegistrationReason.SAVE_OPEN_HOUSE,
            "open_house",
            "save_to_open_house",
            AddToOpenHouseScheduleLoginCallback(returnTo),
        )
    }

    /**
     * The extra tells the open house list which property to scroll to.
     */
    private fun launchOpenHouseSchedule(returnTo: ListingDetailsEventManager.Event.LaunchOpenHouseSchedule) {
        context?.let {
            val intent =
                Intent(it, OpenHouseActivity::class.java)
                    .putExtra(
                        "com.garraro.android.core.fragment.OpenHouseListFragment.EXTRA_SCROLL_TO_PROPERTY_ID",
                        returnTo.propertyId,
                    )
            it.startActivity(intent)
        }
    }

    /**
     * Only sets the Compose flag; the page content shows the dialog on its next recomposition.
     */
    private fun launchFloodFactorInformation() {
        showFloodFactorInfoDialog = true
    }

    private fun launchFloodLikelihoodInformation() {
        showFloodLikelihoodInfoDialog = true
    }

    private fun launchFemaZoneInformation() {
        showFemaZoneInfoDialog = true
    }

    private fun launchFloodRiskInsurance() {
        showFloodInsuranceInfoDialog = true
    }

    // opens an intent to save the open house information to the user's calendar
    private fun saveToCalendar(returnTo: ListingDetailsEventManager.Event.SaveToCalendar) {
        context?.let { context ->
            val intent =
                Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(
                        CalendarContract.Events.TITLE,
                        context.getString(
                            com.garraro.android.core.R.string.open_house_calendar_title_string, returnTo.title,
                        ),
                    )
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, returnTo.address)
                    .putExtra(CalendarContract.Events.DESCRIPTION, returnTo.description)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, returnTo.startTime)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, returnTo.endTime)
            context.startActivity(intent)
        }
    }

    /**
     * Starts owner verification for the photo-upload action, with forceViaEmail false. A RESULT_OK
     * from it reaches the PHOTO_UPLOAD_REQUEST branch, which opens the image picker.
     */
    private fun launchAddPhotoSuccess(returnTo: ListingDetailsEventManager.Event.LaunchAddPhotoSuccess) {
        context?.let { context ->
            val ownerVerificationIntent =
                Intent(context, OwnerVerificationActivity::class.java)
                    .putExtra(
                        "com.garraro.OwnerVerificationActivity.propertyId",
                        returnTo.propertyId,
                    )
                    .putExtra(
                        "com.garraro.OwnerVerificationActivity.propertyAddr",
                        returnTo.streetAddress,
                    )
                    .putExtra(
                        "com.garraro.OwnerVerificationActitivty.ownerVerified",
                        returnTo.ownerVerified,
                    )
                    .putExtra(
                        "com.garraro.OwnerVerificationActivity.nearbyOwners",
                        returnTo.owners as Serializable,
                    )
                    .putExtra(
                        "com.garraro.OwnerVerificationActivity.forceViaEmail",
                        false,
                    )
                    .putExtra(
                        "com.garraro.OwnerVerificationActivity.verifiedUserAction",
                        VerifiedUserAction.PHOTO_UPLOAD.id,
                    )
            // The photos the owner may still add, known by the time the verification returns.
            ownerPhotoUploadViewModel.syncPhotosStateWithServer(returnTo.propertyId)
            startActivityForResult(ownerVerificationIntent, RequestCode.PHOTO_UPLOAD_REQUEST)
        }
    }

    /**
     * Shows the failure alert through AddPhotoUtil, which receives this fragment and
     * webviewHelper.
     */
    private fun launchAddPhotoFailure() {
        context?.let {
            AddPhotoUtil.showAddPhotosRequestFailedAlert(this, webviewHelper)
        }
    }

    /**
     * Forwards the event's fields in order, with prefilled notes built by getAskQuestionNotes for
     * the home.
     */
    internal fun launchBuySideAAQLegacy(returnTo: ListingDetailsEventManager.Event.LaunchBuySideAAQLegacy) {
        redfinActivity?.let {
            val intent =
                AskAQuestionActivityIntents.intentForBuySideAAQLegacy(
                    it,
                    returnTo.isVideoTour,
                    returnTo.tourDay,
                    returnTo.isPartnerTour,
                    getAskQuestionNotes(returnTo.home),
                    returnTo.inquirySource,
                    returnTo.agentResponseTime,
                    returnTo.isRedfin,
                    returnTo.home,
                    returnTo.agentId,
                )

            it.startActivity(intent)
        }
    }

    /**
     * Returns without doing anything when there is no activity. The result comes back as
     * PARTNER_TOUR_FLOW and runs the tours-changed branch.
     */
    internal fun launchPartnerTourCheckout(returnTo: ListingDetailsEventManager.Event.LaunchPartnerTourCheckout) {
        val context = redfinActivity ?: return
        val intent =
            PartnerTourCheckoutActivity.IntentBuilder.build(
                context,
                returnTo.tcInfo,
            )
        startActivityForResult(intent, RequestCode.PARTNER_TOUR_FLOW)
    }

    /**
     * On tablets an existing estimate fragment with this tag gets new arguments and is shown
     * again; otherwise a new one is created. Phones open the activity, with request code 11,
     * through the activity itself.
     */
    private fun launchEstimateInfo(returnTo: ListingDetailsEventManager.Event.LaunchEstimateInfo) {
        activity?.let {
            if (displayUtil.isTablet()) {
                // launch fragment
                val estimateFragment: RedfinEstimateInfoFragment? =
                    it.supportFragmentManager.findFragmentByTag(
                        "redfinEstimateInfoFragment",
                    )
                        as? RedfinEstimateInfoFragment
                val estimateInfoFragment =
                    estimateFragment?.apply {
                        this.setPropertyArgs(
                            returnTo.propertyUrl,
                            returnTo.propertyId,
                            returnTo.allowEditing,
                        )
                    }
                        ?: RedfinEstimateInfoFragment.newInstance(
                            returnTo.propertyUrl,
                            returnTo.propertyId,
                            returnTo.allowEditing,
                        )
                estimateInfoFragment?.show(
                    it.supportFragmentManager,
                    "redfinEstimateInfoFragment",
                )
            } else {
                // launch activity
                val estimateInfo = Intent(it, RedfinEstimateInfoActivity::class.java)
                estimateInfo.putExtra(
                    "com.garraro.android.core.activity.RedfinEstimateInfoFragment.PROPERTYURL",
                    returnTo.propertyUrl,
                )
                estimateInfo.putExtra(
                    "com.garraro.android.core.activity.RedfinEstimateInfoFragment.PROPERTYID",
                    returnTo.propertyId,
                )
                estimateInfo.putExtra(
                    "com.garraro.android.core.activity.RedfinEstimateInfoFragment.PROPERTYSTATUS",
                    returnTo.allowEditing,
                )
                it.startActivityForResult(
                    estimateInfo,
                    11,
                )
            }
        }
    }

    /**
     * The snackbar's width is set to MATCH_PARENT before it is shown, so it spans the page.
     */
    private fun showSnackBar(returnTo: ListingDetailsEventManager.Event.ShowSnackBar) {
        val snack =
            Snackbar.make(requireView(), returnTo.message, returnTo.duration)
        snack.view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        snack.show()
    }

    /**
     * With no listing, the no-address notes are always returned. With a listing, a
     * NEW_CONSTRUCTION_PLAN type picks the building-plan notes, a street address picks the default
     * notes, and anything else picks the no-address notes. For example, a plan at 12 Elm St gives
     * the building-plan text formatted with that address.
     */
    private fun getAskQuestionNotes(home: IHome): String {
        val listing = home.listing
        val streetAddress = visibilityHelper.getStreetAddressForDisplay(home)
        val notesResourceId =
            if (listing == null) {
                if (streetAddress != null) {
                    com.garraro.android.core.R.string.aaq_default_notes
                } else {
                    com.garraro.android.core.R.string.aaq_default_notes_no_address
                }
            } else {
                val listingType = listing.listingType
                when {
                    listingType != null && listingType == ListingType.NEW_CONSTRUCTION_PLAN -> {
                        com.garraro.android.core.R.string.aaq_default_notes_new_building_plan
                    }
                    streetAddress != null -> {
                        com.garraro.android.core.R.string.aaq_default_notes
                    }
                    else -> {
                        com.garraro.android.core.R.string.aaq_default_notes_no_address
                    }
                }
            }

        return if (home.listing != null) {
            resources.getString(notesResourceId, streetAddress)
        } else {
            resources.getString(com.garraro.android.core.R.string.aaq_default_notes_no_address)
        }
    }

    override fun trackAndUpdateFavorites(
        home: IHome,
        favoriteType: FavoritePropertyType,
    ) {
    }

    /**
     * IS_CONTACT_PROPERTY_KEY and IS_CONTACT_PROPERTY_ARG hold the same string as the key
     * newInstance writes, so callers and handleDeepLinks agree on the key.
     */
    companion object {
        private const val LOG_TAG = "ComposeListingDetailsFragment"
        private const val TAG = "ComposeListingDetailsFragment"
        private const val IS_CONTACT_PROPERTY_KEY = "com.garraro.android.ListingDetailsFragment.IS_CONTACT_PROPERTY_KEY"
        /**
         * Public so that callers can put error data into the arguments. onCreate reads it only for
         * listings, and shows it as a dialog.
         */
        const val DIALOG_ERROR_OPENING_TOUR_DATA = "com.garraro.android.dialogErrorOpeningTourData"
        const val IS_CONTACT_PROPERTY_ARG = "com.garraro.android.ListingDetailsFragment.IS_CONTACT_PROPERTY_KEY"
        /**
         * Request codes must stay distinct from one another and from RequestCode's codes 112 and 118
         * handled in onActivityResult, or one flow's result would run another flow's branch.
         */
        private const val REQUEST_CODE_ADD_TOURS = 6
        private const val REQUEST_CODE_REMOVE_TOURS = 7
        private const val REQUEST_CODE_FORCE_LOGIN = 11
        private const val REQUEST_CODE_HOME_FACTS_SUBMITTED = 12
        private const val REQUEST_LOGIN_TO_SUBMIT_IN_FORM_EA = 15

        /**
         * Only the property id and the contact flag go into the bundle, not the home itself.
         * onViewCreated closes the page unless the id is positive.
         */
        @JvmStatic
        fun newInstance(home: IHome, isContactProperty: Boolean): ComposeListingDetailsFragment {
            val fragment = ComposeListingDetailsFragment()
            fragment.arguments = bundleOf(
                "iHomePropertyIdTag" to home.propertyId,
                "com.garraro.android.ListingDetailsFragment.IS_CONTACT_PROPERTY_KEY" to isContactProperty
            )
            return fragment
        }
    }
}
