/*
 * Shows a home's photos full screen by hosting a PhotoGalleryViewerFragment and handing it
 * listener objects for clicks, image loads and photo impressions through the fragment's
 * event-listener interface. onCreate postpones the enter transition, adds the fragment and then
 * picks a footer. When the feature flag is on and a view model exists, the footer is a builder CTA
 * driven by LdpBuilderFooterViewModel state; otherwise it is the agent tour CTA. Favorite type and
 * shortlist state live in actionBarHelper and are written into the result intent when shared
 * elements are mapped, when the lightbox returns and on finish, so the launching screen gets the
 * latest values. The fragment owns the grid/list layout; this activity forces grid in landscape
 * and restores the remembered portrait layout.
 */
package com.garraro.android.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.SharedElementCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garraro.android.R
import com.garraro.android.analytics.SignInReason
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.databinding.ActivityPhotoGalleryBinding
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.activityResultContracts.PhotoGalleryResultContract
import com.garraro.android.feature.ldp.builderAaqForm.activity.BuilderAaqFormActivity
import com.garraro.android.feature.ldp.builderFooter.compose.BuilderFooterCta
import com.garraro.android.feature.ldp.builderFooter.domain.LdpBuilderFooterUseCase
import com.garraro.android.feature.ldp.builderFooter.domain.PhotoGalleryFooterUseCase
import com.garraro.android.feature.ldp.builderFooter.viewModels.LdpBuilderFooterViewModel
import com.garraro.android.feature.ldp.builderTourCheckoutForm.BuilderTourCheckoutActivity
import com.garraro.android.feature.tourCta.TourCtaRiftController
import com.garraro.android.feature.tourCta.TourCtaViewModel
import com.garraro.android.feature.tourCta.compose.TourCtaUi
import com.garraro.android.feature.tourCta.uiModels.CurrentExistingTour
import com.garraro.android.fragment.PhotoGalleryViewerFragment
import com.garraro.android.model.AnalyticsDetailsPageType
import com.garraro.android.model.InquirySource
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.PhotoGalleryData
import com.garraro.android.service.RedfinYouTubeService
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.util.ContactIntentBuilder
import com.garraro.android.util.MatterportHelper
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.VideoInfoUtil
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.animation.AnimationHelper
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.view.adapter.ImagePagerAdapter
import com.garraro.android.view.snackbar.SnackbarRootViewProvider
import com.garraro.android.viewmodel.PhotoGalleryViewerViewModel.ViewLayout
import com.garraro.android.viewmodel.UiState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt fills the injected fields below during super.onCreate, so they are read only from onCreate
 * onward, never in field initializers.
 */
