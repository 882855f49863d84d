/*
 * A ConstraintLayout that shows a listing's flood risk section: it inflates its layout once,
 * styles the text and wires clicks, then re-binds its views each time initialData or
 * additionalData is assigned. Assigning state switches which of the loading shimmer, collapsed
 * group and expanded group are visible by applying a ConstraintSet, animated when allowed. Clicks
 * call a host-supplied listener lambda, open an info activity or a browser URL, or do several of
 * these, and report to the optional tracker. The year graph bars are discarded and rebuilt from
 * yearRiskMap on every additionalData assignment.
 */
package com.garraro.android.feature.climateFactor.flood.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.transition.TransitionManager

import com.garraro.android.R
import com.garraro.android.databinding.ItemLdpFloodRiskGraphBarBinding
import com.garraro.android.databinding.ItemLdpFloodRiskInitialBinding
import com.garraro.android.feature.climateFactor.flood.activity.FloodRiskFemaZoneInfoActivity
import com.garraro.android.feature.climateFactor.flood.activity.FloodRiskFloodFactorInfoActivity
import com.garraro.android.feature.climateFactor.flood.analytics.FloodRiskActivityTracker
import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskAdditionalDisplayData
import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskInitialDisplayData
import com.garraro.android.feature.climateFactor.flood.viewModel.YearRisk
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.Bouncer
import com.garraro.android.util.extensions.toSpanBuilder
import com.garraro.android.util.extensions.withClickableAnnotations
import com.garraro.android.util.ldp.styleBody
import com.garraro.android.util.ldp.styleBodyExtraSmall
import com.garraro.android.util.ldp.styleBodySmall
import com.garraro.android.util.ldp.styleHeadline
import com.garraro.android.util.ldp.styleIcon
import com.garraro.android.util.ldp.styleLinkButton
import com.garraro.android.util.ldp.styleSmallHeadline

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.roundToInt

