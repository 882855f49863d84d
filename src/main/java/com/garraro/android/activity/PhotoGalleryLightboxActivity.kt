/*
 * Shows a home's photos in a full-screen, swipeable lightbox hosted in a fragment, with a tour
 * call-to-action footer underneath. onCreate sets up window transitions and postpones the
 * shared-element enter transition until the pager reports that the transition image has loaded. It
 * then creates or reuses the fragment and picks the footer: a builder footer driven by
 * LdpBuilderFooterViewModel when the feature flag is on and a filled tour state arrives, otherwise
 * the agent tour button. The fragment reaches back through the listener properties for page
 * changes, taps, swipe-to-dismiss and sign-in prompts. Tapping a photo toggles focus mode. The
 * result sent to the caller carries favorite and shortlist state, set in finish, after sign-in and
 * when shared elements are mapped.
 */
package com.garraro.android.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.SharedElementCallback
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
import com.garraro.android.R
import com.garraro.android.analytics.SignInReason
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.databinding.ActivityPhotoGalleryBinding
import com.garraro.android.domain.model.RegistrationReason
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
import com.garraro.android.fragment.PhotoGalleryLightboxFragment
import com.garraro.android.fragment.PhotoGalleryLightboxFragment.PhotoGalleryLightboxFragmentEventListener
import com.garraro.android.model.AnalyticsDetailsPageType
import com.garraro.android.model.InquirySource
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.util.ContactIntentBuilder
import com.garraro.android.util.SwipeDownDismissGestureDetector.OnDismissListener
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.animation.AnimationHelper
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.view.adapter.ImagePagerAdapter.OnItemClickListener
import com.garraro.android.view.adapter.ImagePagerAdapter.TransitionImageLoadedListener
import com.garraro.android.view.snackbar.SnackbarRootViewProvider
import com.garraro.android.viewmodel.UiState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Serves as the fragment's event listener by returning listener objects from property getters, and
 * gives snackbars their root view.
 */
