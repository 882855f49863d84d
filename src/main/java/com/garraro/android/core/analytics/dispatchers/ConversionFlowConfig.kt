/*
 * Defines, for each conversion flow, which tracking events belong to it and which ones start, end
 * or cancel it. Each list is checked with the contains helper, which passes an event's action,
 * target, section, page and click result to every matcher. ConversionFlowDecorator opens a flow
 * with the first config in its list whose startEvents match. ConversionFlow.onEvent then tests
 * cancelEvents, startEvents, endEvents and flowEvents in that order, so the first list that
 * matches decides how an event is handled. An event that matches none of the lists passes through
 * with no flow parameters added.
 */
package com.garraro.android.core.analytics.dispatchers

/**
 * defines matchers and strategies for reducing/transforming sets of tracking events into
 * flow-related analytic data
 *
 * @param startEvents events which start the flow
 * @param endEvents events which end the flow
 * @param cancelEvents events which reset the flow
 */
internal sealed class ConversionFlowConfig(
  val flowEvents: List<EventMatcher>,
  val startEvents: List<EventMatcher>,
  val endEvents: List<EventMatcher>,
  val cancelEvents: List<EventMatcher>,
) {

  /**
   * This flow is cancelled by impressions of other page families, not by clicks as in the other
   * flows.
   */
  object HomeValueAnalysis :
    ConversionFlowConfig(
      flowEvents =
        listOf(
          EventMatcher { page match Regex("^cma.*") },
        ),
      startEvents =
        listOf(
          EventMatcher {
            // On the first match the page is numbered as the flow start; later matches keep the
            // flow Started without marking a start again.
            page eq "cma_timeline"
            action eq "impression"
            section eq null
          },
        ),
      endEvents =
        listOf(
          EventMatcher {
            // Only the first end while the flow is Started is flagged as the conversion; a repeat
            // impression here updates the page stack but sets no end flag.
            page eq "cma_confirmation"
            action eq "impression"
          },
        ),
      cancelEvents =
        listOf(
          EventMatcher {
            // Cancel is tested before every other list, so one of these impressions drops the
            // flow, and the decorator holds null until a new start event arrives.
            page match Regex("^sdp.*")
            action eq "impression"
          },
          EventMatcher {
            page match Regex("^pdp.*")
            action eq "impression"
          },
          EventMatcher {
            page match Regex("^rsdp.*")
            action eq "impression"
          },
          EventMatcher {
            page match Regex("^ldp.*")
            action eq "impression"
          },
        ),
    )

  object PartnerTourCheckout :
    ConversionFlowConfig(
      flowEvents =
        listOf(
          EventMatcher { page match Regex("^partner_tour_checkout.*") },
        ),
      startEvents =
        listOf(
          EventMatcher {
            page eq "partner_tour_checkout_time_select"
            action eq "impression"
          },
        ),
      endEvents =
        listOf(
          EventMatcher {
            // Either of the two end matchers converts the flow; the second is on a page that also
            // fits the flowEvents pattern, and the end check runs first.
            page eq "partner_tour_checkout_confirmation"
            action eq "impression"
            section eq null
          },
          EventMatcher {
            page eq "partner_tour_checkout"
            action eq "impression"
            section eq "tour_submitted"
          },
        ),
      cancelEvents =
        listOf(
          EventMatcher {
            // A click on any page outside the checkout pages drops the flow, because cancel is
            // checked before start, end and flow.
            page.not match Regex("^partner_tour_checkout.*")
            action eq "click"
          },
        ),
    )

  object SellerConsult :
    ConversionFlowConfig(
      flowEvents =
        listOf(
          EventMatcher { page match Regex("^seller_consult_flow.*") },
          EventMatcher { page eq "scf_timeline" },
          EventMatcher { page eq "scf_consult_concierge" },
          EventMatcher { page eq "scf_contact_info" },
          EventMatcher { page eq "scf_consult_confirmation" },
          EventMatcher { page eq "seller_consult_flow_ooa_stage" },
        ),
      startEvents =
        listOf(
          EventMatcher {
            page eq "seller_consult_flow_address_search_stage"
            action eq "impression"
            section eq null
          },
          EventMatcher {
            // scf_timeline is also in flowEvents, but startEvents is checked first, so its
            // impression is handled as a start; after an end it sets the state back to Started
            // without a new start flag.
            page eq "scf_timeline"
            action eq "impression"
            section eq null
          },
        ),
      endEvents =
        listOf(
          EventMatcher {
            page eq "seller_consult_flow_confirmation_stage"
            action eq "impression"
          },
          EventMatcher {
            page eq "scf_consult_confirmation"
            action eq "impression"
          },
        ),
      cancelEvents =
        listOf(
          EventMatcher {
            page.not match Regex("^seller_consult_flow.*|^scf_.*|Terms_and_disclaimer|Privacy_policy")
            action eq "click"
          },
        ),
    )

  /**
   * The decorator lists this config first, so it wins whenever a start event matches more than one
   * config.
   */
  object TourCheckout :
    ConversionFlowConfig(
      flowEvents =
        listOf(
          EventMatcher { page match Regex("^tour_checkout.*") },
        ),
      startEvents =
        listOf(
          EventMatcher {
            page eq "tour_checkout_time_select"
            action eq "impression"
          },
        ),
      endEvents =
        listOf(
          EventMatcher {
            page eq "tour_checkout_confirmation"
            action eq "impression"
          },
        ),
      cancelEvents =
        listOf(
          EventMatcher {
            // This works as in the partner checkout: a click outside the flow's pages returns null
            // from onEvent and ends the flow instance.
            page.not match Regex("^tour_checkout.*")
            action eq "click"
          },
        ),
    )
}
