/*
 * Drives a listing page's sticky footer by switching which of its views show for the tour,
 * contact-builder, direct-access, likely-unavailable and seller-consultation states. The main
 * button's click handler lives in a Compose MutableState that is bound to the button's Compose
 * content once, at construction. After that, setters only swap the state's value instead of
 * composing again. Button labels go through the sticky-footer view model, and the listener
 * supplies the listing id, contract type and page name for analytics events.
 */
package com.garraro.android.util

import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.R
import com.garraro.android.activity.AbstractRedfinActivity
import com.garraro.android.analytics.TrackingController
import com.garraro.android.feature.ldp.compose.ButtonData
import com.garraro.android.feature.ldp.compose.LdpTourFooterUI
import com.garraro.android.feature.ldp.compose.LdpLikelyUnavailableHomeFooterCompose
import com.garraro.android.feature.ldp.compose.ldpStickyFooterButtonCompose.LdpStickyFooterButtonCompose
import com.garraro.android.feature.ldp.compose.ldpStickyFooterButtonCompose.LdpStickyFooterButtonViewModel
import com.garraro.android.feature.tourCta.uiModels.TourCta
import com.garraro.android.model.InquirySource
import com.garraro.android.model.homes.IHome
import com.garraro.android.uikit.util.DisplayUtil

