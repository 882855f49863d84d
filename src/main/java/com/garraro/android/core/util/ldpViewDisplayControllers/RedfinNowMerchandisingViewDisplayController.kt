/*
 * Shows a cash-offer merchandising block on a listing details screen with the estimated offer
 * range, and logs analytics for each interaction. bindView looks up the views, styles them,
 * subscribes to the view model and wires both buttons, the logo, the range text and its label to
 * the same view-model call, each tagged with its own click target. Visibility and content come
 * from two paths: displayLoadedState shows the block only for a purchasable estimate, and the view
 * model's Ready state stores data and rebuilds the description. Taps never launch a screen
 * directly; the web view opens when cashOfferButtonClicked emits, using the property id in the
 * stored data. An annotated disclaimer link in the description opens an info dialog whose Learn
 * more button starts a separate activity.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers

import android.app.AlertDialog
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.activity.RedfinNowLearnMoreActivity
import com.garraro.android.core.activity.RedfinNowWebViewActivity
import com.garraro.android.core.fragment.ListingDetailsFragment
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.extensions.dp
import com.garraro.android.core.util.extensions.withClickableAnnotations
import com.garraro.android.core.util.ldp.styleBodySmall
import com.garraro.android.core.util.ldp.styleOutlinedButton
import com.garraro.android.core.util.ldp.styleSmallHeadline
import com.garraro.android.core.view.LazyLoadingShimmer
import com.garraro.android.core.viewmodel.RedfinNowMerchandisingViewModel
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.domain.model.redfinNow.RedfinNowMerchInfo
import com.garraro.android.domain.model.redfinNow.RedfinNowPurchaseEstimate
import java.text.NumberFormat

/**
 * Tag of the annotation span in the description string resource that becomes the clickable
 * disclaimer link in buildDescription.
 */
private const val DISCLAIMER_ANNOTATION_TAG = "disclaimerLink"

