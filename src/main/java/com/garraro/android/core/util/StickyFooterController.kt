/*
 * Drives the listing page's sticky footer by toggling and swapping the views held in StickyFooter:
 * the tour button, the get-pre-approved footer, the likely-unavailable footer, or a generic
 * compose footer. The tour button's compose content is set once at construction and reads its
 * click handler from a shared MutableState, so later setters only replace that handler and push
 * label text through LdpStickyFooterButtonViewModel. The pre-approved and generic compose paths
 * empty tourFooter and add a single replacement view, so the tour button layout is detached after
 * they run. Impressions and clicks are reported through TrackingController under the
 * "sticky_footer" section.
 */
package com.garraro.android.core.util

import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.ldp.compose.ButtonData
import com.garraro.android.core.feature.ldp.compose.LdpGetPreApprovedFooterUI
import com.garraro.android.core.feature.ldp.compose.LdpLikelyUnavailableHomeFooterCompose
import com.garraro.android.core.feature.ldp.compose.LdpTourFooterUI
import com.garraro.android.core.feature.ldp.compose.ldpStickyFooterButtonCompose.LdpStickyFooterButtonCompose
import com.garraro.android.core.feature.ldp.compose.ldpStickyFooterButtonCompose.LdpStickyFooterButtonViewModel
import com.garraro.android.core.feature.ldp.viewmodels.LdpGetPreApprovedFooterViewModel
import com.garraro.android.core.feature.tourCta.uiModels.TourCta
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.uikit.util.DisplayUtil

/**
 * Views passed in through stickyFooter are mutated directly, so the caller must keep this
 * controller in step with the same inflated layout.
 */
