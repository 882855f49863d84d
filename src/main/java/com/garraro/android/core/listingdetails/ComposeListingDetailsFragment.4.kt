package com.garraro.android.core.listingdetails

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.LoadRDPTags
import com.garraro.android.core.analytics.performance.availability.LoadXDPSpan
import com.garraro.android.core.analytics.performance.availability.LoadXDPTags
import com.garraro.android.core.domain.tourCheckout.GetAllBaseDependenciesForLdpUseCase
import com.garraro.android.core.domain.tourCheckout.LDPAllBaseInfo
import com.garraro.android.core.feature.ldp.Mutation
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.model.AboveTheFoldInfo
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.homes.BelowTheFoldInfo
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.tours.AddToTourDeepLinkData
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.model.tours.DialogErrorOpeningTourData
import com.garraro.android.core.util.EditHomeFactsHelper
import com.garraro.android.core.util.ViewedRentals
import com.garraro.android.core.view.favorites.HasFavoritables
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.launch

/**
 * Fragment for displaying details of a home, both listings (LDP) and rentals (RDP).
 */
@AndroidEntryPoint
class ComposeListingDetailsFragment : Hilt_ComposeListingDetailsFragment(), HasFavoritables {

    @Inject
    lateinit var getAllBaseDependenciesForLdpUseCase: GetAllBaseDependenciesForLdpUseCase

    private var homeDetailsViewModel: HomeDetailsViewModel? = null

    private var shouldGoToTour: Boolean = false

    override lateinit var trackingPageName: String

    private var editHomeFactsHelper: EditHomeFactsHelper? = null
    private var cameFromOwnerVerification: Boolean = false

    private var addToTourDeepLinkData: AddToTourDeepLinkData? = null

