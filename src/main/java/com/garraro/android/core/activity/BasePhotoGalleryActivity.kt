/*
 * Hosts the photo gallery screen's sticky footer and routes its button events. Rentals (when the
 * rentals footer feature flag is on) get the rental footer, whose events open the rental contact
 * box, the rentals tour flow or the dialer. Other listings load the full listing state into the
 * shared LDPStateHolder and get the listing footer, whose events go through handleLdpEvent. The
 * footer view composeTourCta is hidden in landscape and while a rental fragment is on the back
 * stack, and shown otherwise. binding must be assigned before configureFooter, setEdgeToEdge or
 * getSnackbarRootView run, since each reads it.
 */
package com.garraro.android.core.activity

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.core.R
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.PhotoGalleryTourCheckoutSpan
import com.garraro.android.core.databinding.ActivityPhotoGalleryBinding
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.core.domain.tourCheckout.ButtonFlow
import com.garraro.android.core.domain.tourCheckout.ButtonHostingPage
import com.garraro.android.core.domain.tourCheckout.GetAllBaseDependenciesForLdpUseCase
import com.garraro.android.core.domain.tourCheckout.GetExistingToursWithNumHomesLteThresholdUseCase
import com.garraro.android.core.domain.tourCheckout.GetListingsTypeForHomeUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.Mutation
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterCompose
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterEventEmitter
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterState
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterViewModel
import com.garraro.android.core.feature.ldp.stickyFooter.RDPStickyFooterCompose
import com.garraro.android.core.feature.ldp.stickyFooter.RDPStickyFooterEventEmitter
import com.garraro.android.core.feature.ldp.uimodels.CurrentExistingTour
import com.garraro.android.core.feature.ldp.viewmodels.PushPromptViewModel
import com.garraro.android.core.feature.multisteptourcheckout.rentals.RentalsTourFragment
import com.garraro.android.core.feature.rentalcontactbox.root.RentalContactBoxFragment
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.modules.centauriAskAQuestion.CentauriAskAQuestionIntentProvider
import com.garraro.android.core.modules.mortgageflowUi.PurchaseFlowIntentProvider
import com.garraro.android.core.modules.mortgageflowUi.trace.purchase.PurchaseFlowTraceEntryPoint
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.view.snackbar.SnackbarRootViewProvider
import com.garraro.android.domain.model.tours.ExistingTour
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.components.Rectangle
import com.garraro.android.uikit.tokens.MbarTokens
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Extends AbstractPhotoGalleryActivity and, as the snackbar root provider, anchors snackbars to
 * the fragment container.
 */
abstract class BasePhotoGalleryActivity : AbstractPhotoGalleryActivity(), SnackbarRootViewProvider {

    /**
     * Declared lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    protected lateinit var binding: ActivityPhotoGalleryBinding

    @Inject
    lateinit var bouncer: Bouncer

    @Inject
    lateinit var centauriAskAQuestionIntentProvider: CentauriAskAQuestionIntentProvider

    @Inject
    lateinit var getAllBaseDependenciesForLdpUseCase: GetAllBaseDependenciesForLdpUseCase

    @Inject
    lateinit var getDetailPageRiftNameUseCase: GetDetailPageRiftNameUseCase

    @Inject
    lateinit var getExistingToursWithNumHomesLteThresholdUseCase: GetExistingToursWithNumHomesLteThresholdUseCase

    @Inject
    lateinit var getListingsTypeForHomeUseCase: GetListingsTypeForHomeUseCase

    @Inject
    lateinit var isCentauriListingUseCase: IsCentauriListingUseCase

    @Inject
    lateinit var ldpStateHolder: LDPStateHolder

    @Inject
    lateinit var ldpStickyFooterEventEmitter: LDPStickyFooterEventEmitter

    @Inject
    lateinit var purchaseFlowIntentProvider: PurchaseFlowIntentProvider

    @Inject
    lateinit var rdpStickyFooterEventEmitter: RDPStickyFooterEventEmitter

    @Inject
    lateinit var shouldShowRoundedButtonsOnLdpUseCase: ShouldShowRoundedButtonsOnLdpUseCase

    @Inject
    lateinit var userHasPartnerAgentOrPendingAgentRequestUseCase: UserHasPartnerAgentOrPendingAgentRequestUseCase

    @Inject
    lateinit var webViewHelper: WebviewHelper

    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes; configureFooter watches its state to fire onMediaBrowserOpened once.
     */
    internal val ldpStickyFooterViewModel: LDPStickyFooterViewModel by viewModels()
    /**
     * Only its pageName is set here, from the rift name computed for the current home.
     */
    private val pushPromptViewModel: PushPromptViewModel by viewModels()

