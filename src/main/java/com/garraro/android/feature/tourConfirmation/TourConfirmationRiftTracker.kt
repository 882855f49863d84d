/*
 * Records analytics for the tour confirmation screen. Each public method turns one screen moment,
 * such as being shown, a tap or a submit, into one or more impression, click or event records sent
 * through a single TrackingController, all tagged with the tour_checkout_confirmation page key.
 * The methods keep no state between calls. A bouncer check on the pre-tour call feature decides
 * whether extra pre-tour call records are sent and that experiment is started. The cached tour
 * confirmation supplies the inquiry id for the page impression, and the nested enums hold the
 * string keys written into each record.
 */
package com.garraro.android.feature.tourConfirmation

import com.garraro.android.analytics.Experiment
import com.garraro.android.analytics.ExperimentTracker
import com.garraro.android.analytics.TrackingController
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.Bouncer
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.legacyTrackEvent
import com.garraro.android.util.extensions.legacyTrackImpression
import javax.inject.Inject

/**
 * RIFT tracker for tour confirmations
 */
class TourConfirmationRiftTracker @Inject constructor(
    private val experimentTracker: ExperimentTracker,
    private val bouncer: Bouncer,
    private val tourConfirmationCacheUseCase: TourConfirmationCacheUseCase
) {

    /**
     * The lambda supplies the page key to the controller, and each call below also sets the same
     * page explicitly.
     */
    private val trackingController: TrackingController =
        TrackingController { Page.TourConfirmation.key }

    /**
     * A getter, so the bouncer is asked again on every read; a flag change between calls can make
     * one method send pre-tour call records and a later one skip them.
     */
    private val isPreTourCallExperimentOn: Boolean
        get() = bouncer.isOnAndOfVariant(
            feature = Feature.PRE_TOUR_CALL_EXPERIMENT_ANDROID_80,
            variant = "Variant",
            enableDebugOption = true
        )

    /**
     * Returns an empty map when the cache holds no confirmation or it has no createTourV4Result,
     * so the page impression is then sent without an inquiry id.
     */
    private fun inquiryIdParam(): Map<String, String> =
        mutableMapOf<String, String>().apply {
            // blockingGet blocks the calling thread until the cached Maybe emits or completes, and
            // yields null when it completes empty, which leaves the map empty.
            tourConfirmationCacheUseCase
                .tourConfirmationCacheDataMaybe
                .blockingGet()
                ?.createTourV4Result
                ?.let { tourConfirmation ->
                    this[Params.InquiryId.key] = tourConfirmation.inquiryId.toString()
                }
        }

    /**
     * Call this when the confirmation view is first shown, which implies an impression on
     * the [Page], [Section.SellerConsultForm], and, when the pre-tour call experiment is on,
     * [Section.PreTourCall].
     */
    fun onConfirmationShown() {
        trackingController.legacyTrackImpression {
            page(page = Page.TourConfirmation.key)
            params(params = inquiryIdParam())
        }
        trackingController.legacyTrackImpression {
            page(page = Page.TourConfirmation.key)
            section(section = Section.SellerConsultForm.key)
        }
        // Only this third impression depends on the flag; the page and seller consult form
        // impressions are sent either way.
        if (isPreTourCallExperimentOn) {
            trackingController.legacyTrackImpression {
                page(page = Page.TourConfirmation.key)
                section(section = Section.PreTourCall.key)
            }
        }

        // Started on every showing, whether or not the pre-tour call flag is on.
        experimentTracker.startRiftExperiment(Experiment.TourNotificationsSms)
    }

    fun onViewTourDetailsClicked(currentHome: IHome?) {
        // With a null home or a null businessMarketId nothing is tracked, not even the click;
        // otherwise the id is passed on as a string, so 123 becomes "123".
        currentHome?.businessMarketId?.let { busMarketId -> onViewTourDetailsClicked(busMarketId.toString()) }
    }

    fun onViewTourDetailsClicked(businessMarketId: String) {
        trackingController.legacyTrackClick {
            page(page = Page.TourConfirmation.key)
            section(section = Section.TourRequestedDetails.key)
            target(target = Target.ViewTourDetails.key)
        }
        // The click above is always sent; the experiment start and the pre-tour event carrying
        // business_market_id follow only when the flag is on.
        if (isPreTourCallExperimentOn) {
            experimentTracker.startRiftExperiment(Experiment.PreTourCall)
            trackingController.legacyTrackEvent {
                page(page = Page.TourConfirmation.key)
                section(Section.PreTourCall.key)
                target(target = Target.TourDetailsLink.key)
                params(params = mapOf("business_market_id" to businessMarketId))
            }
        }
    }

    fun onViewClosed() {
        // Sent as a generic event rather than a click, under the sticky header section.
        trackingController.legacyTrackEvent {
            page(page = Page.TourConfirmation.key)
            section(Section.StickyHeader.key)
            target(target = Target.CloseButton.key)
        }
    }

    fun onAddressClicked() {
        trackingController.legacyTrackClick {
            page(page = Page.TourConfirmation.key)
            section(section = Section.SellerConsultForm.key)
            target(target = Target.AddressField.key)
        }
    }

    fun onNotesShown() {
        trackingController.legacyTrackImpression {
            page(page = Page.TourConfirmation.key)
            section(section = Section.Notes.key)
        }
    }

    fun onNotesClicked() {
        trackingController.legacyTrackClick {
            page(page = Page.TourConfirmation.key)
            section(section = Section.Notes.key)
            target(target = Target.NotesField.key)
        }
    }

    fun onSubmit() {
        trackingController.legacyTrackClick {
            page(page = Page.TourConfirmation.key)
            section(section = Section.SellerConsultForm.key)
            target(target = Target.SubmitButton.key)
        }

        // A single submit produces two click records, one for the seller consult form and one for
        // the notes section.
        trackingController.legacyTrackClick {
            page(page = Page.TourConfirmation.key)
            section(section = Section.Notes.key)
            target(target = Target.SubmitNotesButton.key)
        }
    }

    fun onSubmitComplete() {
        trackingController.legacyTrackImpression {
            page(page = Page.TourConfirmation.key)
            section(section = Section.Submitted.key)
        }
    }

    fun onAddHomesClicked() {
        trackingController.legacyTrackClick {
            page(page = Page.TourConfirmation.key)
            section(section = Section.AddHomes.key)
            target(target = Target.AddHomesButton.key)
        }
    }

    /**
     * The key strings are the literal values placed in records, so renaming a constant leaves
     * records unchanged, but changing a key alters what is recorded.
     */
    enum class Page(val key: String) {
        TourConfirmation("tour_checkout_confirmation")
    }

    enum class Section(val key: String) {
        SellerConsultForm("seller_consult_form"),
        PreTourCall("pre_tour_call"),
        StickyHeader("sticky_header"),
        TourRequestedDetails("tour_requested_details"),
        Notes("seller_consult_form_3_enter_notes"),
        AddHomes("add_homes"),
        Submitted("seller_consult_form_4_notes_submitted"),
    }

    /**
     * Private because only inquiryIdParam builds a parameter map from it.
     */
    private enum class Params(val key: String) {
        InquiryId("inquiry_id"),
    }

    enum class Target(val key: String) {
        TourDetailsLink("tour_details_link"),
        CloseButton("close_button"),
        ViewTourDetails("view_tour_details_cta"),
        AddressField("address_field"),
        AddHomesButton("add_homes_button"),
        NotesField("notes_field"),
        SubmitButton("submit_cta"),
        SubmitNotesButton("submit_notes_cta"),
    }
}
