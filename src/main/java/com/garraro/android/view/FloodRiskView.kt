/*
 * Shows a property's flood risk panel as a loading shimmer, a collapsed summary, or the summary
 * plus an expanded section. The constructors inflate the layout and attach the fixed click
 * listeners once. Assigning initialData or additionalData rebinds the matching part of the view.
 * Assigning state reapplies a constraint set, with an optional transition. Most click handlers run
 * the host's listener lambda, open an activity or browser intent, and report an event to the
 * optional tracker.
 */
package com.garraro.android.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.garraro.android.R
import com.garraro.android.activity.flood.FloodRiskFemaZoneInfoActivity
import com.garraro.android.activity.flood.FloodRiskFloodFactorInfoActivity
import com.garraro.android.analytics.flood.FloodRiskActivityTracker
import com.garraro.android.databinding.ItemLdpFloodRiskGraphBarBinding
import com.garraro.android.databinding.ItemLdpFloodRiskInitialBinding
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.extensions.toSpanBuilder
import com.garraro.android.util.extensions.withClickableAnnotations
import com.garraro.android.viewmodel.home.FloodRiskAdditionalDisplayData
import com.garraro.android.viewmodel.home.FloodRiskInitialDisplayData
import com.garraro.android.viewmodel.home.YearRisk
import kotlin.math.roundToInt

class FloodRiskView : ConstraintLayout {

    /**
     * Passed unchanged into both info activity intents. It stays empty unless the host sets it.
     */
    var trackingPageName: String = ""
    /**
     * Optional. Every tracking call goes through ?. so events are dropped while this is null.
     */
    var floodRiskActivityTracker: FloodRiskActivityTracker? = null
    /**
     * Built on first use. Its only reader is the animation check in updateState.
     */
    private val displayUtil by lazy {
        DisplayUtil(context)
    }