@AndroidEntryPoint
@Suppress("TooManyFunctions")
class PhotoGalleryViewerActivity :
    Hilt_PhotoGalleryViewerActivity(),
    PhotoGalleryViewerFragment.PhotoGalleryViewerFragmentEventListener,
    SnackbarRootViewProvider {

    @Inject
    lateinit var matterportHelper: MatterportHelper

    @Inject
    lateinit var visibilityHelper: VisibilityHelper

    @Inject
    lateinit var redfinYouTubeService: RedfinYouTubeService

    @Inject
    lateinit var tourCtaRiftController: TourCtaRiftController

    /**
     * Holds the layout that was in use before rotating to landscape, so portrait can bring it
     * back; it starts as LIST_LAYOUT, which is also the layout the fragment is created with.
     */
    private var portraitViewLayout = ViewLayout.LIST_LAYOUT
    /**
     * Set in onCreate only when photoData is present, so every use is null-safe and falls back
     * when no gallery was built.
     */
    private var fragment: PhotoGalleryViewerFragment? = null
    /**
     * Captured in onCreateOptionsMenu; until then, icon updates and toggle-group visibility
     * changes are skipped.
     */
    private var menu: Menu? = null
    internal val tourCtaViewModel: TourCtaViewModel by viewModels()

    @Inject
    lateinit var ldpBuilderFooterVmFactory: LdpBuilderFooterViewModel.Factory
    /**
     * Stays null when the use case yields no view model, and configureFooter then shows the
     * fallback CTA.
     */
    private var ldpBuilderFooterViewModel: LdpBuilderFooterViewModel? = null

    private var binding: ActivityPhotoGalleryBinding by nullOnDestroy()
    /**
     * Copied from photoData in onCreate and passed to the sign-in flow; it stays null when there
     * is no photo data.
     */
    private var dataSourceId: Long? = null

    /**
     * While the enter transition maps shared elements, the fragment reports which image is showing
     * ("swipedImage"). That value is set as the result together with the current favorite state,
     * so the caller can match its return transition to the swiped photo.
     */
    private val sharedElementEnterCallback = object : SharedElementCallback() {
        override fun onMapSharedElements(
            names: MutableList<String>,
            sharedElements: MutableMap<String, View>
        ) {
            super.onMapSharedElements(names, sharedElements)
            fragment?.let { fragment ->
                val data = Intent().apply {
                    putExtra("swipedImage", fragment.mapSharedEnterElements(sharedElements))
                    putExtra("favoriteType", actionBarHelper.favoriteType)
                    putExtra("isShortlisted", actionBarHelper.isShortlisted)
                }
                setResult(Activity.RESULT_OK, data)
            }
        }
    }

    /**
     * Registered only in onActivityReenter, after returning from the lightbox, so the fragment can
     * remap the returning shared elements.
     */
    private val sharedElementExitCallback = object : SharedElementCallback() {
        override fun onMapSharedElements(
            names: MutableList<String>,
            sharedElements: MutableMap<String, View>
        ) {
            super.onMapSharedElements(names, sharedElements)
            fragment?.mapSharedExitElements(sharedElements)
            // Unregistering after one mapping makes this callback one-shot; the cast selects the
            // SharedElementCallback overload for the null argument.
            setExitSharedElementCallback(null as SharedElementCallback?)
        }
    }

    /**
     * Both outcomes start the postponed enter transition, so a failed image load does not hold the
     * screen until the timeout set in onCreate. Returning false lets Glide carry on with its
     * normal handling of the target.
     */
    private val sharedPhotoRequestListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            startPostponedEnterTransition()
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            startPostponedEnterTransition()
            return false
        }
    }

    private val itemClickedListener: ImagePagerAdapter.OnItemClickListener =
        object : ImagePagerAdapter.OnItemClickListener {
            // Routes by position. MATTERPORT_PREVIEW_POSITION starts the Matterport viewer.
            // Position -2 opens the video only when videoInfo exists and its format is supported.
            // Any other position, including -2 without a supported video, opens the lightbox at
            // that index. The chosen target is then logged as a click.
            override fun onItemClick(view: View, position: Int, loaded: Boolean, inProgress: Boolean) {
                var targetValue = ""
                val videoInfo = photoData.videoInfo
                if (matterportHelper != null && position == MATTERPORT_PREVIEW_POSITION) {
                    matterportHelper.start(this@PhotoGalleryViewerActivity)
                    targetValue = "matterport"
                } else if (position == -2 &&
                    videoInfo != null &&
                    VideoInfoUtil.videoInfoFormatSupported(videoInfo, redfinYouTubeService)
                ) {
                    VideoInfoUtil.openVideo(videoInfo, this@PhotoGalleryViewerActivity, redfinYouTubeService)
                    targetValue = "video"
                } else {
                    openLightboxView(view, position)
                    targetValue = "photo"
                }

                if (targetValue.isNotEmpty()) {
                    trackingController.legacyTrackEvent(
                        clickEventBuilder()
                            .section(trackingPageName)
                            .target(targetValue)
                            .params(RiftUtil.getHomeParams(home))
                            .clickResult("success")
                            .shouldSendToFA(false)
                            .build()
                    )
                }
            }

            // Sign-in starts only when the clicked item holds a visible sign_in_verify_layout; any
            // other empty-item click is ignored.
            override fun onEmptyItemClick(view: View) {
                val verifyLayout = view.findViewById<View>(R.id.sign_in_verify_layout)
                if (verifyLayout == null || verifyLayout.visibility != View.VISIBLE) {
                    return
                }
                launchSigninScreen(SignInReason.getDefault())
            }

            override fun onLoginCtaClick(view: View) {
                launchSigninScreen(SignInReason.getDefault())
            }

            override fun onJoinCtaClick(view: View) {
                launchSigninScreen(SignInReason.HOME_JOIN)
            }
        }

    /**
     * Null positions are dropped; every other position is recorded through trackPhotoImpression.
     */
    private val photoImpressionObserver = object : Observer<Int?> {
        override fun onChanged(position: Int?) {
            val viewPosition = position ?: return

            trackPhotoImpression(viewPosition, true)
        }
    }

    /**
     * The order matters. The enter callback and exit transition are set before content is
     * inflated, and the enter transition is postponed until sharedPhotoRequestListener reports the
     * shared image or the helper's timeout fires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnterSharedElementCallback(sharedElementEnterCallback)
        TransitionInflater.from(this).inflateTransition(R.transition.window_fade_exclude_action_bar).also {
            window.exitTransition = it
        }
        AnimationHelper.postponeEnterTransitionWithTimeout(this)

        binding = ActivityPhotoGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without photoData, no fragment is added and fragment stays null; the footer is still
        // configured below.
        photoData?.let { photoData ->
            supportActionBar?.run {
                setTitle("")
            }
            // Matterport is set up only when the listing has a scan URL.
            photoData.matterportScanUrl?.let {
                matterportHelper.setup(
                    it,
                    visibilityHelper.getStreetAddressForDisplay(home),
                    photoData.propertyId,
                    photoData.listingId
                )
            }

            // The fragment starts in LIST_LAYOUT, matching portraitViewLayout's initial value.
            dataSourceId = photoData.dataSourceId
            val fragment = PhotoGalleryViewerFragment.newInstance(
                this.photoData,
                ViewLayout.LIST_LAYOUT
            )
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragmentContainer, fragment)
                .commit()

            this.fragment = fragment
        }
        ldpBuilderFooterViewModel = getLdpBuilderFooterViewModel()
        configureFooter()
    }

    /**
     * The string lambda lets the use case resolve resource ids through this activity.
     */
    private fun getLdpBuilderFooterViewModel(): LdpBuilderFooterViewModel? {
        return PhotoGalleryFooterUseCase.getLdpBuilderFooterViewModel(
            this,
            ldpBuilderFooterVmFactory,
            loginManager,
            home
        ) { getString(it) }
    }

    /**
     * Falls back to the agent tour CTA when the new-construction flag is off or no builder view
     * model exists. Otherwise, snapshotFlow turns the Compose-backed uiState into a flow so every
     * change re-renders the CTA; launchIn(lifecycleScope) ends that collection when the activity
     * is destroyed.
     */
    private fun configureFooter() {
        if (bouncer.isOff(Feature.ANDROID_NEW_CONSTRUCTION_MVP) || ldpBuilderFooterViewModel == null) {
            setFallbackTourCta()
            return
        }

        ldpBuilderFooterViewModel?.let { vm ->
            snapshotFlow { vm.uiState }.onEach {
                onLdpBuilderStateChanged(vm)
            }.launchIn(lifecycleScope)

            vm.events.observe(
                this
            ) { event ->
                val listingId = home.listingId
                // There is no else branch, so tour and question requests made while home.listingId
                // is null, and any other event type, are dropped.
                when {
                    event is LdpBuilderFooterViewModel.Event.TourRequest && listingId != null -> {
                        home.run {
                            startActivity(
                                BuilderTourCheckoutActivity.IntentBuilder.build(
                                    context = this@PhotoGalleryViewerActivity,
                                    homeId = listingId,
                                    inquirySourceId = InquirySource.LDP_BOTTOM_TOUR_AR_PAGE.id,
                                    propertyId = propertyId,
                                    pageType = AnalyticsDetailsPageType.getPageTypeForHome(
                                        home,
                                        Login.getAccessLevel(loginManager.currentLogin)
                                    ).detailsPageType,
                                    streetAddress = VisibilityHelper.buildStreetAddressString(address),
                                    associatedAgentId = "",
                                    false
                                )
                            )
                        }
                    }

                    event is LdpBuilderFooterViewModel.Event.CallRequest -> {
                        startActivity(
                            ContactIntentBuilder.buildCallIntent(event.phoneNumber)
                        )
                    }

                    event is LdpBuilderFooterViewModel.Event.AskAQuestionRequest && listingId != null -> {
                        startActivity(
                            BuilderAaqFormActivity.IntentBuilder.build(
                                this,
                                listingId,
                                InquirySource.LDP_BOTTOM_TOUR_AR_PAGE.id
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * While the state is Loading, the current CTA stays as it is. For any other state, the use
     * case extracts a Filled primary builder state: if one is found, the builder CTA is shown;
     * otherwise the agent tour CTA is shown.
     */
    private fun onLdpBuilderStateChanged(ldpBuilderFooterViewModel: LdpBuilderFooterViewModel) {
        when (ldpBuilderFooterViewModel.uiState) {
            is UiState.Loading -> Unit

            else -> {
                val builderState = PhotoGalleryFooterUseCase.getPrimaryTourBuilderStateOrNull(
                    ldpBuilderFooterViewModel.uiState
                )
                if (builderState != null) {
                    setBuilderTourCta(ldpBuilderFooterViewModel, builderState)
                } else {
                    setFallbackTourCta()
                }
            }
        }
    }

    /**
     * composeTourCta is shared by both CTAs, and each setContent call replaces whatever
     * composition was there before. The strategy disposes the composition when the view tree's
     * lifecycle is destroyed.
     */
    private fun setBuilderTourCta(viewModel: LdpBuilderFooterViewModel, state: LdpBuilderFooterUseCase.State.Filled) {
        binding.composeTourCta.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BPRedfinTheme {
                    BuilderFooterCta(
                        modifier = Modifier.padding(spacing400),
                        state,
                        viewModel
                    )
                }
            }
        }
    }

    /**
     * Nothing new is composed when the home is likely sold or under contract. In the CTA callback,
     * a null existing tour starts the schedule-tour flow and a non-null one opens the
     * add-to-existing-tour dialog.
     */
    private fun setAgentTourCta() {
        if (!home.isLikelyToBeSoldOrUnderContract()) {
            binding.composeTourCta.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    RedfinTheme {
                        TourCtaUi(tourCtaViewModel, tourCtaRiftController) {
                            if (it == null) {
                                startScheduleTourFlow(true)
                            } else {
                                addToTourFlow(it)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setFallbackTourCta() {
        setAgentTourCta()
    }

    /**
     * Runs when the lightbox returns. It arms the exit callback for the return mapping, copies
     * favorite and shortlist state back from the lightbox result, then postpones the enter
     * transition again so the fragment can prepare the matching view.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        setExitSharedElementCallback(sharedElementExitCallback)

        data?.let { data ->
            actionBarHelper.favoriteType = data.getIntExtra("favoriteType", 0)
            actionBarHelper.isShortlisted = data.getBooleanExtra("isShortlisted", false)

            // The intent is marked too because finish() later sets the result from intent, which
            // would otherwise replace this result and lose the completedSignIn flag.
            if (data.getBooleanExtra("completedSignIn", false)) {
                data.putExtra("favoriteType", actionBarHelper.favoriteType)
                data.putExtra("isShortlisted", actionBarHelper.isShortlisted)
                setResult(Activity.RESULT_OK, data)
                intent.putExtra("completedSignIn", true)
                onBackPressed()
            }
        }

        fragment?.let { fragment ->
            AnimationHelper.postponeEnterTransitionWithTimeout(this)

            fragment.onActivityReenter(resultCode, data)
        }
    }

    /**
     * Matterport's custom-tabs service is unbound before the activity is torn down.
     */
    override fun onDestroy() {
        matterportHelper?.unbindCustomTabsService()
        super.onDestroy()
    }

    /**
     * Menu items come from the superclass; only the reference is kept here for later icon and
     * visibility updates.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        this.menu = menu
        return true
    }

    /**
     * The superclass gets the first chance to handle the item. For the toggle, the logged target
     * names the layout being switched to: from list it logs "grid_button", and from any other
     * layout it logs "list_button". The layout is then toggled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            super.onOptionsItemSelected(item) -> true
            item.itemId == R.id.photo_gallery_grid_list_toggle -> {
                val posPart = if (fragment?.viewLayout == ViewLayout.LIST_LAYOUT) {
                    "grid_button"
                } else {
                    "list_button"
                }

                trackingController.legacyTrackEvent(
                    clickEventBuilder()
                        .section(trackingPageName)
                        .target(posPart)
                        .params(RiftUtil.getHomeParams(home))
                        .clickResult("success")
                        .shouldSendToFA(false)
                        .build()
                )
                fragment?.toggleViewLayout()
                true
            }
            else -> false
        }
    }

    /**
     * Example: in list layout, rotating to landscape stores LIST_LAYOUT, forces GRID_LAYOUT and
     * hides the toggle; rotating back to portrait restores LIST_LAYOUT and shows the toggle. Other
     * orientation values change nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        fragment?.run {
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    viewLayout?.let {
                        portraitViewLayout = it
                    }
                    viewLayout = ViewLayout.GRID_LAYOUT
                    menu?.setGroupVisible(R.id.photo_gallery_list_grid_toggle_group, false)
                }
                Configuration.ORIENTATION_PORTRAIT -> {
                    viewLayout = portraitViewLayout
                    menu?.setGroupVisible(R.id.photo_gallery_list_grid_toggle_group, true)
                }
            }
        }
    }

    /**
     * Called by the fragment after its layout changes. It swaps the toggle icon to the new
     * layout's icon and points riftSection at the page name derived from that layout.
     */
    override fun onLayoutChanged(newLayout: ViewLayout) {
        menu?.findItem(R.id.photo_gallery_grid_list_toggle)?.setIcon(newLayout.iconRes)

        actionBarHelper.riftSection = trackingPageName

        val section = if (newLayout == ViewLayout.LIST_LAYOUT) {
            "full_screen_media_browser_list"
        } else {
            "full_screen_media_browser_grid"
        }

        // Property ids come from photoData; the rentals id comes from home and is null when
        // rentalsInfo is absent.
        trackingController.legacyTrackEvent(
            impressionEventBuilder()
                .section(section)
                .params(
                    RiftUtil.getHomeParams(
                        photoData.propertyId,
                        photoData.listingId,
                        photoData.postalCode,
                        photoData.countryCode,
                        photoData.businessMarketId,
                        null,
                        home.rentalsInfo?.rentalsId,
                        false
                    )
                )
                .shouldSendToFA(false)
                .build()
        )
    }

    /**
     * The fragment pulls these three listeners through its event-listener interface.
     */
    override fun getSharedPhotoRequestListener() = sharedPhotoRequestListener

    override fun getItemClickedListener() = itemClickedListener

    override fun getPhotoImpressionObserver() = photoImpressionObserver

    /**
     * Any result set earlier is replaced here by the launching intent plus the current favorite
     * and shortlist state, always with RESULT_OK.
     */
    override fun finish() {
        val data = intent.apply {
            putExtra("favoriteType", actionBarHelper.favoriteType)
            putExtra("isShortlisted", actionBarHelper.isShortlisted)
        }
        setResult(Activity.RESULT_OK, data)
        super.finish()
    }

    /**
     * doWhenLoggedIn drives the login with the given reason and dataSourceId; when a login result
     * arrives, postSignIn closes the gallery.
     */
    private fun launchSigninScreen(signInReason: SignInReason) {
        doWhenLoggedIn(
            signInReason,
            RegistrationReason.UNLOCK_LISTING_CONTENT,
            "photo",
            "photo",
            dataSourceId,
            object : LoginCallback {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    postSignIn()
                }
            },
            null
        )
    }

    /**
     * Calls super.finish() to bypass this class's finish(), so the result stays this intent
     * carrying the sign-in flag.
     */
    private fun postSignIn() {
        // Signal to the activity that a login took place.
        intent.run {
            putExtra("completedSignIn", true)
            putExtra("isShortlisted", actionBarHelper.isShortlisted)
            setResult(Activity.RESULT_OK, this)
        }
        super.finish()
    }

    /**
     * Copies photoData but replaces the start position with the clicked index, so the lightbox
     * opens on the tapped photo.
     */
    private fun openLightboxView(clickedView: View, startPosition: Int) {
        val data = photoData.run {
            PhotoGalleryData(
                propertyId,
                listingId,
                photoUrls,
                thumbnailUrls,
                startPosition,
                userPhotoPositions,
                postalCode,
                countryCode,
                dataSourceId,
                businessMarketId,
                matterportScanUrl,
                matterportPosterUrl,
                mlsAttributionData,
                videoInfo
            )
        }

        clickedView.run {
            // The view's transition name must equal the name passed to
            // makeSceneTransitionAnimation for the shared-element animation to match.
            transitionName = "lightboxSharedElementEnter"
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@PhotoGalleryViewerActivity,
                clickedView,
                "lightboxSharedElementEnter"
            )
            getContent.launch(
                PhotoGalleryResultContract.Config(
                    activityClass = PhotoGalleryLightboxActivity::class.java,
                    photoGalleryData = data,
                    home = home
                ),
                options
            )
        }
    }

    /**
     * Reports the list page name when no fragment exists or it is in list layout, and the grid
     * name otherwise.
     */
    override fun getTrackingPageName(): String {
        return if (fragment == null || fragment?.viewLayout == ViewLayout.LIST_LAYOUT) {
            "full_screen_media_browser_list"
        } else {
            "full_screen_media_browser_grid"
        }
    }

    /**
     * Returns null before the fragment's view exists, or when no fragment was created.
     */
    override fun getSnackbarRootView(): View? {
        return fragment?.view
    }

    /**
     * Shows a confirmation dialog for an existing tour. Confirming tracks the click and asks
     * tourCtaViewModel to add this listing to the tour; cancelling only tracks the click.
     */
    internal fun addToTourFlow(currentExistingTour: CurrentExistingTour) {
        val positiveClickListener = DialogInterface.OnClickListener { _, _ ->
            trackingController.trackClick {
                section = "photo"
                target = "add_confirmation_popup_yes"
            }
            tourCtaViewModel.addTour(home.listingId)
        }
        val negativeClickListener = DialogInterface.OnClickListener { _, _ ->
            trackingController.trackClick {
                section = "photo"
                target = "add_confirmation_popup_cancel"
            }
        }
        datePickerUtil.showAddToExistingTourDialog(
            currentExistingTour.existingTour,
            currentExistingTour.zoneId,
            1,
            positiveClickListener,
            negativeClickListener
        )
    }

    companion object {
        /**
         * Compared against adapter click positions in onItemClick to route taps to the Matterport
         * viewer.
         */
        const val MATTERPORT_PREVIEW_POSITION = -1
    }
}
