/*
 * Translates user actions on the tour confirmation screen into analytics impressions, clicks and
 * events, all reported under a single page key. Each public method is a UI callback that builds
 * one or more payloads from the private Page, Section and Target enums and passes them to the
 * shared TrackingController. A Bouncer check gates the pre-tour call tracking, and
 * ExperimentTracker starts that experiment when the gated tour-details click happens.
 */
package com.garraro.android.feature.tourConfirmation

import com.garraro.android.analytics.Experiment
import com.garraro.android.analytics.ExperimentTracker
import com.garraro.android.analytics.TrackingController
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.legacyTrackEvent
import com.garraro.android.util.extensions.legacyTrackImpression

import javax.inject.Inject

class TourConfirmationRiftController @Inject constructor(
        private val experimentTracker: ExperimentTracker,
        private val bouncer: Bouncer
){
    /**
     * The lambda gives the controller its page key, yet every payload below still sets page
     * explicitly.
     */
    private val trackingController: TrackingController = TrackingController {
        Page.TourConfirmation.key
    }

    /**
     * Evaluated on each call rather than cached, so every event reflects the Bouncer state at that
     * moment.
     */
    private fun isPreTourCallExperimentOn(): Boolean {
        return bouncer.isOnAndOfVariant(Feature.PRE_TOUR_CALL_EXPERIMENT_ANDROID_80, "Variant", true)
    }

    /**
     * Two impressions always fire, page-level and seller consult form; the pre-tour call
     * impression is added only under the variant, so one showing yields two or three impressions.
     */
    fun onConfirmationShown() {
        trackingController.legacyTrackImpression { page(Page.TourConfirmation.key) }
        trackingController.legacyTrackImpression {
            page(Page.TourConfirmation.key)
            section(Section.SellerConsultForm.key)
        }
        if(isPreTourCallExperimentOn()) {
            trackingController.legacyTrackImpression {
                page(Page.TourConfirmation.key)
                section(Section.PreTourCall.key)
            }
        }
    }

    /**
     * The tour-details click is logged for everyone; only variant users then start the PreTourCall
     * experiment and send an event carrying the market id under "business_market_id".
     */
    fun onViewTourDetailsClicked(businessMarketId: String) {
        trackingController.legacyTrackClick {
            page(Page.TourConfirmation.key)
            section(Section.TourRequestedDetails.key)
            target(Target.ViewTourDetails.key)
        }
        if (isPreTourCallExperimentOn()) {
            experimentTracker.startRiftExperiment(Experiment.PreTourCall)
            trackingController.legacyTrackEvent {
                page(Page.TourConfirmation.key)
                section(Section.PreTourCall.key)
                target(Target.TourDetailsLink.key)
                params(mapOf("business_market_id" to businessMarketId))
            }
        }
    }

    /**
     * Sent through legacyTrackEvent rather than legacyTrackClick, unlike the other button
     * handlers.
     */
    fun onViewClosed() {
        trackingController.legacyTrackEvent {
            page(Page.TourConfirmation.key)
            section(Section.StickyHeader.key)
            target(Target.CloseButton.key)
        }
    }

    fun onAddressClicked() {
        trackingController.legacyTrackClick {
            page(Page.TourConfirmation.key)
            section(Section.SellerConsultForm.key)
            target(Target.AddressField.key)
        }
    }

    fun onNotesShown() {
        trackingController.legacyTrackImpression {
            page(Page.TourConfirmation.key)
            section(Section.Notes.key)
        }
    }

    fun onNotesClicked() {
        trackingController.legacyTrackClick {
            page(Page.TourConfirmation.key)
            section(Section.Notes.key)
            target(Target.NotesField.key)
        }
    }

    /**
     * One submit records two clicks, one under the form section and one under the notes section.
     */
    fun onSubmit() {
        trackingController.legacyTrackClick {
            page(Page.TourConfirmation.key)
            section(Section.SellerConsultForm.key)
            target(Target.SubmitButton.key)
        }

        trackingController.legacyTrackClick {
            page(Page.TourConfirmation.key)
            section(Section.Notes.key)
            target(Target.SubmitNotesButton.key)
        }
    }

    /**
     * Reported as an impression of the submitted section rather than a click.
     */
    fun onSubmitComplete() {
        trackingController.legacyTrackImpression {
            page(Page.TourConfirmation.key)
            section(Section.Submitted.key)
        }
    }

    fun onAddHomesClicked() {
        trackingController.legacyTrackClick {
            page(Page.TourConfirmation.key)
            section(Section.AddHomes.key)
            target(Target.AddHomesButton.key)
        }
    }

    /**
     * These enums hold the strings that reach analytics: renaming a constant leaves reported data
     * unchanged, while editing a key string changes it.
     */
    private enum class Page(val key: String) {
        TourConfirmation("tour_checkout_confirmation")
    }

    private enum class Section(val key: String) {
        SellerConsultForm("seller_consult_form"),
        PreTourCall("pre_tour_call"),
        StickyHeader("sticky_header"),
        TourRequestedDetails("tour_requested_details"),
        Notes("seller_consult_form_3_enter_notes"),
        AddHomes("add_homes"),
        Submitted("seller_consult_form_4_notes_submitted")
    }

    /**
     * TourDetailsLink appears only in the variant-only event, while ViewTourDetails is used for
     * the click logged for every user.
     */
    private enum class Target(val key: String) {
        TourDetailsLink("tour_details_link"),
        CloseButton("close_button"),
        ViewTourDetails("view_tour_details_cta"),
        AddressField("address_field"),
        AddHomesButton("add_homes_button"),
        NotesField("notes_field"),
        SubmitButton("submit_cta"),
        SubmitNotesButton("submit_notes_cta")
    }
}
