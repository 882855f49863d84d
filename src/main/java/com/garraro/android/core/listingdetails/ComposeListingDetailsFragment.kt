package com.garraro.android.core.listingdetails

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import com.garraro.android.core.BuildConfigData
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

@AndroidEntryPoint
class ComposeListingDetailsFragment : Hilt_ComposeListingDetailsFragment(), HasFavoritables {
    /**
     * Null means no number is held yet.
     */
    private var aaqPhoneNumber: String? = null
    /**
     * Null when the fragment was not opened with add-to-tour data.
     */
    private var addToTourDeepLinkData: AddToTourDeepLinkData? = null

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var bouncer: Bouncer

    @Inject
    lateinit var buildConfigData: BuildConfigData

    private var cameFromOwnerVerification: Boolean = false

    @Inject
    lateinit var canUserStartBrokerageTour: CanUserStartBrokerageTour

    @Inject
    lateinit var centauriAskAQuestionIntentProvider: CentauriAskAQuestionIntentProvider

    @Inject
    lateinit var ddTracer: DDTracer

    /**
     * Not injected, so it stays unset until assigned in code. Any read before that throws.
     */
    private lateinit var editHomeFactsHelper: EditHomeFactsHelper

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
     * Built through homeDetailsViewModelFactory rather than injected directly.
     */
    private lateinit var homeDetailsViewModel: HomeDetailsViewModel

    @Inject
    lateinit var homeDetailsViewModelFactory: HomeDetailsViewModel.Factory

    @Inject
    lateinit var homeUseCase: HomeUseCase

    @Inject
    lateinit var ldpStateHolder: LDPStateHolder

    @Inject
    lateinit var ldpStickyFooterEventEmitter: LDPStickyFooterEventEmitter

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
     * Null when no partner seller consultation is pending. It is cleared by setting it back to
     * null.
     */
    private var partnerSellerConsultCallback: (() -> Unit)? = null

    /**
     * Null while no dialog is held. Only one ProgressDialog is kept at a time.
     */
    private var progressDialog: ProgressDialog? = null

    @Inject
    lateinit var purchaseFlowIntentProvider: PurchaseFlowIntentProvider

    @Inject
    lateinit var rdpStateHolder: RDPStateHolder

    @Inject
    lateinit var redfinUrlUseCase: RedfinUrlUseCase

    @Inject
    lateinit var redfinYouTubeService: RedfinYouTubeService

    private var scheduleTourFromFavorites: Boolean = false

    private var shouldGoToTour: Boolean = false

    @Inject
    lateinit var startBrokerageTourUseCase: StartBrokerageTourUseCase

    @Inject
    lateinit var tcInfoStateHolder: TcInfoStateHolder

    @Inject
    lateinit var tourCheckoutCacheUseCase: TourCheckoutCacheUseCase

    @Inject
    lateinit var tourUseCase: TourUseCase

    @Inject
    lateinit var verifyEmailHelper: VerifyEmailHelper

    /**
     * Both spans are children of the same BrokerageTourCheckout trace, so fetching the checkout
     * data and opening the checkout activity are timed under one parent.
     */
    private val fetchTourCheckoutDataSpan: AvailabilityTrace.WithChild =
        AvailabilityTrace.WithChild(
            AvailabilityTrace.BrokerageTourCheckout,
            BrokerageTourCheckoutSpan.FETCH_TOUR_CHECKOUT_DATA
        )

    private val openBrokerageTourCheckoutActivitySpan : AvailabilityTrace.WithChild =
        AvailabilityTrace.WithChild(
            AvailabilityTrace.BrokerageTourCheckout,
            BrokerageTourCheckoutSpan.OPEN_BROKERAGE_TOUR_CHECKOUT_ACTIVITY
        )

    // View model delegates, set up when the fragment is constructed
    private lateinit var ldpStickyFooterViewModelDelegate : Lazy<Any>

    /**
     * This is kotlin.Lazy, not dagger.Lazy; the view model is built on the first read of value.
     */
    private lateinit var listingDetailsViewModelDelegate : Lazy<Any>

    private lateinit var schoolsItemViewModelDelegate : Lazy<Any>

    private lateinit var tourInsightsContactAgentViewModelDelegate : Lazy<Any>

    private lateinit var standardTourCardWrapperViewModelDelegate : Lazy<Any>

    private lateinit var tourCardWrapperViewModelDelegate : Lazy<Any>

    /**
     * registerForActivityResult only accepts registration before the fragment reaches CREATED, so
     * these launchers must be assigned by then. Launching before assignment throws.
     */
    private lateinit var _launchPartnerSellerConsultationFlow: ActivityResultLauncher<IHome>

    private lateinit var _launchPhotoGalleryFlow: ActivityResultLauncher<PhotoGalleryResultContract.Config>

    private lateinit var tosLauncher: ActivityResultLauncher<Intent>

    private lateinit var favoritesViewModelDelegate : Lazy<Any>

    // Compose state backing the flood info dialogs
    private lateinit var showFloodFactorInfoDialogDelegate : MutableState<Boolean>

    /**
     * Writing one of these states recomposes any composable that reads it. Setting it to true
     * shows its dialog, and false hides it.
     */
    private lateinit var showFloodLikelihoodInfoDialogDelegate : MutableState<Boolean>

    private lateinit var showFemaZoneInfoDialogDelegate : MutableState<Boolean>

    private lateinit var showFloodInsuranceInfoDialogDelegate : MutableState<Boolean>

    /**
     * Null until a page name has been set for tracking.
     */
    private var trackingPageName: String? = null

    /**
     * Not injected. Both receivers must be assigned before any code registers or unregisters them.
     */
    private lateinit var addToExistingTourConfirmationBroadcastReceiver: BroadcastReceiver

    private lateinit var addToExistingTourCancelBroadcastReceiver: BroadcastReceiver

    companion object {
        private const val LOG_TAG = "ComposeListingDetailsFragment"

        @JvmStatic
        fun newInstance(home: IHome, isContactProperty: Boolean): ComposeListingDetailsFragment {
            val fragment = ComposeListingDetailsFragment()
            // Values go into the arguments Bundle so they survive the system re-creating the
            // fragment. The key strings must match whatever reads them back, so renaming one here
            // breaks that lookup.
            fragment.arguments = bundleOf(
                "iHomePropertyIdTag" to home.propertyId,
                "com.garraro.android.ListingDetailsFragment.IS_CONTACT_PROPERTY_KEY" to isContactProperty
            )
            return fragment
        }
    }
}
