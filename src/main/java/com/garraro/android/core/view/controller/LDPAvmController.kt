/*
 * Drives the estimate area of a listing details screen from the AVM data that a
 * HomeDetailsViewModel publishes. onViewInflated must run once the fragment's view exists: it
 * wraps the root view in an LDPAvmViewHolder, styles its text views and observes avmInfo. Loading
 * emissions go to showLoadingAvm, Some emissions go to renderAvmData, and Error emissions are
 * ignored. renderAvmData chooses a visible, locked or censored rendering from the display level.
 * Every emission reuses the same holder, so text, visibility, icons and click listeners set by one
 * rendering stay until a later rendering changes them.
 */
package com.garraro.android.core.view.controller

import android.content.res.Resources
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.R
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.fragment.ListingDetailsFragment
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.avm.AvmData
import com.garraro.android.core.model.homes.avm.AvmInfo
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.DashedUnderlineSpan
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.extensions.dashedUnderline
import com.garraro.android.core.util.extensions.dp
import com.garraro.android.core.util.extensions.legacyTrackImpression
import com.garraro.android.core.util.ldp.styleBody
import com.garraro.android.core.util.ldp.styleBodyExtraSmall
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import java.text.NumberFormat
import java.util.Locale

/**
 * The three listeners are attached by the render methods: the available one goes on the estimate
 * text, the join one on the locked label, and the not-available one on the "Learn More." message.
 */