class TourFooterController(
    private val listener: TourFooterControllerListener,
    private val tourFooter: TourFooter,
    private val isLikelyUnavailableListing: Boolean,
    private val trackingController: TrackingController,
    private val ldpStickyFooterButtonViewModel: LdpStickyFooterButtonViewModel,
    val displayUtil: DisplayUtil,
    val currentHome: IHome,
    val bouncer: Bouncer,
    val redfinActivity: AbstractRedfinActivity,
) {
    /**
     * Strings are resolved through the footer container view's resources.
     */
    private val resources: Resources = tourFooter.tourFooter.resources
    /**
     * The handler starts as a no-op, so a tap before any show or set call does nothing; changing
     * the value re-routes taps on the button that is already composed.
     */
    private var tourButtonOnClick: MutableState<() -> Unit> = mutableStateOf({})

    init {
        LdpStickyFooterButtonCompose.setContent(
            composeView = tourFooter.tourFooterButtonComposeView,
            viewModel = ldpStickyFooterButtonViewModel,
            onClick = tourButtonOnClick,
        )
    }

    /**
     * Hides the container, the Compose button and the direct-access button; the AAQ button and the
     * likely-unavailable view keep their own visibility.
     */
    fun hideStickyFooter() {
        tourFooter.tourFooter.visibility = View.GONE
        tourFooter.tourFooterButtonComposeView.visibility = View.GONE
        tourFooter.directAccessFooterButton.visibility = View.GONE
    }

    fun enableTourFooterAAQ(
        enabled: Boolean,
        aaqClickListener: View.OnClickListener,
        drawable: Int?,
    ) {
        // The button is updated only while the footer container is VISIBLE; when it is hidden or
        // gone, the enabled flag, listener and icon are all dropped, so the footer has to be shown
        // first.
        if (tourFooter.tourFooter.visibility == View.VISIBLE) {
            tourFooter.tourFooterAAQButton.isEnabled = enabled

            tourFooter.tourFooterAAQButton.setOnClickListener(aaqClickListener)
            // A null drawable keeps whatever image the button already shows.
            drawable?.let { tourFooter.tourFooterAAQButton.setImageResource(it) }
        }
    }

    fun setTourExistingTourOnClickListener(onClick: () -> Unit) {
        tourButtonOnClick.value = onClick
    }

    /**
     * Sets a fixed label with no sub-label, then rebinds both the main button and the AAQ button
     * to the given handlers.
     */
    fun setContactBuilder(onTourFooterButtonClickListener: () -> Unit, onTourFooterAAQButton: View.OnClickListener) {
        ldpStickyFooterButtonViewModel.showLabelSubLabel(
            resources.getString(R.string.ldp_footer_contact_builder_new_construction),
            null,
        )
        tourButtonOnClick.value = onTourFooterButtonClickListener
        tourFooter.tourFooterAAQButton.setOnClickListener(onTourFooterAAQButton)
    }

    fun setTourFooterAAQButtonClickListener(onClick: () -> Unit) {
        // For likely-unavailable listings the call is ignored, so any AAQ listener set earlier
        // stays in place.
        if (isLikelyUnavailableListing) {
            return
        }
        tourFooter.tourFooterAAQButton.setOnClickListener { onClick.invoke() }
    }

    fun updateFooterTexts(tourCta: TourCta) {
        // Partner-service CTAs drop the sub-label: with isPartnerService true, only the header
        // string is shown.
        ldpStickyFooterButtonViewModel.showLabelSubLabel(
            resources.getString(tourCta.buttonHeader),
            if (tourCta.isPartnerService) null else tourCta.buttonSubText,
        )
    }

    /**
     * Direct access takes the place of the Compose tour button; its label depends on whether the
     * user is at the location.
     */
    fun showDirectAccessStickyFooter(isAtTheLocation: Boolean, onClick: () -> Unit) {
        tourFooter.tourFooter.visibility = View.VISIBLE
        tourFooter.tourFooterButtonComposeView.visibility = View.GONE
        tourFooter.directAccessFooterButton.visibility = View.VISIBLE
        tourFooter.directAccessFooterButton.setOnClickListener { onClick.invoke() }
        if (isAtTheLocation) {
            tourFooter.directAccessFooterButton.setText(R.string.directaccess_unlock_the_door)
        } else {
            tourFooter.directAccessFooterButton.setText(R.string.directaccess_self_tour)
        }
    }

    /**
     * This only swaps the label to the add-to-tour string with no sub-label; no view visibility
     * changes.
     */
    fun hideTourTimeWrapper() {
        ldpStickyFooterButtonViewModel.showLabelSubLabel(
            resources.getString(R.string.ldp_footer_add_to_tour),
            null,
        )
    }

    fun isFooterVisible(): Boolean = tourFooter.tourFooter.visibility == View.VISIBLE

    /**
     * Applies the given View visibility constant to the container alone, leaving the child views
     * as they are.
     */
    fun setTourFooterVisibility(visibility: Int) {
        tourFooter.tourFooter.visibility = visibility
    }

    /**
     * Uses the same view arrangement as showTourStickyFooter but keeps the current click handler.
     */
    fun showContactBuilderStickyFooter() {
        tourFooter.tourFooter.visibility = View.VISIBLE
        tourFooter.tourFooterButtonComposeView.visibility = View.VISIBLE
        tourFooter.directAccessFooterButton.visibility = View.GONE
    }

    fun showTourStickyFooter(onClick: () -> Unit) {
        tourFooter.tourFooter.visibility = View.VISIBLE
        tourFooter.tourFooterButtonComposeView.visibility = View.VISIBLE
        tourFooter.directAccessFooterButton.visibility = View.GONE
        tourButtonOnClick.value = onClick
    }

    /**
     * Both branches send the same page, section, target and params; trackImpression only selects
     * an impression event over a click event. A null listing or listing id is sent as an
     * empty-string id.
     */
    private fun trackEvent(trackImpression: Boolean) {
        val listingId = listener.listing?.listingId?.toString() ?: ""
        val likelyUnderContractType = listener.likelyUnderContractType
        when (trackImpression) {
            true -> {
                trackingController.trackImpression {
                    page = listener.trackingPageName
                    section = "sticky_footer"
                    target = "learn_more"
                    params =
                        mapOf("listingId" to listingId, "under_contract_type" to likelyUnderContractType)
                }
            }
            false -> {
                trackingController.trackClick {
                    page = listener.trackingPageName
                    section = "sticky_footer"
                    target = "learn_more"
                    params =
                        mapOf("listingId" to listingId, "under_contract_type" to likelyUnderContractType)
                }
            }
        }
    }

    /**
     * Shows the container and renders the likely-unavailable Compose content, which is composed
     * again on each call. It hides the normal layout group, so only this view remains, and logs an
     * impression at once. Each tap logs a click before calling onClick.
     */
    fun showLikelyUnavailableState(onClick: () -> Unit) {
        setTourFooterVisibility(View.VISIBLE)
        LdpLikelyUnavailableHomeFooterCompose.setContent(
            composeView = tourFooter.tourFooterLikelyUnavailableComposeView,
            onButtonClick = {
                trackEvent(false)
                onClick.invoke()
            },
        )
        tourFooter.tourFooterLikelyUnavailableComposeView.visibility = View.VISIBLE
        tourFooter.tourFooterNormalLayoutGroup.visibility = View.GONE
        trackEvent(true)
    }

    /**
     * When isRedfinAgent is true, the footer opens the seller-consultation flow itself and logs an
     * impression now and a click on each tap; those events carry only section and target. When it
     * is false, the caller's onClickPrimary is used with the secondary consultation text and no
     * tracking.
     */
    fun showSellerConsultationForPartnerState(onClickPrimary: () -> Unit, isRedfinAgent: Boolean) {
        val footer = tourFooter.tourFooter
        val context = footer.context
        when (isRedfinAgent) {
            true -> {
                trackingController.trackImpression {
                    section = "sticky_footer"
                    target = "scf_cta"
                }
                renderComposeFooter(
                    text = context.getString(R.string.seller_footer_button_title),
                    subtext = context.getString(R.string.seller_footer_button_subtitle),
                    onClickPrimary = {
                        SellerConsultMultiStepDisplayUtil.displaySellerConsult(
                            activity = redfinActivity,
                            source = InquirySource.OMDP_RSDP_LISTINGS_MERCH,
                            displayUtil = displayUtil,
                            home = currentHome,
                            bouncer = bouncer,
                        )

                        trackingController.trackClick {
                            section = "sticky_footer"
                            target = "scf_cta"
                        }
                    },
                )
            }
            false -> renderComposeFooter(
                text = context.getString(R.string.ldp_footer_request_consultation_secondary),
                subtext = context.getString(R.string.seller_footer_button_subtitle),
                onClickPrimary = onClickPrimary,
            )
        }
    }

    /**
     * Replaces every child of the footer container with the Compose footer, so the tour,
     * direct-access and AAQ views are detached from it. No method in this class adds them back, so
     * the other show methods only toggle visibility on detached views.
     */
    private fun renderComposeFooter(
        text: String,
        subtext: String? = null,
        onClickPrimary: () -> Unit,
        textSecondary: String? = null, // Optional
        onClickSecondary: () -> Unit = {}, // Optional
    ) {
        setTourFooterVisibility(View.VISIBLE)
        tourFooter.ldpTourFooterCompose.visibility = View.VISIBLE
        // Android throws if a view that still has a parent is added; clearing the children first
        // lets the Compose view be re-added when this runs more than once, provided its parent is
        // this container.
        tourFooter.tourFooter.removeAllViews()
        tourFooter.tourFooter.addView(tourFooter.ldpTourFooterCompose)
        // A null textSecondary renders only the primary button; a non-null one adds a second
        // button wired to onClickSecondary.
        tourFooter.ldpTourFooterCompose.setContent {
            LdpTourFooterUI(
                primaryButton = ButtonData(text = text, textSubLabel = subtext, onClick = onClickPrimary),
                buttonData2 = textSecondary?.let { ButtonData(text = it, onClick = onClickSecondary) },
            )
        }
    }
}
