/*
 * Turns footer button flows into analytics click and impression events. Each public method maps a
 * ButtonFlow, and for some flows the hosting page, to a section, a target and optional params,
 * then sends them through one tracking controller. Flows a method does not match return early and
 * send nothing. Builder flows attach listing_id from listingId, so callers set it before tracking,
 * and pageName reaches the controller through a lambda rather than as a fixed string.
 */
package com.garraro.android.core.feature.ldp.stickyFooter

import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.tourCheckout.ButtonFlow
import com.garraro.android.core.domain.tourCheckout.ButtonHostingPage
import com.garraro.android.core.model.AnalyticsDetailsPageType

import javax.inject.Inject

class LDPStickyFooterTracker @Inject constructor(
    factory: TrackingController.Factory,
    private val experimentTracker: ExperimentTracker
) {
    /**
     * Read only by builder flows; while null, getDetailMap returns an empty map, so the event
     * carries no listing_id.
     */
    var listingId: Long? = null

    /**
     * Defaults to the active-listing description; the controller reads it through the lambda
     * below.
     */
    var pageName = PAGE_NAME

    /**
     * Because a lambda is passed, a later change to pageName is seen whenever the controller
     * invokes it.
     */
    private val trackingController = factory.create(true,
        { pageName })

    /**
     * Logs a click on the main footer button. hostingPage matters only for GetPreApproved and
     * CentauriComingSoon: from PHOTO_GALLERY they use full_screen_media_browser_photo and
     * media_browser, with Centauri also switching to its media-browser target.
     */
    fun onPrimaryButtonClicked(
        flow: ButtonFlow,
        hostingPage: ButtonHostingPage = ButtonHostingPage.DETAILS_PAGE
    ) {
        // Left unassigned here; each branch sets all three or returns, so all are definitely set
        // before trackClick.
        val section: String
        val target: String
        val params: Map<String, String>?
        when (flow) {
            // Both tour checkout flows share one section and target.
            ButtonFlow.BrokerageTourCheckout, ButtonFlow.PartnerTourCheckout -> {
                section = "footer"
                target = "tour_button"
                params = null
            }
            // Builder flows add listing_id; listingId 42 gives params {listing_id=42}.
            ButtonFlow.BuilderTourCheckout -> {
                section = BUILDER_SECTION
                target = Target.BUILDER_TOUR_PRIMARY
                params = listingId.getDetailMap()
            }
            ButtonFlow.GetPreApproved -> {
                section = when(hostingPage) {
                    ButtonHostingPage.PHOTO_GALLERY -> "full_screen_media_browser_photo"
                    else -> "sticky_footer"
                }
                target = Target.GET_PRE_APPROVED_CTA_TARGET
                params = null
            }
            is ButtonFlow.CallBuilder -> {
                section = BUILDER_SECTION
                target = Target.BUILDER_CALL_PRIMARY
                params = listingId.getDetailMap()
            }
            is ButtonFlow.AskABuilder -> {
                section = BUILDER_SECTION
                target = Target.BUILDER_CONTACT_PRIMARY
                params = listingId.getDetailMap()
            }
            ButtonFlow.BrokerageSellerConsultation -> {
                section = "sticky_footer"
                target = "scf_cta"
                params = null
            }
            is ButtonFlow.AskQuestion -> {
                section = "sticky_footer"
                target = "ask_a_question_coming_soon"
                params = null
            }
            is ButtonFlow.CentauriComingSoon -> {
                section = when(hostingPage) {
                    ButtonHostingPage.PHOTO_GALLERY -> "media_browser"
                    else -> "sticky_footer"
                }
                target = when(hostingPage){
                    ButtonHostingPage.PHOTO_GALLERY -> Target.CENTAURI_MEDIA_BROWSER_CONTACT_BUTTON
                    else -> Target.CENTAURI_FOOTER_CONTACT_BUTTON
                }
                params = null
            }
            else -> {
                return
            }
        }

        // params is set only when non-null, so non-builder flows leave the event's params as the
        // controller gives them; builder flows with no listingId set an empty map.
        trackingController.trackClick {
            this.section = section
            this.target = target
            params?.let { this.params = it }
        }
    }

    /**
     * Logs a click on the small secondary button. Only AskQuestion, CallBuilder, AskABuilder and
     * GetPreApproved are tracked; builder flows use the _secondary targets, and GetPreApproved
     * uses split_sticky_footer off the photo gallery.
     */
    fun onSmallButtonClicked(
        flow: ButtonFlow,
        hostingPage: ButtonHostingPage = ButtonHostingPage.DETAILS_PAGE
    ) {
        val section: String
        val target: String
        val params: Map<String, String>?
        when (flow) {
            is ButtonFlow.AskQuestion -> {
                section = "footer"
                target = "ask_question_button"
                params = null
            }
            is ButtonFlow.CallBuilder -> {
                section = BUILDER_SECTION
                target = Target.BUILDER_CALL_SECONDARY
                params = listingId.getDetailMap()
            }
            is ButtonFlow.AskABuilder -> {
                section = BUILDER_SECTION
                target = Target.BUILDER_CONTACT_SECONDARY
                params = listingId.getDetailMap()
            }
            ButtonFlow.GetPreApproved -> {
                section = when(hostingPage) {
                    ButtonHostingPage.PHOTO_GALLERY -> "full_screen_media_browser_photo"
                    else -> "split_sticky_footer"
                }
                target = Target.GET_PRE_APPROVED_CTA_TARGET
                params = null
            }
            else -> {
                return
            }
        }

        trackingController.trackClick {
            this.section = section
            this.target = target
            params?.let { this.params = it }
        }
    }

    /**
     * Logs that the footer was shown, keyed by the primary button's flow. It matches
     * onPrimaryButtonClicked except that GetPreApproved always uses sticky_footer and AskQuestion
     * falls to else, so it logs no impression.
     */
    fun onFooterImpression(
        primaryButtonFlow: ButtonFlow,
        hostingPage: ButtonHostingPage = ButtonHostingPage.DETAILS_PAGE
    ) {
        val section: String
        val target: String
        val params: Map<String, String>?
        when (primaryButtonFlow) {
            ButtonFlow.BrokerageTourCheckout, ButtonFlow.PartnerTourCheckout -> {
                section = "footer"
                target = "tour_button"
                params = null
            }
            ButtonFlow.BuilderTourCheckout -> {
                section = BUILDER_SECTION
                target = Target.BUILDER_TOUR_PRIMARY
                params = listingId.getDetailMap()
            }
            // hostingPage is ignored here, unlike in both click methods.
            ButtonFlow.GetPreApproved -> {
                section = "sticky_footer"
                target = Target.GET_PRE_APPROVED_CTA_TARGET
                params = null
            }
            is ButtonFlow.CallBuilder -> {
                section = BUILDER_SECTION
                target = Target.BUILDER_CALL_PRIMARY
                params = listingId.getDetailMap()
            }
            is ButtonFlow.AskABuilder -> {
                section = BUILDER_SECTION
                target = Target.BUILDER_CONTACT_PRIMARY
                params = listingId.getDetailMap()
            }
            ButtonFlow.BrokerageSellerConsultation -> {
                section = "sticky_footer"
                target = "scf_cta"
                params = null
            }
            is ButtonFlow.CentauriComingSoon -> {
                section = when(hostingPage) {
                    ButtonHostingPage.PHOTO_GALLERY -> "media_browser"
                    else -> "sticky_footer"
                }
                target = when(hostingPage){
                    ButtonHostingPage.PHOTO_GALLERY -> Target.CENTAURI_MEDIA_BROWSER_CONTACT_BUTTON
                    else -> Target.CENTAURI_FOOTER_CONTACT_BUTTON
                }
                params = null
            }
            else -> {
                return
            }
        }

        // Same params rule as the click methods, sent as an impression.
        trackingController.trackImpression {
            this.section = section
            this.target = target
            params?.let { this.params = it }
        }
    }

    companion object {
        // A "section" value to use when the user's primary action is a contact the builder, only a call, etc.
        const val BUILDER_SECTION = "contact_sticky_footer"
        /**
         * Computed once with the companion and used as the default pageName.
         */
        val PAGE_NAME = AnalyticsDetailsPageType.ACTIVE_LISTING.analyticsDescription
    }

    /**
     * GET_PRE_APPROVED_CTA_TARGET is shared by all three tracking methods.
     */
    private object Target {
        // Targets for the primary button when it is the builder tour checkout button.
        const val BUILDER_TOUR_PRIMARY = "request_builder_tour"

        // Targets for clicking the secondary button when it isn't the tour checkout button.
        const val BUILDER_CALL_SECONDARY = "call_builder_secondary"
        const val BUILDER_CONTACT_SECONDARY = "contact_builder_secondary"

        // Targets for the primary button when it isn't the tour checkout button.
        const val BUILDER_CALL_PRIMARY = "call_builder"
        const val BUILDER_CONTACT_PRIMARY = "contact_builder"

        const val GET_PRE_APPROVED_CTA_TARGET = "mortgage_cta"

        /**
         * Chosen by hostingPage: PHOTO_GALLERY gives the media-browser target, any other page this
         * one.
         */
        const val CENTAURI_FOOTER_CONTACT_BUTTON = "centauri_footer_contact_button"
        const val CENTAURI_MEDIA_BROWSER_CONTACT_BUTTON = "centauri_media_browser_contact_button"
    }
}
