/*
 * Drives the direct offer widget on the listing page from DirectOfferViewModel instead of the base
 * class's data flow, so the loading and loaded hooks do nothing. bindView locates the section and
 * subscribes to the view model's state and event LiveData, with the fragment as lifecycle owner.
 * Each state sets visibility and fills the title, description, button and image for one of three
 * enabled variants, then restyles and pads the section. Button taps call the view model, and the
 * events it emits become browser intents or an in-app web view. Disclaimer taps open an info
 * dialog, and clicks and the first impression are tracked.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.R
import com.garraro.android.core.activity.DirectOfferWebViewActivity
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.fragment.homes.ADPFragment
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.util.extensions.ImageAnnotationConfig
import com.garraro.android.core.util.extensions.getActivity
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression
import com.garraro.android.core.util.extensions.withClickableAnnotations
import com.garraro.android.core.util.extensions.withClickableImageAnnotations
import com.garraro.android.core.util.extensions.withImageAnnotations
import com.garraro.android.core.util.extensions.withTextReplacementAnnotations
import com.garraro.android.core.util.ldp.styleBody
import com.garraro.android.core.util.ldp.styleHeadline
import com.garraro.android.core.util.ldp.styleOutlinedButton
import com.garraro.android.core.view.LazyLoadingShimmer
import com.garraro.android.core.viewmodel.DirectOfferViewModel
import com.garraro.android.core.viewmodel.DirectOfferViewModel.Event
import com.garraro.android.core.viewmodel.DirectOfferViewModel.State
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.domain.model.DirectOfferInfo
import com.garraro.android.domain.model.Money
import java.math.RoundingMode
import java.text.NumberFormat

private const val DISCLAIMER_ANNOTATION_TAG = "disclaimer"

private const val GA_SECTION = "redfin_direct_widget"

private const val DISCLAIMER_ICON_LINE_HEIGHT_FRACTION = .8

class DirectOfferViewDisplayController(
    adpFragment: ADPFragment,
    homeDetailsViewModel: HomeDetailsViewModel,
    askAQuestionViewModel: AskAQuestionViewModel,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val viewModel: DirectOfferViewModel
) : BaseLDPViewDisplayController<Any, ADPFragment?>(
    adpFragment,
    homeDetailsViewModel,
    askAQuestionViewModel
) {

    /**
     * Assigned in bindView; hideView, getRootView and every setup method read it, so they throw if
     * called earlier.
     */
    private lateinit var section: ConstraintLayout
    /**
     * Floors to whole units, so 1,999.99 dollars prints as $1,999 in a US locale. formatMoney
     * swaps the currency on each call, so this one instance serves every amount.
     */
    private val currencyFormat: NumberFormat =
        NumberFormat.getCurrencyInstance().apply { roundingMode = RoundingMode.FLOOR;maximumFractionDigits = 0 }
    /**
     * Multiplies by 100 when formatting, which is why buildDescription divides the commission
     * percentage by 100 first: 3.0 becomes 0.03 and prints as 3%.
     */
    private val percentFormat: NumberFormat =
        NumberFormat.getPercentInstance()

    override fun shouldFireFirstViewImpression() = true

    override fun bindView(rootView: View) {
        // The section is bound before super.bindView() so that getRootView() can return it.
        section = rootView.findViewById(R.id.directoffer_section)
        super.bindView(rootView)

        val descriptionView: TextView? = section.findViewById(R.id.directoffer_section_description)
        // Needed so the clickable disclaimer spans that buildDescription adds to the description
        // react to taps.
        descriptionView?.movementMethod = LinkMovementMethod.getInstance()

        // Called after section is assigned, because the observers read it.
        bindViewModel()
    }

    override fun hideView() {
        section.visibility = View.GONE
    }

    override fun getLoadingShimmers(): List<LazyLoadingShimmer> = emptyList<LazyLoadingShimmer>()

    override fun getRootView(): View = section

    override fun fireFirstViewImpression() {
        trackingController?.get()?.legacyTrackImpression("redfin_direct_widget")
    }

    override fun displayLoadingState() {}

    override fun displayLoadedState(state: Any) = Unit

    private fun bindViewModel() {
        // Without a fragment, no observers are registered and the section's visibility is never
        // changed here.
        val fragment = listingDetailsFragment.get() ?: return
        // Every enabled variant shows the section; Disabled hides it and leaves whatever content
        // was set before.
        viewModel.state.observe(fragment) { state ->
            section.visibility = if (state is State.Enabled) View.VISIBLE else View.GONE
            when (state) {
                is State.Enabled.V1 -> setupV1Widget(state.directOfferInfo)
                is State.Enabled.V2NoBuyerIncentive -> setupV2WidgetNoBuyerIncentive(
                    listingId = state.listingId,
                    sellerSavings = state.sellerSavings
                )

                is State.Enabled.V2BuyerIncentive -> setupV2WidgetBuyerIncentive(
                    listingId = state.listingId,
                    buyerIncentive = state.buyerIncentive
                )

                // Disabled only hides the section; the styling and padding below still run.
                State.Disabled -> Unit
            }

            // Style the section's views and apply the horizontal padding
            val title = section.findViewById<TextView>(R.id.directoffer_section_title)
            val description = section.findViewById<TextView>(R.id.directoffer_section_description)
            val learnMoreButton = section.findViewById<Button>(R.id.directoffer_section_learnButton)

            // Horizontal padding is gap_large on both sides, or 0 if resources are unavailable;
            // the existing top and bottom padding are kept.
            val margin = resources?.getDimensionPixelOffset(R.dimen.gap_large) ?: 0
            section.setPadding(
                margin,
                section.paddingTop,
                margin,
                section.paddingBottom
            )

            // Styling runs after every setup method, so it also covers the V1 and buyer-incentive
            // variants, which do not style their own views.
            title?.run { styleHeadline() }
            description?.run { styleBody(this, isSelectable = false) }
            learnMoreButton?.run { styleOutlinedButton() }
        }

        // Events carry navigation requests back from the view model, and the when handles both
        // event types.
        viewModel.event.observe(fragment) { event ->
            when (event) {
                is Event.LearnMore -> openLearnMoreLink(event.listingId, event.openInBrowser)
                is Event.StartDirectOffer -> openStartDirectOfferLink(event.listingId)
            }
        }
    }

    private fun openLearnMoreLink(listingId: Long, openInBrowser: Boolean) {
        // The browser path opens the two-ways-to-buy page tagged with the banner inquiry source;
        // otherwise the same listing opens in the in-app web view.
        if (openInBrowser) {
            listingDetailsFragment.get()?.apply {
                val inquirySource = InquirySource.LDP_REDFIN_DIRECT_BANNER.id
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    redfinUrlUseCase.buildDirectOfferTwoWaysToBuyUri(listingId, inquirySource)
                )

                startActivity(intent)
            }
        } else {
            launchDirectOfferWebView(listingId)
        }
    }

    /**
     * Always leaves the app through an ACTION_VIEW intent, passing tracking data with the same
     * section and target as the CTA click event.
     */
    private fun openStartDirectOfferLink(listingId: Long) {
        val inquirySource = InquirySource.LDP_REDFIN_DIRECT_BANNER.id
        listingDetailsFragment.get()?.apply {
            val intent = Intent(
                Intent.ACTION_VIEW, redfinUrlUseCase.buildDirectOfferStartAnOfferUri(
                    listingId,
                    inquirySource,
                    TrackingEventDataBuilder()
                        .page(trackingPageName)
                        .section("redfin_direct_widget")
                        .target("find_out_more")
                        .build()
                )
            )
            startActivity(intent)
        }
    }

    /**
     * In this V2 variant without a buyer incentive, the seller savings amount appears in both
     * title and description. The title carries the disclaimer icon, and tapping the title shows
     * the savings tooltip in an untitled dialog.
     */
    private fun setupV2WidgetNoBuyerIncentive(
        listingId: Long,
        sellerSavings: Money
    ) {
        // Formatted once so the title and description show the identical string.
        val sellerSavingsStr = formatMoney(sellerSavings)
        var title = SpannableStringBuilder(
            resources?.getText(R.string.directoffer_widget_v2_seller_savings_title)
        ).withTextReplacementAnnotations(
            mapOf("seller_savings" to sellerSavingsStr)
        )

        // The icon is added only when a context is available; otherwise the title keeps just the
        // replaced text.
        getDisclaimerIcon()?.let { disclaimerIcon ->
            title = title.withImageAnnotations(
                mapOf(
                    "disclaimer" to disclaimerIcon
                )
            )
        }

        val titleView = section.findViewById<TextView>(R.id.directoffer_section_title)
        titleView?.let {
            it.text = title
            // The whole title view is the tap target, not only the icon.
            it.setOnClickListener {
                showInfoDialog(
                    message = titleView.resources.getString(R.string.directoffer_widget_v2_seller_savings_tooltip),
                    includeTitle = false
                )
            }
        }

        val description = section.findViewById<TextView>(R.id.directoffer_section_description)
        description?.text = resources?.getString(
            R.string.directoffer_widget_v2_seller_savings_description,
            sellerSavingsStr
        )

        val learnMoreButton = section.findViewById<Button>(R.id.directoffer_section_learnButton)
        learnMoreButton?.run {
            setText(R.string.directoffer_widget_v2_cta)
            // The click goes through the view model; any navigation comes back as an event handled
            // in bindViewModel.
            setOnClickListener {
                viewModel.onStartAnOffer()
                trackingController?.get()?.legacyTrackClick(
                    "redfin_direct_widget",
                    "find_out_more",
                    mapOf("listing_id" to listingId.toString())
                )
            }
        }

        // Styled here as well, though the state observer styles the same views again right after
        // this method returns.
        titleView?.run { styleHeadline() }
        description?.run { styleBody(this, isSelectable = false) }
        learnMoreButton?.run { styleOutlinedButton() }

        section.findViewById<ImageView>(R.id.directoffer_section_yardSign)?.let { image ->
            image.setImageResource(R.drawable.offer_illustration)
        }
    }

    /**
     * The buyer incentive variant has the same layout as the seller savings one, but the amount
     * appears in the title and the tooltip rather than the description, and styling is left to the
     * state observer.
     */
    private fun setupV2WidgetBuyerIncentive(
        listingId: Long,
        buyerIncentive: Money
    ) {
        val buyerIncentiveStr = formatMoney(buyerIncentive)
        var title = SpannableStringBuilder(
            resources?.getText(R.string.directoffer_widget_v2_buyer_incentive_title)
        ).withTextReplacementAnnotations(
            mapOf("buyer_incentive" to buyerIncentiveStr)
        )

        getDisclaimerIcon()?.let { disclaimerIcon ->
            title = title.withImageAnnotations(
                mapOf(
                    "disclaimer" to disclaimerIcon
                )
            )
        }

        val titleView = section.findViewById<TextView>(R.id.directoffer_section_title)
        titleView?.let {
            it.text = title
            it.setOnClickListener {
                showInfoDialog(
                    message = titleView.resources.getString(
                        R.string.directoffer_widget_v2_buyer_incentive_tooltip,
                        buyerIncentiveStr
                    ),
                    includeTitle = false
                )
            }
        }

        val description = section.findViewById<TextView>(R.id.directoffer_section_description)
        description?.text =
            resources?.getString(R.string.directoffer_widget_v2_buyer_incentive_description)

        val learnMoreButton = section.findViewById<Button>(R.id.directoffer_section_learnButton)
        learnMoreButton?.run {
            setText(R.string.directoffer_widget_v2_cta)
            setOnClickListener {
                viewModel.onStartAnOffer()
                trackingController?.get()?.legacyTrackClick(
                    "redfin_direct_widget",
                    "find_out_more",
                    mapOf("listing_id" to listingId.toString())
                )
            }
        }

        section.findViewById<ImageView>(R.id.directoffer_section_yardSign)?.let { image ->
            image.setImageResource(R.drawable.offer_illustration)
        }
    }

    /**
     * V1 has a fixed title, a description built from seller savings, a button that calls
     * onLearnMore, and the for-sale sign image instead of the offer illustration.
     */
    private fun setupV1Widget(directOfferInfo: DirectOfferInfo) {
        section.findViewById<TextView>(R.id.directoffer_section_title)
            ?.setText(R.string.directoffer_widget_title)

        section.findViewById<TextView>(R.id.directoffer_section_description)
            ?.text = buildDescription(directOfferInfo)

        section.findViewById<Button>(R.id.directoffer_section_learnButton)?.setOnClickListener {
            viewModel.onLearnMore()
            trackingController?.get()?.legacyTrackClick(
                "redfin_direct_widget",
                "find_out_more",
                mapOf("listing_id" to directOfferInfo.listingId.toString())
            )
        }

        section.findViewById<ImageView>(R.id.directoffer_section_yardSign)?.let { image ->
            image.setImageResource(R.drawable.for_sale_sign)
        }
    }

    /**
     * Returns the negotiate text when there are no seller savings, or an empty string if resources
     * are unavailable. Otherwise it returns the savings text with the amount filled in and a
     * disclaimer that opens a titled dialog about the buy-side commission.
     */
    private fun buildDescription(directOfferInfo: DirectOfferInfo): CharSequence {
        val sellerSavings = directOfferInfo.sellerSavings
        return if (sellerSavings == null) {
            resources?.getText(R.string.directoffer_widget_description_negotiate) ?: ""
        } else {
            val description = SpannableStringBuilder(
                resources?.getText(R.string.directoffer_widget_description_savings)
            ).withTextReplacementAnnotations(
                mapOf("seller_savings" to formatMoney(sellerSavings))
            )

            // One action serves both the icon and the text fallback, so either tap shows the same
            // message.
            val onDisclaimerClickAction = {
                val message = getString(
                    R.string.directoffer_seller_savings_info_message,
                    percentFormat.format(directOfferInfo.buySideCommissionPercentage / 100)
                )
                showInfoDialog(message = message, includeTitle = true)
            }

            // With an icon, the disclaimer tag becomes a tappable image; without one, the same tag
            // becomes a tappable text span.
            getDisclaimerIcon()?.let { disclaimerIcon ->
                description.withClickableImageAnnotations(
                    mapOf(
                        "disclaimer" to ImageAnnotationConfig(
                            disclaimerIcon,
                            onDisclaimerClickAction
                        )
                    )
                )
            } ?: description.withClickableAnnotations(
                mapOf(
                    "disclaimer" to onDisclaimerClickAction
                )
            )
        }
    }

    /**
     * Loads the info drawable on each call, or returns null without a context. Its size is 80% of
     * the description's line height, so a 50 px line gives a 40 px square. If the description view
     * is missing, bounds and tint are left unset.
     */
    private fun getDisclaimerIcon(): Drawable? {
        val context = context ?: return null
        return context.getDrawable(R.drawable.ic_info)?.also { drawable ->
            section.findViewById<TextView>(R.id.directoffer_section_description)?.let { description ->
                val imageSize = (description.lineHeight * 0.8).toInt()
                drawable.setBounds(0, 0, imageSize, imageSize)
                drawable.setTint(ContextCompat.getColor(context, R.color.redfin_gray_medium))
            }
        }
    }

    /**
     * Shows the dialog on the fragment's context and logs an info_icon click each time, including
     * when a V2 title is tapped; it does nothing if the fragment is gone.
     */
    private fun showInfoDialog(message: String, includeTitle: Boolean) {
        val context = listingDetailsFragment.get()?.requireContext() ?: return
        val dialogBuilder = AlertDialog.Builder(context)
        if (includeTitle) {
            // Only the V1 disclaimer asks for the seller savings title.
            dialogBuilder.setTitle(getString(R.string.directoffer_seller_savings_info_title))
        }
        dialogBuilder
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok), null)
            .show()

        trackingController?.get()?.legacyTrackClick("redfin_direct_widget", "info_icon")
    }

    /**
     * Sets the shared formatter's currency to the amount's own before formatting, so the symbol
     * follows the amount. The value goes through Double, so 250000 USD gives $250,000.
     */
    private fun formatMoney(money: Money): String {
        currencyFormat.currency = money.currency
        return currencyFormat.format(money.value.toDouble())
    }

    private fun launchDirectOfferWebView(listingId: Long) {
        // Does nothing if no activity can be found.
        redfinActivity?.getActivity()?.let { activity ->
            activity.startActivity(
                DirectOfferWebViewActivity.IntentBuilder.forListing(
                    activity,
                    listingId,
                    InquirySource.LDP_REDFIN_DIRECT_BANNER.id
                )
            )
        }
    }
}