    private var scheduleTourFromFavorites: Boolean = false

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground. Clearing the flag first makes the
        // edit-facts request fire once per owner-verification arrival, not on each later start.
        if (cameFromOwnerVerification) {
            cameFromOwnerVerification = false
            editHomeFactsHelper?.handleEditHomeFactsRequest(true)
        }
    }

    /**
     * Reading the home can throw. On failure the method returns before any analytics, trace, state
     * or helper setup, so trackingPageName stays uninitialized and homeDetailsViewModel and
     * editHomeFactsHelper stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val iHome = try {
            listingDetailsViewModel.home
        } catch (e: Exception) {
            Logger.exception(
                TAG,
                "Failed to load IHome in ComposeListingDetailsFragment.onCreate",
                e
            )
            // Skipping the rest of onCreate leaves no trace started, so stopAvailabilityTrace has
            // nothing of this page's to finish.
            return
        }

        // Analytics
        setAnalyticTracking()

        startAvailabilityTrace(iHome)

        if (!iHome.isRental) {
            arguments?.let {
                addToTourDeepLinkData =
                    it.getParcelable("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_ADD_TO_TOUR_DEEP_LINK_DATA")
                scheduleTourFromFavorites =
                    it.getBoolean("com.garraro.android.fromFavorites", false)
                // A tour deep link alone also sends the user to the tour, even when the goToTour
                // flag is absent or false.
                shouldGoToTour = it.getBoolean("com.garraro.android.goToTour", false) ||
                    addToTourDeepLinkData != null
                cameFromOwnerVerification =
                    it.getBoolean("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_OWNER_VERIFIED", false)
                // A missing or unrecognised open source falls back to OTHER, so the view model
                // always receives a value.
                listingDetailsViewModel.setOpenSource(
                    it.getSerializable("com.garraro.android.core.fragment.ListingDetailsFragment.EXTRA_LDP_OPEN_SOURCE")
                        as? LDPOpenSource ?: LDPOpenSource.OTHER
                )
                // If the page is launched to show an error, it will be passed this argument
                val dialogErrorTourData = it.getParcelable<DialogErrorOpeningTourData>(DIALOG_ERROR_OPENING_TOUR_DATA)
                // The error dialog is shown from a coroutine tied to this fragment's lifecycle.
                if (dialogErrorTourData != null) {
                    lifecycleScope.launch {
                        showTourDataErrorDialog(dialogErrorTourData)
                    }
                }
            }

            // The tour-checkout state starts as unknown for this home before the LDP state
            // receives it.
            tcInfoStateHolder.reduce(TcInfoStateHolder.Mutation.CreateUnknown(iHome))

            ldpStateHolder.reduce(Mutation.UpdateHome(iHome))

            // init EditHomeFactsHelper
            val pageType = AnalyticsDetailsPageType.getPageTypeForHome(
                listingDetailsViewModel.home,
                Login.getAccessLevel(loginManager.getCurrentLogin())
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

            // Footer data loads asynchronously; the sticky footer gets the tour flag right away
            // without waiting for it.
            configureFooter(home = iHome)
            ldpStickyFooterViewModel.setShouldGoToTour(shouldGoToTour)
        }

        // Rentals read only the favorites flag; tour deep links, owner verification and open
        // source apply to listings only.
        if (iHome.isRental) {
            arguments?.let {
                scheduleTourFromFavorites =
                    it.getBoolean("com.garraro.android.fromFavorites", false)
            }
            rdpStateHolder.reduce(com.garraro.android.core.feature.rdp.Mutation.UpdateHome(iHome))
        }

        // Runs for listings as well as rentals.
        ViewedRentals.markAsVisited(iHome.propertyId)

        handleDeepLinks()
    }

    private fun startAvailabilityTrace(iHome: IHome) {
        val tracer = ddTracer.sharedTracer()
        if (iHome.isRental) {
            val rentalsInfo = iHome.rentalsInfo
            // Nullable ids go through toString, so a missing rental id or login gives the tag
            // value "null" rather than dropping the tag.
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

    internal fun stopAvailabilityTrace() {
        ddTracer.sharedTracer().finish()
    }

    private fun configureFooter(home: IHome) {
        lifecycleScope.launch {
            val tracer = ddTracer.sharedTracer()
            // The child span sits under LoadXDP and is used only on the listing path.
            val fetchAllBaseDataOnLCFChild = AvailabilityTrace.WithChild(
                AvailabilityTrace.LoadXDP,
                LoadXDPSpan.FETCH_ALL_BASE_DATA
            )
            var allBaseInfo: LDPAllBaseInfo? = null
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
                        datePickerResult = allBaseInfo.datePickerResult,
                        askAnAgentResult = allBaseInfo.askAnAgentResult,
                        aboveTheFoldInfo = allBaseInfo.aboveTheFoldInfo,
                        customerTouringQualifications = allBaseInfo.customerTouringQualifications,
                        belowTheFoldInfo = allBaseInfo.belowTheFoldInfo
                    )
                )
            } catch (e: Exception) {
                Logger.exception(TAG, "Error fetching LDP base data", e)
                // On failure the state is still fully initialized with the home and empty parts,
                // so the page renders instead of waiting for data.
                ldpStateHolder.reduce(
                    Mutation.FullInitialization(
                        home = home,
                        datePickerResult = DatePickerData(),
                        askAnAgentResult = AskAnAgentResult(),
                        aboveTheFoldInfo = AboveTheFoldInfo(),
                        customerTouringQualifications = CustomerTouringQualificationsResult(),
                        belowTheFoldInfo = BelowTheFoldInfo()
                    )
                )
                tracer.addChildError(e, fetchAllBaseDataOnLCFChild)
            } finally {
                // Runs on both success and failure, so the child span is always closed.
                tracer.finishAndCheckFinal(fetchAllBaseDataOnLCFChild)
            }
        }
    }

    private fun handleDeepLinks() {
        // Deep links
        if (arguments?.getBoolean(IS_CONTACT_PROPERTY_KEY, false) == true) {
            listingDetailsViewModel.launchSendAMessageFlow()
        }
    }

    private fun setAnalyticTracking() {
        trackingPageName = getPageName()
        // The provider reads trackingPageName each time it is called rather than capturing the
        // current value.
        listingDetailsTracker.setPageNameProvider { trackingPageName }
        schoolsItemViewModel.setSchoolPageTrackingName(trackingPageName)
        listingDetailsTracker.resetIsDpLoadTimeTracked()
    }

    private fun getPageName(): String {
        val iHome = listingDetailsViewModel.home
        val rentalsInfo = iHome.rentalsInfo
        // The inactive-rental check comes before isRental, so an inactive rental reports "ridp"
        // and never "rdp".
        if (rentalsInfo != null && rentalsInfo.isLNPInactiveRental) {
            return "ridp"
        }
        if (iHome.isRental) {
            return "rdp"
        }

        val pageType = AnalyticsDetailsPageType.getPageTypeForHome(
            iHome,
            Login.getAccessLevel(loginManager.getCurrentLogin())
        ).analyticsDescription
        return getDetailPageRiftNameUseCase.invoke(iHome, pageType)
    }

    companion object {

        private const val TAG = "ComposeListingDetailsFragment"
        private const val IS_CONTACT_PROPERTY_KEY = "com.garraro.android.ListingDetailsFragment.IS_CONTACT_PROPERTY_KEY"
        const val DIALOG_ERROR_OPENING_TOUR_DATA = "com.garraro.android.dialogErrorOpeningTourData"

        @JvmStatic
        fun newInstance(home: IHome, isContactProperty: Boolean): ComposeListingDetailsFragment {
            val fragment = ComposeListingDetailsFragment()
            // Only the property id and contact flag are set here. Every other extra read in
            // onCreate takes its default: no deep-link data, false flags, OTHER open source.
            val arguments = bundleOf(
                "iHomePropertyIdTag" to home.propertyId,
                IS_CONTACT_PROPERTY_KEY to isContactProperty
            )
            fragment.arguments = arguments
            return fragment
        }
    }
}
