package com.garraro.android.core.listingdetails

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.domain.GetSupportPhoneNumberUseCase
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.activityResultContracts.PhotoGalleryResultContract
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterViewModel
import com.garraro.android.core.feature.ldp.tour.viewModels.TourInsightsContactAgentViewModel
import com.garraro.android.core.feature.sellerConsultationFlow.PartnerSellerConsultationFlowActivityContract
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.StandardTourCardWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.TourCardWrapperViewModel
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.NotificationsBouncerData
import com.garraro.android.core.service.RedfinYouTubeService
import com.garraro.android.core.util.permissions.NotificationPermissionManager
import com.garraro.android.core.view.favorites.HasFavoritables
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.domain.model.tours.ExistingTour
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ComposeListingDetailsFragment : Hilt_ComposeListingDetailsFragment(), HasFavoritables {

    @Inject
    lateinit var buildConfigData: BuildConfigData

    @Inject
    lateinit var eventManager: ListingDetailsEventManager

    @Inject
    lateinit var getSupportPhoneNumberUseCase: GetSupportPhoneNumberUseCase

    @Inject
    lateinit var listingDetailsTracker: ListingDetailsTracker

    @Inject
    lateinit var notificationPermissionManager: NotificationPermissionManager

    @Inject
    lateinit var notificationsBouncerData: NotificationsBouncerData

    @Inject
    lateinit var redfinUrlUseCase: RedfinUrlUseCase

    @Inject
    lateinit var tcInfoStateHolder: TcInfoStateHolder

    @Inject
    lateinit var tourUseCase: TourUseCase

    @Inject
    lateinit var redfinYouTubeService: RedfinYouTubeService

    private lateinit var homeDetailsViewModel: HomeDetailsViewModel
    /**
     * viewModels() instances live with this fragment, while activityViewModels() instances are
     * shared with the host activity and other fragments.
     */
    private val listingDetailsViewModel: ListingDetailsViewModel by viewModels()
    private val tourInsightsContactAgentViewModel: TourInsightsContactAgentViewModel by activityViewModels()
    private val favoritesViewModel: FavoritesViewModel by activityViewModels()

    private val ldpStickyFooterViewModel: LDPStickyFooterViewModel by viewModels()

    private val schoolsItemViewModel: SchoolsItemViewModel by viewModels()

    private val standardTourCardWrapperViewModel: StandardTourCardWrapperViewModel by viewModels()
    private val tourCardWrapperViewModel: TourCardWrapperViewModel by viewModels()

    /**
     * Compose state, so changing a flag recomposes the dialogs. The flags are plain fields and
     * start false again whenever the fragment is recreated.
     */
    private var showFloodFactorInfoDialog by mutableStateOf(false)
    private var showFloodLikelihoodInfoDialog by mutableStateOf(false)
    private var showFemaZoneInfoDialog by mutableStateOf(false)
    private var showFloodInsuranceInfoDialog by mutableStateOf(false)

    private lateinit var partnerSellerConsultCallback: () -> Unit

    private var trackingPageName = "ldp"
    /**
     * Result launchers are registered as property initializers because the Activity Result API
     * only accepts registration before the fragment reaches STARTED. Registering later throws.
     */
    private val _launchPartnerSellerConsultationFlow =
        registerForActivityResult(PartnerSellerConsultationFlowActivityContract()) { flowCompleted ->
            if (flowCompleted) {
                // The callback is lateinit and may still be unset when a result is delivered, for
                // example after the fragment is recreated. The guard then drops the result instead
                // of throwing UninitializedPropertyAccessException.
                if (::partnerSellerConsultCallback.isInitialized) {
                    partnerSellerConsultCallback.invoke()
                }
            }
        }

    /**
     * Nothing happens unless the gallery flow reports completion. A cancelled gallery never starts
     * the tour flow.
     */
    private val _launchPhotoGalleryFlow = registerForActivityResult(PhotoGalleryResultContract()) { flowCompleted ->
        if (flowCompleted) {
            // The warning banner shows only when isRequestingPartnerAgent is exactly true, so null
            // date picker data counts as false. The listing id stays null when no agent was
            // returned.
            launchTourHome(
                tourEvent = ListingDetailsEventManager.Event.LaunchTourHome(
                    home = homeDetailsViewModel.home,
                    inquirySource = InquirySource.LDP_EMBEDDED_FORM,
                    showPhotoGalleryWarningBanner = ldpStateHolder.state.value.datePickerData?.isRequestingPartnerAgent == true,
                    listingId = ldpStateHolder.state.value.askAnAgentResult?.agent?.id
                )
            )
        }
    }

    /**
     * Data is refreshed only on RESULT_OK. Any other result code leaves the loaded data unchanged.
     */
    private val tosLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Agreed to TOS
                homeDetailsViewModel.refreshDataOnLogin()
            }
        }

    private val addToExistingTourConfirmationBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val existingTour = intent.getSerializableExtra("com.garraro.android.core.util.DatePickerUtil.EXISTING_TOUR") as ExistingTour
            // Falls back to 0 when the intent carries no listing id.
            val listingId = intent.getLongExtra("com.garraro.android.core.util.DatePickerUtil.LISTING_ID", 0)

            addToExistingTour(existingTour, listingId)
            // The click is tracked after the tour request has been issued.
            trackingController.trackClick {
                section = "tour_picker"
                target = "add_confirmation_popup_yes"
            }
        }
    }

    /**
     * Cancelling only records the click and leaves the tour unchanged.
     */
    private val addToExistingTourCancelBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            trackingController.trackClick {
                section = "tour_picker"
                target = "add_confirmation_popup_cancel"
            }
        }
    }
}
