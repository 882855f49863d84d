package com.garraro.android.core.listingdetails

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.favorites.FavoritesTracker
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.tourCheckout.GetAllBaseDependenciesForLdpUseCase
import com.garraro.android.core.domain.tourCheckout.GetBaseDependenciesForLdpUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterEventEmitter
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterViewModel
import com.garraro.android.core.feature.ldp.tour.domain.CanUserStartBrokerageTour
import com.garraro.android.core.feature.ldp.tour.domain.LegacyStartBrokerageTourUseCase
import com.garraro.android.core.feature.ldp.tour.domain.StartBrokerageTourUseCase
import com.garraro.android.core.feature.ldp.tour.viewModels.TourInsightsContactAgentViewModel
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase
import com.garraro.android.core.feature.rdp.RDPStateHolder
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase
import com.garraro.android.core.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.StandardTourCardWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.TourCardWrapperViewModel
import com.garraro.android.core.model.AppState
import com.garraro.android.core.modules.centauriAskAQuestion.CentauriAskAQuestionIntentProvider
import com.garraro.android.core.modules.mortgageflowUi.PurchaseFlowIntentProvider
import com.garraro.android.core.repo.OwnerVerificationRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.view.dialog.VerifyEmailHelper
import com.garraro.android.core.view.favorites.HasFavoritables
import com.garraro.android.core.view.snackbar.favorites.FavoritesSnackbarFactory
import com.garraro.android.core.viewmodel.favorites.FavoritesEventBridge
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ComposeListingDetailsFragment : Hilt_ComposeListingDetailsFragment(), HasFavoritables {

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var bouncer: Bouncer

    @Inject
    lateinit var ddTracer: DDTracer

    @Inject
    lateinit var canUserStartBrokerageTour: CanUserStartBrokerageTour

    @Inject
    lateinit var startBrokerageTourUseCase: StartBrokerageTourUseCase

    @Inject
    lateinit var legacyStartBrokerageTourUseCase: LegacyStartBrokerageTourUseCase

    @Inject
    lateinit var centauriAskAQuestionIntentProvider: CentauriAskAQuestionIntentProvider

    @Inject
    lateinit var favoritesEventBridge: FavoritesEventBridge

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    @Inject
    lateinit var getDetailPageRiftNameUseCase: GetDetailPageRiftNameUseCase

    @Inject
    lateinit var verifyEmailHelper: VerifyEmailHelper

    @Inject
    lateinit var ldpStickyFooterEventEmitter: LDPStickyFooterEventEmitter

    @Inject
    lateinit var getAllBaseDependenciesForLdpUseCase: GetAllBaseDependenciesForLdpUseCase

    @Inject
    lateinit var getBaseDependenciesForLdpUseCase: GetBaseDependenciesForLdpUseCase

    @Inject
    lateinit var homeUseCase: HomeUseCase

    @Inject
    lateinit var homeDetailsViewModelFactory: HomeDetailsViewModel.Factory

    @Inject
    lateinit var tourCheckoutCacheUseCase: TourCheckoutCacheUseCase

    @Inject
    lateinit var ownerVerificationRepository: OwnerVerificationRepository

    @Inject
    lateinit var purchaseFlowIntentProvider: PurchaseFlowIntentProvider

    @Inject
    lateinit var rdpStateHolder: RDPStateHolder

    @Inject
    lateinit var ldpStateHolder: LDPStateHolder

    /**
     * Each view model below is created on first access, not at construction, because its factory
     * reads injected fields that are only set after attachment.
     */
    private val ldpStickyFooterViewModel: LDPStickyFooterViewModel by lazy {
        // ViewModelProvider scoped to this fragment uses the factory only when no instance exists
        // yet. After a configuration change the kept instance is returned, so this call's factory
        // arguments are ignored.
        ViewModelProvider(
            this,
            LDPStickyFooterViewModel.Factory(ldpStickyFooterEventEmitter, ldpStateHolder),
        )[LDPStickyFooterViewModel::class.java]
    }

    /**
     * The ldpStateHolder passed here is the same injected instance handed to the other factories,
     * which lets these view models share listing state.
     */
    private val listingDetailsViewModel: ListingDetailsViewModel by lazy {
        val factory = ListingDetailsViewModel.Factory(
            canUserStartBrokerageTour,
            centauriAskAQuestionIntentProvider,
            experimentTracker,
            getAllBaseDependenciesForLdpUseCase,
            getDetailPageRiftNameUseCase,
            tourCheckoutCacheUseCase,
            ownerVerificationRepository,
            purchaseFlowIntentProvider,
            ldpStateHolder,
        )

        ViewModelProvider(this, factory)[ListingDetailsViewModel::class.java]
    }

    private val schoolsItemViewModel: SchoolsItemViewModel by lazy {
        val schoolsItemViewModelFactory = SchoolsItemViewModel.Factory(rdpStateHolder, ldpStateHolder)
        ViewModelProvider(this, schoolsItemViewModelFactory)[SchoolsItemViewModel::class.java]
    }

    private val tourInsightsContactAgentViewModel: TourInsightsContactAgentViewModel by lazy {
        val factory = TourInsightsContactAgentViewModel.Factory(rdpStateHolder, ldpStateHolder)

        ViewModelProvider(this, factory)[TourInsightsContactAgentViewModel::class.java]
    }

    private val standardTourCardWrapperViewModel: StandardTourCardWrapperViewModel by lazy {
        val factory = StandardTourCardWrapperViewModel.Factory(
            rdpStateHolder,
            ldpStateHolder,
            getBaseDependenciesForLdpUseCase,
            startBrokerageTourUseCase,
            legacyStartBrokerageTourUseCase,
        )
        ViewModelProvider(this, factory)[StandardTourCardWrapperViewModel::class.java]
    }

    private val tourCardWrapperViewModel: TourCardWrapperViewModel by lazy {
        val factory = TourCardWrapperViewModel.Factory(rdpStateHolder, ldpStateHolder)
        ViewModelProvider(this, factory)[TourCardWrapperViewModel::class.java]
    }

    /**
     * Also read by the snackbar factory below, so the first snackbar request creates this view
     * model if nothing else has yet.
     */
    private val favoritesViewModel: FavoritesViewModel by lazy {
        val factory = FavoritesViewModel.Factory(favoritesEventBridge, getBaseDependenciesForLdpUseCase)
        ViewModelProvider(this, factory)[FavoritesViewModel::class.java]
    }

    // Compose state controlling whether each flood / FEMA info dialog is shown
    private val showFloodFactorInfoDialogState = mutableStateOf(false)
    private val showFloodLikelihoodInfoDialogState = mutableStateOf(false)
    private val showFemaZoneInfoDialogState = mutableStateOf(false)
    private val showFloodInsuranceInfoDialogState = mutableStateOf(false)

    /**
     * Writes go through the Compose state, so composables that read it recompose and show or hide
     * the dialog. These plain fields are rebuilt with the fragment, so an open dialog resets to
     * hidden on recreation.
     */
    private var showFloodFactorInfoDialog
        get() = showFloodFactorInfoDialogState.value
        set(value) {
            showFloodFactorInfoDialogState.value = value
        }

    private var showFloodLikelihoodInfoDialog
        get() = showFloodLikelihoodInfoDialogState.value
        set(value) {
            showFloodLikelihoodInfoDialogState.value = value
        }

    private var showFemaZoneInfoDialog
        get() = showFemaZoneInfoDialogState.value
        set(value) {
            showFemaZoneInfoDialogState.value = value
        }

    private var showFloodInsuranceInfoDialog
        get() = showFloodInsuranceInfoDialogState.value
        set(value) {
            showFloodInsuranceInfoDialogState.value = value
        }

    /**
     * A new factory is built on every read. requireView() throws IllegalStateException when no
     * view exists, before the view is created or after it is destroyed.
     */
    override val favoritesSnackbarFactory: FavoritesSnackbarFactory
        get() = FavoritesSnackbarFactory(favoritesViewModel, requireView(), FavoritesTracker(trackingController), displayUtil)

    /**
     * Starts as null, and only this class can assign it.
     */
    override var trackingPageName: String? = null
        private set

}