    /**
     * Yields false when home is null; otherwise it returns whatever the rounded-buttons use case
     * decides for that home.
     */
    fun shouldApplyFloatingFooterPadding(): Boolean {
        return home?.let {
            shouldShowRoundedButtonsOnLdpUseCase(it)
        } ?: false
    }

    /**
     * Sets the push prompt page name and anchors the fragment container, then takes one of two
     * branches: the rental footer requires both home.isRental and the rentals sticky footer
     * feature flag; every other case gets the listing footer and full state load.
     */
    protected open fun configureFooter(home: IHome) {
        pushPromptViewModel.pageName =
            getDetailPageRiftNameUseCase(
                home,
                AnalyticsDetailsPageType.ACTIVE_LISTING.analyticsDescription
            )

        // Constrains the fragment container before either footer's content is set, so the gallery
        // is laid out against the footer from the start.
        configureFooterLayout(shouldShowRoundedButtonsOnLdpUseCase(home))

        if (home.isRental && bouncer.isOn(Feature.ANDROID_RENTALS_STICKY_FOOTER_MEDIA_GALLERY_Q22025)) {
            RDPStickyFooterCompose.setContent(binding.composeTourCta)
            // repeatOnLifecycle cancels this collection when the activity drops below STARTED and
            // restarts it on the next start.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED){
                    rdpStickyFooterEventEmitter.event.collect { event ->
                        return@collect when (event) {
                            is RDPStickyFooterEventEmitter.Event.LaunchRentalContactBox -> {
                                launchRentalContactBox(event)
                            }
                            is RDPStickyFooterEventEmitter.Event.LaunchRentalsTourFlow -> {
                                launchRentalsTourFlow(event)
                            }
                            is RDPStickyFooterEventEmitter.Event.LaunchDialer -> {
                                launchDialer(event)
                            }
                        }
                    }
                }
            }
        } else {
            // Runs in lifecycleScope without repeatOnLifecycle, so the load continues while
            // stopped and is cancelled only when the activity is destroyed.
            lifecycleScope.launch {
                // A home with a null listingId skips the load, leaving LDPStateHolder without the
                // FullInitialization mutation.
                home.listingId?.let { listingId ->
                    val fullInit = getAllBaseDependenciesForLdpUseCase(home, listingId)
                    ldpStateHolder.reduce(
                        Mutation.FullInitialization(
                            home = fullInit.home,
                            datePickerData = fullInit.datePickerResult,
                            askAnAgentResult = fullInit.askAnAgentResult,
                            aboveTheFoldInfo = fullInit.aboveTheFoldInfo,
                            customerTouringQualifications = fullInit.customerTouringQualifications,
                            belowTheFoldInfo = fullInit.belowTheFoldInfo
                        )
                    )
                }
            }
            configureFooterLayout(shouldShowRoundedButtonsOnLdpUseCase(home))
            // Passing PHOTO_GALLERY tells the footer which page hosts its buttons.
            LDPStickyFooterCompose.setContent(
                binding.composeTourCta,
                hostingPage = ButtonHostingPage.PHOTO_GALLERY
            )

            // Notify the view model once, when the primary button first shows the Centauri coming-soon flow
            lifecycleScope.launch {
                // take(1) ends collection after the first matching state, so onMediaBrowserOpened
                // is called at most once per configureFooter call, even if the state later leaves
                // and re-enters that shape.
                ldpStickyFooterViewModel.state.filter { state ->
                    state is LDPStickyFooterState.ShowPrimaryButton &&
                        state.primaryButton?.flow is ButtonFlow.CentauriComingSoon
                }.take(1).collect {
                    ldpStickyFooterViewModel.onMediaBrowserOpened()
                }
            }

            lifecycleScope.launch {
                // Collects at CREATED, so listing footer events are handled even while the
                // activity is stopped, unlike the rental branch, which stops at STARTED.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    ldpStickyFooterEventEmitter.event.collect { event ->
                        handleLdpEvent(event, home)
                    }
                }
            }

        }
        // Covers the orientation at setup; later rotations delivered to this activity go through
        // onConfigurationChanged.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.composeTourCta.visibility = View.GONE
        }
    }

    /**
     * Android calls this only for configuration changes the activity declares it handles; the
     * footer visibility is recomputed from the new orientation, and any other orientation value
     * leaves it unchanged.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                // Portrait orientation - showing the ComposeView unless a rental fragment is shown
                val rentalFragmentShown =
                    supportFragmentManager.findFragmentByTag("RentalContactBoxFragment") != null ||
                        supportFragmentManager.findFragmentByTag("RentalsTourFragment") != null
                binding.composeTourCta.visibility =
                    if (rentalFragmentShown) View.GONE else View.VISIBLE
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Landscape orientation - hiding the ComposeView
                binding.composeTourCta.visibility = View.GONE
            }
        }
    }

    /**
     * Re-anchors only the bottom of fragmentContainer: to the parent bottom when rounded buttons
     * are shown, so content runs under the floating footer, or to the top of compose_tour_cta
     * otherwise, so content ends above it.
     */
    private fun configureFooterLayout(showRoundedButtons: Boolean) {
        val layout = binding.rootLayout
        val constraintSet = ConstraintSet()
        // Cloning copies the layout's current constraints, so every other constraint is kept when
        // the set is applied.
        constraintSet.clone(layout)

        if (showRoundedButtons) {
            constraintSet.connect(
                R.id.fragmentContainer, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
        } else {
            constraintSet.connect(
                R.id.fragmentContainer, ConstraintSet.BOTTOM,
                R.id.compose_tour_cta,
                ConstraintSet.TOP
            )
        }

        constraintSet.applyTo(layout)
    }

    /**
     * Draws the window behind the system bars, puts a gradient strip behind the action bar, and
     * turns the system bar insets into root padding.
     */
    protected open fun setEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Reset the window background to the default background color
        window.setBackgroundDrawableResource(R.color.default_background)
        supportActionBar?.elevation = resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()

        binding.actionBarGradient.apply {
            isVisible = true
            // Default disposes the composition when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ){
                    // Rectangle is drawn at the size72 token height with its gradient on.
                    Rectangle(height = MbarTokens.Sizes.size72, showGradient = true)
                }
            }
        }

        // Applies the system bar insets as top and bottom padding on the root while keeping its
        // left and right padding; for example, a 24dp status bar and a 48dp navigation bar give
        // 24dp top and 48dp bottom padding.
        ViewCompat
            .setOnApplyWindowInsetsListener(binding.root) { mainView, windowInsets ->
                if (mainView != null && windowInsets != null) {
                    val systemBarInsetTypeMask: Int = WindowInsetsCompat.Type.systemBars()
                    val insets: Insets = windowInsets.getInsets(systemBarInsetTypeMask)

                    mainView.setPadding(
                        mainView.paddingLeft,
                        insets.top,
                        mainView.paddingRight,
                        insets.bottom
                    )
                }

                // Returns CONSUMED even when a view or insets argument is null, so child views
                // never receive these insets and must not pad for the system bars again.
                WindowInsetsCompat.CONSUMED
            }
        // Before API 35, sets navigation bar icon appearance by hand: true (dark icons on a light
        // bar) when the app is not in dark theme, false in dark theme; on API 35 and above this
        // step is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val insetsController = WindowInsetsControllerCompat(window, window.decorView)
            insetsController.isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
    }

    /**
     * Hides the footer and action bar, then replaces the fragment container with a
     * RentalContactBoxFragment built from the event's fields, tagged so visibility checks can find
     * it.
     */
    protected open fun launchRentalContactBox(event: RDPStickyFooterEventEmitter.Event.LaunchRentalContactBox) {
        binding.composeTourCta.visibility = View.GONE
        supportActionBar?.hide()
        val fragment = supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.push_left_in,
                R.anim.push_left_out,
                R.anim.push_right_in,
                R.anim.push_right_out
            )
            replace(
                R.id.fragmentContainer,
                RentalContactBoxFragment.newInstance(
                    isRequestATour = event.isRequestATour,
                    sourceIsRdp = true,
                    parentIsActivity = true,
                    suggestedRentalsUserInfo = event.suggestedRentalsUserInfo,
                    contactInfo = event.contactInfo,
                    propertyId = event.propertyId,
                    revenuePerLead = event.revenuePerLead,
                    buildingNameOrFloorPlanName = event.buildingNameOrFloorPlanName,
                    dateList = event.dateList,
                    selectedDateList = event.selectedDateList,
                    message = event.message,
                    preferredMoveInDate = event.preferredMoveInDate,
                    successfullySubmitted = event.successfullySubmitted,
                    isCommercialPaid = event.isCommercialPaid,
                    isZillowRentalListing = event.isZillowRentalListing,
                    feedOriginalSource = event.feedOriginalSource.toString(),
                    inquirySource = event.inquirySource,
                    campaignId = event.campaignId
                ),
                "RentalContactBoxFragment"
            )
            // Adding to the back stack lets Back pop the contact box and return to the gallery,
            // which triggers the listener below.
            addToBackStack(null)
        }

        // commitAllowingStateLoss does not throw after the activity state is saved, but such a
        // transaction is not kept in the saved state.
        fragment.commitAllowingStateLoss()
        // Runs on every back stack change: once the contact box tag is gone, the footer and action
        // bar return; each call to this method registers another listener.
        supportFragmentManager.addOnBackStackChangedListener {
            val rentalContactBox =
                supportFragmentManager.findFragmentByTag("RentalContactBoxFragment")
            binding.composeTourCta.visibility =
                if (rentalContactBox != null) View.GONE else View.VISIBLE
            if (rentalContactBox == null) {
                supportActionBar?.show()
            }
        }
    }


    /**
     * Same pattern as launchRentalContactBox, but with RentalsTourFragment built from only the
     * event's home and contact info.
     */
    protected open fun launchRentalsTourFlow(event: RDPStickyFooterEventEmitter.Event.LaunchRentalsTourFlow) {
        binding.composeTourCta.visibility = View.GONE
        supportActionBar?.hide()

        // A plain commit throws IllegalStateException if the activity state has already been
        // saved.
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.push_left_in,
                R.anim.push_left_out,
                R.anim.push_right_in,
                R.anim.push_right_out
            )
            replace(
                R.id.fragmentContainer,
                RentalsTourFragment.newInstance(event.home, event.contactInfo),
                "RentalsTourFragment"
            )

            addToBackStack(null)
        }.commit()

        // Checks both rental tags, so the footer and action bar stay hidden while either rental
        // fragment remains on the back stack.
        supportFragmentManager.addOnBackStackChangedListener {
            val rentalContactBox =
                supportFragmentManager.findFragmentByTag("RentalContactBoxFragment")
            val rentalsTour =
                supportFragmentManager.findFragmentByTag("RentalsTourFragment")

            binding.composeTourCta.visibility =
                if (rentalContactBox != null || rentalsTour != null) View.GONE else View.VISIBLE
            if (rentalContactBox != null || rentalsTour != null) {
                supportActionBar?.hide()
            } else {
                supportActionBar?.show()
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer pre-filled, for example "tel:5551234", and places no call
     * itself.
     */
    protected open fun launchDialer(event: RDPStickyFooterEventEmitter.Event.LaunchDialer) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:${event.phoneNumber}")
        }
        // When no installed app handles the dial intent, nothing opens and the case is only logged
        // at debug level.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Logger.d("BasePhotoGallery", "No activity can handle dial intent")
        }
    }

    /**
     * Maps each listing footer event to a navigation action; home is the one passed to
     * configureFooter, used where the event carries no home of its own.
     */
    protected open fun handleLdpEvent(event: LDPStickyFooterEventEmitter.Event, home: IHome) {
        when(event) {
            is LDPStickyFooterEventEmitter.Event.OpenAddHomeToExistingTour -> {
                lifecycleScope.launch {
                    // Takes the first tour the use case returns; with no tour, or a null
                    // timeZoneId on the event, nothing happens.
                    getExistingToursWithNumHomesLteThresholdUseCase(event.existingTours)
                        .firstOrNull()
                        ?.let { existingTour: ExistingTour ->
                            event.timeZoneId
                                ?.let { tourTimeZoneId ->
                                    startAddToExistingTourFlow(
                                        CurrentExistingTour(
                                            existingTour = existingTour,
                                            zoneId = tourTimeZoneId
                                        )
                                    )
                                }
                        }
                }
            }
            LDPStickyFooterEventEmitter.Event.OpenAskABuilder -> {
                launchBuilderAAQ()
            }
            LDPStickyFooterEventEmitter.Event.OpenBuilderTourCheckout -> {
                launchBuilderTourCheckout()
            }

            is LDPStickyFooterEventEmitter.Event.OpenCallBuilder -> {
                launchCallIntent(event.phoneNumber)
            }
            LDPStickyFooterEventEmitter.Event.OpenBrokerageTourCheckout -> {
                // Starts the photo gallery tour checkout trace and its GO_TO_LDP child span before
                // starting the schedule flow; the partner checkout below skips tracing.
                val tracer = ddTracer.sharedTracer()
                tracer.start(AvailabilityTrace.PhotoGalleryTourCheckout)
                tracer.addChildSpan(
                    AvailabilityTrace.WithChild(
                        AvailabilityTrace.PhotoGalleryTourCheckout,
                        PhotoGalleryTourCheckoutSpan.GO_TO_LDP
                    )
                )
                startScheduleTourFlow(true)
            }
            LDPStickyFooterEventEmitter.Event.OpenPartnerTourCheckout -> {
                startScheduleTourFlow(true)
            }

            is LDPStickyFooterEventEmitter.Event.OpenGetPreApprovedFlow -> {
                webViewHelper.openRedfinUrl(
                    this,
                    event.lenderConnectUri,
                    event.webViewTitle,
                    event.useWebView
                )
            }

            is LDPStickyFooterEventEmitter.Event.NavigateToRmaFlow -> {
                // The event's fallbackUri is passed along as the purchase flow's fallback.
                val launchUri = event.fallbackUri
                val intent = purchaseFlowIntentProvider.getLaunchIntent(
                    context = this,
                    analyticContextId = MortgageCalculatorInfo.AnalyticContext.LC_LDP_MEDIA_BROWSER_MORTGAGE_FOOTER_ANDROID.id,
                    propertyId = home.propertyId,
                    propertyValue = home.listing?.price,
                    propertyState = home.address?.state,
                    listingId = home.listingId,
                    entryPoint = PurchaseFlowTraceEntryPoint.PHOTO_GALLERY,
                    fallbackUri = launchUri
                )
                startActivity(intent)
            }
            is LDPStickyFooterEventEmitter.Event.OpenBrokerageSellerConsultation -> {
                // Uses this activity's home with a fixed inquiry source, while the partner case
                // uses the home carried by the event.
                startSellerConsultationFlow(
                    InquirySource.OMDP_RSDP_LISTINGS_MERCH,
                    home
                )
            }
            is LDPStickyFooterEventEmitter.Event.OpenPartnerSellerConsultation -> {
                startPartnerSellerConsultationFlow(event.home)
            }
            is LDPStickyFooterEventEmitter.Event.OpenAskAQuestion -> {
                // Premier and direct-sale ask-a-question events share this flow, each passing its
                // own isPremier flag and agent result.
                startAskAQuestionFlow(event.isPremier, event.askAnAgentResult)
            }
            is LDPStickyFooterEventEmitter.Event.OpenRedfinDirectSaleAskAQuestion -> {
                startAskAQuestionFlow(event.isPremier, event.askAnAgentResult)
            }
            is LDPStickyFooterEventEmitter.Event.OpenCentauriAskAQuestion -> {
                // The intent comes from the provider built from the event's listing id, inquiry
                // source and property id.
                startActivity(
                    centauriAskAQuestionIntentProvider.getLaunchIntent(
                        context = this,
                        listingId = event.listingId,
                        inquirySource = event.inquirySource,
                        propertyId = event.propertyId
                    )
                )
            }
        }
    }

    override fun getSnackbarRootView(): View {
        return binding.fragmentContainer
    }

    companion object {
        const val FLOATING_FOOTER_PADDING_DP = 80
    }
}
