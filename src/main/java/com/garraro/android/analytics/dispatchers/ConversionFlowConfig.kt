/*
 * Defines a closed set of four conversion flows. Each flow is a fixed object holding four lists of
 * EventMatcher conditions, written in a small rule syntax over page, action and section. The lists
 * are named for the events that belong to a flow, start it, end it and cancel it. Every list holds
 * at least one matcher, and each matcher writes its conditions one after another.
 */
package com.garraro.android.analytics.dispatchers

/**
 * Because the class is sealed, the flows are exactly the objects nested here, so a when over
 * ConversionFlowConfig can be exhaustive. Adding a flow means adding another object here.
 */
sealed class ConversionFlowConfig(
    val flowEvents: List<EventMatcher>,
    val startEvents: List<EventMatcher>,
    val endEvents: List<EventMatcher>,
    val cancelEvents: List<EventMatcher>
) {
    object PartnerTourCheckout : ConversionFlowConfig(
        flowEvents = listOf(
            EventMatcher {
                /**
                 * The ^ anchor limits this pattern to page values that start with this prefix.
                 */
                page match Regex("^partner_tour_checkout.*")
            }
        ),
        startEvents = listOf(
            EventMatcher {
                page eq "partner_tour_checkout_time_select"
                action eq "impression"
            }
        ),
        endEvents = listOf(
            EventMatcher {
                page eq "partner_tour_checkout_confirmation"
                action eq "impression"
                // Unlike TourCheckout's end matcher, this one also checks section, comparing it
                // against null.
                section eq null
            }
        ),
        cancelEvents = listOf(
            EventMatcher {
                // The cancel condition takes the flow pattern under not and pairs it with a click
                // action.
                page.not match Regex("^partner_tour_checkout.*")
                action eq "click"
            }
        )
    )

    object TourCheckout : ConversionFlowConfig(
        flowEvents = listOf(
            EventMatcher {
                page match Regex("^tour_checkout.*")
            }
        ),
        startEvents = listOf(
            EventMatcher {
                page eq "tour_checkout_time_select"
                action eq "impression"
            }
        ),
        endEvents = listOf(
            EventMatcher {
                page eq "tour_checkout_confirmation"
                action eq "impression"
            }
        ),
        cancelEvents = listOf(
            EventMatcher {
                // A page such as partner_tour_checkout_time_select does not fit ^tour_checkout.*
                // because the anchor fixes the prefix at the very start, so the two checkout flows
                // keep their pages apart.
                page.not match Regex("^tour_checkout.*")
                action eq "click"
            }
        )
    )

    object HomeValueAnalysis : ConversionFlowConfig(
        flowEvents = listOf(
            EventMatcher {
                page match Regex("^cma.*")
            }
        ),
        startEvents = listOf(
            EventMatcher {
                page eq "cma_timeline"
                action eq "impression"
                section eq null
            }
        ),
        endEvents = listOf(
            EventMatcher {
                page eq "cma_confirmation"
                action eq "impression"
            }
        ),
        cancelEvents = listOf(
            EventMatcher {
                // This flow cancels on impressions of other page families rather than on clicks
                // outside the flow. Any one of these four matchers names a cancelling event.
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
            }
        )
    )

    object SellerConsult : ConversionFlowConfig(
        flowEvents = listOf(
            EventMatcher {
                // The scf_ pages are listed one by one, next to the seller_consult_flow prefix
                // pattern.
                page match Regex("^seller_consult_flow.*")
            },
            EventMatcher {
                page eq "scf_timeline"
            },
            EventMatcher {
                page eq "scf_consult_concierge"
            },
            EventMatcher {
                page eq "scf_contact_info"
            },
            EventMatcher {
                page eq "scf_consult_confirmation"
            },
            EventMatcher {
                page eq "seller_consult_flow_ooa_stage"
            },
        ),
        startEvents = listOf(
            EventMatcher {
                // There are two alternative start pages, one for each naming scheme. scf_timeline
                // is both a start page and a flow page.
                page eq "seller_consult_flow_address_search_stage"
                action eq "impression"
                section eq null
            },
            EventMatcher {
                page eq "scf_timeline"
                action eq "impression"
                section eq null
            },
        ),
        endEvents = listOf(
            EventMatcher {
                page eq "seller_consult_flow_confirmation_stage"
                action eq "impression"
            },
            EventMatcher {
                page eq "scf_consult_confirmation"
                action eq "impression"
            },
        ),
        cancelEvents = listOf(
            EventMatcher {
                // The pattern joins four alternatives with |: the two anchored flow prefixes and
                // two named pages without anchors. This groups the terms and privacy pages with
                // the flow's own pages inside what is negated.
                page.not match Regex("^seller_consult_flow.*|^scf_.*|Terms_and_disclaimer|Privacy_policy")
                action eq "click"
            }
        )
    )
}
