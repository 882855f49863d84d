/*
 * Shows a listing's photos full screen and links them to a lightbox screen, a Matterport tour,
 * video playback and sign-in. onCreate reads photoData, sets up the tour, and adds a
 * PhotoGalleryViewerFragment in list layout. The activity also supplies the listeners declared by
 * PhotoGalleryViewerFragmentEventListener. Tapping a photo launches PhotoGalleryLightboxActivity
 * with a shared-element transition, and on return onActivityReenter copies favorite and shortlist
 * state into actionBarHelper. That state is written into the result intent by the enter callback,
 * after a sign-in reported on reenter, and on every finish, so the launching screen sees the
 * current values.
 */
package com.garraro.android.core.activity

import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.SharedElementCallback
import androidx.lifecycle.Observer
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.databinding.ActivityPhotoGalleryBinding
import com.garraro.android.core.feature.activityResultContracts.PhotoGalleryResultContract
import com.garraro.android.core.fragment.PhotoGalleryViewerFragment
import com.garraro.android.core.fragment.PhotoGalleryViewerFragment.PhotoGalleryViewerFragmentEventListener
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.homes.PhotoGalleryData
import com.garraro.android.core.service.RedfinYouTubeService
import com.garraro.android.core.util.MatterportHelper
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.VideoInfoUtil
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.animation.AnimationHelper
import com.garraro.android.core.view.adapter.ImagePagerAdapter
import com.garraro.android.core.view.snackbar.SnackbarRootViewProvider
import com.garraro.android.core.viewmodel.PhotoGalleryViewerViewModel
import com.garraro.android.domain.model.RegistrationReason
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PhotoGalleryViewerActivity :
    Hilt_PhotoGalleryViewerActivity(),
    PhotoGalleryViewerFragmentEventListener,
    SnackbarRootViewProvider {

    /**
     * Layout to restore when the device returns to portrait; it is saved on each switch to
     * landscape because landscape forces the grid, and it starts as LIST_LAYOUT to match the
     * fragment's first layout.
     */
    private var portraitViewLayout = PhotoGalleryViewerViewModel.ViewLayout.LIST_LAYOUT

    /**
     * Nothing in this class resets it, so the fragment maps exit shared elements only on the first
     * mapping call of the exit callback.
     */
    private var hasReenteredOnce = false

    /**
     * Held from onCreateOptionsMenu so orientation and layout changes can update the toggle; while
     * it is null those updates are skipped.
     */
    private var menu: Menu? = null

    /** Fragment that shows the gallery. */
    private var fragment: PhotoGalleryViewerFragment? = null

    /** Data source of the listing, passed along when signing in. */
    private var dataSourceId: Long? = null

    /** Result intent set before finishing, if any. */
    private var resultData: Intent? = null

    /**
     * Hilt injects these fields during super.onCreate, so they can only be used after that call.
     */
    @Inject
    lateinit var redfinYouTubeService: RedfinYouTubeService

    @Inject
    lateinit var visibilityHelper: VisibilityHelper

    @Inject
    lateinit var matterportHelper: MatterportHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the content is set so the incoming shared-element mapping runs through
        // the fragment and sets an early result.
        setEnterSharedElementCallback(sharedElementEnterCallback)
        val exitTransition = TransitionInflater.from(this)
            .inflateTransition(R.transition.window_fade_exclude_action_bar)
        window.exitTransition = exitTransition
        // The enter transition waits for the shared photo; sharedPhotoRequestListener starts it
        // when Glide reports either success or failure.
        AnimationHelper.postponeEnterTransitionWithTimeout(this)
        binding = ActivityPhotoGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setEdgeToEdge()

        // When photoData is null, no fragment is added, the tour is not set up and dataSourceId
        // stays null, but the footer is still configured.
        val photoGalleryData = photoData
        photoGalleryData?.let {
            // Hide the title for the Action Bar.
            supportActionBar?.setTitle("")
            // The tour is set up only when a scan URL exists; a click at
            // MATTERPORT_PREVIEW_POSITION later starts it, and onDestroy unbinds its custom tabs
            // service.
            it.matterportScanUrl?.let { matterportScanUrl ->
                matterportHelper.setup(
                    matterportScanUrl,
                    visibilityHelper.getStreetAddressForDisplay(home),
                    it.propertyId,
                    it.listingId
                )
            }

            dataSourceId = it.dataSourceId

            val newFragment = PhotoGalleryViewerFragment.newInstance(
                photoGalleryData,
                PhotoGalleryViewerViewModel.ViewLayout.LIST_LAYOUT
            )
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, newFragment).commit()
            fragment = newFragment
        }
        configureFooter(home)
    }

    /**
     * Runs when the lightbox returns through a scene transition; the exit callback is registered
     * here so the returning shared elements are mapped by the fragment.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        setExitSharedElementCallback(sharedElementExitCallback)
        if (data != null) {
            actionBarHelper.favoriteType = data.getIntExtra("favoriteType", 0)
            actionBarHelper.isShortlisted = data.getBooleanExtra("isShortlisted", false)
            // When the returned screen reports a completed sign-in, this screen passes the
            // returned intent up with the refreshed favorite state and then goes back; if a
            // RentalContactBoxFragment is showing, that back step only pops it.
            if (data.getBooleanExtra("completedSignIn", false)) {
                // Update the activity result intent with the current shortlist status.
                data.putExtra("favoriteType", actionBarHelper.favoriteType)
                data.putExtra("isShortlisted", actionBarHelper.isShortlisted)
                resultData = data
                setResult(RESULT_OK, data)
                onBackPressed()
            }
        }

        // The transition is postponed again before the fragment handles the result, and the
        // request listener restarts it once the shared photo loads.
        fragment?.let {
            AnimationHelper.postponeEnterTransitionWithTimeout(this)
            it.onActivityReenter(resultCode, data)
        }
    }

    override fun onDestroy() {
        matterportHelper.unbindCustomTabsService()
        super.onDestroy()
    }

    private val sharedElementExitCallback = object : SharedElementCallback() {
        override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
            super.onMapSharedElements(names, sharedElements)
            if (!hasReenteredOnce) {
                fragment?.mapSharedExitElements(sharedElements)
                hasReenteredOnce = true
            }
        }
    }

    /**
     * Each enter mapping stores the fragment's mapped value under "swipedImage" with the favorite
     * state, so a result exists even if the user leaves through the transition instead of finish.
     */
    private val sharedElementEnterCallback = object : SharedElementCallback() {
        override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
            super.onMapSharedElements(names, sharedElements)
            fragment?.let {
                val mappedSharedEnterElements = it.mapSharedEnterElements(sharedElements)
                val intent = Intent()
                intent.putExtra("swipedImage", mappedSharedEnterElements)
                intent.putExtra("favoriteType", actionBarHelper.favoriteType)
                intent.putExtra("isShortlisted", actionBarHelper.isShortlisted)
                resultData = intent
                setResult(RESULT_OK, intent)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        this.menu = menu
        // Returning true lets the menu show; the items themselves are expected from the super
        // call.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle is handled only when super did not consume the item, and the click target
        // names the layout being switched to: from list the target is "grid_button", otherwise
        // "list_button".
        if (!super.onOptionsItemSelected(item) && item.itemId == R.id.photo_gallery_grid_list_toggle) {
            val section = if (fragment?.getViewLayout() == PhotoGalleryViewerViewModel.ViewLayout.LIST_LAYOUT) {
                "grid_button"
            } else {
                "list_button"
            }
            trackingController.legacyTrackEvent(clickEventBuilder().section(trackingPageName).target(section).params(
                RiftUtil.getHomeParams(home)
            ).clickResult("success").shouldSendToFA(false).build())
            fragment?.toggleViewLayout()
            return true
        }
        return false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape always shows the grid with the toggle hidden, and portrait restores the saved
        // layout. For example, list in portrait becomes grid on rotation, portraitViewLayout holds
        // LIST, and rotating back shows the list again. Other orientation values change nothing.
        fragment?.let { fragment ->
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    fragment.getViewLayout()?.let {
                        portraitViewLayout = it
                    }
                    fragment.setViewLayout(PhotoGalleryViewerViewModel.ViewLayout.GRID_LAYOUT)
                    menu?.setGroupVisible(R.id.photo_gallery_list_grid_toggle_group, false)
                }
                Configuration.ORIENTATION_PORTRAIT -> {
                    fragment.setViewLayout(portraitViewLayout)
                    menu?.setGroupVisible(R.id.photo_gallery_list_grid_toggle_group, true)
                }
            }
        }
    }

    /**
     * Positions -1 and -2 mark the Matterport and video preview items, and any other position is a
     * photo. A video in an unsupported format falls back to the lightbox and is tracked as
     * "photo".
     */
    override val itemClickedListener: ImagePagerAdapter.OnItemClickListener = object : ImagePagerAdapter.OnItemClickListener {
        override fun onItemClick(view: View, position: Int, isThumbnail: Boolean, isLayoutAnimating: Boolean) {
            val videoInfo = photoData.videoInfo
            val section = when (position) {
                MATTERPORT_PREVIEW_POSITION -> {
                    matterportHelper.start(this@PhotoGalleryViewerActivity)
                    "matterport"
                }
                // Video preview position
                -2 -> {
                    if (videoInfo != null && VideoInfoUtil.videoInfoFormatSupported(videoInfo)) {
                        VideoInfoUtil.openVideo(videoInfo, this@PhotoGalleryViewerActivity, redfinYouTubeService)
                        "video"
                    } else {
                        openLightboxView(view, position)
                        "photo"
                    }
                }
                else -> {
                    openLightboxView(view, position)
                    "photo"
                }
            }
            if (section.isNotEmpty()) {
                trackingController.legacyTrackEvent(clickEventBuilder().section(trackingPageName).target(section).params(
                    RiftUtil.getHomeParams(home)
                ).clickResult("success").shouldSendToFA(false).build())
            }
        }

        override fun onEmptyItemClick(view: View) {
            val verifyLayout = view.findViewById<View>(R.id.sign_in_verify_layout)
            // A tap on an empty item starts sign-in only when that item shows a visible
            // sign_in_verify_layout.
            if (verifyLayout != null && verifyLayout.visibility == View.VISIBLE) {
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

    /**
     * Both callbacks start the postponed transition, so a failed load does not stall it, and both
     * return false so Glide still updates the target itself.
     */
    override val sharedPhotoRequestListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            startPostponedEnterTransition()
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            startPostponedEnterTransition()
            return false
        }
    }

    /**
     * Null positions from the observed data are skipped.
     */
    override val photoImpressionObserver: Observer<Int> = Observer { position ->
        position?.let { trackPhotoImpression(it, true) }
    }

    override fun onBackPressed() {
        // While the rental contact box fragment is present, back pops the fragment back stack
        // instead of leaving the screen.
        if (supportFragmentManager.findFragmentByTag("RentalContactBoxFragment") != null) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        // Reuses the result set earlier, or else the launching intent, so the caller receives the
        // current favorite state.
        val intent = resultData ?: intent
        // The favorite extras are rewritten on each finish, so a result set earlier with older
        // values is refreshed.
        intent.putExtra("favoriteType", actionBarHelper.favoriteType)
        intent.putExtra("isShortlisted", actionBarHelper.isShortlisted)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    private fun launchSignInScreen(reason: SignInReason) {
        // doWhenLoggedIn receives the listing's dataSourceId and calls postSignIn on a login
        // result.
        doWhenLoggedIn(
            reason,
            RegistrationReason.UNLOCK_LISTING_CONTENT,
            "photo",
            "photo",
            dataSourceId,
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    postSignIn()
                }
            },
            null
        )
    }

    private fun postSignIn() {
        val intent = intent
        // completedSignIn marks the launching intent so the caller can react, in the way
        // onActivityReenter above reacts when a launched screen returns it. super.finish skips
        // this class's finish, so resultData and favoriteType are not rewritten here.
        intent.putExtra("completedSignIn", true)
        intent.putExtra("isShortlisted", actionBarHelper.isShortlisted)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    private fun openLightboxView(clickedView: View, startPosition: Int) {
        // photoData is copied with the clicked position as the start position, so the lightbox
        // opens on the tapped item; a video preview in an unsupported format passes -2.
        val photoGalleryData = PhotoGalleryData(
            photoData.propertyId,
            photoData.listingId,
            photoData.photoUrls,
            photoData.thumbnailUrls,
            startPosition,
            photoData.userPhotoPositions,
            photoData.postalCode,
            photoData.countryCode,
            photoData.dataSourceId,
            photoData.businessMarketId,
            photoData.matterportScanUrl,
            photoData.matterportPosterUrl,
            photoData.mlsAttributionData,
            photoData.videoInfo
        )

        val transitionNameSingle = "lightboxSharedElementEnter"

        // The same name is given to the view and to makeSceneTransitionAnimation, which pairs this
        // view with the launched activity's shared element of that name.
        clickedView.transitionName = transitionNameSingle
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this,
            clickedView,
            transitionNameSingle
        )

        // getContent delivers the lightbox result, while favorite state also returns through
        // onActivityReenter.
        getContent.launch(PhotoGalleryResultContract.Config(
            PhotoGalleryLightboxActivity::class.java,
            photoGalleryData,
            home
        ), options)
    }

    override val trackingPageName: String get() {
        // The list name is used when there is no fragment or its layout is LIST_LAYOUT; any other
        // layout, including null from an existing fragment, gives the grid name.
        return if (fragment == null) {
            "full_screen_media_browser_list"
        } else if (fragment?.getViewLayout() == PhotoGalleryViewerViewModel.ViewLayout.LIST_LAYOUT) {
            "full_screen_media_browser_list"
        } else {
            "full_screen_media_browser_grid"
        }
    }

    override fun onLayoutChanged(newLayout: PhotoGalleryViewerViewModel.ViewLayout) {
        menu?.findItem(R.id.photo_gallery_grid_list_toggle)?.setIcon(newLayout.iconRes)
        // trackingPageName reads the fragment's current layout, so this value is right only if the
        // fragment already holds newLayout when it calls this method; the impression below uses
        // newLayout directly.
        actionBarHelper.riftSection = trackingPageName

        val newSectionName: String = if (newLayout == PhotoGalleryViewerViewModel.ViewLayout.LIST_LAYOUT) {
            "full_screen_media_browser_list"
        } else {
            "full_screen_media_browser_grid"
        }

        trackingController.legacyTrackEvent(impressionEventBuilder().section(newSectionName).shouldSendToFA(false)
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
            ).build()
        )
    }

    companion object {
        /**
         * The video preview position, -2, is written inline in itemClickedListener rather than
         * kept here.
         */
        const val MATTERPORT_PREVIEW_POSITION = -1
    }
}
