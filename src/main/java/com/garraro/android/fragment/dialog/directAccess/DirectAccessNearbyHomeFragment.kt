/*
 * Shows a dialog card for the single nearby home held in the activity-scoped view model's state,
 * filling price, beds, baths, address, size and photo, and forwarding each user action to the view
 * model after sending a tracking event. The view is inflated first, the outside-tap handler is
 * replaced once the dialog exists, and the state is read when the view is created; if that state
 * is not a nearby home, the fragment logs and dismisses itself. Text and photo wait on an
 * asynchronous mobile config fetch, whose subscription is disposed with the view. Every tracking
 * event shares one section name and the same distance parameter.
 */
package com.garraro.android.fragment.dialog.directAccess

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garraro.android.R
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.databinding.FragmentDirectaccessNearbyHomeBinding
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.ListingPhotoType
import com.garraro.android.util.SearchResultDisplayHelperUtil
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.imageUtils.RoundedCornersTransformation
import com.garraro.android.view.HomeCardView
import com.garraro.android.view.homecard.HomeDetailsHelper
import com.garraro.android.viewmodel.directAccess.DirectAccessNearbyHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

/**
 * Key under which the distance value is sent in the params of every impression and click event.
 */
private const val DISTANCE_FROM_PROPERTY_RIFT_PARAM = "distance_from_property"

@AndroidEntryPoint
class DirectAccessNearbyHomeFragment: Hilt_DirectAccessNearbyHomeFragment() {
    @Inject internal lateinit var searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil
    @Inject internal lateinit var visibilityHelper: VisibilityHelper
    @Inject lateinit var mobileConfigUseCase: MobileConfigUseCase
    /**
     * Scoped to the host activity, so the state read in onViewCreated is the one the activity's
     * view model already holds.
     */
    private val viewModel: DirectAccessNearbyHomeViewModel by activityViewModels()
    /**
     * Read from the view model once, on first access, which happens when the first tracking event
     * is built.
     */
    private val distanceFromProperty: Float? by lazy {
        viewModel.obtainDistanceFromPropertyOrNull()
    }
    private var binding: FragmentDirectaccessNearbyHomeBinding by nullOnDestroy()

    /**
     * Built once; a null distance becomes the string "null", because Kotlin's toString on a
     * nullable value returns that text.
     */
    private val riftParams by lazy {
        mapOf(DISTANCE_FROM_PROPERTY_RIFT_PARAM to distanceFromProperty.toString())
    }

    /**
     * Holds the config subscription from setupHomeView so onDestroyView can cancel it before its
     * callback touches views that are gone.
     */
    private var disposable: Disposable? = null

    companion object {
        const val FRAG_TAG = "nearby_home_fragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here because the fragment returns the root and the
        // framework attaches it.
        binding = FragmentDirectaccessNearbyHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called here because the dialog and its window must already exist for the outside view
        // lookup to find anything.
        overrideTouchOutsideViewToTrackAndDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel.state.value as? DirectAccessNearbyHomeViewModel.State.NearbyHome)?.let {
            setClickListeners(it.home as GISHome)
            setupHomeView(it.home)
            trackImpression()
        } ?: run {
            Logger.w(LOG_TAG, "Invalid State. Closing Fragment.")
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }

    /**
     * Any cancel of the dialog, including a swipe down, is tracked with the card_swipe_down target
     * before the view model is told to dismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        trackSwipeDownToDismiss()
        viewModel.onDismiss()
    }

    /**
     * Replaces the click listener on the Material dialog's touch_outside view, so an outside tap
     * is tracked as close_background and goes straight to viewModel.onDismiss. If the dialog,
     * window or view is missing, no listener is set.
     */
    private fun overrideTouchOutsideViewToTrackAndDismiss() {
        dialog?.window?.decorView?.run {
            findViewById<View>(com.google.android.material.R.id.touch_outside)
        }.also { touchOutsideView ->
            touchOutsideView?.setOnClickListener {
                trackCloseFromMapClick()
                viewModel.onDismiss()
            }
        }
    }

    private fun setClickListeners(home: GISHome) {
        binding.nearbyHomeDetailsContainer.setOnClickListener { onHomeDetailsClicked(home) }
        binding.unlockDoorButton.setOnClickListener { onUnlockButtonClicked(home) }
        binding.closeButton.setOnClickListener { onCloseButtonClicked() }
    }

