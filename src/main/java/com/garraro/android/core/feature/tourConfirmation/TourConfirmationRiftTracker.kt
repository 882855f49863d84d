/*
 * Records analytics for the tour confirmation screen and its pre-tour documents section through
 * one TrackingController. Screen events go through the legacy impression, click and event
 * builders, and each names its page, section and target from the private key enums. The pre-tour
 * document and mortgage-agent events use the newer builders and set only a section or a target.
 * onConfirmationShown and onViewClosed read the cached tour result synchronously to attach inquiry
 * and contact-category params, so they block their calling thread until the cache Maybe finishes.
 */
package com.garraro.android.core.feature.tourConfirmation

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsTracker
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackEvent
import com.garraro.android.core.util.extensions.legacyTrackImpression
import javax.inject.Inject

class TourConfirmationRiftTracker @Inject constructor(
    private val tourConfirmationCacheUseCase: TourConfirmationCacheUseCase
) : PreTourDocumentsTracker {
  /**
   * The controller holds a lambda that yields the confirmation page key; the newer trackImpression
   * and trackClick calls below set no page, while every legacy call names it each time.
   */
  private val trackingController: TrackingController = TrackingController() { Page.TourConfirmation.key }

  fun onConfirmationShown() {
    // blockingGet waits on the cache Maybe and returns null when it completes empty, so with no
    // cached data createTourV4Result is null and the later checks treat the tour as not sent.
    val createTourV4Result =
        tourConfirmationCacheUseCase.tourConfirmationCacheDataMaybe.blockingGet()
            ?.createTourV4Result

    // Keys are added only when known: a null inquiryId is left out, and the contact category
    // appears only when sentToCentauri is true, so with no cached result the map is empty.
    val params = buildMap<String, String> {
      createTourV4Result?.inquiryId?.let { inquiryId ->
        put(Params.InquiryId.key, inquiryId.toString())
      }
      if (createTourV4Result?.sentToCentauri == true) {
        put(Params.ContactCategory.key, "compass")
      }
    }

    trackingController.legacyTrackImpression {
      page(Page.TourConfirmation.key)
      this.params(params)
    }

    // Checks != true rather than == false so that a missing result or a null flag also logs the
    // seller consult form impression; for example, sentToCentauri true gives one impression
    // carrying the category param, and anything else gives two.
    if (createTourV4Result?.sentToCentauri != true) {
      trackingController.legacyTrackImpression {
        page(Page.TourConfirmation.key)
        section(Section.SellerConsultForm.key)
      }
    }
  }

  fun onViewTourDetailsClicked() {
    trackingController.legacyTrackClick {
      page(Page.TourConfirmation.key)
      section(Section.TourRequestedDetails.key)
      target(Target.ViewTourDetails.key)
    }
  }

  fun onViewClosed() {
    val createTourV4Result =
        tourConfirmationCacheUseCase.tourConfirmationCacheDataMaybe.blockingGet()
            ?.createTourV4Result

    trackingController.legacyTrackEvent {
      page(Page.TourConfirmation.key)
      section(Section.StickyHeader.key)
      target(Target.CloseButton.key)
      params = buildMap<String, String> {
        // Unlike onConfirmationShown, this event always sets the contact category: true picks the
        // first label, while false, a null flag or an empty cache picks the second.
        put(
            Params.ContactCategory.key,
            if (createTourV4Result?.sentToCentauri == true) {
              "compass"
            } else {
              "redfin"
            }
        )
      }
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
   * One submit tap logs two clicks in this order: first the seller consult form submit button,
   * then the notes submit button.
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

  private enum class Page(val key: String) {
    TourConfirmation("tour_checkout_confirmation")
  }

  private enum class Params(val key: String) {
    InquiryId("inquiry_id"),
    ContactCategory("contact_category")
  }

  private enum class Section(val key: String) {
    SellerConsultForm("seller_consult_form"),
    StickyHeader("sticky_header"),
    TourRequestedDetails("tour_requested_details"),
    Notes("seller_consult_form_3_enter_notes"),
    AddHomes("add_homes"),
    Submitted("seller_consult_form_4_notes_submitted")
  }

  /**
   * Only the last four entries feed the newer trackImpression and trackClick calls; the rest go to
   * the legacy builders.
   */
  private enum class Target(val key: String) {
    CloseButton("close_button"),
    ViewTourDetails("view_tour_details_cta"),
    AddressField("address_field"),
    AddHomesButton("add_homes_button"),
    NotesField("notes_field"),
    SubmitButton("submit_cta"),
    SubmitNotesButton("submit_notes_cta"),
    MortgageAgentCard("rocket_LO_card"),
    MortgageAgentPhoneNumber("rocket_LO_phone_num"),
    NmlsLink("nmlsconsumeraccess_link"),
    RocketMortgageLink("rocketmortgagecom_link")
  }

  /**
   * These overrides of PreTourDocumentsTracker share one literal section string and add a target
   * only for the two document buttons.
   */
  override fun onPreTourDocumentsImpression() {
    trackingController.trackImpression {
      section = "pre_tour_documents"
    }
  }

  override fun onBrokerageDisclosureCtaImpression() {
    trackingController.trackImpression {
      section = "pre_tour_documents"
      target = "brokerage_disclosure_cta"
    }
  }

  override fun onBrokerageDisclosureCtaClicked() {
    trackingController.trackClick {
      section = "pre_tour_documents"
      target = "brokerage_disclosure_cta"
    }
  }

  override fun onFeeAgreementCtaImpression() {
    trackingController.trackImpression {
      section = "pre_tour_documents"
      target = "fee_agreement_cta"
    }
  }

  override fun onFeeAgreementCtaClicked() {
    trackingController.trackClick {
      section = "pre_tour_documents"
      target = "fee_agreement_cta"
    }
  }

  fun onMortgageAgentCardImpression() {
    trackingController.trackImpression {
      target = Target.MortgageAgentCard.key
    }
  }

  fun onMortgageAgentPhoneClicked() {
    trackingController.trackClick {
      target = Target.MortgageAgentPhoneNumber.key
    }
  }

  fun onNmlsLinkClicked() {
    trackingController.trackClick {
      target = Target.NmlsLink.key
    }
  }

  fun onRocketMortgageLinkClicked() {
    trackingController.trackClick {
      target = Target.RocketMortgageLink.key
    }
  }

  fun onMortgageAgentCardClicked() {
    trackingController.trackClick {
      target = Target.MortgageAgentCard.key
    }
  }
}