@AndroidEntryPoint
class FloodRiskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    @Inject
    lateinit var bouncer: Bouncer

    /**
     * Optional; because every use goes through ?., a null tracker still lets clicks navigate but
     * records nothing.
     */
    var floodRiskActivityTracker: FloodRiskActivityTracker? = null

    /**
     * Lazy, so the DisplayUtil is first built by the updateState call in init, which reads
     * isAnimationsEnabled.
     */
    private val displayUtil: DisplayUtil by lazy {
        DisplayUtil(context)
    }

    /**
     * The listeners default to no-op lambdas and are read when a click happens, so a host can
     * assign them after construction.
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
     * Passed to the flood factor and FEMA info activity intents; it stays empty unless the host
     * sets it.
     */
    var trackingPageName: String = ""

    /**
     * Only an assignment runs the setter, so the default instance is never bound; nothing is shown
     * until the host assigns data.
     */
    var initialData: FloodRiskInitialDisplayData = FloodRiskInitialDisplayData()
        set(value) {
            field = value
            bindInitialDisplayData()
        }

    /**
     * A null field in the new data leaves its views as an earlier bind left them; the setter only
     * makes views VISIBLE and never hides them.
     */
    var additionalData: FloodRiskAdditionalDisplayData = FloodRiskAdditionalDisplayData()
        set(value) {
            field = value
            bindAdditionalData()
        }

    /**
     * Each assignment re-applies the visibility rules with an animated transition; init uses the
     * same logic without animation.
     */
    var state: State = State.LOADING
        set(value) {
            field = value
            updateState()
        }

    private var binding: ItemLdpFloodRiskInitialBinding?

    init {
        // attachToParent is true, so the inflated layout becomes a child of this view.
        binding = ItemLdpFloodRiskInitialBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).apply {
            ldpFloodRiskShowFullDetails.setOnClickListener {
                showFullDetailsListener()
            }
            ldpFloodRiskInfoButton.setOnClickListener {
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
            // This listener is replaced in bindAdditionalData when insuranceQuoteUrl is non-null;
            // the replacement opens that URL and tracks, and does not call
            // floodInstantQuoteListener.
            ldpFloodRiskInsuranceGetQuoteLink.setOnClickListener {
                floodInstantQuoteListener()
            }

            ldpFloodRiskTitle.styleHeadline()
            ldpFloodRiskAboutSubtitle.styleSmallHeadline()
            ldpFloodRiskAboutBody.styleBody()
            ldpFloodFactorTitle.styleSmallHeadline()
            ldpFloodFactorInfoButton.styleIcon()
            ldpFloodFactorBody.styleBody()
            ldpFloodRiskLikelihoodTitle.styleBody(isBold = true)
            ldpFloodRiskInfoButton.styleIcon()
            ldpFloodRiskMoreLink.styleLinkButton()
            ldpFloodRiskFemaTitle.styleSmallHeadline()
            ldpFloodRiskFemaZoneInfoButton.styleIcon()
            ldpFloodRiskFemaZoneTitle.styleBody(isBold = true)
            ldpFloodRiskFemaZoneExplanation.styleBody()
            ldpFloodRiskFemaMoreInfoLink.styleLinkButton()
            ldpFloodRiskInsuranceTitle.styleBody(isBold = true)
            ldpFloodRiskInsuranceInfoButton.styleIcon()
            ldpFloodRiskInsuranceExplanation.styleBody()
            ldpFloodRiskInsuranceGetQuoteLink.styleLinkButton()
            ldpFloodRiskShowFullDetails.styleLinkButton()
        }
        // The first layout is applied without a transition so the view does not animate on
        // creation.
        updateState(shouldAnimate = false)
    }

    private fun updateState(shouldAnimate: Boolean = true) {
        // Returns early when there is no binding.
        val localBinding = binding ?: return
        // floodRiskRoot is nullable in the binding; when it is null, state changes have no effect.
        localBinding.floodRiskRoot?.let { floodRiskRoot ->
            val constraints = ConstraintSet()
            // Each call starts again from the XML constraints rather than the current ones, so
            // only the four visibilities set below differ from the layout file.
            constraints.clone(context, R.layout.item_ldp_flood_risk_initial)

            constraints.setVisibility(
                R.id.lazy_loading_shimmer,
                if (state == State.LOADING) ConstraintSet.VISIBLE else ConstraintSet.GONE
            )
            // The collapsed group is shown in both COLLAPSED and EXPANDED; for example, COLLAPSED
            // hides the shimmer and the expanded group and shows the show-full-details link, while
            // EXPANDED shows both groups and hides that link.
            constraints.setVisibility(
                R.id.flood_risk_collapsed_group,
                if (state == State.COLLAPSED || state == State.EXPANDED) {
                    ConstraintSet.VISIBLE
                } else {
                    ConstraintSet.GONE
                }
            )
            constraints.setVisibility(
                R.id.ldp_flood_risk_show_full_details,
                if (state == State.COLLAPSED) ConstraintSet.VISIBLE else ConstraintSet.GONE
            )
            constraints.setVisibility(
                R.id.flood_risk_expanded_group,
                if (state == State.EXPANDED) ConstraintSet.VISIBLE else ConstraintSet.GONE
            )

            // Animation needs both the caller's request and animations enabled in DisplayUtil.
            if (shouldAnimate && displayUtil.isAnimationsEnabled) {
                TransitionManager.beginDelayedTransition(floodRiskRoot)
            }
            constraints.applyTo(floodRiskRoot)
        }
    }

    private fun floodGraphInfoButtonClicked() {
        floodGraphInfoListener()
        floodRiskActivityTracker?.trackFloodLikelihoodIButtonClick()
    }

    /**
     * Reached from the "floodFactor" annotation in the about text and from the flood factor info
     * button; it opens the info activity for initialData.fsid.
     */
    internal fun clickFloodFactorInfoLink() {
        val intent = FloodRiskFloodFactorInfoActivity.IntentBuilder
            .build(context, trackingPageName, initialData.fsid)
        context.startActivity(intent)
        floodRiskActivityTracker?.trackAboutFfLinkClick()
    }

    internal fun clickFemaZoneInfoLink() {
        val intent = FloodRiskFemaZoneInfoActivity.IntentBuilder
            .build(context, trackingPageName, initialData.fsid)
        context.startActivity(intent)
        floodRiskActivityTracker?.trackAboutFemaLinkClick()
    }

    private fun learnMoreFloodFactorClicked() {
        learnMoreFloodFactorListener()
        // With no URL, the listener still fires, but nothing opens and nothing is tracked.
        additionalData.floodRiskMoreInfoLinkUrl?.let {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            floodRiskActivityTracker?.trackLearnMoreFfLinkClick()
        }
    }

    private fun bindInitialDisplayData() {
        binding?.ldpFloodFactorImage?.let {
            it.setImageResource(initialData.scoreImageRes)
            it.contentDescription = initialData.scoreImageContentDescription
        }
        binding?.ldpFloodFactorBody?.text = initialData.scoreExplanation

        val linkTextColor = context.getColor(R.color.redfin_gray_80)
        binding?.ldpFloodRiskAboutBody?.let {
            it.movementMethod = LinkMovementMethod.getInstance()
            // Spans annotated in the string resource become clickable; the "floodFactor" and
            // "femaZone" keys open the two info activities, drawn in gray and underlined.
            it.text = it.resources.getText(R.string.ldp_flood_risk_about_body)
                .toSpanBuilder()
                .withClickableAnnotations(
                    mapOf(
                        "floodFactor" to this::clickFloodFactorInfoLink,
                        "femaZone" to this::clickFemaZoneInfoLink
                    ),
                    linkTextColor,
                    isUnderlined = true
                )
        }
        // Set again on every bind. It opens the info activity first, then notifies the host and
        // tracks the click.
        binding?.ldpFloodFactorInfoButton?.setOnClickListener {
            clickFloodFactorInfoLink()
            floodFactorInfoListener()
            floodRiskActivityTracker?.trackFfHeadingIButtonClick()
        }
    }

    private fun bindAdditionalData() {
        // Clears the old bars so that assigning additionalData twice does not duplicate them.
        binding?.floodYearGraph?.removeAllViews()
        additionalData.yearRiskMap.forEach { yearRisk ->
            inflateGraphItem(yearRisk)
        }

        // A non-null zone title also reveals the FEMA heading and the more-info link.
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
        // The URL is captured in the listener, so a later bind whose URL is null leaves the
        // earlier listener and URL in place.
        additionalData.insuranceQuoteUrl?.let { insuranceQuoteUrl ->
            binding?.ldpFloodRiskInsuranceGetQuoteLink?.setOnClickListener {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(insuranceQuoteUrl)))
                floodRiskActivityTracker?.trackGetQuoteClick()
            }
            binding?.ldpFloodRiskInsuranceGetQuoteLink?.visibility = View.VISIBLE
        }

        val linkTextColor = context.getColor(R.color.redesign_link)
        // disclaimer
        binding?.ldpFloodRiskDisclaimerBody?.styleBodyExtraSmall()
        binding?.ldpFloodRiskDisclaimerBody?.movementMethod = LinkMovementMethod.getInstance()
        // Here the "floodFactor" key opens an external URL through clickFloodFactorLink, unlike
        // the about text, where the same key opens the info activity.
        binding?.ldpFloodRiskDisclaimerBody?.text = resources.getText(R.string.ldp_flood_risk_disclaimer_body)
            .toSpanBuilder()
            .withClickableAnnotations(
                mapOf(
                    "floodFactor" to this::clickFloodFactorLink,
                    "firstStreetFoundation" to this::clickFirstStreetFoundationLink,
                    "floodFactorGetHelp" to this::clickFloodFactorGetHelpLink
                ),
                linkTextColor,
                isUnderlined = false
            )
    }

    /**
     * Inflates one bar without attaching it; the bar is added to floodYearGraph only after it is
     * fully configured.
     */
    private fun inflateGraphItem(yearRisk: YearRisk) {
        val layoutInflater = LayoutInflater.from(context)
        val binding = ItemLdpFloodRiskGraphBarBinding.inflate(
            layoutInflater,
            this@FloodRiskView.binding?.floodYearGraph,
            false
        )
        val graphItemView = binding.root

        // risk is read as a fraction: 0.263 gives 26 for the label.
        val percent = (yearRisk.risk * 100).roundToInt()
        val topLabel = resources.getString(
            R.string.ldp_flood_risk_graph_top_label_format,
            percent
        )
        binding.floodGraphBarTopLabel.text = topLabel
        // Clips the children to the container's outline, so the filled portion stays inside the
        // container's shape.
        binding.floodGraphBarContainer.clipToOutline = true

        val barHeight = resources.getDimension(R.dimen.ldp_flood_graph_bar_height)
        // The filled height scales the bar height by risk; a 120px bar with risk 0.25 gives 30px.
        val filledHeight = (barHeight * yearRisk.risk).roundToInt()
        val filledViewLp = binding.floodGraphBarFilledPortion.layoutParams
        filledViewLp.height = filledHeight
        binding.floodGraphBarFilledPortion.layoutParams = filledViewLp

        binding.floodGraphBarTopLabel.styleBodySmall()
        binding.floodGraphBarBottomLabel.styleBodySmall(color = R.color.redesign_secondary)

        // The container is the light track colour, and the filled portion below gets the darker
        // blue.
        val filledViewBckg = binding.floodGraphBarContainer.context.getColor(R.color.redesign_blue_100)
        binding.floodGraphBarContainer.setBackgroundColor(filledViewBckg)

        val filledViewBckg2 = binding.floodGraphBarContainer.context.getColor(R.color.redesign_blue_500)
        // Looks up the same view that binding.floodGraphBarFilledPortion refers to.
        binding.floodGraphBarContainer.findViewById<View>(R.id.flood_graph_bar_filled_portion)
            .setBackgroundColor(filledViewBckg2)

        binding.floodGraphBarBottomLabel.text = yearRisk.yearLabel

        this@FloodRiskView.binding?.floodYearGraph?.addView(graphItemView)
    }

    /**
     * FEMA zone info button handler: it notifies the host, opens the FEMA zone info activity for
     * initialData.fsid, and then tracks the click.
     */
    private fun setFemaZoneActivity() {
        femaInfoListener()
        val intent = FloodRiskFemaZoneInfoActivity.IntentBuilder
            .build(context, trackingPageName, initialData.fsid)
        context.startActivity(intent)
        floodRiskActivityTracker?.trackFemaHeadingIButtonClick()
    }

    /**
     * Notifies learnMoreFloodSmartListener, opens femaZoneMoreInfoLinkUrl with ACTION_VIEW, and
     * then tracks the click.
     */
    private fun femaMoreInfoLinkClicked() {
        learnMoreFloodSmartListener()
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(additionalData.femaZoneMoreInfoLinkUrl)))
        floodRiskActivityTracker?.trackLearnMoreFemaLinkClick()
    }

    private fun floodInsuranceInfoClicked() {
        floodInsuranceInfoListener()
        floodRiskActivityTracker?.trackInsuranceHeadingIButtonClick()
    }

    /**
     * The three footer link handlers differ only in their URL string resource and their tracking
     * call.
     */
    internal fun clickFloodFactorLink() {
        openUrl(R.string.ldp_flood_risk_disclaimer_flood_factor_url) {
            floodRiskActivityTracker?.trackFooterFfClick()
        }
    }

    internal fun clickFirstStreetFoundationLink() {
        openUrl(R.string.ldp_flood_risk_disclaimer_first_street_url) {
            floodRiskActivityTracker?.trackFooterFsfLinkClick()
        }
    }

    internal fun clickFloodFactorGetHelpLink() {
        openUrl(R.string.ldp_flood_risk_disclaimer_flood_factor_get_help_url) {
            floodRiskActivityTracker?.trackFooterQuestionsFeedbackLinkClick()
        }
    }

    /**
     * Resolves the string resource to a Uri, starts an ACTION_VIEW activity with no options
     * bundle, and runs the tracker only after startActivity returns.
     */
    private fun openUrl(stringRes: Int, clickTracker: () -> Unit) {
        val uri = context.getString(stringRes).toUri()
        ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, uri), null)
        clickTracker()
    }

    /**
     * LOADING shows only the shimmer, COLLAPSED adds the summary and the show-full-details link,
     * and EXPANDED shows the summary and the full details.
     */
    enum class State {
        LOADING, COLLAPSED, EXPANDED
    }
}