@Deprecated("Use LDPStickyFooterViewModel instead")
class StickyFooterController(
    private val listener: StickyFooterControllerListener,
    private val stickyFooter: StickyFooter,
    private val isLikelyUnavailableListing: Boolean,
    private val trackingController: TrackingController,
    private val ldpStickyFooterButtonViewModel: LdpStickyFooterButtonViewModel,
    val displayUtil: DisplayUtil,
    val currentHome: IHome,
    val bouncer: Bouncer,
    val redfinActivity: AbstractRedfinActivity,
) {

    /**
     * Held as compose state so the button set up in init picks up a new handler whenever this
     * value is replaced, without calling setContent again; until a setter runs, a click does
     * nothing.
     */
    private var tourButtonOnClick: MutableState<() -> Unit> = mutableStateOf({})
    /**
     * Taken from the footer view, so string lookups use that view's resources.
     */
    private val resources: Resources = stickyFooter.tourFooter.resources

    init {
        // Use a single set content to render different types of buttons and dynamic texts
        LdpStickyFooterButtonCompose.setContent(
            composeView = stickyFooter.tourFooterButtonComposeView,
            viewModel = ldpStickyFooterButtonViewModel,
            onClick = tourButtonOnClick,
        )
    }

    fun setContactBuilder(
        onTourFooterButtonClickListener: () -> Unit,
        onTourFooterAAQButton: View.OnClickListener,
    ) {
        // The new-construction label is shown with a null sub-label, replacing any tour sub-text
        // set earlier.
        ldpStickyFooterButtonViewModel.showLabelSubLabel(
            resources.getString(R.string.ldp_footer_contact_builder_new_construction),
            null
        )
        tourButtonOnClick.value = onTourFooterButtonClickListener
        stickyFooter.tourFooterAAQButton.setOnClickListener(onTourFooterAAQButton)
    }

    fun setTourFooterAAQButtonClickListener(onClick: () -> Unit) {
        // Likely-unavailable listings keep whatever listener the AAQ button already has, because
        // that state hides the normal layout group holding the button.
        if (isLikelyUnavailableListing) return
        stickyFooter.tourFooterAAQButton.setOnClickListener {
            onClick()
        }
    }

    fun enableTourFooterAAQ(
        enabled: Boolean,
        aaqClickListener: View.OnClickListener,
        drawable: Int?
    ) {
        with(stickyFooter) {
            // When tourFooter is not visible the whole call is ignored, including the new
            // listener; a null drawable keeps the current image.
            if (tourFooter.visibility == View.VISIBLE) {
                with(tourFooterAAQButton) {
                    isEnabled = enabled
                    setOnClickListener(aaqClickListener)
                    drawable?.let { setImageResource(it) }
                }
            }
        }
    }

    fun setTourExistingTourOnClickListener(onClick: () -> Unit) {
        tourButtonOnClick.value = onClick
    }

    fun updateFooterTexts(tourCta: TourCta) {
        ldpStickyFooterButtonViewModel.showLabelSubLabel(
            resources.getString(tourCta.buttonHeader),
            if (tourCta.isPartnerService) null else tourCta.buttonSubText
        )
    }

    fun hideTourTimeWrapper() {
        ldpStickyFooterButtonViewModel.showLabelSubLabel(
            resources.getString(R.string.ldp_footer_add_to_tour), null
        )
    }

    /**
     * Both the container and the compose button are set to GONE; showContactBuilderStickyFooter or
     * showTourStickyFooter set both back to VISIBLE.
     */
    fun hideStickyFooter() {
        stickyFooter.tourFooter.visibility = View.GONE
        stickyFooter.tourFooterButtonComposeView.visibility = View.GONE
    }

    fun isFooterVisible(): Boolean {
        return stickyFooter.tourFooter.visibility == View.VISIBLE
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setTourFooterVisibility(visibility: Int) {
        stickyFooter.tourFooter.visibility = visibility
    }

    fun showContactBuilderStickyFooter() {
        stickyFooter.tourFooter.visibility = View.VISIBLE
        stickyFooter.tourFooterButtonComposeView.visibility = View.VISIBLE
    }

    fun showTourStickyFooter(onClick: () -> Unit) {
        stickyFooter.tourFooter.visibility = View.VISIBLE
        stickyFooter.tourFooterButtonComposeView.visibility = View.VISIBLE
        tourButtonOnClick.value = onClick
    }

    fun showGetPreApprovedFooter(viewModel: LdpGetPreApprovedFooterViewModel) {
        // When the view model declines, nothing changes and the current footer stays as it is.
        if (viewModel.canShowGetPreApprovedCta()) {
            setTourFooterVisibility(View.VISIBLE)
            stickyFooter.ldpGetPreApprovedFooter.visibility = View.VISIBLE
            // Clearing first leaves the pre-approved footer as tourFooter's only child.
            stickyFooter.tourFooter.removeAllViews()
            stickyFooter.tourFooter.addView(stickyFooter.ldpGetPreApprovedFooter)
            stickyFooter.ldpGetPreApprovedFooter.setContent {
                LdpGetPreApprovedFooterUI(viewModel)
            }
        }
    }

    fun showLikelyUnavailableState(onClick: () -> Unit) {
        setTourFooterVisibility(View.VISIBLE)
        LdpLikelyUnavailableHomeFooterCompose.setContent(
            stickyFooter.tourFooterLikelyUnavailableComposeView
        ) {
            // A click is tracked first and then forwarded to the caller's handler.
            trackEvent(false)
            onClick()
        }
        stickyFooter.apply {
            tourFooterLikelyUnavailableComposeView.visibility = View.VISIBLE
            // Hiding the normal group leaves only the likely-unavailable view visible inside
            // tourFooter.
            tourFooterNormalLayoutGroup.visibility = View.GONE
        }
        // The impression is sent once per call, after the views are shown.
        trackEvent(true)
    }

    fun showSellerConsultationForPartnerState(
        onClickPrimary: () -> Unit,
        isRedfinAgent: Boolean
    ) {
        val context = stickyFooter.tourFooter.context
        // For a Redfin agent, onClickPrimary is ignored: the button opens the seller consultation
        // flow and a click is tracked after it is displayed. Otherwise the caller's handler is
        // used and nothing is tracked here.
        if (isRedfinAgent) {
            trackingController.trackImpression {
                section = "sticky_footer"
                target = "scf_cta"
            }
            renderComposeFooter(
                text = context.getString(R.string.seller_footer_button_title),
                subtext = context.getString(R.string.seller_footer_button_subtitle),
                onClickPrimary = {
                    SellerConsultMultiStepDisplayUtil.displaySellerConsult(
                        redfinActivity,
                        InquirySource.OMDP_RSDP_LISTINGS_MERCH,
                        displayUtil,
                        currentHome,
                        bouncer
                    )
                    trackingController.trackClick {
                        section = "sticky_footer"
                        target = "scf_cta"
                    }
                }
            )
        } else {
            renderComposeFooter(
                text = context.getString(R.string.ldp_footer_request_consultation_secondary),
                subtext = context.getString(R.string.seller_footer_button_subtitle),
                onClickPrimary = onClickPrimary
            )
        }
    }

    /**
     * Replaces tourFooter's children with ldpTourFooterCompose; a secondary button is built only
     * when textSecondary is non-null, and both callers in this class omit it, so only the primary
     * button is shown.
     */
    private fun renderComposeFooter(
        text: String,
        subtext: String?,
        onClickPrimary: () -> Unit,
        textSecondary: String? = null,
        onClickSecondary: () -> Unit = {}
    ) {
        setTourFooterVisibility(View.VISIBLE)
        stickyFooter.ldpTourFooterCompose.visibility = View.VISIBLE
        stickyFooter.tourFooter.removeAllViews()
        stickyFooter.tourFooter.addView(stickyFooter.ldpTourFooterCompose)
        stickyFooter.ldpTourFooterCompose.setContent {
            LdpTourFooterUI(
                primaryButtonData = ButtonData(text, subtext, onClickPrimary),
                secondaryButtonData = textSecondary?.let {
                    ButtonData(it, null, onClickSecondary)
                } ?: run { null }
            )
        }
    }

    private fun trackEvent(trackImpression: Boolean) {
        // With no listing the listingId parameter is sent as an empty string rather than being
        // left out.
        val listingId = listener.listing?.listingId?.toString() ?: ""
        val likelyUnderContractType = listener.likelyUnderContractType
        // Picks impression or click reporting by method reference so both events share the same
        // page, section, target and params.
        val trackEventFunction = when (trackImpression) {
            true -> trackingController::trackImpression
            false -> trackingController::trackClick
        }
        trackEventFunction {
            page = listener.trackingPageName
            section = "sticky_footer"
            target = "learn_more"
            params = mapOf(
                "listingId" to listingId,
                "under_contract_type" to likelyUnderContractType
            )
        }
    }
}
