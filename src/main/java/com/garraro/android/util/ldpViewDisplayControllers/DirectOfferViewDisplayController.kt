/*
 * Drives the direct-offer widget on a listing page from DirectOfferViewModel's state and event
 * streams. bindView finds the section, makes description links tappable, then subscribes. Each
 * state sets visibility, fills the title, description, button and image for V1 or one of two V2
 * variants, and reapplies padding and text styles. Button taps call onLearnMore or onStartAnOffer
 * on the view model and log a click. The view model answers with an Event, which this controller
 * turns into a browser intent or an in-app web view. The base class's loading and loaded callbacks
 * do nothing, since content comes only from the view model.
 */
package com.garraro.android.util.ldpViewDisplayControllers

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
import androidx.core.view.isVisible
import com.garraro.android.R
import com.garraro.android.activity.DirectOfferWebViewActivity
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.domain.model.DirectOfferInfo
import com.garraro.android.domain.model.Money
import com.garraro.android.fragment.homes.ADPFragment
import com.garraro.android.model.InquirySource
import com.garraro.android.util.extensions.ImageAnnotationConfig
import com.garraro.android.util.extensions.getActivity
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.legacyTrackImpression
import com.garraro.android.util.extensions.withClickableAnnotations
import com.garraro.android.util.extensions.withClickableImageAnnotations
import com.garraro.android.util.extensions.withImageAnnotations
import com.garraro.android.util.extensions.withTextReplacementAnnotations
import com.garraro.android.util.ldp.styleBody
import com.garraro.android.util.ldp.styleHeadline
import com.garraro.android.util.ldp.styleOutlinedButton
import com.garraro.android.view.LazyLoadingShimmer
import com.garraro.android.viewmodel.DirectOfferViewModel
import com.garraro.android.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.viewmodel.home.HomeDetailsViewModel
import java.math.RoundingMode
import java.text.NumberFormat

private const val GA_SECTION = "redfin_direct_widget"

private const val DISCLAIMER_ANNOTATION_TAG = "disclaimer"
private const val DISCLAIMER_ICON_LINE_HEIGHT_FRACTION = 0.8