class RedfinNowMerchandisingViewDisplayController(
    listingDetailsFragment: ListingDetailsFragment,
    homeDetailsViewModel: HomeDetailsViewModel,
    askAQuestionViewModel: AskAQuestionViewModel,
    private val viewModel: RedfinNowMerchandisingViewModel,
) : BaseLDPViewDisplayController<RedfinNowMerchInfo, ListingDetailsFragment>(
    listingDetailsFragment,
    homeDetailsViewModel,
    askAQuestionViewModel,
) {
    /**
     * Outer container whose visibility showView and hideView toggle; this and the other view
     * fields stay null until bindView runs, so every use goes through a safe call.
     */
    var layoutWrapper: LinearLayout? = null
    var redfinNowOfferRange: TextView? = null
    var redfinNowOfferRangeLabel: TextView? = null
    var redfinNowLogo: ImageView? = null
    var cashOfferButtonPrimary: Button? = null
    var cashOfferButton: Button? = null

    override fun bindView(rootView: View) {
        layoutWrapper = rootView.findViewById(R.id.ldp_redfinnow_merchandising)
        redfinNowOfferRange = rootView.findViewById(R.id.redfinnow_offer_range)
        redfinNowOfferRangeLabel = rootView.findViewById(R.id.redfinnow_offer_range_label)
        cashOfferButtonPrimary = rootView.findViewById(R.id.redfinnow_get_offer_button_primary)
        cashOfferButton = rootView.findViewById(R.id.redfinnow_get_offer_button)
        redfinNowLogo = rootView.findViewById(R.id.ldp_redfinnow_logo)

        super.bindView(rootView)

        layoutWrapper?.findViewById<TextView>(R.id.ldp_redfinnow_description)
            ?.let { it.styleBodySmall() }

        // Runs after the lookups above, because the Ready observer writes into layoutWrapper's
        // description view.
        observeViewModel(rootView)

        cashOfferButton?.setOnClickListener {
            trackClick(REDFINNOW_CTA)
            viewModel.onCashOfferButtonClicked()
        }

        cashOfferButtonPrimary?.setOnClickListener {
            trackClick(REDFINNOW_CTA)
            viewModel.onCashOfferButtonClicked()
        }

        redfinNowLogo?.setOnClickListener {
            trackClick(REDFINNOW_LOGO)
            viewModel.onCashOfferButtonClicked()
        }

        redfinNowOfferRange?.setOnClickListener {
            trackClick(REDFINNOW_OFFER_RANGE)
            viewModel.onCashOfferButtonClicked()
        }

        redfinNowOfferRangeLabel?.setOnClickListener {
            trackClick(REDFINNOW_OFFER_RANGE_LABEL)
            viewModel.onCashOfferButtonClicked()
        }

        // Style the offer range texts and pad the outlined cash offer button
        val defaultMargin = cashOfferButton?.dp(16)?.toInt() ?: 32
        redfinNowOfferRange?.styleSmallHeadline(R.color.redesign_blue_700)
        redfinNowOfferRangeLabel?.styleBodySmall(R.color.redesign_secondary)
        cashOfferButton?.styleOutlinedButton()
        // Only left and right padding are set, to 16dp converted to pixels; top and bottom are
        // zeroed.
        cashOfferButton?.setPadding(defaultMargin, 0, defaultMargin, 0)
    }

    /**
     * While loading, the whole block is hidden instead of showing shimmers, which matches the
     * empty list from getLoadingShimmers.
     */
    override fun displayLoadingState() {
        hideView()
    }

    /**
     * For example, an estimate with isPurchasable false, or a null data or estimate, hides the
     * block; a purchasable one shows it, logs an impression in showView, and fills in the range
     * text.
     */
    override fun displayLoadedState(data: RedfinNowMerchInfo?) {
        val purchaseEstimate = data?.estimate
        if (purchaseEstimate != null && purchaseEstimate.isPurchasable) {
            showView()
            redfinNowOfferRange?.text = getCashOfferRangeText(purchaseEstimate)
        } else {
            hideView()
        }
    }

    override fun hideView() {
        layoutWrapper?.visibility = View.GONE
    }

    override fun getLoadingShimmers(): List<LazyLoadingShimmer> = emptyList()

    private fun buildDescription(rootView: View): CharSequence {
        // getText is used rather than getString so the annotation spans in the resource survive
        // and withClickableAnnotations can find the disclaimer tag.
        val descriptionText =
            SpannableStringBuilder(rootView.resources.getText(R.string.redfinnow_ldp_description_multiline))

        val disclaimerLinkAction: (() -> Unit) = {
            trackClick(REDFINNOW_DISCLAIMER_LINK)
            showInfoDialog()
        }

        descriptionText.withClickableAnnotations(
            mapOf(Pair(DISCLAIMER_ANNOTATION_TAG, disclaimerLinkAction)),
            context?.getColor(R.color.redesign_link),
        )

        return descriptionText
    }

    private fun getCashOfferRangeText(purchaseEstimate: RedfinNowPurchaseEstimate?): String {
        return if (purchaseEstimate == null) {
            ""
        } else {
            // The currency format follows the default locale and drops cents; in a US locale, a
            // low of 350000 and a high of 375000 fill the range string with "$350,000" and
            // "$375,000".
            val formatUtil = NumberFormat.getCurrencyInstance()
            formatUtil.maximumFractionDigits = 0
            // Gives an empty string when resources is null, just as for a null estimate.
            resources?.getString(
                R.string.redfinnow_price_range,
                formatUtil.format(purchaseEstimate.offerRangeLow.value),
                formatUtil.format(purchaseEstimate.offerRangeHigh.value),
            ).orEmpty()
        }
    }

    private fun observeViewModel(rootView: View) {
        // When the fragment reference yields null, no observers are registered, and the block no
        // longer reacts to the view model.
        listingDetailsFragment.get()?.also { fragment ->
            viewModel.redfinNowMerchInfo.observe(fragment) { state ->
                when (state) {
                    is RedfinNowMerchandisingViewModel.State.Ready -> {
                        setVisible(true)
                        // This stored value is what the cashOfferButtonClicked observer reads for
                        // the property id.
                        data = state.value
                        layoutWrapper?.findViewById<TextView>(R.id.ldp_redfinnow_description)?.text =
                            this.buildDescription(rootView)
                    }
                    else -> {
                        // Any state other than Ready hides the block through setVisible.
                        setVisible(false)
                    }
                }
            }

            // Every tap handler in bindView ends up here through the view model, so the launch
            // always uses data from the last Ready state.
            viewModel.cashOfferButtonClicked.observe(fragment) {
                launchRedfinNowWebView(data.estimate.propertyId)
            }
        }
    }

    fun showView() {
        layoutWrapper?.visibility = View.VISIBLE

        // The impression is logged on each call to showView; a null currentHome sends the text
        // "null" as property_id.
        trackingController?.get()?.legacyTrackEvent(
            impressionEventBuilder()
                .section(REDFINNOW_CONTACT_BOX)
                .params(
                    RiftUtil.getParamMap("property_id", currentHome?.propertyId.toString()),
                )
                .build(),
        )
    }

    private fun showInfoDialog() {
        // The dialog uses the fragment's context; OK has no listener and only dismisses, while the
        // negative button carries Learn more.
        AlertDialog.Builder(listingDetailsFragment.get()?.requireContext())
            .setTitle(R.string.redfinnow_info_title)
            .setMessage(R.string.redfinnow_info_message)
            .setPositiveButton(getString(R.string.ok), null)
            .setNegativeButton(getString(R.string.learn_more)) { _, _ ->
                onLearnMoreClicked()
            }
            .show()

        // Logged as a page impression for the disclaimer page, unlike trackClick, which logs under
        // the off-market property page.
        trackingController?.get()?.legacyTrackEvent(
            impressionEventBuilder()
                .page(DISCLAIMER_PAGE_NAME)
                .params(
                    RiftUtil.getParamMap("property_id", currentHome?.propertyId.toString()),
                )
                .build(),
        )
    }

    private fun onLearnMoreClicked() {
        trackingController?.get()?.legacyTrackEvent(
            clickEventBuilder()
                .page(DISCLAIMER_PAGE_NAME)
                .section(REDFINNOW_DESCRIPTION)
                .target(REDFINNOW_LEARN_MORE_LINK)
                .params(
                    RiftUtil.getParamMap("property_id", currentHome?.propertyId.toString()),
                )
                .build(),
        )

        // The click is logged before the activity starts.
        launchLearnMoreWebView()
    }

    private fun launchLearnMoreWebView() {
        // Nothing starts when redfinActivity is null; launchRedfinNowWebView follows the same
        // rule.
        redfinActivity?.also {
            it.startActivity(
                RedfinNowLearnMoreActivity.IntentBuilder.buildIntent(
                    it
                ),
            )
        }
    }

    private fun launchRedfinNowWebView(propertyId: Long) {
        redfinActivity?.also {
            it.startActivity(
                RedfinNowWebViewActivity.IntentBuilder.forProperty(
                    it,
                    propertyId,
                    InquirySource.REDFIN_NOW_PDP_CTA.id,
                ),
            )
        }
    }

    /**
     * Shared by all five tap targets; each differs only in target, while page, section and the
     * property_id param stay fixed.
     */
    private fun trackClick(target: String) =
        trackingController?.get()?.legacyTrackEvent(
            clickEventBuilder()
                .page(AnalyticsDetailsPageType.OFF_MARKET_PROPERTY.analyticsDescription)
                .section(REDFINNOW_CONTACT_BOX)
                .target(target)
                .params(RiftUtil.getParamMap("property_id", currentHome?.propertyId.toString()))
                .build(),
        )
}
