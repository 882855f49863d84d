package com.garraro.android.core.activity

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.app.SharedElementCallback
import android.transition.TransitionInflater
import android.view.Menu
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.garraro.android.core.R
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.databinding.ActivityPhotoGalleryBinding
import com.garraro.android.core.fragment.PhotoGalleryLightboxFragment
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.util.SwipeDownDismissGestureDetector
import com.garraro.android.core.util.animation.AnimationHelper
import com.garraro.android.core.view.adapter.ImagePagerAdapter
import com.garraro.android.core.view.snackbar.SnackbarRootViewProvider
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.ActionBarGradient
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotoGalleryLightboxActivity :
    Hilt_PhotoGalleryLightboxActivity(),
    PhotoGalleryLightboxFragment.PhotoGalleryLightboxFragmentEventListener, SnackbarRootViewProvider {

    private var fragment: PhotoGalleryLightboxFragment? = null

    private var focusMode: Boolean = false

    private var totalPhotoCount = 0

    private var dataSourceId: Long? = null

    /**
     * Maps the shared elements through the fragment and reports the swiped image position and the
     * favorite state back to the calling activity.
     */
    private val sharedElementCallback: SharedElementCallback = object : SharedElementCallback() {
        override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
            super.onMapSharedElements(names, sharedElements)
            // Only report a result once the fragment has been created:
            fragment?.let { lightboxFragment ->
                val mappedView = lightboxFragment.mapSharedElements(sharedElements)
                // The result is rebuilt each time elements are mapped, so the caller gets the
                // swiped image and the current favorite state on return.
                val returnIntent = Intent().apply {
                    putExtra("swipedImage", mappedView)
                    putExtra("favoriteType", actionBarHelper.favoriteType)
                    putExtra("isShortlisted", actionBarHelper.isShortlisted)
                }
                setResult(RESULT_OK, returnIntent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up fade transitions for non-tablet devices:
        if (!displayUtil.isTablet()) {
            val inflater = TransitionInflater.from(this)
            val windowFadeTransition = inflater.inflateTransition(R.transition.window_fade_exclude_action_bar)
            window.apply {
                enterTransition = windowFadeTransition
                exitTransition = windowFadeTransition
            }
        }

        setEnterSharedElementCallback(sharedElementCallback)
        // The enter transition stays paused until the transition image loads, when the listener
        // from getTransitionImageLoadedListener starts it.
        AnimationHelper.postponeEnterTransitionWithTimeout(this)

        binding = ActivityPhotoGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setEdgeToEdge()

        // Without photo data no fragment is added and fragment stays null, so every later fragment
        // call is null-safe. totalPhotoCount also stays 0.
        photoData?.let { photoData ->
            actionBarHelper.riftSection = "full_screen_media_browser_photo"

            trackPhotoImpression(photoData.startPosition, false)
            dataSourceId = photoData.dataSourceId
            totalPhotoCount = photoData.photoUrls.size
            updateActionBarTitle(photoData.startPosition)

            // Create the fragment with the images to display and the starting position in the view pager:
            val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? PhotoGalleryLightboxFragment
                ?: PhotoGalleryLightboxFragment.newInstance(photoData).also {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fragmentContainer, it).commit()
                }
            this.fragment = fragment
        }

        // Initialize the 'Schedule a tour' footer:
        configureFooter(home)
    }

    override fun onResume() {
        super.onResume()
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // The footer shows only when not in focus mode and not in landscape.
        binding.composeTourCta.isVisible = !focusMode && !isLandscape
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        // Turning to portrait only ever hides the footer here; nothing in this method shows it.
        if (isPortrait && focusMode) {
            binding.composeTourCta.isVisible = false
        }
    }

    private fun updateActionBarTitle(photoPosition: Int) {
        // The pager position is zero-based, so position 0 of 12 photos passes 1 and 12 to the
        // title format.
        supportActionBar?.title = getString(
            R.string.photo_gallery_lightbox_title,
            photoPosition + 1,
            totalPhotoCount,
        )
    }

    override fun setEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setBackgroundDrawableResource(R.color.default_background)
        supportActionBar?.elevation = resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge)
            .toFloat()

        // Setup gradient for the action bar's background:
        with(binding.actionBarGradient) {
            isVisible = true
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent { ActionBarGradient() }
        }
        // Ensure we handle insets:
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            if (view != null && windowInsets != null) {
                if (!focusMode) {
                    val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // Only the top inset goes on the root; the bottom inset goes on the fragment
                    // container, so the root's bottom padding is always zero.
                    view.setPadding(view.paddingLeft, systemBarInsets.top, view.paddingRight, 0)
                    binding.fragmentContainer.setPadding(0, 0, 0, systemBarInsets.bottom)
                    ViewCompat.dispatchApplyWindowInsets(binding.composeTourCta, windowInsets)
                } else {
                    view.setPadding(0, 0, 0, 0)
                    binding.fragmentContainer.setPadding(0, 0, 0, 0)
                }
            }
            // Insets are consumed here so child views don't apply them again; the footer gets them
            // only through the explicit dispatch above.
            WindowInsetsCompat.CONSUMED
        }
        // Ensure nav bars are properly styled for edge-to-edge for API 34 and lower:
        if (Build.VERSION.SDK_INT < 35) {
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
    }

    /**
     * Toggles focus mode. In focus mode the system bars, the action bar, its gradient, the thumbnail strip
     * and the 'schedule a tour' footer are hidden and the background turns black.
     */
    private fun toggleFocusMode() {
        // The toggle is driven by image clicks, which can still arrive after the activity has
        // started finishing; returning early keeps window and binding changes off a closing
        // screen.
        if (this.isDestroyed || this.isFinishing) {
            return
        }

        // The insets listener in setEdgeToEdge reads focusMode, so it has to flip before
        // requestApplyInsets is called below.
        focusMode = !focusMode
        // The footer's visibility is derived from focusMode and the orientation, as in onResume.
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        binding.composeTourCta.isVisible = !focusMode && !isLandscape
        // Show or hide the system chrome:
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)

        if (focusMode) {
            AnimationHelper.transitionBackgroundColor(binding.fragmentContainer, Color.BLACK, FOCUS_MODE_TRANSITION_DURATION)
            fragment?.hideThumbnailStrip(FOCUS_MODE_TRANSITION_DURATION)
            supportActionBar?.hide()
            binding.actionBarGradient.isVisible = false
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // This re-runs the insets listener, which now zeroes the padding because focusMode is
            // true, letting the photo fill the screen.
            ViewCompat.requestApplyInsets(binding.root)
        } else {
            // The bars are shown before insets are requested so that the listener pads with the
            // restored system bar sizes.
            windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
            ViewCompat.requestApplyInsets(binding.root)
            AnimationHelper.transitionBackgroundColor(binding.fragmentContainer, Color.TRANSPARENT, FOCUS_MODE_TRANSITION_DURATION)
            fragment?.showThumbnailStrip(FOCUS_MODE_TRANSITION_DURATION)
            supportActionBar?.show()
            binding.actionBarGradient.isVisible = true
            binding.actionBarGradient.bringToFront()
        }
    }

    /**
     * Sets the option menu as well as hides the layout and grid menu buttons.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Hide the list/grid toggle options:
        menu.setGroupVisible(R.id.photo_gallery_list_grid_toggle_group, false)
        return true
    }

    /**
     * Gets the listener that is invoked when the transition image has loaded, to continue the
     * "shared element enter" transition.
     *
     * @return The listener.
     */
    override fun getTransitionImageLoadedListener(): ImagePagerAdapter.TransitionImageLoadedListener {
        return ImagePagerAdapter.TransitionImageLoadedListener {
            with(it) {
                // The name is set on the loaded image before the postponed transition starts, so
                // the shared element can be matched by name.
                transitionName = "lightboxSharedElementEnter"
                startPostponedEnterTransition()
            }
        }
    }

    /**
     * Gets the listener that handles image clicks.
     *
     * @return The listener.
     */
    override fun getItemClickedListener(): ImagePagerAdapter.OnItemClickListener {
        return object : ImagePagerAdapter.OnItemClickListener {
            override fun onItemClick(
                view: View,
                position: Int,
                loaded: Boolean,
                inProgress: Boolean,
            ) {
                toggleFocusMode()
            }

            override fun onEmptyItemClick(view: View) {
                val signInCtaView =
                    view.findViewById<View>(R.id.sign_in_verify_layout)
                if (signInCtaView != null && signInCtaView.visibility == View.VISIBLE) {
                    launchSignInScreen(SignInReason.getDefault())
                }
            }

            override fun onLoginCtaClick(view: View) {
                launchSignInScreen(SignInReason.getDefault())
            }

            override fun onJoinCtaClick(view: View) {
                launchSignInScreen(SignInReason.HOME_JOIN)
            }
        }
    }

    /**
     * Launches the sign in screen if the user isn't logged in and completes this screen once signed in.
     */
    private fun launchSignInScreen(signInReason: SignInReason) {
        doWhenLoggedIn(
            signInReason,
            RegistrationReason.UNLOCK_LISTING_CONTENT,
            "photo",
            "photo",
            dataSourceId,
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    postSignIn()
                }
            },
            null,
        )
    }

    /**
     * After sign in, set the result, update the intent and call the super implementation.
     */
    private fun postSignIn() {
        intent.apply {
            putExtra("completedSignIn", true)
            putExtra("isShortlisted", actionBarHelper.isShortlisted)
        }
        setResult(RESULT_OK, intent)
        // This calls the base finish directly and skips this class's finish override, so
        // favoriteType is not added to the result on this path.
        super.finish()
    }

    /**
     * Ensure we capture and send any favorite action state back to the activity that called this one.
     */
    override fun finish() {
        // putExtra changes the launch intent itself and returns it, so that same intent becomes
        // the result.
        setResult(
            RESULT_OK,
            intent
                .putExtra("favoriteType", actionBarHelper.favoriteType)
                .putExtra("isShortlisted", actionBarHelper.isShortlisted),
        )
        super.finish()
    }

    /**
     * Gets the listener invoked when the user swipes down to dismiss the screen.
     *
     * @return The listener.
     */
    override fun getSwipeDismissListener(): SwipeDownDismissGestureDetector.OnDismissListener {
        // A swipe down goes through the same back path as the back button.
        return SwipeDownDismissGestureDetector.OnDismissListener { onBackPressed() }
    }

    /**
     * Gets the listener that fires as the user moves between pages.
     *
     * @return the listener
     */
    override fun getLightboxPageChangedListener(): ViewPager.OnPageChangeListener {
        return object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateActionBarTitle(position)
            }
        }
    }

    override val trackingPageName: String get() {
        return "full_screen_media_browser_photo"
    }

    override fun getSnackbarRootView(): View = binding.fragmentContainer

    companion object {
        // Photo and app overlay transition timings:
        private const val FOCUS_MODE_TRANSITION_DURATION = 250L
    }
}