class DirectOfferViewDisplayController(
    adpFragment: ADPFragment,
    homeDetailsViewModel: HomeDetailsViewModel,
    askAQuestionViewModel: AskAQuestionViewModel,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val viewModel: DirectOfferViewModel,
) : BaseLDPViewDisplayController<Any, ADPFragment>(adpFragment, homeDetailsViewModel, askAQuestionViewModel) {
    private lateinit var section: ConstraintLayout

    /**
     * FLOOR with no fraction digits drops cents instead of rounding them. For example, 1234.99 in
     * US dollars under a US locale formats as $1,234.
     */
    private val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance().apply {
        roundingMode = RoundingMode.FLOOR
        maximumFractionDigits = 0
    }
    /**
     * The percent format multiplies by 100, so 0.03 formats as 3%.
     */
    private val percentFormat: NumberFormat = NumberFormat.getPercentInstance()

    override fun bindView(rootView: View) {
        section = rootView.findViewById(R.id.directoffer_section)
        super.bindView(rootView)

        // Without LinkMovementMethod, the clickable spans built into the V1 description would not
        // receive taps.
        section.findViewById<TextView>(R.id.directoffer_section_description)?.apply {
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Called only after section is assigned, because every observer callback reads that
        // lateinit field.
        bindViewModel()
    }

    override fun hideView() {
        section.visibility = View.GONE
    }

    override fun getLoadingShimmers(): List<LazyLoadingShimmer> = emptyList()

    override fun getRootView(): View = section

    override fun shouldFireFirstViewImpression() = true

    override fun fireFirstViewImpression() {
        trackingController?.get()?.legacyTrackImpression(WIDGET_SECTION)
    }

    private fun bindViewModel() {
        val fragment = listingDetailsFragment.get() ?: return

        // Only Enabled subclasses make the section visible. Disabled hides it and leaves the last
        // filled content in place.
        viewModel.state.observe(fragment) { state ->
            section.isVisible = state is DirectOfferViewModel.State.Enabled

            when (state) {
                is DirectOfferViewModel.State.Enabled.V1 -> setupV1Widget(state.directOfferInfo)
                is DirectOfferViewModel.State.Enabled.V2NoBuyerIncentive -> {
                    setupV2WidgetNoBuyerIncentive(state.listingId, state.sellerSavings)
                }
                is DirectOfferViewModel.State.Enabled.V2BuyerIncentive -> setupV2WidgetBuyerIncentive(state.listingId, state.buyerIncentive)
                DirectOfferViewModel.State.Disabled -> { }
            }

            // Always style these
            val title = section.findViewById<TextView>(R.id.directoffer_section_title)
            val description = section.findViewById<TextView>(R.id.directoffer_section_description)
            val button = section.findViewById<Button>(R.id.directoffer_section_learnButton)
            // Falls back to zero horizontal padding when resources are unavailable. Vertical
            // padding is kept as it is.
            val horizontalPadding = resources?.getDimensionPixelOffset(R.dimen.gap_large) ?: 0
            section.setPadding(
                horizontalPadding,
                section.paddingTop,
                horizontalPadding,
                section.paddingBottom,
            )
            // Styling runs for every state, including Disabled. V1 gets its styling only from
            // here, while the V2 setups also style the views themselves.
            title?.styleHeadline()
            description?.styleBody()
            button?.styleOutlinedButton()
        }

        // These events are what onLearnMore and onStartAnOffer lead to. The view model decides
        // which link to open and whether to use a browser.
        viewModel.event.observe(fragment) { event ->
            when (event) {
                is DirectOfferViewModel.Event.LearnMore ->
                    openLearnMoreLink(event.listingId, event.openInBrowser)
                is DirectOfferViewModel.Event.StartDirectOffer ->
                    openStartDirectOfferLink(event.listingId)
            }
        }
    }

    private fun openLearnMoreLink(listingId: Long, openInBrowser: Boolean) {
        // The browser path fires an ACTION_VIEW intent with a URI built from the listing id and
        // the banner inquiry source. Otherwise an in-app web view activity opens.
        if (openInBrowser) {
            listingDetailsFragment.get()?.run {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        redfinUrlUseCase.buildDirectOfferTwoWaysToBuyUri(
                            listingId,
                            InquirySource.LDP_REDFIN_DIRECT_BANNER.id,
                        ),
                    ),
                )
            }
        } else {
            launchDirectOfferWebView(listingId)
        }
    }

    private fun openStartDirectOfferLink(listingId: Long) {
        val fragment = listingDetailsFragment.get() ?: return
        // Besides the listing id and inquiry source, tracking data is built into the URI: the
        // fragment's page name, the widget section and the find_out_more target.
        fragment.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                redfinUrlUseCase.buildDirectOfferStartAnOfferUri(
                    listingId,
                    InquirySource.LDP_REDFIN_DIRECT_BANNER.id,
                    TrackingEventDataBuilder()
                        .page(fragment.trackingPageName)
                        .section(WIDGET_SECTION)
                        .target("find_out_more")
                        .build(),
                ),
            ),
        )
    }

    private fun setupV2WidgetNoBuyerIncentive(
        listingId: Long,
        sellerSavings: Money,
    ) {
        // The same formatted amount fills the title's seller_savings annotation and is also the
        // format argument of the description string.
        val formattedAmount = formatMoney(sellerSavings)
        val argumentMap = mapOf("seller_savings" to formattedAmount)

        // Seller savings - set title
        var titleTextBuilder = SpannableStringBuilder(resources?.getText(R.string.directoffer_widget_v2_seller_savings_title)).withTextReplacementAnnotations(argumentMap)
        // The info icon is placed at the disclaimer annotation only when a drawable is available.
        // Otherwise the title keeps just the replaced text.
        getDisclaimerIcon()?.let { disclaimerIcon ->
            titleTextBuilder = titleTextBuilder.withImageAnnotations(mapOf("disclaimer" to disclaimerIcon))
        }
        val title = section.findViewById<TextView>(R.id.directoffer_section_title)?.apply {
            text = titleTextBuilder
            // The whole title is tappable and opens the tooltip dialog without a dialog title.
            // Inside apply, resources here is the TextView's non-null one.
            setOnClickListener {
                showInfoDialog(resources.getString(R.string.directoffer_widget_v2_seller_savings_tooltip), false)
            }
        }

        // Seller savings - set description
        val description = section.findViewById<TextView>(R.id.directoffer_section_description)?.apply {
            // Qualified with the controller, because inside the TextView's apply block plain
            // resources would resolve to the view's property. The controller's resources is
            // nullable, so the text can end up null.
            text = this@DirectOfferViewDisplayController.resources?.getString(R.string.directoffer_widget_v2_seller_savings_description, formattedAmount)
        }

        val button = section.findViewById<Button>(R.id.directoffer_section_learnButton)?.apply {
            setText(R.string.directoffer_widget_v2_cta)
            setOnClickListener {
                // Starting an offer goes through the view model, whose StartDirectOffer event
                // opens the start-an-offer link.
                viewModel.onStartAnOffer()
                trackingController?.get()?.legacyTrackClick(
                    WIDGET_SECTION,
                    "find_out_more",
                    mapOf("listing_id" to listingId.toString()),
                )
            }
        }
        title?.styleHeadline()
        description?.styleBody()
        button?.styleOutlinedButton()

        // The V2 variants show the offer illustration, while V1 shows the for-sale sign.
        section.findViewById<ImageView>(R.id.directoffer_section_yardSign)?.apply {
            setImageResource(R.drawable.offer_illustration)
        }
    }

    private fun setupV2WidgetBuyerIncentive(
        listingId: Long,
        buyerIncentive: Money,
    ) {
        val formattedAmount = formatMoney(buyerIncentive)
        val argumentMap = mapOf("buyer_incentive" to formattedAmount)

        // Buyer incentive - set title
        var titleTextBuilder = SpannableStringBuilder(resources?.getText(R.string.directoffer_widget_v2_buyer_incentive_title)).withTextReplacementAnnotations(argumentMap)
        // Same icon handling as the seller-savings title.
        getDisclaimerIcon()?.let { disclaimerIcon ->
            titleTextBuilder = titleTextBuilder.withImageAnnotations(mapOf("disclaimer" to disclaimerIcon))
        }
        section.findViewById<TextView>(R.id.directoffer_section_title)?.apply {
            text = titleTextBuilder
            setOnClickListener {
                // Unlike the seller-savings tooltip, this tooltip string takes the formatted
                // incentive amount as a format argument.
                showInfoDialog(resources.getString(R.string.directoffer_widget_v2_buyer_incentive_tooltip, formattedAmount), false)
            }
        }

        // Buyer incentive - set description
        section.findViewById<TextView>(R.id.directoffer_section_description)?.apply {
            // The buyer-incentive description uses no amount.
            text = this@DirectOfferViewDisplayController.resources?.getString(R.string.directoffer_widget_v2_buyer_incentive_description)
        }

        section.findViewById<Button>(R.id.directoffer_section_learnButton)?.apply {
            setText(R.string.directoffer_widget_v2_cta)
            setOnClickListener {
                viewModel.onStartAnOffer()
                trackingController?.get()?.legacyTrackClick(
                    WIDGET_SECTION,
                    "find_out_more",
                    mapOf("listing_id" to listingId.toString()),
                )
            }
        }

        section.findViewById<ImageView>(R.id.directoffer_section_yardSign)?.apply {
            setImageResource(R.drawable.offer_illustration)
        }
    }

    private fun setupV1Widget(
        info: DirectOfferInfo,
    ) {
        // Title
        section.findViewById<TextView>(R.id.directoffer_section_title)?.apply {
            setText(R.string.directoffer_widget_title)
        }

        // Description
        section.findViewById<TextView>(R.id.directoffer_section_description)?.apply {
            text = buildDescription(info)
        }

        // Button
        section.findViewById<Button>(R.id.directoffer_section_learnButton)?.apply {
            setOnClickListener {
                // V1's button goes through the learn-more path. The view model then chooses
                // between the browser and the web view.
                viewModel.onLearnMore()
                trackingController?.get()?.legacyTrackClick(
                    WIDGET_SECTION,
                    "find_out_more",
                    mapOf("listing_id" to info.listingId.toString()),
                )
            }
        }

        // Sign image
        section.findViewById<ImageView>(R.id.directoffer_section_yardSign)?.apply {
            setImageResource(R.drawable.for_sale_sign)
        }
    }

    private fun buildDescription(
        info: DirectOfferInfo,
    ): CharSequence {
        // With no seller savings, the plain negotiate text is returned with no disclaimer. If
        // resources are also unavailable, an empty string is returned.
        val nullSafeSellerSavings = info.sellerSavings
                ?: return resources?.getText(R.string.directoffer_widget_description_negotiate) ?: ""

        val description = SpannableStringBuilder(resources?.getText(R.string.directoffer_widget_description_savings))
            .withTextReplacementAnnotations(
                mapOf("seller_savings" to formatMoney(nullSafeSellerSavings))
            )
        // The percentage is computed when the user taps, not when the description is built. For
        // example, a buy-side commission of 3 becomes 0.03 and shows as 3%.
        val onDisclaimerClick = {
            val percentage = percentFormat.format(info.buySideCommissionPercentage.toDouble() / 100)
            showInfoDialog(getString(R.string.directoffer_seller_savings_info_message, percentage), true)
            Unit
        }

        // With an icon, the icon at the disclaimer annotation becomes the tap target. Without one,
        // because there is no context or drawable, the annotated text itself becomes clickable.
        return getDisclaimerIcon()?.let { disclaimerIcon ->
            description.withClickableImageAnnotations(
                mapOf("disclaimer" to ImageAnnotationConfig(disclaimerIcon, onDisclaimerClick))
            )
        }
            ?: description.withClickableAnnotations(
                mapOf("disclaimer" to onDisclaimerClick)
            )
    }

    /**
     * A new drawable is created on each call. It is sized to 80% of the description's line height,
     * so a 50px line gives a 40px square. If the description view is missing, bounds and tint are
     * left unset.
     */
    private fun getDisclaimerIcon(): Drawable? {
        val context = context ?: return null
        return context.getDrawable(R.drawable.ic_info)?.apply {
            val description = section.findViewById<TextView>(R.id.directoffer_section_description)
            description?.let {
                val iconSize = (it.lineHeight * .8).toInt() // slightly smaller than the line height
                setBounds(0, 0, iconSize, iconSize)
                setTint(ContextCompat.getColor(context, R.color.redfin_gray_medium))
            }
        }
    }

    private fun showInfoDialog(message: String, includeTitle: Boolean) {
        listingDetailsFragment.get()?.requireContext()?.let { context ->
            AlertDialog.Builder(context).apply {
                if (includeTitle) {
                    setTitle(getString(R.string.directoffer_seller_savings_info_title))
                }
                setMessage(message)
                // A null listener means the OK button only dismisses the dialog.
                setPositiveButton(getString(R.string.ok), null)
                show()
            }
            // An info_icon click is logged every time a dialog opens, whether from a title tooltip
            // or the V1 disclaimer.
            trackingController?.get()?.legacyTrackClick(WIDGET_SECTION, "info_icon")
        }
    }

    private fun formatMoney(money: Money): String {
        // The shared formatter's currency is set before each format so the symbol matches the
        // Money's currency. The amount is converted to Double before formatting.
        currencyFormat.currency = money.currency
        return currencyFormat.format(money.value.toDouble())
    }

    private fun launchDirectOfferWebView(listingId: Long) {
        // Returns without doing anything when no activity is available.
        val activity = redfinActivity?.getActivity() ?: return

        activity.startActivity(
            DirectOfferWebViewActivity.IntentBuilder.forListing(
                activity,
                listingId,
                InquirySource.LDP_REDFIN_DIRECT_BANNER.id,
            ),
        )
    }

    /**
     * Content comes only from DirectOfferViewModel, so base-class data is ignored.
     */
    override fun displayLoadedState(data: Any?) {}

    override fun displayLoadingState() {}

    companion object {
        /**
         * Section name used for both the first-view impression and every click event from this
         * widget.
         */
        private const val WIDGET_SECTION = "redfin_direct_widget"
    }
}
