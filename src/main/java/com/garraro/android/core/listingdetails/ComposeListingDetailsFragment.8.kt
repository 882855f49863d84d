package com.garraro.android.core.listingdetails

import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.garraro.android.core.R
import com.garraro.android.core.activity.MyAgentActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.BrokerageTourCheckoutEntrypoint
import com.garraro.android.core.analytics.performance.availability.BrokerageTourCheckoutSpan
import com.garraro.android.core.analytics.performance.availability.BrokerageTourCheckoutTags
import com.garraro.android.core.feature.ldp.PremierBenefitsDialogActivity
import com.garraro.android.core.feature.ldp.builderTourCheckoutForm.BuilderTourCheckoutActivity
import com.garraro.android.core.feature.schools.SchoolDetailsPageActivity
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfo
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoPartner
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.listingdetails.viewmodel.SchoolDetailsPage
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.bouncer.ext.toMapEntry
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.view.favorites.AddToShortlistEventObserver
import com.garraro.android.core.view.favorites.FavoritesErrorObserver
import com.garraro.android.core.view.favorites.HasFavoritables
import com.garraro.android.core.view.favorites.UpdateShortlistEventObserver
import com.garraro.android.core.view.favorites.ViewShortlistEventObserver
import com.garraro.android.core.view.snackbar.favorites.FavoritesBridgeSnackbarHelper
import com.garraro.android.domain.model.RegistrationReason
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ComposeListingDetailsFragment : ComposeBaseListingDetailsFragment(), HasFavoritables {

    private lateinit var progressDialog: ProgressDialog
    private var shouldGoToTour: Boolean = false
    private var scheduleTourFromFavorites: Boolean = false
    @Inject lateinit var tcInfoStateHolder: TcInfoStateHolder
    /**
     * One span instance is shared by every brokerage checkout started from this fragment.
     */
    private val fetchTourCheckoutDataSpan = AvailabilityTrace.WithChild(
        AvailabilityTrace.BrokerageTourCheckout,
        BrokerageTourCheckoutSpan.FETCH_TOUR_CHECKOUT_DATA
    )

    private fun observeSchools() {
        schoolsItemViewModel.schoolDetailsPageData.observe(
            viewLifecycleOwner,
            Observer { event ->
                when (event) {
                    is SchoolDetailsPage.ShowDetailsPage -> {
                        // The event is cleared before navigating so that LiveData, which
                        // re-delivers its latest value to a new observer, does not reopen the
                        // school page when the view is recreated.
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
     * Toggling a favorite requires a login; the toggle runs in the login callback, which doubles
     * as the completion for an already signed-in user.
     */
    private fun onFavoriteToggled(event: ListingDetailsEventManager.Event.FavoritePropertyToggled) {
        doWhenLoggedIn(
            SignInReason.HOME_FAVE,
            RegistrationReason.ADD_FAVORITE,
            pageSection = "action_bar",
            element = "favorite_button",
            callback = object : LoginCallback {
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
                                    // the view and are added again on every successful toggle.
                                    favoritesViewModel.favoriteEvents.observe(this@ComposeListingDetailsFragment, Observer { event.onFavoriteEvent.invoke(it) })
                                    favoritesViewModel.shortlistEvents.observe(this@ComposeListingDetailsFragment, Observer { event.addShortListEvent.invoke(it) })
                                    favoritesViewModel.updateShortlistEvents.observe(this@ComposeListingDetailsFragment, Observer { event.updateShortListEvent.invoke(it) })
                                }
                            }
                        )
                }
            },
            onErrorAction = { event.setFavorite.invoke(false) }
        )
    }

    /**
     * Saving a commute requires a login; the event's own commuteSignIn continues the flow once the
     * login succeeds.
     */
    private fun onCommuteSignIn(event: ListingDetailsEventManager.Event.CommuteSignIn) {

        doWhenLoggedIn(
            SignInReason.getDefault(),
            RegistrationReason.SAVE_COMMUTE,
            pageSection = "commute_time",
            element = "commute_reg_flyout",
            callback = object : LoginCallback {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    event.commuteSignIn.invoke()
                }
            },
        )
    }
    private fun launchPremierBenefitsDialog(){
        startActivity(Intent(activity, PremierBenefitsDialogActivity::class.java))
    }
    private fun observeFavoriteEvents(view: View) {
        favoritesViewModel.favoriteEvents.observe(
            viewLifecycleOwner,
            Observer { event ->
                favoritesSnackbarFactory?.create(event)?.show()
            }
        )
        favoritesViewModel.shortlistEvents.observe(viewLifecycleOwner, AddToShortlistEventObserver(favoritesSnackbarFactory, emptyList()))
        favoritesViewModel.viewShortlistEvents.observe(viewLifecycleOwner, ViewShortlistEventObserver(this, bouncer))
        favoritesViewModel.updateShortlistEvents.observe(viewLifecycleOwner, UpdateShortlistEventObserver(this))
        favoritesViewModel.favoriteErrors.observe(viewLifecycleOwner, FavoritesErrorObserver(view.context, bouncer))
    }

    private fun observeFavoriteBridge(view: View) {
        FavoritesBridgeSnackbarHelper(
            favoritesEventBridge = favoritesEventBridge,
            rootView = view,
            owner = viewLifecycleOwner,
            trackingController = trackingController,
            favoritesViewModel = favoritesViewModel
        ).observe()
        favoritesViewModel.viewShortlistEvents.observe(viewLifecycleOwner, ViewShortlistEventObserver(this, bouncer))
        favoritesViewModel.favoriteErrors.observe(viewLifecycleOwner, FavoritesErrorObserver(view.context, bouncer))
    }

    internal fun launchMyAgent() {
        // With no context the fragment is detached and nothing is launched.
        context?.let {
            // The result comes back through onActivityResult with request code 6, so any handler
            // must match this value.
            startActivityForResult(
                Intent(it, MyAgentActivity::class.java),
                6
            )
        }
    }

    internal fun launchTourHome(event: ListingDetailsEventManager.Event.LaunchTourHome) {
        context?.let {
            // Tours started from favorites are reported with the favorites tour panel as their source
            val tourEvent = if (shouldGoToTour && scheduleTourFromFavorites) {
                event.copy(inquirySource = InquirySource.FAVORITES_TOUR_PANEL)
            } else {
                event
            }
            // Stored after the favorites override, so the id recorded is the one the checkout will
            // use.
            tourUseCase.setLastUsedTourInquirySourceId(tourEvent.inquirySource.id)
            // Tours from the toolbar tour list start without a loading dialog.
            if (tourEvent.inquirySource != InquirySource.LDP_TOUR_TOOLBAR_TOUR_LIST) {
                progressDialog = ProgressDialog.show(activity, null, getString(R.string.loading_tour_info))
                progressDialog.show()
            }
            if (tourEvent.isZillowBuilderExperience) {
                // LocalDate.toString gives ISO-8601 yyyy-MM-dd; with no selected day an empty
                // string is passed as the start day.
                val date = if (tourEvent.selectedDay != null) tourEvent.selectedDay.toLocalDate().toString() else ""
                // A home without a listing id is sent as 0.
                val listingId = tourEvent.home.listingId ?: 0L
                startActivity(
                    BuilderTourCheckoutActivity.IntentBuilder.build(
                        it,
                        listingId = listingId,
                        inquirySourceId = tourEvent.inquirySource.id,
                        propertyId = tourEvent.home.propertyId,
                        pageSection = AnalyticsDetailsPageType.ACTIVE_LISTING.detailsPageType,
                        addressOneLine = VisibilityHelper.buildStreetAddressString(tourEvent.home.address),
                        startDay = date,
                        isVideoTour = tourEvent.isVideoTour
                    )
                )
                // The dialog is created only when the source is not the toolbar tour list, so the
                // lateinit check avoids UninitializedPropertyAccessException on that path.
                if (::progressDialog.isInitialized) {
                    progressDialog.dismiss()
                }
            } else if (tourEvent.isPartnerTour) {
                tcInfoStateHolder.reduce(
                    TcInfoStateHolder.Mutation.CreatePartner(
                        _home = tourEvent.home,
                        _isVirtual = tourEvent.isVideoTour,
                        _lastSelectedAgentId = tourEvent.agentId ?: 0L,
                        _tourDay = tourEvent.selectedTourDay
                    )
                )
                // The cast holds only because the CreatePartner mutation above sets tcInfo to a
                // TcInfoPartner before this read; if the reduce stops updating tcInfo before
                // returning, this throws ClassCastException.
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
                // This branch does not dismiss the progress dialog here.
                createBrokerageTour(tourEvent)
            }
        }
    }

    private fun createBrokerageTour(event: ListingDetailsEventManager.Event.LaunchTourHome) {
        // The tour type is set to brokerage before the data for the tour is configured.
        tcInfoStateHolder.reduce(
            TcInfoStateHolder.Mutation.SetTourType(
                _tourType = TcInfo.TourType.BROKERAGE
            )
        )
        listingDetailsTracker.trackBrokerageTourCheckoutLoadStart()
        configureDataForBrokerageTour(event)
    }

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
        // The child span is added only after the parent trace is started, so the data fetch is
        // timed inside that trace.
        tracer.addChildSpan(fetchTourCheckoutDataSpan)
    }

}
