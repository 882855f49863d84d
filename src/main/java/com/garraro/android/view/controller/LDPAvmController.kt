/*
 * Renders the AVM widget on the listing details page from the avmInfo live data of the fragment's
 * HomeDetailsViewModel. onViewInflated styles the views once, then routes each emission: Loading
 * shows placeholders, Some goes to renderAvmData, and Error changes nothing. renderAvmData picks
 * accessible, can-become-accessible or censored rendering from the data's display level. Most
 * paths reach configureAvm, which shows a locked register prompt, a not-available message or the
 * formatted estimate, while showSoldInfo or the price display fills the price row. The isAvmLoaded
 * flag persists across emissions, so once an estimate is drawn, later updates go straight to
 * configureAvm.
 */
package com.garraro.android.view.controller

import android.content.res.Resources
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.R
import com.garraro.android.analytics.TrackingController
import com.garraro.android.fragment.ListingDetailsFragment
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.AnalyticsDetailsPageType
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.avm.AvmData
import com.garraro.android.model.homes.avm.AvmInfo
import com.garraro.android.util.Bouncer
import com.garraro.android.util.DashedUnderlineSpan
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.extensions.dashedUnderline
import com.garraro.android.util.extensions.dp
import com.garraro.android.util.extensions.legacyTrackImpression
import com.garraro.android.util.ldp.styleBody
import com.garraro.android.util.ldp.styleBodyExtraSmall
import com.garraro.android.viewmodel.home.HomeDetails
import com.garraro.android.viewmodel.home.HomeDetailsViewModel
import java.text.NumberFormat
import java.util.Locale

/**
 * This class handles configuring all of the UI elements of the AVM widget
 * on the listing details page.
 */
