/*
 * Shows or hides a listing-page block that advertises selling a home, fed by ask-an-agent results
 * that the question view model publishes. Each non-null result is checked against the current
 * home's country code and, when the seller ingress flag is off, against a complete sale price
 * range. A per-result view model then supplies the headline, price range and consult button text.
 * The block then takes one of two layouts, and in the new layout an automated valuation observer
 * fills in the savings line and the disclaimer. bindView must run first because every view field
 * is lateinit.
 */
package com.garraro.android.util.ldpViewDisplayControllers

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garraro.android.R
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.HomeValuationAnalysisActivity
import com.garraro.android.fragment.ListingDetailsFragment
import com.garraro.android.model.AskAnAgentResult
import com.garraro.android.model.CountryCode
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.InquirySource
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.avm.AvmData
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.SellerConsultMultiStepDisplayUtil
import com.garraro.android.util.StringUtil
import com.garraro.android.util.ldp.styleOutlinedButton
import com.garraro.android.util.ldp.stylePrimaryButton
import com.garraro.android.view.LazyLoadingShimmer
import com.garraro.android.viewmodel.ListingMerchandisingViewModel
import com.garraro.android.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.viewmodel.home.HomeDetails
import com.garraro.android.viewmodel.home.HomeDetailsViewModel

import java.util.Locale

/**
 * Constructor flags fix the layout for the controller's lifetime: isSellerIngressFlowEnabled and
 * isPartnerAgent gate the new ingress layout, and isRSDP hides the description and analysis button
 * inside it.
 */
