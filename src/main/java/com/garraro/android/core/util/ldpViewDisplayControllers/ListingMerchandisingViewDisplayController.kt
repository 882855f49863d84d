/*
 * Shows or hides a listing-merchandising section on the listing details screen that offers a sale
 * price estimate, a seller consultation button and, in one variant, a home value analysis button.
 * Each non-null ask-an-agent result observed in init is handed to the base class's setData, and
 * displayLoadedState decides visibility, builds a ListingMerchandisingViewModel from the factory
 * and fills the texts. It then either applies the new ingress styling or resets it.
 * observeViewModel wires consult clicks to tracking and the consult flow, and for the new flow
 * observes AVM home details once per view lifecycle owner to fill the savings line and the
 * disclaimer. bindView must run before any display method, because every view field is lateinit.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers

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
import androidx.lifecycle.LifecycleOwner

import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HomeValuationAnalysisActivity
import com.garraro.android.core.fragment.ListingDetailsFragment
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.util.SellerConsultMultiStepDisplayUtil
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.ldp.styleOutlinedButton
import com.garraro.android.core.util.ldp.stylePrimaryButton
import com.garraro.android.core.view.LazyLoadingShimmer
import com.garraro.android.core.viewmodel.ListingMerchandisingViewModel
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.uikit.util.DisplayUtil

import java.util.Locale

/**
 * The three flags choose the variant: isSellerIngressFlowEnabled and isPartnerAgent decide whether
 * the new ingress flow applies, and isRSDP hides the description and analysis button within it.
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
) :
    BaseLDPViewDisplayController<AskAnAgentResult, ListingDetailsFragment>(
        listingDetailsFragment,
        homeDetailsViewModel,
        askAQuestionViewModel
    ) {

    /**
     * Only this wrapper is toggled by showView and hideView, so child views keep whatever
     * visibility an earlier pass gave them.
     */
    private lateinit var layoutWrapper: LinearLayout
    private lateinit var sellYourHomeHeadlineText: TextView
    private lateinit var salePriceRange: TextView
    private lateinit var consultButton: Button
    private lateinit var hvaButton: Button
    private lateinit var listingDescriptionText: TextView
    private lateinit var listingDescriptionSubtext: TextView
    private lateinit var estimatedSalePriceText: TextView
    private lateinit var reachMoreText: TextView
    private lateinit var descriptionLayout: LinearLayout
    private lateinit var listingMerchandisingDivider: View
    /**
     * Holds the view lifecycle owner the AVM observer was registered with, so repeated loaded
     * states on the same view do not stack duplicate observers; a new view lifecycle owner gets a
     * fresh registration.
     */
    private var avmObserverOwner: LifecycleOwner? = null
    /**
     * Read inside the AVM callback so the callback uses the model from the latest load, not the
     * one in place when the observer was first registered.
     */
    private var avmViewModel: ListingMerchandisingViewModel? = null

    init {
        // Tied to the fragment's lifecycle; null results are ignored, so the section keeps its
        // last state.
        askAQuestionViewModel.askAnAgentResult.observe(listingDetailsFragment) { result ->
            result?.let {
                setData(it)
            }
        }
    }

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
        // super runs after every field is assigned.
        super.bindView(rootView)
    }

    override fun displayLoadingState() {
        // The section is hidden outright while loading; no shimmer is supplied.
        hideView()
    }

    /**
     * With the new flow on, only data and a country code are required; with it off, a complete
     * estimatedSalePriceRange is also required. For example, with the flag off and a range that is
     * present but incomplete, the section stays hidden.
     */
    override fun displayLoadedState(data: AskAnAgentResult?) {
        val isNewIngressFlowEnabled = isSellerIngressFlowEnabled
        val sellingHomeHeadline : String
        val salePriceRangeText: String
        val consultButtonText: String

        val currentCountryCode = currentHome?.countryCode
        if (isNewIngressFlowEnabled) {
            if (data == null || currentCountryCode == null) {
                hideView()
                return
            }
        } else {
            if (data == null) {
                hideView()
                return
            }

            val priceRange = data.estimatedSalePriceRange
            if (priceRange == null || !priceRange.isComplete() || currentCountryCode == null) {
                hideView()
                return
            }
        }

        showView()

        val businessMarketId = data.agent?.businessMarketId
        // A null business market id means no incentive; otherwise the id must appear in the app
        // state's set.
        val shouldShowSellerIncentive = if (businessMarketId == null) false else appState.sellToBuyCustomerIncentiveBusinessMarkets.contains(businessMarketId)

        // currentHome is read again here, falling back to CountryCode.default if its country code
        // is null.
        val model = factory.create(data, currentHome?.countryCode ?: CountryCode.default, shouldShowSellerIncentive)

        // A partner agent, or a model that does not report being serviced, falls into the else
        // branch even when the flag is on.
        val shouldShowNewIngressFlow = isNewIngressFlowEnabled && !isPartnerAgent && model.isRedfinServiced()

        sellingHomeHeadline = model.calculateHeadlineText()
        salePriceRangeText = model.calculateSalePriceRangeText()
        consultButtonText = model.calculateConsultButtonText()

        sellYourHomeHeadlineText.setText(sellingHomeHeadline)
        salePriceRange.text = salePriceRangeText
        consultButton.text = consultButtonText

        // The click only notifies the model; the navigation runs in the consultButtonClicked
        // observer set up in observeViewModel.
        consultButton.setOnClickListener { model.onConsultButtonClicked() }

        if(shouldShowNewIngressFlow) {
            descriptionLayout.visibility = View.VISIBLE
            // Lowercases the city, splits on single spaces and capitalizes each word with the root
            // locale, so "SAN JOSE" becomes "San Jose"; with no city an empty string is formatted
            // into the description.
            val cityName = currentHome?.address?.city?.lowercase()?.split(" ")?.joinToString(" ") { it.capitalize(Locale.ROOT) } ?: ""
            if (!isRSDP) {
                listingMerchandisingDivider.visibility = View.VISIBLE
                listingDescriptionText.visibility = View.VISIBLE
                listingDescriptionText.text = resources?.getString(R.string.listing_merchandising_omdp_description,cityName)
                hvaButton.visibility = View.VISIBLE
                styleOutlinedButton(hvaButton)
                // Logged on every loaded state that reaches this branch, not once per screen.
                trackImpression("request_analysis_button", "virtual_cma")
                hvaButton.setOnClickListener {
                    trackClick("request_analysis_button", "virtual_cma")
                    val intent = Intent(redfinActivity, HomeValuationAnalysisActivity::class.java)
                    // A null currentHome is put as a null extra.
                    intent.putExtra("currentHome", currentHome as Parcelable?)
                    redfinActivity?.startActivity(intent)
                }
            }
            consultButton.text = resources?.getString(R.string.seller_footer_button_title)
            stylePrimaryButton(consultButton)
            trackImpression("request_consultation_button", "listings_merchandising")
            salePriceRange.text = model.calculateSalePriceRangeText()
            // If resources are unavailable the text color is left unchanged.
            resources?.let { salePriceRange.setTextColor(it.getColor(R.color.color_blue_700)) }
            sellYourHomeHeadlineText.setTypeface(null, Typeface.BOLD)
        } else {
            // Reset UI changes
            styleOutlinedButton(consultButton)
            // Views are reused across loads, so this branch undoes what a previous new-flow pass
            // made visible.
            descriptionLayout.visibility = View.GONE
            listingMerchandisingDivider.visibility = View.GONE
            // A null range makes this comparison false, so the price rows are hidden only when a
            // range exists and is incomplete.
            if (data.estimatedSalePriceRange?.isComplete() == false) {
                estimatedSalePriceText.visibility = View.GONE
                salePriceRange.visibility = View.GONE
                reachMoreText.visibility = View.GONE
            }
        }

        // Runs on every loaded state, so each new model gets its own consult-click observer.
        observeViewModel(model, shouldShowNewIngressFlow)
    }

    /**
     * Does nothing if the tracking controller reference is empty or cleared.
     */
    private fun trackImpression(target: String, section: String) {
        trackingController?.get()?.legacyTrackEvent(
            impressionEventBuilder()
                .section(section)
                .target(target)
                .build()
        )
    }

    /**
     * Each call replaces the click listener, so the last call decides which disclaimer text the
     * dialog shows.
     */
    private fun setDisclaimer(isEstimateAvailable: Boolean) {
        listingDescriptionSubtext.setOnClickListener {
            trackClick("disclaimer_button", "listings_merchandising")
            val builder = AlertDialog.Builder(context!!)
                .setTitle(getString(R.string.listing_merchandising_sale_disclaimer_title))
                .setPositiveButton(R.string.ok, null)

            val dialog = builder.create()

            if (isEstimateAvailable) {
                val message = SpannableString(getString(R.string.listing_merchandising_sale_disclaimer))
                // Linkify turns recognizable links in the message into clickable spans.
                Linkify.addLinks(message, Linkify.ALL)
                dialog.setMessage(message)
            } else {
                val message = SpannableString(getString(R.string.listing_merchandising_sale_disclaimer_title_no_estimate))
                Linkify.addLinks(message, Linkify.ALL)
                dialog.setMessage(message)
            }

            dialog.show()

            // The message view exists only after show(), and setting the movement method is what
            // makes the linkified spans respond to taps.
            val messageView = dialog.findViewById<TextView>(android.R.id.message)
            messageView?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun observeViewModel(
        viewModel: ListingMerchandisingViewModel?,
        shouldShowNewIngressFlow: Boolean
    ) {
        viewModel?.let { model ->
            listingDetailsFragment.get()?.let {
                // Registered against the fragment's lifecycle on this model's own LiveData, so
                // only clicks from this model's button reach this handler.
                model.consultButtonClicked.observe(it) { _: Unit ->
                    trackClick(
                        "request_consultation_button",
                        "listings_merchandising"
                    )
                    SellerConsultMultiStepDisplayUtil.displaySellerConsult(
                        redfinActivity,
                        InquirySource.OMDP_RSDP_LISTINGS_MERCH,
                        displayUtil,
                        currentHome,
                        bouncer
                    )
                }
            }
        }
        // Only the new flow shows the savings line, so AVM data is observed only there.
        if(shouldShowNewIngressFlow) {
            avmViewModel = viewModel
            listingDetailsFragment.get()?.let { fragment ->
                homeDetailsViewModel?.let { detailsViewModel ->
                    val avmInfo = detailsViewModel.avmInfo
                    // Skips registration when there is no AVM source or this view owner already
                    // has an observer; the second load on the same view only updates avmViewModel
                    // above.
                    if (avmInfo == null || avmObserverOwner === fragment.viewLifecycleOwner) return@let
                    avmObserverOwner = fragment.viewLifecycleOwner
                    avmInfo?.observe(fragment.viewLifecycleOwner) { homeDetails ->
                        when (homeDetails) {
                            is HomeDetails.Loading -> return@observe
                            is HomeDetails.Some -> {
                                val avmData = homeDetails.value.valueIfAccessible
                                // An inaccessible or missing predicted value yields the em dash
                                // placeholder below.
                                val predictedPrice = avmData?.avmInfo?.predictedValue

                                // Savings shown as 1% of the predicted value
                                val initialEstimateText = predictedPrice?.let {
                                    // A predicted value of 500000 gives 5000, formatted as a
                                    // price.
                                    StringUtil.getFormattedPriceText(predictedPrice * .01)
                                } ?: "\u2014"

                                // Without a context no color is resolved, the builder below is
                                // skipped, and the subtext is set to null.
                                val greenColor = context?.let {
                                    ContextCompat.getColor(
                                        it,
                                        R.color.redesign_green_700
                                    )
                                }

                                val spannableDescriptionSubtext =
                                    greenColor?.let {
                                        SpannableStringBuilder()
                                            .append(getString(R.string.you_will_save_description))
                                            .append(" ").apply {
                                                // Both spans start at the same offset and end after
                                                // the estimate and its trailing space, so the
                                                // estimate is bold and green while the text before
                                                // and after is not.
                                                val colorStart = length
                                                val boldStart = length
                                                append(initialEstimateText)
                                                    .append(" ")
                                                setSpan(
                                                    StyleSpan(Typeface.BOLD),
                                                    boldStart,
                                                    length,
                                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                                )
                                                setSpan(
                                                    ForegroundColorSpan(it),
                                                    colorStart,
                                                    length,
                                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                                )
                                                // Appended after the spans are set, so the fees text
                                                // stays unstyled.
                                                append(getString(R.string.you_will_save_description_in_fees))
                                            }
                                    }

                                listingDescriptionSubtext.text = spannableDescriptionSubtext
                                setDisclaimer(true)
                                // When the model has no range text or there is no estimate, the
                                // price rows are hidden, the subtext switches to the no-estimate
                                // wording at 14sp, and setDisclaimer(false) replaces the listener
                                // set just above.
                                if (avmViewModel?.calculateSalePriceRangeText() == "" ||
                                    initialEstimateText == "\u2014"
                                ) {
                                    estimatedSalePriceText.visibility = View.GONE
                                    salePriceRange.visibility = View.GONE
                                    reachMoreText.visibility = View.GONE
                                    listingDescriptionSubtext.text =
                                        getString(R.string.you_will_save_description_no_estimate)
                                    listingDescriptionSubtext.setTextSize(14f)
                                    setDisclaimer(false)
                                }
                            }

                            is HomeDetails.Error -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors trackImpression with a click event, and is likewise a no-op without a tracking
     * controller.
     */
    private fun trackClick(target: String, section: String) {
        trackingController?.get()?.legacyTrackEvent(
            clickEventBuilder()
                .section(section)
                .target(target)
                .build()
        )
    }

    private fun showView() {
        layoutWrapper.visibility = View.VISIBLE
    }

    override fun hideView() {
        // Hides only the wrapper, which hides the whole section.
        layoutWrapper.visibility = View.GONE
    }

    override fun getLoadingShimmers(): MutableList<LazyLoadingShimmer>? {
        // No shimmer placeholders, so the loading state shows nothing in this section.
        return null
    }
}