class LDPAvmController constructor(
        private val resources: Resources,
        private val trackingController: TrackingController,
        private val visibilityHelper: VisibilityHelper,
        private val onRedfinEstimateAvailableClicked: View.OnClickListener,
        private val onJoinToSeeRedfinEstimateClicked: View.OnClickListener,
        private val onRedfinEstimateNotAvailableClicked: View.OnClickListener,
        private val bouncer: Bouncer) {

    /**
     * Set only in renderAccessibleAvmInfo after a real value is drawn and never reset in this
     * class, so once true every later Some emission skips the display-level checks.
     */
    private var isAvmLoaded = false

    /**
     * This method styles the AVM widgets and binds the avm livedata from the
     * view model to an observer, which renders each update on the widgets.
     */
    fun onViewInflated(
            fragment: ListingDetailsFragment,
            rootView: View) {

        val viewHolder = LDPAvmViewHolder(rootView)
        // Scoped to the fragment, so repeated inflations of the same fragment get the same view
        // model instance and the same live data.
        val viewModel = ViewModelProvider(fragment).get(HomeDetailsViewModel::class.java)

        // Styling calls.
        styleBody(viewHolder.materialPriceView, bold = true)
        styleBodyExtraSmall(viewHolder.materialPriceLabel)
        styleBodyExtraSmall(viewHolder.materialListingSoldDate)
        styleBodyExtraSmall(viewHolder.avmInfoView)
        viewHolder.materialListingSoldDate.apply {
            // The result of dp is converted to an int because padding takes whole pixels.
            updatePadding(top = dp(4).toInt())
        }

        // Observing with viewLifecycleOwner removes the observer when the fragment's view is
        // destroyed, so the view holder's views are not touched after that.
        viewModel.avmInfo.observe(fragment.viewLifecycleOwner, Observer {
            when (it) {
                is HomeDetails.Loading -> {
                    // Home and access level are read from the view model at each emission rather
                    // than captured at inflation.
                    showLoadingAvm(viewHolder, viewModel.home, viewModel.currentAccessLevel)
                }

                is HomeDetails.Some -> {
                    renderAvmData(viewHolder, viewModel.home, viewModel.isAvmSupported, it.value, viewModel.currentAccessLevel)
                }

                is HomeDetails.Error -> {
                }
            }
        })
    }

    private fun renderAvmData(
            viewHolder: LDPAvmViewHolder,
            home: IHome,
            isAvmSupported: Boolean,
            avmData: DisplayLevelValue<AvmData>,
            currentAccessLevel: AccessLevel) {
        // We already loaded it up. Go ahead and configure the UI and bail.
        if (isAvmLoaded) {
            // A null value passes null down, and configureAvm treats a null AvmInfo as having no
            // estimate and no display level, which leads to the not-available view.
            val avmInfo = if (avmData.value != null) {
                avmData.value?.avmInfo
            } else {
                null
            }
            configureAvm(viewHolder, home, avmInfo, currentAccessLevel)
            return
        }

        // Order matters: a visible level wins over canBecomeVisible, and a null level fails both
        // comparisons with true and lands in the censored branch.
        if (avmData.level?.isVisible() == true) {
            renderAccessibleAvmInfo(viewHolder, home, avmData, currentAccessLevel)
        } else if (avmData.level?.canBecomeVisible() == true) {
            renderCanBecomeAccessibleAvmInfo(viewHolder, home, avmData, currentAccessLevel)
        } else {
            renderCensoredAvmInfo(viewHolder, home, isAvmSupported)
        }
    }

    private fun renderAccessibleAvmInfo(
            viewHolder: LDPAvmViewHolder,
            home: IHome,
            avmData: DisplayLevelValue<AvmData>,
            currentAccessLevel: AccessLevel) {
        // Until the value has arrived, show that the avm is loading.
        if (avmData.value != null) {
            // The flag is set only after a real value is drawn, so a visible level with a null
            // value keeps showing loading and later emissions are still evaluated in full.
            configureAvm(viewHolder, home, avmData.value?.avmInfo, currentAccessLevel)
            isAvmLoaded = true
        } else {
            showLoadingAvm(viewHolder, home, currentAccessLevel)
        }
    }

    private fun renderCanBecomeAccessibleAvmInfo(
            viewHolder: LDPAvmViewHolder,
            home: IHome,
            avmData: DisplayLevelValue<AvmData>,
            currentAccessLevel: AccessLevel) {
        // configureAvm gets a fresh AvmInfo carrying only this level; since the level here is not
        // visible but can become visible, it shows the locked register prompt.
        configureAvm(viewHolder, home, AvmInfo(null, avmData.level), currentAccessLevel)

        // The prompt branch of configureAvm leaves the price row alone, so it is filled here: the
        // price display for active-like homes, the sale details otherwise.
        if (home.isActivish) {
            viewHolder.materialPriceView.text =
                    visibilityHelper.getPriceDisplay(home, true)
        } else {
            showSoldInfo(viewHolder, home)
        }
    }

    private fun renderCensoredAvmInfo(
            viewHolder: LDPAvmViewHolder,
            home: IHome,
            isAvmSupported: Boolean) {
        // Censored data never reaches configureAvm, so the loading placeholders are hidden here
        // directly.
        viewHolder.materialPriceLoadingView.visibility = View.GONE
        viewHolder.materialListingSoldDateLoadingView.visibility = View.GONE
        when {
            // A supported but censored estimate still shows the not-available message; an
            // unsupported one hides the info line and shows only the price row.
            isAvmSupported -> {
                showNoEstimateView(viewHolder, home)
            }

            else -> {
                viewHolder.avmInfoView.visibility = View.GONE
                if (home.isActivish) {
                    viewHolder.materialPriceView.text =
                            visibilityHelper.getPriceDisplay(home, true)
                } else {
                    showSoldInfo(viewHolder, home)
                }
            }
        }
    }

    private fun showLoadingAvm(
            viewHolder: LDPAvmViewHolder,
            home: IHome,
            currentAccessLevel: AccessLevel) {
        // The info line shows the loading string in every case; the branches below only differ in
        // how the price row waits.
        viewHolder.avmInfoView.visibility = View.VISIBLE
        viewHolder.avmInfoView.text = resources.getString(R.string.details_loading)
        val pageType = AnalyticsDetailsPageType.getPageTypeForHome(home, currentAccessLevel)

        // Active-like homes are checked first, so the RECENTLY_SOLD page type only decides between
        // the other two cases.
        when {
            home.isActivish -> {
                showActivishAvmLoading(viewHolder, home)
            }

            pageType == AnalyticsDetailsPageType.RECENTLY_SOLD -> {
                showRecentlySoldAvmLoading(viewHolder, home)
            }

            else -> {
                showOffMarketAvmLoading(viewHolder)
            }
        }
    }

    private fun showActivishAvmLoading(
            viewHolder: LDPAvmViewHolder,
            home: IHome) {
        viewHolder.materialPriceView.text =
                visibilityHelper.getPriceDisplay(home, true)
        // The price is already known here, so only the sub-label is cleared and replaced by its
        // placeholder.
        viewHolder.materialListingSoldDate.text = ""
        viewHolder.materialListingSoldDateLoadingView.visibility = View.VISIBLE
    }

    private fun showRecentlySoldAvmLoading(
            viewHolder: LDPAvmViewHolder,
            home: IHome) {
        viewHolder.materialPriceView.text =
                visibilityHelper.getPriceDisplay(home, true)
        // Recently sold homes already have their final price and label, so neither row shows a
        // placeholder.
        if (home.hideSalePrice()) {
            viewHolder.materialListingSoldDate.text =
                    resources.getString(R.string.hide_sale_price_label)
        } else {
            viewHolder.materialListingSoldDate.text =
                    resources.getString(R.string.listing_details_sale_price_label)
        }
        viewHolder.materialListingSoldDateLoadingView.visibility = View.GONE
    }

    /**
     * Off-market homes have no price to show until the estimate arrives, so both rows show
     * placeholders and their text is cleared.
     */
    private fun showOffMarketAvmLoading(viewHolder: LDPAvmViewHolder) {
        viewHolder.materialPriceLoadingView.visibility = View.VISIBLE
        viewHolder.materialListingSoldDateLoadingView.visibility = View.VISIBLE
        viewHolder.materialPriceView.text = ""
        viewHolder.materialListingSoldDate.text = ""
    }

    private fun showSoldInfo(viewHolder: LDPAvmViewHolder, home: IHome) {
        val priceDisplay = visibilityHelper.getPriceDisplay(home, true)

        // The hide label appears only when the sale price is hidden and the display is not the
        // no-price string; with hideSalePrice false the label is always hidden.
        if (!home.hideSalePrice() || priceDisplay == resources.getString(R.string.home_card_no_price_display)) {
            viewHolder.materialPriceLabel.visibility = View.GONE
        } else {
            viewHolder.materialPriceLabel.visibility = View.VISIBLE
            viewHolder.materialPriceLabel.text = resources.getString(R.string.hide_sale_price_label)
        }

        viewHolder.materialPriceView.text = priceDisplay
        // The sub-label is forced visible and overwritten with the sale price label, replacing any
        // loading text left by earlier paths.
        viewHolder.materialListingSoldDate.visibility = View.VISIBLE
        viewHolder.materialListingSoldDate.text =
                resources.getString(R.string.listing_details_sale_price_label)
    }

    private fun showNoEstimateView(viewHolder: LDPAvmViewHolder, home: IHome) {
        // An impression is recorded on every call, including repeated emissions and calls made
        // from configureAvm.
        trackingController.legacyTrackImpression {
            section("address_banner")
            target("redfin_estimate_ghosttown_link")
            shouldSendToFA(false)
        }

        val redfinEstimateNotAvailable = resources.getString(R.string.redfin_estimate_not_available)
        // The link text follows one space, so the spans cover length + 1 to the end; for a
        // 20-character message, the spans cover 21 to 32, exactly the 11 link characters.
        val spannableString = SpannableString("$redfinEstimateNotAvailable Learn More.")
        val underlineColor = resources.getColor(R.color.redesign_link)
        val UNDERLINE_COLOR_SPAN = ForegroundColorSpan(underlineColor)

        // The dash length and gap are converted from 3dp and 1.5dp to pixels using the display
        // density.
        spannableString.setSpan(DashedUnderlineSpan(
                dashColor = underlineColor,
                linkableText = "Learn More.",
                dashLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics),
                dashGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, resources.displayMetrics)),
                redfinEstimateNotAvailable.length + 1, spannableString.length, 0)
        // The link text gets the same color as its dashed underline.
        spannableString.setSpan(UNDERLINE_COLOR_SPAN,
                redfinEstimateNotAvailable.length + 1,
                spannableString.length, 0)

        viewHolder.avmInfoView.text = spannableString
        viewHolder.avmInfoView.visibility = View.VISIBLE
        // The listener is attached to the whole info view, not only to the link text.
        viewHolder.avmInfoView.setOnClickListener(onRedfinEstimateNotAvailableClicked)

        if (!home.isActivish) {
            showSoldInfo(viewHolder, home)
        } else {
            viewHolder.materialPriceView.text =
                    visibilityHelper.getPriceDisplay(home, true)
        }
    }
    
    private fun configureAvm(
            viewHolder: LDPAvmViewHolder,
            home: IHome,
            avmInfo: AvmInfo?,
            currentAccessLevel: AccessLevel) {
        // A missing AvmInfo or predicted value counts as 0.0, so only a strictly positive estimate
        // is shown; zero or negative values lead to the not-available view.
        val isEstimateAvailable = (avmInfo?.predictedValue ?: 0.0) > 0.0
        val displayLevel = avmInfo?.displayLevel

        viewHolder.materialPriceLoadingView.visibility = View.GONE
        viewHolder.materialListingSoldDateLoadingView.visibility = View.GONE

        // The prompt is shown when the level is not visible but can become visible; a null level
        // yields false for both and falls through to the estimate branches.
        if (!(displayLevel?.isVisible() ?: false) && (displayLevel?.canBecomeVisible() ?: false)) {
            // User has low access level. Prompt them to register.
            val disableEstimateText = SpannableString(resources.getString(R.string.redfin_estimate))
            disableEstimateText.setSpan(UnderlineSpan(), 0, disableEstimateText.length, 0)
            viewHolder.avmInfoView.text = disableEstimateText
            viewHolder.avmInfoView.visibility = View.VISIBLE
            viewHolder.avmInfoView.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(R.drawable.icon_lock_small), null, null, null)
            viewHolder.avmInfoView.setOnClickListener(onJoinToSeeRedfinEstimateClicked)
        } else  {
            // Clears the lock icon a previous prompt may have set, since the same view is reused
            // across emissions.
            viewHolder.avmInfoView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            if (!isEstimateAvailable) {
                showNoEstimateView(viewHolder, home)
            } else {
                trackingController.legacyTrackImpression {
                    section("address_banner")
                    target("redfin_estimate_link")
                    shouldSendToFA(false)
                }

                // For example, 512345.67 formats as $512,346, because US currency formatting with
                // zero fraction digits rounds to whole dollars.
                val value = avmInfo?.predictedValue ?: 0.0
                val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)
                currencyFormat.maximumFractionDigits = 0
                val avmText = currencyFormat.format(value.toDouble())

                viewHolder.materialListingSoldDate.visibility = View.VISIBLE

                // Update the sub-label of materialListingSoldDate for off-market properties.
                if (!home.isActivish && AnalyticsDetailsPageType.getPageTypeForHome(home, currentAccessLevel) != AnalyticsDetailsPageType.RECENTLY_SOLD) {
                    // For off-market homes, the estimate takes the price slot and the sub-label
                    // becomes a clickable dashed-underlined label, so the separate info line is
                    // hidden.
                    val redfinEstimateText = SpannableString(resources.getString(R.string.redfin_estimate))
                    viewHolder.materialPriceView.text = avmText
                    viewHolder.materialListingSoldDate.text = redfinEstimateText
                    viewHolder.materialListingSoldDate.dashedUnderline(0,
                            redfinEstimateText.length, onRedfinEstimateAvailableClicked)
                    viewHolder.avmInfoView.visibility = View.GONE
                } else {
                    // Have the text underline for activish and recently sold homes.
                    viewHolder.avmInfoView.visibility = View.VISIBLE
                    // Active-like and recently sold homes keep their price, and the info line
                    // reads "label: $amount" with only the label part underlined and clickable.
                    val avmRedfinEstimateText = resources.getString(R.string.redfin_estimate)
                    viewHolder.avmInfoView.text = "$avmRedfinEstimateText: $avmText"
                    viewHolder.avmInfoView.dashedUnderline(0, avmRedfinEstimateText.length,
                            onRedfinEstimateAvailableClicked)
                }
            }
        }
    }
}