@AndroidEntryPoint
class PhotoGalleryLightboxActivity : Hilt_PhotoGalleryLightboxActivity(), PhotoGalleryLightboxFragmentEventListener,
    SnackbarRootViewProvider {
    /**
     * Assigned in onCreate and read by footer setup, focus mode and the snackbar root, so none of
     * these may run before inflation.
     */
    private var binding: ActivityPhotoGalleryBinding by nullOnDestroy()
    /**
     * Stays null when there is no photo data, and every use goes through a safe call, so thumbnail
     * and shared-element work is then skipped.
     */
    private var fragment: PhotoGalleryLightboxFragment? = null
    /**
     * Starts false, which matches the white background and visible action bar, and is changed only
     * by toggleFocusMode.
     */
    private var focusMode = false
    /**
     * Copied from photoData and handed to doWhenLoggedIn; it stays null when photo data is absent.
     */
    private var dataSourceId: Long? = null
    /**
     * Used as the total in the action bar title and stays 0 without photo data.
     */
    private var totalPhotoCount = 0

    @Inject
    lateinit var ldpBuilderFooterVmFactory: LdpBuilderFooterViewModel.Factory
    /**
     * Nullable so that configureFooter can fall back to the agent tour button when it is missing.
     */
    private var ldpBuilderFooterViewModel: LdpBuilderFooterViewModel? = null

    @Inject
    lateinit var tourCtaRiftController: TourCtaRiftController

    /**
     * Its showTourCtaButton flag is flipped in focus mode, and addTour is called from the
     * add-to-tour dialog.
     */
    private val tourCtaViewModel: TourCtaViewModel by viewModels()

    @SuppressLint("NewApi")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones get a fade for both enter and exit that leaves out the action bar, while tablets
        // keep the default window transitions.
        if (!displayUtil.isTablet) {
            val window = window
            val transition = TransitionInflater.from(this)
                .inflateTransition(R.transition.window_fade_exclude_action_bar)
            window.enterTransition = transition
            window.exitTransition = transition
        }
        // Registered before the enter transition runs so that onMapSharedElements can write the
        // swiped image into the result.
        setEnterSharedElementCallback(sharedElementCallback)

        // Held until the shared image has loaded, or until the timeout runs out
        AnimationHelper.postponeEnterTransitionWithTimeout(this)
        binding = ActivityPhotoGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Copied into a local so the null check smart-casts the inherited property.
        val photoData = photoData
        if (photoData != null) {
            actionBarHelper.setRiftSection("full_screen_media_browser_photo")
            trackPhotoImpression(photoData.startPosition, false)
            dataSourceId = photoData.dataSourceId
            totalPhotoCount = photoData.photoUrls.size
            updateActionBarTitle(photoData.startPosition)
            // After a configuration change the fragment manager already holds the fragment in
            // fragmentContainer, so it is reused and not added a second time. A new instance is
            // added only on a fresh start.
            val photoLightboxFragment =
                supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? PhotoGalleryLightboxFragment
                    ?: PhotoGalleryLightboxFragment.newInstance(photoData).also {
                        supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, it)
                            .commit()
                    }
            fragment = photoLightboxFragment
        }

        // Footer setup runs even when there is no photo data.
        ldpBuilderFooterViewModel = getLdpBuilderFooterViewModel()
        configureFooter()
    }

    private fun getLdpBuilderFooterViewModel(): LdpBuilderFooterViewModel {
        return PhotoGalleryFooterUseCase.getLdpBuilderFooterViewModel(
            this,
            ldpBuilderFooterVmFactory,
            loginManager,
            home,
            this::getString)
    }

    private fun configureFooter() {
        // The flag check comes first, so when the flag is off the view model is never observed,
        // even though it has already been built.
        when {
            bouncer.isOff(Feature.ANDROID_NEW_CONSTRUCTION_MVP) -> setFallbackTourCta()

            ldpBuilderFooterViewModel != null -> ldpBuilderFooterViewModel?.let { vm ->
                snapshotFlow { vm.uiState }.onEach { onLdpBuilderStateChanged(vm) }
                    .launchIn(lifecycleScope)

                vm.events.observe(
                    this,
                    object : Observer<LdpBuilderFooterViewModel.Event> {
                        override fun onChanged(event: LdpBuilderFooterViewModel.Event) {
                            // Read again for each event; tour and question requests need it, but
                            // calls do not.
                            val listingId: Long? = home.listingId

                            when {
                                // A tour or question event that arrives with a null listing id
                                // matches no branch and is dropped.
                                event is LdpBuilderFooterViewModel.Event.TourRequest && listingId != null -> {
                                    val pageType = AnalyticsDetailsPageType.getPageTypeForHome(
                                        home,
                                        Login.getAccessLevel(loginManager.currentLogin)
                                    )

                                    // The inquiry source id is converted to Int, and the home's
                                    // address is formatted into a street string before the
                                    // checkout screen is opened.
                                    startActivity(
                                        BuilderTourCheckoutActivity.IntentBuilder.build(
                                            this@PhotoGalleryLightboxActivity,
                                            listingId,
                                            InquirySource.LDP_BOTTOM_TOUR_AR_PAGE.id.toInt(),
                                            home.propertyId,
                                            pageType.detailsPageType,
                                            VisibilityHelper.buildStreetAddressString(home.address),
                                            "",
                                            false
                                        )
                                    )
                                }

                                event is LdpBuilderFooterViewModel.Event.CallRequest -> {
                                    startActivity(ContactIntentBuilder.buildCallIntent(event.phoneNumber))
                                }

                                event is LdpBuilderFooterViewModel.Event.AskAQuestionRequest && listingId != null -> {
                                    startActivity(
                                        BuilderAaqFormActivity.IntentBuilder.build(
                                            this@PhotoGalleryLightboxActivity,
                                            listingId,
                                            InquirySource.LDP_BOTTOM_TOUR_AR_PAGE.id.toInt()
                                        )
                                    )
                                }
                            }
                        }
                    }
                )
            }

            else -> setFallbackTourCta()
        }
    }

    private fun onLdpBuilderStateChanged(vm: LdpBuilderFooterViewModel) {
        // While loading, the method returns without setting either footer, so the footer keeps
        // whatever it showed before.
        if (vm.uiState is UiState.Loading<LdpBuilderFooterUseCase.State>) return
        // Null whenever the state holds no primary tour builder data, and that case leads to the
        // agent button.
        val tourState = PhotoGalleryFooterUseCase.getPrimaryTourBuilderStateOrNull(vm.uiState)

        if (tourState != null) {
            setBuilderTourCta(vm, tourState)
        } else {
            setFallbackTourCta()
        }
    }

    private fun setBuilderTourCta(
        vm: LdpBuilderFooterViewModel,
        state: LdpBuilderFooterUseCase.State.Filled
    ) {
        with(binding.composeTourCta) {
            // Disposes the composition when the view tree's lifecycle is destroyed. Each call to
            // setContent replaces the previous footer, so switching between the builder and agent
            // footers swaps the UI.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BPRedfinTheme {
                    BuilderFooterCta(
                        modifier = Modifier.padding(spacing400),
                        state = state,
                        viewModel = vm,
                    )
                }
            }
        }
    }

    private fun setAgentTourCta() {
        with(binding.composeTourCta) {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RedfinTheme {
                    // For a home that is likely sold or under contract nothing is composed, which
                    // leaves the footer empty.
                    val isLikelyToBeSoldOrUnderContract = home.isLikelyToBeSoldOrUnderContract
                    if (!isLikelyToBeSoldOrUnderContract) {
                        TourCtaUi(
                            viewModel = tourCtaViewModel,
                            tourCtaRiftController = tourCtaRiftController,
                            onClick = { schedulingTour ->
                                if (schedulingTour == null) {
                                    startScheduleTourFlow(true)
                                } else {
                                    addToTourFlow(schedulingTour)
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Both the flag-off path and the no-builder-state path land here.
     */
    private fun setFallbackTourCta() {
        setAgentTourCta()
    }

    private fun updateActionBarTitle(photoPosition: Int) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            // With a 0-based position of 0 and 12 photos, the string receives 1 and 12.
            val title =
                getString(R.string.photo_gallery_lightbox_title, photoPosition + 1, totalPhotoCount)
            actionBar.title = title
        }
    }

    private fun toggleFocusMode() {
        // Taps that arrive while the activity is finishing or destroyed leave all focus state
        // unchanged.
        if (isDestroyed || isFinishing) {
            return
        }
        focusMode = !focusMode

        // Inverted on each call rather than derived from focusMode, so the button hides and
        // returns together with each toggle of the mode.
        tourCtaViewModel.showTourCtaButton = !tourCtaViewModel.showTourCtaButton

        val actionBar = supportActionBar
        // Entering focus mode animates the status bar, background and thumbnail strip to the focus
        // color and hides the action bar. Leaving restores white and shows the action bar again.
        if (focusMode) {
            val colorTo: Int = ContextCompat.getColor(this, R.color.photo_lightbox_focus)
            updateStatusBarColor(colorTo)
            AnimationHelper.transitionBackgroundColor(
                binding.fragmentContainer,
                colorTo,
                FOCUS_MODE_TRANSITION_DURATION
            )
            fragment?.hideThumbnailStrip(FOCUS_MODE_TRANSITION_DURATION)
            actionBar?.hide()
        } else {
            updateStatusBarColor(Color.WHITE)
            AnimationHelper.transitionBackgroundColor(
                binding.fragmentContainer,
                Color.WHITE,
                FOCUS_MODE_TRANSITION_DURATION
            )
            fragment?.showThumbnailStrip(FOCUS_MODE_TRANSITION_DURATION)
            actionBar?.show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The grid toggle group is hidden in the lightbox, and returning true keeps the remaining
        // menu shown.
        menu.setGroupVisible(R.id.photo_gallery_list_grid_toggle_group, false)
        return true
    }

    override val transitionImageLoadedListener: TransitionImageLoadedListener
        get() = TransitionImageLoadedListener { imageView ->
            imageView.transitionName = "lightboxSharedElementEnter"
            startPostponedEnterTransition()
        }
    override val itemClickedListener: OnItemClickListener
        get() = object : OnItemClickListener {
            // Any photo tap toggles focus mode; the position and flags are not used.
            override fun onItemClick(v: View, position: Int, cached: Boolean, bitx: Boolean) {
                toggleFocusMode()
            }

            override fun onEmptyItemClick(v: View) {
                val signInVerifyLayout = v.findViewById<View>(R.id.sign_in_verify_layout)
                // An empty item opens sign-in only when its sign-in/verify layout is visible, so
                // taps on other empty items do nothing.
                if (signInVerifyLayout != null && signInVerifyLayout.visibility == View.VISIBLE) {
                    launchSigninScreen(SignInReason.getDefault())
                }
            }

            override fun onLoginCtaClick(v: View) {
                launchSigninScreen(SignInReason.getDefault())
            }

            override fun onJoinCtaClick(v: View) {
                launchSigninScreen(SignInReason.HOME_JOIN)
            }
        }

    private fun launchSigninScreen(signInReason: SignInReason) {
        // The callback runs postSignIn whether or not the login is new.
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

    // Reports the completed sign-in back to the caller and closes the lightbox
    private fun postSignIn() {
        // Reuses the launching intent as the result. Calling super.finish skips the override, so
        // the favoriteType extra is not added here.
        val returnIntent = intent
        returnIntent.putExtra("completedSignIn", true)
        returnIntent.putExtra("isShortlisted", actionBarHelper.isShortlisted)
        setResult(RESULT_OK, returnIntent)
        super.finish()
    }

    override fun finish() {
        // putExtra changes the launching intent and returns it, so the extras the caller sent come
        // back together with the favorite and shortlist state.
        setResult(
            RESULT_OK,
            intent.putExtra("favoriteType", actionBarHelper.favoriteType)
                .putExtra("isShortlisted", actionBarHelper.isShortlisted)
        )
        super.finish()
    }

    override val swipeDismissListener: OnDismissListener
        get() = OnDismissListener {
            onBackPressed()
        }
    override val lightboxPageChangedListener: OnPageChangeListener
        get() = object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Keeps the 1-based title in step with the pager.
                updateActionBarTitle(position)
            }
        }
    override val trackingPageName: String
        get() = "full_screen_media_browser_photo"

    private fun updateStatusBarColor(@ColorInt color: Int) {
        val oldColor = window.statusBarColor
        // Animates between the current and target status bar colors in ARGB space through the
        // window's statusBarColor setter. It uses the animator's default duration, not
        // FOCUS_MODE_TRANSITION_DURATION.
        ObjectAnimator.ofArgb(window, "statusBarColor", oldColor, color).start()
    }

    internal fun addToTourFlow(currentExistingTour: CurrentExistingTour) {
        // Confirming logs a click and adds the home's listing to the existing tour, while
        // cancelling only logs a click.
        val yesClickbListener = DialogInterface.OnClickListener { _, _ ->
            trackingController.legacyTrackEvent(
                clickEventBuilder().section("photo")
                    .target("add_confirmation_popup_yes")
                    .build()
            )
            tourCtaViewModel.addTour(home.listingId)
        }
        val cancelClickListener = DialogInterface.OnClickListener { _, _ ->
            trackingController.legacyTrackEvent(
                clickEventBuilder().section("photo")
                    .target("add_confirmation_popup_cancel")
                    .build()
            )
        }
        datePickerUtil.showAddToExistingTourDialog(
            currentExistingTour.existingTour,
            currentExistingTour.zoneId,
            1,
            yesClickbListener,
            cancelClickListener
        )
    }

    override val snackbarRootView: View
        get() = binding.fragmentContainer

    // Returns the position of the shown image and the favorite state to the caller
    private val sharedElementCallback: SharedElementCallback = object : SharedElementCallback() {
        // Registered as the enter callback, which also serves the return transition. The fragment
        // remaps the elements to the image currently shown, and a new Intent carries that image
        // with favorite and shortlist state. With no fragment, no result is set here.
        override fun onMapSharedElements(names: List<String?>, sharedElements: MutableMap<String?, View?>) {
            super.onMapSharedElements(names, sharedElements)

            fragment?.let {
                val currentSharedElements = it.mapSharedElements(sharedElements)
                val results = Intent()
                results.putExtra("swipedImage", currentSharedElements)
                results
                    .putExtra("favoriteType", actionBarHelper.favoriteType)
                    .putExtra("isShortlisted", actionBarHelper.isShortlisted)
                setResult(RESULT_OK, results)
            }
        }
    }

    companion object {
        /**
         * Shared by the background animation and by hiding and showing the thumbnail strip when
         * focus mode toggles.
         */
        private const val FOCUS_MODE_TRANSITION_DURATION = 250L
    }
}
