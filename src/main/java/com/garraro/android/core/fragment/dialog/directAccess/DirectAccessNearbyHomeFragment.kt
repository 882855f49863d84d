/*
 * Shows a nearby home as a dismissible dialog card, built from the state held in an
 * activity-scoped view model. onViewCreated reads that state once. Only a NearbyHome state wires
 * the buttons, loads the mobile config asynchronously to fill the text and photo, and logs an
 * impression. Any other state dismisses the dialog. Each user action (details, unlock, close
 * button, outside tap, cancel) first sends a click event that carries the distance parameter, then
 * reports to the view model. The config subscription lives in one field and is disposed in
 * onDestroyView.
 */
package com.garraro.android.core.fragment.dialog.directAccess

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.databinding.FragmentDirectaccessNearbyHomeBinding
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.imageUtils.RoundedCornersTransformation
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.homecard.HomeDetailsHelper
import com.garraro.android.core.viewmodel.directAccess.DirectAccessNearbyHomeViewModel
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@AndroidEntryPoint
class DirectAccessNearbyHomeFragment : Hilt_DirectAccessNearbyHomeFragment() {
    /**
     * Holds the config subscription started in setupHomeView, so onDestroyView can dispose it.
     */
    private var disposable: Disposable? = null

    @Inject
    internal lateinit var searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil

    @Inject
    internal lateinit var visibilityHelper: VisibilityHelper

    /**
     * Scoped to the host activity, so state and dismissal calls are shared with the screen that
     * opened this dialog.
     */
    private val viewModel: DirectAccessNearbyHomeViewModel by activityViewModels()

    /**
     * Read once on first use and cached, so later changes in the view model are not seen.
     */
    private val distanceFromProperty by lazy {
        viewModel.obtainDistanceFromPropertyOrNull()
    }

    private var binding: FragmentDirectaccessNearbyHomeBinding by nullOnDestroy()

    /**
     * Built on the first tracking call and reused by every impression and click event.
     */
    private val riftParams by lazy {
        mapOf(DISTANCE_FROM_PROPERTY_RIFT_PARAM to distanceFromProperty.toString())
    }

    companion object {
        const val FRAG_TAG = "nearby_home_fragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the returned root to the fragment system.
        binding = FragmentDirectaccessNearbyHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog window exists by this point, so the material touch_outside view can be looked
        // up and given its own click handling.
        overrideTouchOutsideViewToTrackAndDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The state is read only once here, so a later state change does not rebuild this view.
        when (val state = viewModel.state.value) {
            is DirectAccessNearbyHomeViewModel.State.NearbyHome -> {
                // NearbyHome must hold a GISHome here, because any other IHome type makes this
                // cast throw.
                val home = state.home as GISHome
                setClickListeners(home)
                setupHomeView(state.home)
                trackImpression()
            }

            else -> {
                // This branch covers every other state, including a null value.
                Logger.w(LOG_TAG, "Invalid State. Closing Fragment.")
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops a late config result from writing into views that have been destroyed.
        disposable?.dispose()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Any cancel of the dialog is tracked as a swipe down before the view model is told.
        trackSwipeDownToDismiss()
        viewModel.onDismiss()
    }

    private fun overrideTouchOutsideViewToTrackAndDismiss() {
        val touchOutsideView: View? =
            dialog?.window?.decorView?.findViewById(com.google.android.material.R.id.touch_outside)
        touchOutsideView?.setOnClickListener {
            trackCloseFromMapClick()
            viewModel.onDismiss()
        }
    }

    private fun setClickListeners(home: GISHome) {
        binding.nearbyHomeDetailsContainer.setOnClickListener {
            trackDetailsClick()
            viewModel.onViewHomeDetails(home)
        }
        binding.unlockDoorButton.setOnClickListener {
            trackUnlockDoorButtonClick()
            // The tap is tracked even when listingId is null, but the unlock request is only sent
            // when a listing id exists.
            if (home.listingId != null) viewModel.onUnlockNearbyHome(home)
        }
        binding.closeButton.setOnClickListener {
            trackCloseButtonClick()
            viewModel.onDismiss()
        }
    }

    private fun setupHomeView(home: IHome) {
        // Results are moved to the main thread because they touch views. On error the failure is
        // only logged, and the text and photo stay unset.
        disposable = mobileConfigUseCase.getCurrentMobileConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Logger.exception(it) },
                onSuccess = { mobileConfig ->
                    setTextFields(
                        createHomeCardData(home, mobileConfig)
                    )
                    setupHomePhoto(home, mobileConfig)
                }
            )
    }