    constructor(context: Context) : super(context) {
        setup(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup(context, attrs)
    }

    /**
     * Assigned once at the end of setup. Every access is null-safe, and updateState returns early
     * while this is still null.
     */
    private var binding: ItemLdpFloodRiskInitialBinding? = null

    /**
     * These default to no-ops, so a host sets only the ones it needs. Each runs alongside the
     * view's own navigation and tracking, not instead of it.
     */
    var floodFactorInfoListener: () -> Unit = {}
    var showFullDetailsListener: () -> Unit = {}
    var floodGraphInfoListener: () -> Unit = {}
    var learnMoreFloodFactorListener: () -> Unit = {}
    var femaInfoListener: () -> Unit = {}
    var learnMoreFloodSmartListener: () -> Unit = {}
    var floodInsuranceInfoListener: () -> Unit = {}
    var floodInstantQuoteListener: () -> Unit = {}

    /**
     * The default instance is assigned without calling the setter, so nothing is bound until a
     * host assigns a value. Every later assignment rebinds immediately.
     */
    var initialData: FloodRiskInitialDisplayData = FloodRiskInitialDisplayData()
        set(value) {
            field = value
            bindInitialDisplayData()
        }

    /**
     * Each assignment rebuilds the year graph and fills the FEMA, insurance and disclaimer texts.
     */
    var additionalData: FloodRiskAdditionalDisplayData = FloodRiskAdditionalDisplayData()
        set(value) {
            field = value
            bindAdditionalData()
        }

    enum class State {
        LOADING,
        COLLAPSED,
        EXPANDED
    }

    /**
     * Any assignment, even of the current value, clones and reapplies the whole constraint set.
     */
    var state: State = State.LOADING
        set(value) {
            field = value
            updateState()
        }

    private fun setup(context: Context, attrs: AttributeSet?) {
        val layoutBinding = ItemLdpFloodRiskInitialBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // The listeners are attached once here and read the listener properties at click time, so
        // a host may replace those lambdas later.
        layoutBinding.ldpFloodRiskShowFullDetails.setOnClickListener { showFullDetailsListener() }
        layoutBinding.ldpFloodRiskInfoButton.setOnClickListener { floodGraphInfoButtonClicked() }
        layoutBinding.ldpFloodRiskMoreLink.setOnClickListener { learnMoreFloodFactorClicked() }
        layoutBinding.ldpFloodRiskFemaZoneInfoButton.setOnClickListener { setFemaZoneActivity() }
        layoutBinding.ldpFloodRiskFemaMoreInfoLink.setOnClickListener { femaMoreInfoLinkClicked() }
        layoutBinding.ldpFloodRiskInsuranceInfoButton.setOnClickListener { floodInsuranceInfoClicked() }
        // When additionalData carries an insuranceQuoteUrl, bindAdditionalData replaces this
        // listener, and floodInstantQuoteListener no longer runs on this link.
        layoutBinding.ldpFloodRiskInsuranceGetQuoteLink.setOnClickListener { floodInstantQuoteListener() }
        binding = layoutBinding

        // Passing false renders the initial LOADING layout without a transition.
        updateState(false)
    }

    /**
     * Maps each state to visibilities: LOADING shows only the shimmer, COLLAPSED shows the
     * collapsed group and the show-full-details button, and EXPANDED shows both groups but hides
     * that button.
     */
    private fun updateState(animate: Boolean = true) {
        val root = binding?.floodRiskRoot ?: return
        val newConstraints = ConstraintSet().apply {
            // Cloning from the layout resource each time starts from the XML constraints. As a
            // result, only these four visibilities differ between states.
            clone(context, R.layout.item_ldp_flood_risk_initial)
            setVisibility(
                R.id.lazy_loading_shimmer,
                if (state == State.LOADING) {
                    ConstraintSet.VISIBLE
                } else {
                    ConstraintSet.GONE
                }
            )
            setVisibility(
                R.id.flood_risk_collapsed_group,
                if (state == State.COLLAPSED || state == State.EXPANDED) {
                    ConstraintSet.VISIBLE
                } else {
                    ConstraintSet.GONE
                }
            )
            setVisibility(
                R.id.ldp_flood_risk_show_full_details,
                if (state == State.COLLAPSED) {
                    ConstraintSet.VISIBLE
                } else {
                    ConstraintSet.GONE
                }
            )
            setVisibility(
                R.id.flood_risk_expanded_group,
                if (state == State.EXPANDED) {
                    ConstraintSet.VISIBLE
                } else {
                    ConstraintSet.GONE
                }
            )
        }

        // beginDelayedTransition must run before applyTo so the transition captures the current
        // scene and animates into the applied constraints. It is skipped when DisplayUtil reports
        // animations are off.
        if (animate && displayUtil.isAnimationsEnabled()) {
            TransitionManager.beginDelayedTransition(root as ViewGroup)
        }

        newConstraints.applyTo(root)
    }

    private fun floodGraphInfoButtonClicked() {
        floodGraphInfoListener()
        floodRiskActivityTracker?.trackFloodLikelihoodIButtonClick()
    }

    /**
     * Internal so the about text's clickable span can reference it. The fsid comes from whatever
     * initialData holds at click time.
     */
    internal fun clickFloodFactorInfoLink() {
        context.startActivity(
            FloodRiskFloodFactorInfoActivity.IntentBuilder.build(
                context,
                trackingPageName,
                initialData.fsid,
            )
        )
        floodRiskActivityTracker?.trackAboutFfLinkClick()
    }

    internal fun clickFemaZoneInfoLink() {
        context.startActivity(
            FloodRiskFemaZoneInfoActivity.IntentBuilder.build(
                context,
                trackingPageName,
                initialData.fsid,
            )
        )
        floodRiskActivityTracker?.trackAboutFemaLinkClick()
    }

    /**
     * The host listener runs on every click. The browser intent and tracking run only when a
     * more-info URL is present.
     */
    private fun learnMoreFloodFactorClicked() {
        learnMoreFloodFactorListener()
        additionalData.floodRiskMoreInfoLinkUrl?.let { url ->
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            floodRiskActivityTracker?.trackLearnMoreFfLinkClick()
        }
    }

    private fun bindInitialDisplayData() {
        binding?.ldpFloodFactorImage?.apply {
            setImageResource(initialData.scoreImageRes)
            contentDescription = initialData.scoreImageContentDescription
        }

        binding?.ldpFloodFactorBody?.setText(initialData.scoreExplanation)

        val clickableColor = context.getColor(R.color.redfin_gray_80)

        binding?.ldpFloodRiskAboutBody?.apply {
            // LinkMovementMethod is required for the clickable spans set below to receive taps.
            movementMethod = LinkMovementMethod.getInstance()

            // getText is used instead of getString because it keeps the resource's styling spans.
            // The "floodFactor" and "femaZone" keys below are matched against those spans.
            val aboutTextSpanned = resources.getText(R.string.ldp_flood_risk_about_body).toSpanBuilder()
            text = aboutTextSpanned.withClickableAnnotations(
                mapOf(
                    "floodFactor" to this@FloodRiskView::clickFloodFactorInfoLink,
                    "femaZone" to this@FloodRiskView::clickFemaZoneInfoLink,
                ),
                clickableColor,
                true,
            )
        }

        // Reassigned on every bind. Order on click: open the flood factor activity, then call the
        // host listener, then track.
        binding?.ldpFloodFactorInfoButton?.setOnClickListener {
            clickFloodFactorInfoLink()
            floodFactorInfoListener()
            floodRiskActivityTracker?.trackFfHeadingIButtonClick()
        }
    }

    private fun bindAdditionalData() {
        // Clearing first stops repeated assignments from stacking bars. Each yearRiskMap entry
        // then adds one bar in iteration order.
        binding?.floodYearGraph?.removeAllViews()
        additionalData.yearRiskMap.forEach {
            inflateGraphItem(it)
        }

        // todo: only set these values if urls available
        additionalData.femaZoneTitle?.let {
            binding?.ldpFloodRiskFemaTitle?.visibility = View.VISIBLE
            binding?.ldpFloodRiskFemaMoreInfoLink?.visibility = View.VISIBLE
            binding?.ldpFloodRiskFemaZoneTitle?.text = it
            binding?.ldpFloodRiskFemaZoneTitle?.visibility = View.VISIBLE
        }

        additionalData.femaZoneExplanation?.let {
            binding?.ldpFloodRiskFemaZoneExplanation?.text = it
            binding?.ldpFloodRiskFemaZoneExplanation?.visibility = View.VISIBLE
        }
        additionalData.insuranceExplanation?.let {
            binding?.ldpFloodRiskInsuranceExplanation?.text = it
            binding?.ldpFloodRiskInsuranceExplanation?.visibility = View.VISIBLE
        }
        // Captures this url in a new listener that replaces the one attached in setup.
        additionalData.insuranceQuoteUrl?.let { url ->
            binding?.ldpFloodRiskInsuranceGetQuoteLink?.apply {
                setOnClickListener {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    floodRiskActivityTracker?.trackGetQuoteClick()
                }
                visibility = View.VISIBLE
            }
        }

        val clickableColor = context.getColor(R.color.redfin_gray_80)

        binding?.ldpFloodRiskDisclaimerBody?.apply {
            movementMethod = LinkMovementMethod.getInstance()

            // Three annotation keys map to the footer handlers. Each handler opens a fixed URL
            // string resource.
            val disclaimerTextSpanned = resources.getText(R.string.ldp_flood_risk_disclaimer_body).toSpanBuilder()
            text = disclaimerTextSpanned.withClickableAnnotations(
                mapOf(
                    "floodFactor" to this@FloodRiskView::clickFloodFactorLink,
                    "firstStreetFoundation" to this@FloodRiskView::clickFirstStreetFoundationLink,
                    "floodFactorGetHelp" to this@FloodRiskView::clickFloodFactorGetHelpLink,
                ),
                clickableColor,
                false
            )
        }
    }

    /**
     * Builds one bar: a rounded percentage label on top, a filled portion scaled to risk, and the
     * year label below.
     */
    private fun inflateGraphItem(yearRisk: YearRisk) {
        val layoutInflater = LayoutInflater.from(context)
        // Inflating with the graph as parent but attachToRoot false resolves the XML layout params
        // against it. The view is attached later by addView.
        val itemBinding = ItemLdpFloodRiskGraphBarBinding.inflate(
            layoutInflater,
            binding?.floodYearGraph,
            false
        )

        val root = itemBinding.root

        // bar top label
        val riskPercentageRounded = (yearRisk.risk * 100).roundToInt()
        itemBinding.floodGraphBarTopLabel.text = resources.getString(
            R.string.ldp_flood_risk_graph_top_label_format,
            riskPercentageRounded
        )

        // enable clipping of filled portion to make rounded bottom appear correctly
        itemBinding.floodGraphBarContainer.clipToOutline = true

        // adjust container to have consistent layout height, but same filled portion size
        val barHeightPx = resources.getDimension(R.dimen.ldp_flood_graph_bar_height)
        val filledPortionParams = itemBinding.floodGraphBarFilledPortion.layoutParams
        // With a bar height of 120px and a risk of 0.237, the filled height is 28.44, which rounds
        // to 28px. A risk of 1.0 fills the full bar height.
        filledPortionParams.height = (barHeightPx * yearRisk.risk).roundToInt()
        itemBinding.floodGraphBarFilledPortion.layoutParams = filledPortionParams

        // bar bottom label
        itemBinding.floodGraphBarBottomLabel.text = yearRisk.yearLabel

        // add to graph
        binding?.floodYearGraph?.addView(root)
    }

    /**
     * Opens the same FEMA activity as clickFemaZoneInfoLink, but calls femaInfoListener first and
     * records a heading i-button event.
     */
    private fun setFemaZoneActivity() {
        femaInfoListener()
        context.startActivity(
            FloodRiskFemaZoneInfoActivity.IntentBuilder.build(
                context,
                trackingPageName,
                initialData.fsid,
            )
        )
        floodRiskActivityTracker?.trackFemaHeadingIButtonClick()
    }

    private fun femaMoreInfoLinkClicked() {
        learnMoreFloodSmartListener()
        // The host hook here is learnMoreFloodSmartListener, and it runs before the intent starts.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(additionalData.femaZoneMoreInfoLinkUrl)))
        floodRiskActivityTracker?.trackLearnMoreFemaLinkClick()
    }

    /**
     * Only notifies the host and the tracker; no navigation happens here.
     */
    private fun floodInsuranceInfoClicked() {
        floodInsuranceInfoListener()
        floodRiskActivityTracker?.trackInsuranceHeadingIButtonClick()
    }

    /**
     * Each footer handler returns openUrl's Unit and pairs a URL resource with its own tracker
     * event.
     */
    internal fun clickFloodFactorLink() = openUrl(R.string.ldp_flood_risk_disclaimer_flood_factor_url) {
        floodRiskActivityTracker?.trackFooterFfClick()
    }

    internal fun clickFirstStreetFoundationLink() = openUrl(R.string.ldp_flood_risk_disclaimer_first_street_url) {
        floodRiskActivityTracker?.trackFooterFsfLinkClick()
    }

    internal fun clickFloodFactorGetHelpLink() = openUrl(R.string.ldp_flood_risk_disclaimer_flood_factor_get_help_url) {
        floodRiskActivityTracker?.trackFooterQuestionsFeedbackLinkClick()
    }

    /**
     * The resource is resolved to a string at click time. The tracker runs only after
     * startActivity returns, so an exception from it, such as no app to handle the URL, skips
     * tracking.
     */
    private fun openUrl(@StringRes url: Int, clickTracker: () -> Unit) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(url)))
        ContextCompat.startActivity(context, intent, null)
        clickTracker()
    }
}