    /**
     * Results are moved to the main thread because they update views. On error the exception is
     * only logged, and the card keeps whatever the layout shows.
     */
    private fun setupHomeView(home: IHome) {
        disposable = mobileConfigUseCase
            .getCurrentMobileConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Logger::exception,
                onSuccess = { mobileConfig ->
                    val homeCardData = createHomeCardData(home, mobileConfig)
                    setTextFields(homeCardData)
                    setupHomePhoto(home, mobileConfig)
                }
            )
    }

    private fun setTextFields(homeCardData: HomeCardData) {
        with(binding) {
            priceText.setText(homeCardData.price)
            bedsText.setText(homeCardData.beds)
            bathsText.setText(homeCardData.baths)
            addressText.setText(homeCardData.address)
            // Rentals show a prepared square-footage range. Other homes pass the raw value to
            // HomeDetailsHelper, which formats it into the view.
            if(homeCardData.isRental) {
                sqftText.setText(homeCardData.sqFtRange)
            } else {
                HomeDetailsHelper.configureSqFtView(homeCardData.sqFt, sqftText)
            }
        }
    }

    /**
     * When no primary photo URL is accessible, the no-photo drawable is loaded instead. The
     * fallback covers a null model. Corners are rounded on the left side only, using the card
     * corner radius dimension.
     */
    private fun setupHomePhoto(home: IHome, mobileConfig: MobileConfigV2) {
        val mediumSize = ListingPhotoType.MID_SIZE
        val primaryPhotoUrl = visibilityHelper.getPrimaryPhotoUrl(home, mediumSize, mobileConfig)
        Glide.with(this)
            .load(primaryPhotoUrl?.valueIfAccessible ?: R.drawable.empty_nophoto)
            .apply(
                RequestOptions()
                    .fallback(R.drawable.empty_nophoto)
                    .transform(RoundedCornersTransformation(
                        resources.getDimensionPixelSize(R.dimen.default_card_corner_radius),
                        0,
                        RoundedCornersTransformation.CornerType.LEFT))
            )
            .into(binding.homePhoto)
    }

    /**
     * The click is tracked in every case, but the view model hears about it only when the home has
     * a listing id.
     */
    private fun onUnlockButtonClicked(home: GISHome) {
        trackUnlockDoorButtonClick()
        home.listingId?.let {
            viewModel.onUnlockNearbyHome(home)
        }
    }

    private fun onHomeDetailsClicked(home: GISHome) {
        trackDetailsClick()
        viewModel.onViewHomeDetails(home)
    }

    private fun onCloseButtonClicked() {
        trackCloseButtonClick()
        viewModel.onDismiss()
    }

    /**
     * All click events share the same section and distance params and differ only in target.
     */
    private fun buildClickEventData(target: String): TrackingEventData =
        clickEventBuilder().section(DIRECT_ACCESS_LDP_CARD).params(riftParams).target(target).build()

    private fun trackImpression() {
        trackingController?.legacyTrackEvent(
            impressionEventBuilder()
                .section(DIRECT_ACCESS_LDP_CARD)
                .params(riftParams).build()
        )
    }

    private fun trackCloseButtonClick() {
        trackingController?.legacyTrackEvent(buildClickEventData("close_button"))
    }

    private fun trackUnlockDoorButtonClick() {
        trackingController?.legacyTrackEvent(buildClickEventData("unlock_button"))
    }

    private fun trackDetailsClick() {
        trackingController?.legacyTrackEvent(buildClickEventData("home_details"))
    }

    private fun trackSwipeDownToDismiss() {
        trackingController?.legacyTrackEvent(buildClickEventData("card_swipe_down"))
    }

    private fun trackCloseFromMapClick() {
        trackingController?.legacyTrackEvent(buildClickEventData("close_background"))
    }

    /**
     * Requests the MEDIUM card size. requireContext throws if the fragment is no longer attached
     * when the config arrives.
     */
    private fun createHomeCardData(home: IHome, mobileConfig: MobileConfigV2): HomeCardData =
        searchResultDisplayHelperUtil.createHomeCardData(requireContext(),
            home,
            null,
            HomeCardView.Size.MEDIUM,
            mobileConfig
        )
}

private const val LOG_TAG = "DANearbyHomeFrag"
/**
 * Section name attached to every impression and click event this card sends.
 */
private const val DIRECT_ACCESS_LDP_CARD = "direct_access_ldp_card"