    private fun setTextFields(homeCardData: HomeCardData) {
        binding.apply {
            with(homeCardData) {
                priceText.text = price
                bedsText.text = beds
                bathsText.text = baths
                addressText.text = address

                // For rentals the prepared range text is shown as is. Otherwise the helper formats
                // sqFt into the view.
                if (isRental) {
                    sqftText.text = sqFtRange
                } else {
                    HomeDetailsHelper.configureSqFtView(sqFt, sqftText)
                }
            }
        }
    }

    private fun setupHomePhoto(home: IHome, config: MobileConfigV2) {
        val imageSize = visibilityHelper.getPrimaryPhotoUrl(
            home,
            ListingPhotoType.MID_SIZE,
            config
        )

        // A missing or inaccessible photo URL loads the placeholder drawable, and the fallback
        // also covers a null model.
        Glide.with(this)
            .load(imageSize?.valueIfAccessible ?: R.drawable.empty_nophoto)
            .apply(
                RequestOptions()
                    .fallback(R.drawable.empty_nophoto)
                    .transform(
                        RoundedCornersTransformation(
                            this.resources.getDimensionPixelSize(R.dimen.default_card_corner_radius),
                            0,
                            RoundedCornersTransformation.CornerType.LEFT
                        )
                    )
            )
            .into(binding.homePhoto)
    }

    /**
     * All click events share the section and the params, so only the target differs.
     */
    private fun buildClickEventData(target: String): TrackingEventData =
        clickEventBuilder()
            .section(DIRECT_ACCESS_LDP_CARD)
            .params(riftParams)
            .target(target)
            .build()

    /**
     * When trackingController is null, nothing is sent and the result is null.
     */
    private fun trackImpression() = trackingController?.legacyTrackEvent(
        impressionEventBuilder()
            .section(DIRECT_ACCESS_LDP_CARD)
            .params(riftParams)
            .build()
    )

    private fun trackCloseButtonClick() {
        trackingController?.legacyTrackEvent(buildClickEventData("close_button"))
    }

    private fun trackUnlockDoorButtonClick() = trackingController?.legacyTrackEvent(buildClickEventData("unlock_button"))

    private fun trackDetailsClick() =
        trackingController?.legacyTrackEvent(buildClickEventData("home_details"))

    private fun trackSwipeDownToDismiss() {
        trackingController?.legacyTrackEvent(buildClickEventData("card_swipe_down"))
    }

    private fun trackCloseFromMapClick() {
        trackingController?.legacyTrackEvent(buildClickEventData("close_background"))
    }

    private fun createHomeCardData(
        home: IHome,
        mobileConfig: MobileConfigV2
    ): HomeCardData {
        // requireContext throws if the fragment is detached. This runs from the config success
        // callback, which is disposed in onDestroyView.
        return searchResultDisplayHelperUtil.createHomeCardData(
            requireContext(),
            home,
            null,
            HomeCardView.Size.MEDIUM,
            mobileConfig,
            false,
            false
        )
    }

    @Inject
    lateinit var mobileConfigUseCase: MobileConfigUseCase
}

private const val LOG_TAG = "DANearbyHomeFrag"

private const val DIRECT_ACCESS_LDP_CARD = "direct_access_ldp_card"

/**
 * This key holds the distance in the params of every event.
 */
private const val DISTANCE_FROM_PROPERTY_RIFT_PARAM = "distance_from_property"