@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class LDPAvmController(
    private val resources: Resources,
    private val trackingController: TrackingController,
    private val visibilityHelper: VisibilityHelper,
    private val onRedfinEstimateAvailableClicked: View.OnClickListener,
    private val onJoinToSeeRedfinEstimateClicked: View.OnClickListener,
    private val onRedfinEstimateNotAvailableClicked: View.OnClickListener,
    private val bouncer: Bouncer
) {

    /**
     * Set only in renderAccessibleAvmInfo, when a visible level comes with non-null data, and
     * never cleared here. After that, every Some emission skips the level checks and goes straight
     * to configureAvm.
     */
    private var isAvmLoaded = false

    fun onViewInflated(fragment: ListingDetailsFragment, rootView: View) {
        val viewHolder = LDPAvmViewHolder(rootView)
        // Scoped to the fragment, so this is the same view model instance as for any other
        // ViewModelProvider(fragment) call on that fragment.
        val homeViewModel = ViewModelProvider(fragment).get(HomeDetailsViewModel::class.java)
        styleBody(viewHolder.materialPriceView, isBold = true)
        styleBodyExtraSmall(viewHolder.materialPriceLabel)
        styleBodyExtraSmall(viewHolder.materialListingSoldDate)
        styleBodyExtraSmall(viewHolder.avmInfoView)

        viewHolder.materialListingSoldDate.apply {
            val padding = dp(4).toFloat().toInt()
            setPadding(paddingLeft, padding, paddingRight, paddingBottom)
        }

        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed and
        // the holder's views are not touched after that.
        homeViewModel.avmInfo.observe(
            fragment.viewLifecycleOwner
        ) { avmDataHomeDetails ->
            when (avmDataHomeDetails) {
                is HomeDetails.Loading -> {
                    // Loading keeps isAvmLoaded unchanged, so a later Some still goes through the
                    // level checks unless data was already shown.
                    showLoadingAvm(viewHolder, homeViewModel.home, homeViewModel.getCurrentAccessLevel())
                }

                is HomeDetails.Some<*> -> {
                    // Some is matched with a star projection, so its value is cast; a value that
                    // is not a DisplayLevelValue throws ClassCastException here.
                    @Suppress("UNCHECKED_CAST")
                    renderAvmData(
                        viewHolder,
                        homeViewModel.home,
                        homeViewModel.isAvmSupported(),
                        avmDataHomeDetails.value as DisplayLevelValue<AvmData>,
                        homeViewModel.getCurrentAccessLevel()
                    )
                }

                is HomeDetails.Error -> { /* do nothing */
                }
            }
        }
    }

    private fun renderAvmData(
        viewHolder: LDPAvmViewHolder,
        home: IHome,
        isAvmSupported: Boolean,
        avmData: DisplayLevelValue<AvmData>,
        currentAccessLevel: AccessLevel
    ) {
        // Once real data has been shown, the value goes to configureAvm as it is. A null value
        // gives a null AvmInfo, which configureAvm renders as "no estimate".
        if (isAvmLoaded) {
            configureAvm(viewHolder, home, avmData.value?.avmInfo, currentAccessLevel)
            return
        }
        when {
            // A visible level shows the real estimate. A hidden level that canBecomeVisible shows
            // the locked label. A null level, or one that can never become visible, falls through
            // to the censored view.
            avmData.level != null && avmData.level!!.isVisible -> {
                renderAccessibleAvmInfo(viewHolder, home, avmData, currentAccessLevel)
            }
            avmData.level != null && avmData.level!!.canBecomeVisible() -> {
                renderCanBecomeAccessibleAvmInfo(viewHolder, home, avmData, currentAccessLevel)
            }
            else -> {
                renderCensoredAvmInfo(viewHolder, home, isAvmSupported)
            }
        }
    }

    private fun renderAccessibleAvmInfo(
        viewHolder: LDPAvmViewHolder,
        home: IHome,
        avmData: DisplayLevelValue<AvmData>,
        currentAccessLevel: AccessLevel
    ) {
        // A visible level without a value yet keeps the loading state and leaves isAvmLoaded
        // false, so the next emission is checked again.
        avmData.value?.let { av ->
            configureAvm(viewHolder, home, av.avmInfo, currentAccessLevel)
            isAvmLoaded = true
        } ?: showLoadingAvm(
            viewHolder,
            home,
            currentAccessLevel
        )
    }

    private fun renderCanBecomeAccessibleAvmInfo(
        viewHolder: LDPAvmViewHolder,
        home: IHome,
        avmData: DisplayLevelValue<AvmData>,
        currentAccessLevel: AccessLevel
    ) {
        // This branch runs only when the level is not visible but canBecomeVisible, so passing no
        // estimate with that level sends configureAvm into its locked-label branch. The price line
        // is then filled from the listing itself.
        configureAvm(viewHolder, home, AvmInfo(null, avmData.level), currentAccessLevel)
        if (home.isActivish) {
            viewHolder.materialPriceView.text = visibilityHelper.getPriceDisplay(home, true)
        } else {
            showSoldInfo(viewHolder, home)
        }
    }

    private fun renderCensoredAvmInfo(
        viewHolder: LDPAvmViewHolder,
        home: IHome,
        avmSupported: Boolean
    ) {
        // No estimate will follow on this path, so both loading placeholders are hidden first.
        viewHolder.materialPriceLoadingView.visibility = View.GONE
        viewHolder.materialListingSoldDateLoadingView.visibility = View.GONE
        if (avmSupported) {
            showNoEstimateView(viewHolder, home)
        } else {
            viewHolder.avmInfoView.visibility = View.GONE
            if (home.isActivish) {
                viewHolder.materialPriceView.text = visibilityHelper.getPriceDisplay(home, true)
            } else {
                showSoldInfo(viewHolder, home)
            }
        }
    }

    private fun showLoadingAvm(
        viewHolder: LDPAvmViewHolder,
        home: IHome,
        currentAccessLevel: AccessLevel
    ) {
        viewHolder.avmInfoView.visibility = View.VISIBLE
        viewHolder.avmInfoView.text = resources.getString(R.string.details_loading)
        val pageType = AnalyticsDetailsPageType.getPageTypeForHome(home, currentAccessLevel)
        // Active-like homes take precedence; the page type only separates recently sold homes from
        // other off-market ones.
        if (home.isActivish) {
            showActivishAvmLoading(viewHolder, home)
        } else if (pageType == AnalyticsDetailsPageType.RECENTLY_SOLD) {
            showRecentlySoldAvmLoading(viewHolder, home)
        } else {
            showOffMarketAvmLoading(viewHolder)
        }
    }

    private fun showActivishAvmLoading(viewHolder: LDPAvmViewHolder, home: IHome) {
        viewHolder.materialPriceView.text = visibilityHelper.getPriceDisplay(home, true)
        // The subtitle text is blanked while its loading placeholder is shown over the same spot.
        viewHolder.materialListingSoldDate.text = ""
        viewHolder.materialListingSoldDateLoadingView.visibility = View.VISIBLE
    }

    private fun showRecentlySoldAvmLoading(viewHolder: LDPAvmViewHolder, home: IHome) {
        viewHolder.materialPriceView.text = visibilityHelper.getPriceDisplay(home, true)
        // A recently sold home already has a sale price to show, so its subtitle gets a final
        // label instead of a placeholder.
        if (home.hideSalePrice()) {
            viewHolder.materialListingSoldDate.text =
                resources.getString(R.string.hide_sale_price_label)
        } else {
            viewHolder.materialListingSoldDate.text =
                resources.getString(R.string.listing_details_sale_price_label)
        }
        viewHolder.materialListingSoldDateLoadingView.visibility = View.GONE
    }

    private fun showOffMarketAvmLoading(viewHolder: LDPAvmViewHolder) {
        // An off-market home has no price to fall back on, so both lines show placeholders with
        // their text cleared.
        viewHolder.materialPriceLoadingView.visibility = View.VISIBLE
        viewHolder.materialListingSoldDateLoadingView.visibility = View.VISIBLE
        viewHolder.materialPriceView.text = ""
        viewHolder.materialListingSoldDate.text = ""
    }

    private fun showSoldInfo(viewHolder: LDPAvmViewHolder, home: IHome) {
        val displayPrice = visibilityHelper.getPriceDisplay(home, true)
        // The "hidden sale price" label appears only when the price is hidden and the display
        // string is a real price. If getPriceDisplay returns the no-price text, no label is shown
        // over it.
        if (home.hideSalePrice() &&
            displayPrice != resources.getString(R.string.home_card_no_price_display)
        ) {
            viewHolder.materialPriceLabel.visibility = View.VISIBLE
            viewHolder.materialPriceLabel.text =
                resources.getString(R.string.hide_sale_price_label)
        } else {
            viewHolder.materialPriceLabel.visibility = View.GONE
        }
        viewHolder.materialPriceView.text = displayPrice
        viewHolder.materialListingSoldDate.visibility = View.VISIBLE
        viewHolder.materialListingSoldDate.text =
            resources.getString(R.string.listing_details_sale_price_label)
    }

    private fun showNoEstimateView(viewHolder: LDPAvmViewHolder, home: IHome) {
        // Logged on every call, so each emission that reaches this view records another
        // impression.
        trackingController.legacyTrackImpression {
            section("address_banner")
            target("redfin_estimate_ghosttown_link")
            shouldSendToFA(false)
        }

        val avmNotAvailableString =
            resources.getString(R.string.redfin_estimate_not_available)
        // The "Learn More." suffix is fixed English text appended after a space; the spans below
        // depend on that exact layout.
        val spannableString = SpannableString("$avmNotAvailableString Learn More.")
        val redesignLink = R.color.redesign_link

        val resourceColor = resources.getColor(redesignLink)
        val foregroundColorSpan = ForegroundColorSpan(resourceColor)

        // For example, a 25-character message gives a 37-character string (25 + 1 + 11), and both
        // spans cover characters 26 to 37, which is exactly "Learn More.".
        val startRange = avmNotAvailableString.length + 1 // + 1 for space
        val endRange = spannableString.length

        // Dash sizes are converted from dp to pixels: at density 2.0 that is a 6 px dash and a 3
        // px gap.
        val dashLength =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics)
        val dashSpace =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, resources.displayMetrics)

        spannableString.setSpan(
            DashedUnderlineSpan(resourceColor, "Learn More.", dashLength, dashSpace),
            startRange,
            endRange,
            0
        )

        spannableString.setSpan(
            foregroundColorSpan,
            startRange,
            endRange,
            0
        )

        viewHolder.avmInfoView.text = spannableString
        viewHolder.avmInfoView.visibility = View.VISIBLE
        // The listener is set on the whole view, so a tap anywhere in the message, not just on the
        // link, fires it.
        viewHolder.avmInfoView.setOnClickListener(onRedfinEstimateNotAvailableClicked)
        // This runs after the message is set, so the price line still reflects the listing.
        if (!home.isActivish) {
            showSoldInfo(viewHolder, home)
        } else {
            viewHolder.materialPriceView.text = visibilityHelper.getPriceDisplay(home, true)
        }
    }

    private fun configureAvm(
        viewHolder: LDPAvmViewHolder,
        home: IHome,
        avmInfo: AvmInfo?,
        currentAccessLevel: AccessLevel
    ) {
        // A null, zero or negative predicted value counts as no estimate and leads to the "not
        // available" view.
        val isRealAvm = avmInfo != null &&
            avmInfo.predictedValue != null &&
            avmInfo.predictedValue!! > 0.0

        val displayLevel = avmInfo?.displayLevel
        viewHolder.materialPriceLoadingView.visibility = View.GONE
        viewHolder.materialListingSoldDateLoadingView.visibility = View.GONE

        if (displayLevel != null &&
            !displayLevel.isVisible &&
            displayLevel.canBecomeVisible()
        ) {
            // underline the whole estimate label
            val estimateString = SpannableString(resources.getString(R.string.redfin_estimate))
            // The span runs from 0 to the full length, so the whole label is underlined.
            estimateString.setSpan(UnderlineSpan(), 0, estimateString.length, 0)
            viewHolder.avmInfoView.text = estimateString
            viewHolder.avmInfoView.visibility = View.VISIBLE
            // A lock icon at the start of the label shows the estimate is withheld until the user
            // can see it.
            viewHolder.avmInfoView.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.drawable.icon_lock_small),
                null,
                null,
                null
            )
            viewHolder.avmInfoView.setOnClickListener(onJoinToSeeRedfinEstimateClicked)
        } else {
            // Clears any lock icon left by an earlier locked rendering on the same view.
            viewHolder.avmInfoView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            if (!isRealAvm) {
                showNoEstimateView(viewHolder, home)
            } else {
                // Logged on every call that shows a real estimate, including repeated emissions.
                trackingController.legacyTrackImpression {
                    section("address_banner")
                    target("redfin_estimate_link")
                    shouldSendToFA(false)
                }
                // US currency with no cents: a predicted value of 512345.6 formats as "$512,346".
                // The fallback to 0.0 is never used, because isRealAvm already requires a positive
                // value.
                val avmString =
                    NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }
                        .format(avmInfo?.predictedValue ?: 0.0)
                viewHolder.materialListingSoldDate.visibility = View.VISIBLE
                // For off-market homes that are not recently sold, the estimate becomes the main
                // price and its label goes on the subtitle. Active and recently sold homes keep
                // their own price and show the estimate in the info line.
                if (!home.isActivish &&
                    AnalyticsDetailsPageType.getPageTypeForHome(
                            home,
                            currentAccessLevel
                        ) !=
                    AnalyticsDetailsPageType.RECENTLY_SOLD
                ) {
                    val rfeText = resources.getString(R.string.redfin_estimate)
                    val spannableString = SpannableString(rfeText)
                    viewHolder.materialPriceView.text = avmString
                    viewHolder.materialListingSoldDate.text = spannableString
                    viewHolder.materialListingSoldDate.dashedUnderline(
                        0,
                        spannableString.length,
                        onRedfinEstimateAvailableClicked
                    )
                    viewHolder.avmInfoView.visibility = View.GONE
                } else {
                    // Sets visibility explicitly, because the off-market branch above hides this
                    // view and the holder is reused across emissions.
                    viewHolder.avmInfoView.visibility = View.VISIBLE
                    val avmTextPrefix = resources.getString(R.string.redfin_estimate)
                    val avmText = "$avmTextPrefix: $avmString"
                    viewHolder.avmInfoView.text = avmText
                    // Only the prefix is underlined and clickable. For example, with an
                    // 8-character prefix, characters 0 to 8 carry the link and ": $512,346" stays
                    // plain.
                    viewHolder.avmInfoView.dashedUnderline(
                        0,
                        avmTextPrefix.length,
                        onRedfinEstimateAvailableClicked
                    )
                }
            }
        }
    }
}
