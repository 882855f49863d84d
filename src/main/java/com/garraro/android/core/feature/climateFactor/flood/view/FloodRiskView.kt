/*
 * Renders a flood-risk section by inflating one layout and showing or hiding its parts through a
 * ConstraintSet keyed on `state`. Data comes in two assignments: `initialData` fills the score
 * image, explanation and about-text links, and `additionalData` rebuilds the yearly bar graph, the
 * FEMA and insurance texts and the disclaimer links. Clicks call the public listener lambdas and
 * report to the optional `floodRiskActivityTracker`. Some clicks also open URLs through
 * ACTION_VIEW intents or start the FEMA zone activity.
 */
package com.garraro.android.core.feature.climateFactor.flood.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.transition.TransitionManager
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemLdpFloodRiskGraphBarBinding
import com.garraro.android.core.databinding.ItemLdpFloodRiskInitialBinding
import com.garraro.android.core.feature.climateFactor.flood.activity.FloodRiskFemaZoneInfoActivity
import com.garraro.android.core.feature.climateFactor.flood.analytics.FloodRiskActivityTracker
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskAdditionalDisplayData
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskInitialDisplayData
import com.garraro.android.core.feature.climateFactor.flood.viewModel.YearRisk
import com.garraro.android.core.feature.ldp.compose.styleLdpSectionHeaderFontSize
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.toSpanBuilder
import com.garraro.android.core.util.extensions.withClickableAnnotations
import com.garraro.android.core.util.ldp.styleBody
import com.garraro.android.core.util.ldp.styleBodyExtraSmall
import com.garraro.android.core.util.ldp.styleBodySmall
import com.garraro.android.core.util.ldp.styleIcon
import com.garraro.android.core.util.ldp.styleLinkButton
import com.garraro.android.core.util.ldp.styleSmallHeadline
import com.garraro.android.uikit.util.DisplayUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class FloodRiskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_FloodRiskView(context, attrs) {

    // region Injection properties
    @Inject
    lateinit var bouncer: Bouncer
    // endregion

    // region Private lazy properties
    private val displayUtil: DisplayUtil by lazy { DisplayUtil(context) }
    // endregion

    // region Listeners
    var floodFactorInfoListener: () -> Unit = {}
    /**
     * Every listener defaults to an empty lambda, so a click before the host assigns one still
     * runs its tracking call but does nothing else.
     */
    var showFullDetailsListener: () -> Unit = {}
    var floodGraphInfoListener: () -> Unit = {}
    var learnMoreFloodFactorListener: () -> Unit = {}
    var femaInfoListener: () -> Unit = {}
    var learnMoreFloodSmartListener: () -> Unit = {}
    var floodInsuranceInfoListener: () -> Unit = {}
    /**
     * Called only by the click listener set in init; once `additionalData` carries an
     * `insuranceQuoteUrl`, that listener is replaced and this lambda is no longer invoked.
     */
    var floodInstantQuoteListener: () -> Unit = {}
    // endregion

    // region Activity tracker
    var floodRiskActivityTracker: FloodRiskActivityTracker? = null
    // endregion

    /**
     * The pageName to be used when starting the FEMA zone info Activity
     * */
    var trackingPageName: String = ""

    /**
     * The initial flood risk data to be displayed
     */
    var initialData: FloodRiskInitialDisplayData = FloodRiskInitialDisplayData()
        set(value) {
            // The property initializer stores the default without going through this setter, so
            // binding runs only on assignments made after construction, and again on every
            // assignment, even of an equal value.
            field = value
            bindInitialDisplayData()
        }

    /**
     * The additional flood risk data to be displayed
     */
    var additionalData: FloodRiskAdditionalDisplayData = FloodRiskAdditionalDisplayData()
        set(value) {
            // Each assignment clears and rebuilds the graph bars, but the FEMA and insurance views
            // are only ever made visible here, never hidden again.
            field = value
            bindAdditionalData()
        }

    // region state
    var state: State = State.LOADING
        set(value) {
            // Any assignment, even of the same state, reapplies the constraint set with animation.
            field = value
            updateState()
        }
    // endregion

    // region view binding
    private var binding: ItemLdpFloodRiskInitialBinding? = null
    // endregion

    init {
        // Inflated with attachToParent true, so the layout becomes this view's child and the
        // binding is kept for all later updates.
        binding = ItemLdpFloodRiskInitialBinding.inflate(LayoutInflater.from(context), this, true).apply {
            // region Click observers
            ldpFloodRiskShowFullDetails.setOnClickListener {
                showFullDetailsListener()
            }

            ldpFloodRiskInfoButton.setOnClickListener {
                // Routes through a private helper so the listener call and its tracking event stay
                // together.
                floodGraphInfoButtonClicked()
            }

            ldpFloodRiskMoreLink.setOnClickListener {
                learnMoreFloodFactorClicked()
            }

            ldpFloodRiskFemaZoneInfoButton.setOnClickListener {
                setFemaZoneActivity()
            }

            ldpFloodRiskFemaMoreInfoLink.setOnClickListener {
                femaMoreInfoLinkClicked()
            }

            ldpFloodRiskInsuranceInfoButton.setOnClickListener {
                floodInsuranceInfoClicked()
            }

            ldpFloodRiskInsuranceGetQuoteLink.setOnClickListener {
                floodInstantQuoteListener()
            }
            // endregion

            // region Styling
            styleLdpSectionHeaderFontSize(ldpFloodRiskTitle)

            styleSmallHeadline(ldpFloodRiskAboutSubtitle)

            styleBody(ldpFloodRiskAboutBody)

            styleSmallHeadline(ldpFloodFactorTitle)

            styleIcon(ldpFloodFactorInfoButton)

            styleBody(ldpFloodFactorBody)

            styleBody(ldpFloodRiskLikelihoodTitle, isBold = true)

            styleIcon(ldpFloodRiskInfoButton)

            styleLinkButton(ldpFloodRiskMoreLink)

            styleSmallHeadline(ldpFloodRiskFemaTitle)

            styleIcon(ldpFloodRiskFemaZoneInfoButton)

            styleBody(ldpFloodRiskFemaZoneTitle, isBold = true)

            styleBody(ldpFloodRiskFemaZoneExplanation)

            styleLinkButton(ldpFloodRiskFemaMoreInfoLink)

            styleBody(ldpFloodRiskInsuranceTitle, isBold = true)

            styleIcon(ldpFloodRiskInsuranceInfoButton)

            styleBody(ldpFloodRiskInsuranceExplanation)

            styleLinkButton(ldpFloodRiskInsuranceGetQuoteLink)

            styleLinkButton(ldpFloodRiskShowFullDetails)
            // endregion
        }
        // Runs with the default LOADING state and no animation, so the view starts with only the
        // shimmer shown.
        updateState(animate = false)
    }

    private fun updateState(animate: Boolean = true) {
        binding?.floodRiskRoot?.let { layout ->
            ConstraintSet().apply {
                // Cloning from the layout resource starts each update from the XML constraints,
                // then only the four visibilities below are set from `state`.
                clone(context, R.layout.item_ldp_flood_risk_initial)

                // Loading placeholder
                setVisibility(R.id.lazy_loading_shimmer, if (state == State.LOADING) View.VISIBLE else View.GONE)

                // End of Initial Score
                setVisibility(R.id.flood_risk_collapsed_group, if (state == State.COLLAPSED || state == State.EXPANDED) View.VISIBLE else View.GONE)

                // For example COLLAPSED shows the collapsed group and this button and hides the
                // shimmer and expanded group, while EXPANDED shows both groups and hides this
                // button.
                setVisibility(R.id.ldp_flood_risk_show_full_details, if (state == State.COLLAPSED) View.VISIBLE else View.GONE)

                // Full Details
                setVisibility(R.id.flood_risk_expanded_group, if (state == State.EXPANDED) View.VISIBLE else View.GONE)
            }.also { constraintSet ->
                if (animate && displayUtil.isAnimationsEnabled()) TransitionManager.beginDelayedTransition(layout)
                // The delayed transition must begin before applyTo so the visibility changes are
                // captured and animated; it is skipped when animations are disabled.
                constraintSet.applyTo(layout)
            }
        }
    }

    // region Init block
    private fun bindInitialDisplayData() {
        // The binding is non-null from init on, so these safe calls always take effect after
        // construction.
        binding?.ldpFloodFactorImage?.let { image ->
            image.setImageResource(initialData.scoreImageRes)
            image.contentDescription = initialData.scoreImageContentDescription
        }
        binding?.ldpFloodFactorBody?.text = initialData.scoreExplanation

        val linkColor = context.getColor(R.color.redfin_gray_80)

        binding?.ldpFloodRiskAboutBody?.let {
            // LinkMovementMethod is required for the clickable spans set below to receive touches.
            it.movementMethod = LinkMovementMethod.getInstance()
            val bodyText = it.resources.getText(R.string.ldp_flood_risk_about_body)
            // Spans annotated "floodFactor" and "femaZone" in the string resource are mapped to
            // the two handlers below.
            it.text = bodyText.toSpanBuilder().withClickableAnnotations(
                    mapOf(
                        "floodFactor" to ::clickFloodFactorInfoLink,
                        "femaZone" to ::clickFemaZoneInfoLink
                    ),
                    linkColor,
                    true
                )
        }

        // Set on each bind rather than in init, so repeated assignments just replace the same
        // listener.
        binding?.ldpFloodFactorInfoButton?.setOnClickListener {
            floodFactorInfoListener()
            floodRiskActivityTracker?.trackFfHeadingIButtonClick()
        }
    }

    /**
     * Internal so it can be passed as a function reference into the span annotation map.
     */
    internal fun clickFloodFactorInfoLink() {
        floodFactorInfoListener()
        floodRiskActivityTracker?.trackAboutFfLinkClick()
    }

    /**
     * Reads `trackingPageName` and `initialData.fsid` at click time, so it uses whatever values
     * are current when tapped, not at bind time.
     */
    internal fun clickFemaZoneInfoLink() {
        context.startActivity(
            FloodRiskFemaZoneInfoActivity.IntentBuilder.build(
                context,
                trackingPageName,
                initialData.fsid
            )
        )
        floodRiskActivityTracker?.trackAboutFemaLinkClick()
    }

    private fun floodGraphInfoButtonClicked() {
        floodGraphInfoListener()
        floodRiskActivityTracker?.trackFloodLikelihoodIButtonClick()
    }

    private fun learnMoreFloodFactorClicked() {
        learnMoreFloodFactorListener()
        // With a null URL only the listener runs: no browser intent is sent and no tracking event
        // is recorded.
        additionalData.floodRiskMoreInfoLinkUrl?.let { url ->
            val uri: Uri = Uri.parse(url)
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            floodRiskActivityTracker?.trackLearnMoreFfLinkClick()
        }
    }
    // endregion

    // region AdditionalData init block
    private fun bindAdditionalData() {
        // Old bars are removed first so a second assignment does not append a duplicate graph.
        binding?.floodYearGraph?.removeAllViews()
        additionalData.yearRiskMap.forEach { yearRisk ->
            inflateGraphItem(yearRisk)
        }

        // A FEMA title reveals the section heading, the more-info link and the zone title
        // together; a null title leaves them as the layout declares.
        additionalData.femaZoneTitle?.let { femaZoneTitle ->
            binding?.ldpFloodRiskFemaTitle?.visibility = View.VISIBLE
            binding?.ldpFloodRiskFemaMoreInfoLink?.visibility = View.VISIBLE
            binding?.ldpFloodRiskFemaZoneTitle?.let {
                it.text = femaZoneTitle
                it.visibility = View.VISIBLE
            }
        }

        additionalData.femaZoneExplanation?.let { femaZoneExplanation ->
            binding?.ldpFloodRiskFemaZoneExplanation?.let {
                it.text = femaZoneExplanation
                it.visibility = View.VISIBLE
            }
        }

        additionalData.insuranceExplanation?.let { insuranceExplanation ->
            binding?.ldpFloodRiskInsuranceExplanation?.let {
                it.text = insuranceExplanation
                it.visibility = View.VISIBLE
            }
        }

        // Replaces the quote listener from init, so this click opens the URL and tracks instead of
        // calling `floodInstantQuoteListener`.
        additionalData.insuranceQuoteUrl?.let { insuranceQuoteUrl ->
            binding?.ldpFloodRiskInsuranceGetQuoteLink?.setOnClickListener {
                val uri: Uri = Uri.parse(insuranceQuoteUrl)
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                floodRiskActivityTracker?.trackGetQuoteClick()
            }
            binding?.ldpFloodRiskInsuranceGetQuoteLink?.visibility = View.VISIBLE
        }

        // The disclaimer uses a different link color from the about body, which uses gray 80.
        val linkColor = context.getColor(R.color.redesign_link)

        binding?.ldpFloodRiskDisclaimerBody?.let {
            styleBodyExtraSmall(it)
            it.movementMethod = LinkMovementMethod.getInstance()
            val bodyText = resources.getText(R.string.ldp_flood_risk_disclaimer_body)
            // The three annotation keys in the disclaimer string map to the footer handlers that
            // open their configured URLs.
            it.text = bodyText.toSpanBuilder().withClickableAnnotations(
                mapOf(
                    "floodFactor" to ::clickFloodFactorLink,
                    "firstStreetFoundation" to ::clickFirstStreetFoundationLink,
                    "floodFactorGetHelp" to ::clickFloodFactorGetHelpLink
                ),
                linkColor,
                false
            )
        }
    }

    private fun inflateGraphItem(yearRisk: YearRisk) {
        // Passing the graph as parent gives the bar proper layout params, while attachToParent
        // false defers adding until the bar is fully configured.
        val graphItem = ItemLdpFloodRiskGraphBarBinding.inflate(LayoutInflater.from(context), binding?.floodYearGraph, false)

        val floodRisk: LinearLayout = graphItem.root
        // `risk` is a fraction: for example 0.263 gives 100 * 0.263 = 26.3, which rounds to 26 for
        // the label.
        val riskPercent = (100 * yearRisk.risk).roundToInt()
        val floodRiskGraphTopLabelText = resources.getString(R.string.ldp_flood_risk_graph_top_label_format, riskPercent)
        graphItem.floodGraphBarTopLabel.text = floodRiskGraphTopLabelText
        // Clipping to the outline keeps the filled portion inside the container's drawn shape.
        graphItem.floodGraphBarContainer.clipToOutline = true
        val floodRiskGraphBarHeight = resources.getDimension(R.dimen.ldp_flood_graph_bar_height)
        val barFilledPortionLayoutParams: ViewGroup.LayoutParams = graphItem.floodGraphBarFilledPortion.layoutParams
        // The filled height scales the bar height by the risk: if the dimension resolved to 120 px
        // and the risk were 0.263, the fill would be 31.56, rounded to 32 px.
        barFilledPortionLayoutParams.height = (floodRiskGraphBarHeight * yearRisk.risk).roundToInt()
        graphItem.floodGraphBarFilledPortion.layoutParams = barFilledPortionLayoutParams

        styleBodySmall(graphItem.floodGraphBarTopLabel)
        styleBodySmall(graphItem.floodGraphBarBottomLabel, R.color.redesign_secondary)
        val barContainerBackgroundColor = graphItem.floodGraphBarContainer.context.getColor(R.color.redesign_blue_100)
        graphItem.floodGraphBarContainer.setBackgroundColor(barContainerBackgroundColor)
        val barFilledPortionBackgroundColor = graphItem.floodGraphBarContainer.context.getColor(R.color.redesign_blue_500)
        // This lookup finds the same view as `floodGraphBarFilledPortion`, found again through the
        // container.
        graphItem.floodGraphBarContainer.findViewById<View>(R.id.flood_graph_bar_filled_portion)
            .setBackgroundColor(barFilledPortionBackgroundColor)

        graphItem.floodGraphBarBottomLabel.text = yearRisk.yearLabel

        // Bars are appended in the iteration order of `yearRiskMap`.
        binding?.floodYearGraph?.addView(floodRisk)
    }

    private fun setFemaZoneActivity() {
        // Only calls the listener and tracks, unlike the FEMA link in the about text, which starts
        // the zone info activity directly.
        femaInfoListener()
        floodRiskActivityTracker?.trackFemaHeadingIButtonClick()
    }

    private fun femaMoreInfoLinkClicked() {
        learnMoreFloodSmartListener()
        // The URL is read from `additionalData` at click time, not when the data was bound.
        val uri: Uri = Uri.parse(additionalData.femaZoneMoreInfoLinkUrl)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        floodRiskActivityTracker?.trackLearnMoreFemaLinkClick()
    }

    private fun floodInsuranceInfoClicked() {
        floodInsuranceInfoListener()
        floodRiskActivityTracker?.trackInsuranceHeadingIButtonClick()
    }

    /**
     * Each footer handler opens a URL from a string resource and then records its own tracking
     * event.
     */
    internal fun clickFloodFactorLink() =
        openUrl(R.string.ldp_flood_risk_disclaimer_flood_factor_url) {
            floodRiskActivityTracker?.trackFooterFfClick()
        }

    internal fun clickFirstStreetFoundationLink() =
        openUrl(R.string.ldp_flood_risk_disclaimer_first_street_url) {
            floodRiskActivityTracker?.trackFooterFsfLinkClick()
        }

    internal fun clickFloodFactorGetHelpLink() =
        openUrl(R.string.ldp_flood_risk_disclaimer_flood_factor_get_help_url) {
            floodRiskActivityTracker?.trackFooterQuestionsFeedbackLinkClick()
        }

    private fun openUrl(
        @StringRes
        stringRes: Int,
        clickTracker: () -> Unit
    ) {
        // Starts the activity with no options bundle; the tracker runs only after startActivity
        // returns.
        ContextCompat.startActivity(
            context,
            Intent(Intent.ACTION_VIEW, context.getString(stringRes).toUri()),
            null
        )
        clickTracker()
    }
    // endregion

    enum class State {
        /**
         * LOADING shows only the shimmer, COLLAPSED adds the initial score and a show-full-details
         * button, and EXPANDED shows the full details without that button.
         */
        LOADING, COLLAPSED, EXPANDED
    }
}