class ListingMerchandisingViewDisplayController(
    listingDetailsFragment: ListingDetailsFragment,
    homeDetailsViewModel: HomeDetailsViewModel,
    askAQuestionViewModel: AskAQuestionViewModel,
    private val factory: ListingMerchandisingViewModel.Factory,
    val displayUtil: DisplayUtil,
    private val isSellerIngressFlowEnabled: Boolean,
    val isRSDP: Boolean,
    val isPartnerAgent: Boolean
) : BaseLDPViewDisplayController<AskAnAgentResult, ListingDetailsFragment>(
    listingDetailsFragment,
    homeDetailsViewModel,
    askAQuestionViewModel
) {

    /**
     * Every view field below is assigned only in bindView, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listingMerchandisingDivider: View
    private lateinit var layoutWrapper: LinearLayout
    private lateinit var sellYourHomeHeadlineText: TextView
    private lateinit var salePriceRange: TextView
    private lateinit var consultButton: Button
    private lateinit var listingDescriptionText: TextView
    private lateinit var listingDescriptionSubtext: TextView
    private lateinit var hvaButton: Button
    private lateinit var estimatedSalePriceText: TextView
    private lateinit var reachMoreText: TextView
    private lateinit var descriptionLayout: LinearLayout

    init {
        // A null result is ignored, so the block keeps whatever state it last showed.
        askAQuestionViewModel.askAnAgentResult.observe(listingDetailsFragment) { askAnAgentResult: AskAnAgentResult? ->
            if (askAnAgentResult != null) setData(askAnAgentResult)
        }
    }

    /**
     * Either returns after hiding the block or shows it, builds a fresh view model from the
     * result, and registers that model's observers at the end.
     */
    override fun displayLoadedState(data: AskAnAgentResult?) {
        val home: IHome? = currentHome
        val countryCode: CountryCode? = home?.countryCode
        // With the flag off, the block needs both a result and a complete price range; a null
        // range also fails the isComplete != true test and hides the block.
        if (!isSellerIngressFlowEnabled) {
            if (data == null) {
                hideView()
                return
            }
            val estimatedSalePriceRange = data.estimatedSalePriceRange
            if (estimatedSalePriceRange?.isComplete != true || countryCode == null) {
                hideView()
                return
            }
        } else if (data == null || countryCode == null) {
            hideView()
            return
        }
        showView()
        // False when there is no agent, the agent has no business market id, or that id is not in
        // the app state's incentive market set.
        val isBusinessAClickToCallIncentiveMarket = data.agent?.let { agent ->
            agent.businessMarketId?.let { businessMarketId ->
                appState.sellToBuyCustomerIncentiveBusinessMarkets.contains(businessMarketId)
            }
        } ?: false
        val viewModel = factory.create(
            data,
            currentHome?.countryCode ?: CountryCode.getDefault(),
            isBusinessAClickToCallIncentiveMarket
        )
        sellYourHomeHeadlineText.text = viewModel.calculateHeadlineText()
        salePriceRange.text = viewModel.calculateSalePriceRangeText()
        consultButton.text = viewModel.calculateConsultButtonText()
        consultButton.setOnClickListener { viewModel.onConsultButtonClicked() }
        // All three must hold: the flag is on, the agent is not a partner agent, and the view
        // model's serviced flag is true.
        val shouldShowNewIngressFlow = isSellerIngressFlowEnabled && !isPartnerAgent && viewModel.isRedfinServiced
        if (shouldShowNewIngressFlow) {
            descriptionLayout.visibility = View.VISIBLE
            // Lowercasing first means the title-casing below also fixes all-caps input, e.g. "SAN
            // JOSE" becomes "san jose" and then "San Jose"; a null city becomes an empty string.
            val rawCity = currentHome?.address?.city?.lowercase(Locale.ROOT)
            // Capitalize each word of the city name
            val city = rawCity?.split(' ')?.joinToString(" ") { word ->
                word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
            } ?: ""

            // Only when isRSDP is false do the divider, the city description and the analysis
            // button appear; otherwise they keep their layout visibility.
            if (!isRSDP) {
                listingMerchandisingDivider.visibility = View.VISIBLE
                listingDescriptionText.visibility = View.VISIBLE
                listingDescriptionText.text = resources?.getString(
                    R.string.listing_merchandising_omdp_description, city
                )
                hvaButton.visibility = View.VISIBLE
                styleOutlinedButton(hvaButton)
                trackImpression("request_analysis_button", "virtual_cma")
                hvaButton.setOnClickListener {
                    trackClick("request_analysis_button", "virtual_cma")
                    val intent = Intent(redfinActivity, HomeValuationAnalysisActivity::class.java)
                    // The cast throws if the home is non-null but not Parcelable; a null home is
                    // passed as a null extra.
                    intent.putExtra("currentHome", currentHome as Parcelable?)
                    redfinActivity?.startActivity(intent)
                }
            }
            // Replaces the button text set from the view model a few lines above.
            consultButton.text = resources?.getString(R.string.seller_footer_button_title)
            stylePrimaryButton(consultButton)

            trackImpression("request_consultation_button", "listings_merchandising")
            salePriceRange.text = viewModel.calculateSalePriceRangeText()
            // With no resources, the price keeps its previous colour.
            resources?.let { salePriceRange.setTextColor(it.getColor(R.color.color_blue_700)) }
            sellYourHomeHeadlineText.setTypeface(null, Typeface.BOLD)

        } else {
            styleOutlinedButton(consultButton)
            descriptionLayout.visibility = View.GONE
            listingMerchandisingDivider.visibility = View.GONE

            val estimatedSalePriceRange = data.estimatedSalePriceRange
            // An incomplete range reaches this point only when the flag is on, since the flag-off
            // path has already hidden the block.
            if (estimatedSalePriceRange != null && !estimatedSalePriceRange.isComplete) {
                estimatedSalePriceText.visibility = View.GONE
                salePriceRange.visibility = View.GONE
                salePriceRange.visibility = View.GONE
            }
        }
        // Passes the layout choice so the valuation observer is registered only for the new
        // ingress layout.
        observeViewModel(viewModel, shouldShowNewIngressFlow)
    }

    private fun trackImpression(target: String, section: String) {
        trackingController
            ?.get()
            ?.legacyTrackEvent(
                impressionEventBuilder().section(section).target(target).build()
            )
    }

    /**
     * Each call swaps the click listener, so the last call decides which message the dialog shows.
     */
    private fun setDisclaimer(hasEstimate: Boolean) {
        listingDescriptionSubtext.setOnClickListener { trackClick("disclaimer_button", "listings_merchandising")
            val disclaimerDialog = AlertDialog.Builder(context)
                .setTitle(getString(R.string.listing_merchandising_sale_disclaimer_title))
                .setPositiveButton(R.string.ok, null)
                .create()
            if (hasEstimate) {
                val messageSpanned = SpannableString(getString(R.string.listing_merchandising_sale_disclaimer))
                // Turns web addresses, email addresses and phone numbers in the message into link
                // spans.
                Linkify.addLinks(messageSpanned, Linkify.ALL)
                disclaimerDialog.setMessage(messageSpanned)
            } else {
                val messageSpanned = SpannableString(getString(R.string.listing_merchandising_sale_disclaimer_title_no_estimate))
                Linkify.addLinks(messageSpanned, Linkify.ALL)
                disclaimerDialog.setMessage(messageSpanned)
            }
            disclaimerDialog.show()
            // The message view is looked up after show(), once the dialog content exists, and
            // LinkMovementMethod makes its link spans respond to taps.
            val textView = disclaimerDialog.findViewById<TextView>(android.R.id.message)
            textView?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * If the fragment reference yields null, the method returns before registering either
     * observer.
     */
    private fun observeViewModel(viewModel: ListingMerchandisingViewModel?, shouldShowNewIngressFlow: Boolean) {
        viewModel?.consultButtonClicked
            ?.observe(listingDetailsFragment.get() ?: return) {
                trackClick("request_consultation_button", "listings_merchandising")
                SellerConsultMultiStepDisplayUtil.displaySellerConsult(
                    redfinActivity,
                    InquirySource.OMDP_RSDP_LISTINGS_MERCH,
                    displayUtil,
                    currentHome,
                    bouncer
                )
            }
        if (shouldShowNewIngressFlow) {
            // Loading, Error and any other state leave the subtext and price rows as they are.
            homeDetailsViewModel?.avmInfo?.observe(listingDetailsFragment.get()?.getViewLifecycleOwner() ?: return) { avmInfo ->
                when (avmInfo) {
                    is HomeDetails.Loading -> {
                    }
                    is HomeDetails.Some -> {
                        @Suppress("UNCHECKED_CAST")
                        val avm : AvmData? = (avmInfo.value as DisplayLevelValue<AvmData?>).valueIfAccessible


                        // The predicted value is scaled by 0.01 before formatting, e.g. 30000000
                        // becomes 300000.0; a missing valuation yields an em dash.
                        val formattedPriceText = avm?.avmInfo?.predictedValue?.let { StringUtil.getFormattedPriceText(it * 0.01) } ?: "—"
                        // Without a context there is no colour, so rewardPriceText is null and the
                        // subtext is cleared.
                        val greenColor = context?.let { ContextCompat.getColor(it, R.color.redesign_green_700) }
                        val rewardPriceText = greenColor?.let {
                            SpannableStringBuilder()
                                .append(getString(R.string.you_will_save_description))
                                .append(" ")
                                .also { builder ->
                                    // The price is shown in bold green
                                    val span = ForegroundColorSpan(greenColor)
                                    // Both spans start at the same index and run over the price
                                    // and its trailing space, e.g. a 20-character prefix plus
                                    // "$3,000 " spans 20..27; exclusive bounds keep text added at
                                    // either edge unstyled.
                                    val colorStart = builder.length
                                    val boldSpan = StyleSpan(Typeface.BOLD)
                                    val boldStart = builder.length
                                    builder.append(formattedPriceText)
                                        .append(" ")
                                    builder.setSpan(boldSpan, boldStart, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    builder.setSpan(span, colorStart, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                                .append(getString(R.string.you_will_save_description_in_fees))
                        }
                        listingDescriptionSubtext.text = rewardPriceText
                        setDisclaimer(true)
                        // An empty range text or a missing valuation hides the price rows and
                        // switches to the no-estimate wording, and setDisclaimer(false) overrides
                        // the listener set just above.
                        if (viewModel?.calculateSalePriceRangeText() == "" || formattedPriceText == "—") {
                            estimatedSalePriceText.visibility = View.GONE
                            salePriceRange.visibility = View.GONE
                            reachMoreText.visibility = View.GONE

                            listingDescriptionSubtext.text = getString(R.string.you_will_save_description_no_estimate)
                            // setTextSize(float) uses scaled pixels, so this is 14sp.
                            listingDescriptionSubtext.textSize = 14F
                            setDisclaimer(false)
                        }
                    }
                    is HomeDetails.Error -> {
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun trackClick(target: String, section: String) {
        trackingController
            ?.get()
            ?.legacyTrackEvent(
                clickEventBuilder().section(section).target(target).build()
            )
    }

    /**
     * Assigns all eleven lateinit view fields from the root view before handing it to the base
     * class.
     */
    override fun bindView(rootView: View) {
        layoutWrapper = rootView.findViewById(R.id.ldp_listing_merchandising)
        sellYourHomeHeadlineText = rootView.findViewById(R.id.listing_merchandising_sell_your_home_headline)
        salePriceRange = rootView.findViewById(R.id.listing_merchandising_sale_price_range)
        consultButton = rootView.findViewById(R.id.listing_merchandising_consult_button)
        listingDescriptionText = rootView.findViewById(R.id.listing_merchandising_omdp_description)
        listingDescriptionSubtext = rootView.findViewById(R.id.you_will_save_description)
        hvaButton = rootView.findViewById(R.id.listing_merchandising_hva_button)
        estimatedSalePriceText = rootView.findViewById(R.id.estimated_sale_price)
        reachMoreText = rootView.findViewById(R.id.reach_more)
        descriptionLayout = rootView.findViewById(R.id.listing_merchandising_description_container)
        listingMerchandisingDivider = rootView.findViewById(R.id.listing_merchandising_divider)
        super.bindView(rootView)
    }

    /**
     * The whole block is hidden while data loads, since this controller has no shimmer
     * placeholders.
     */
    override fun displayLoadingState() {
        hideView()
    }

    override fun hideView() {
        layoutWrapper.visibility = View.GONE
    }

    private fun showView() {
        layoutWrapper.visibility = View.VISIBLE
    }

    /**
     * Returning null means the base has no shimmer views to show for this block.
     */
    override fun getLoadingShimmers(): List<LazyLoadingShimmer>? {
        return null
    }

}
