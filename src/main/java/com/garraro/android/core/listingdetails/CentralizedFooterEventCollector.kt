/*
 * Turns sticky-footer events into navigation on the listing details fragment: each event is
 * matched by type and mapped to one fragment launch call, the dialer, a web view or an activity
 * start. Before matching, it reads one snapshot of the fragment's LDP state, so the home,
 * ask-an-agent result and date picker data for an event all come from the same state value. Most
 * branches do nothing when that state has no home; the call, pre-approval and last branches don't
 * check it, and the mortgage branch passes home fields as nullable.
 */
package com.garraro.android.core.listingdetails

import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterEventEmitter
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoPartner
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.modules.mortgageflowUi.trace.purchase.PurchaseFlowTraceEntryPoint

import java.time.ZoneId

import kotlinx.coroutines.flow.FlowCollector

internal class CentralizedFooterEventCollector(
    protected val fragment: ComposeListingDetailsFragment
) : FlowCollector<LDPStickyFooterEventEmitter.Event> {
    override suspend fun emit(event: LDPStickyFooterEventEmitter.Event) {
        // Read once per event. Branches use this snapshot for the home and date picker data, but
        // the ask-a-question branches read the agent from the event's own askAnAgentResult rather
        // than this state.
        val ldpState = fragment.ldpStateHolder.state.value
        val agentParam = ldpState.askAnAgentResult
        val datePickerData = ldpState.datePickerData
        val home = ldpState.home
        when (event) {
            is LDPStickyFooterEventEmitter.Event.OpenAskAQuestion -> {
                if (home != null) {
                    val agent = event.askAnAgentResult.agent
                    // Order matters: isAskMyAgent is checked first, so an ask-my-agent result
                    // opens my-agent even when agent is null or isCreateTour is set.
                    if (event.askAnAgentResult.isAskMyAgent) {
                        fragment.launchMyAgent()
                    } else if (agent == null ||
                        event.askAnAgentResult.isCreateTour
                    ) {
                        // Reached when there is no agent or a tour is being created; agentId is
                        // null whenever agent is null.
                        fragment.launchPartnerTourCheckout(
                            ListingDetailsEventManager.Event.LaunchPartnerTourCheckout(
                                TcInfoPartner(
                                    home = home,
                                    agentId = event.askAnAgentResult.agent?.id,
                                ),
                            ),
                        )
                    } else {
                        // Only this final branch is sure to have a non-null agent, so agent.id and
                        // agentType are read without null checks.
                        val isDisclaimerIsAgentRedfin = agent.agentType == AgentType.REDFIN
                        // avgResponseMinutes is floored at 2 and stays null when absent: 1 becomes
                        // 2, and 45 stays 45.
                        fragment.launchBuySideAAQLegacy(
                            ListingDetailsEventManager.Event.LaunchBuySideAAQLegacy(
                                home = home,
                                agentId = agent.id,
                                agentResponseTime = event.askAnAgentResult.avgResponseMinutes?.coerceAtLeast(
                                    2,
                                ),
                                isRedfin = isDisclaimerIsAgentRedfin,
                                isVideoTour = false,
                                isPartnerTour = false,
                                tourDay = null,
                                inquirySource = InquirySource.LDP_EMBEDDED_FORM,
                            ),
                        )
                    }
                }
            }
            LDPStickyFooterEventEmitter.Event.OpenAskABuilder -> {
                if (home != null) {
                    val listingId = home.listingId
                    // Without a listing id nothing is launched, and the event is dropped without
                    // any message.
                    if (listingId != null) {
                        fragment.launchAskAQuestionBuilder(
                            ListingDetailsEventManager.Event.LaunchAskAQuestionBuilder(
                                listingId = listingId,
                                inquirySource = InquirySource.LDP_EMBEDDED_FORM,
                            ),
                        )
                    }
                }
            }
            is LDPStickyFooterEventEmitter.Event.OpenCallBuilder -> {
                // Needs no home, so this works even before the state has loaded one.
                fragment.openPhoneDialer(event.phoneNumber)
            }
            LDPStickyFooterEventEmitter.Event.OpenBrokerageTourCheckout -> {
                if (home != null) {
                    // isPartnerTour is true only when date picker data exists and requests a
                    // partner agent; null data counts as false. A missing agent id is sent as 0L.
                    fragment.launchTourHome(
                        ListingDetailsEventManager.Event.LaunchTourHome(
                            home = home,
                            inquirySource = InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE,
                            isPartnerTour = datePickerData?.isRequestingPartnerAgent == true,
                            agentId = agentParam?.agent?.id ?: 0L,
                        ),
                    )
                }
            }
            LDPStickyFooterEventEmitter.Event.OpenBuilderTourCheckout -> {
                if (home != null) {
                    // Unlike the other two tour branches, this one sets neither an agent id nor a
                    // partner flag.
                    fragment.launchTourHome(
                        ListingDetailsEventManager.Event.LaunchTourHome(
                            home = home,
                            inquirySource = InquirySource.LDP_BOTTOM_TOUR_AR_PAGE,
                            isZillowBuilderExperience = true,
                        ),
                    )
                }
            }
            LDPStickyFooterEventEmitter.Event.OpenPartnerTourCheckout -> {
                if (home != null) {
                    // Always a partner tour; the agent id comes from the state snapshot, not the
                    // event, and falls back to 0L.
                    fragment.launchTourHome(
                        ListingDetailsEventManager.Event.LaunchTourHome(
                            home = home,
                            inquirySource = InquirySource.LDP_EMBEDDED_FORM,
                            isPartnerTour = true,
                            agentId = agentParam?.agent?.id ?: 0L,
                        ),
                    )
                }
            }
            is LDPStickyFooterEventEmitter.Event.OpenGetPreApprovedFlow -> {
                // Skipped when the fragment has no context, as when it is not attached.
                fragment.context?.let {
                    fragment.webviewHelper.openRedfinUrl(
                        it,
                        event.lenderConnectUri,
                        event.webViewTitle,
                        event.useWebView,
                    )
                }
            }
            is LDPStickyFooterEventEmitter.Event.NavigateToRmaFlow -> {
                // All property fields are passed as nullable, so this launches even with no home;
                // the activity is started from the same context used to build the intent.
                fragment.context?.let {
                    it.startActivity(
                        fragment.purchaseFlowIntentProvider.getLaunchIntent(
                            context = it,
                            analyticContextId = MortgageCalculatorInfo.AnalyticContext.LC_LDP_ADD_MORTGAGE_STICKY_FOOTER_ANDROID.id,
                            propertyId = home?.propertyId,
                            propertyValue = home?.listing?.price,
                            listingId = home?.listingId,
                            propertyState = home?.address?.state,
                            fallbackUri = event.fallbackUri,
                            entryPoint = PurchaseFlowTraceEntryPoint.DETAILS_PAGE,
                        ),
                    )
                }
            }
            LDPStickyFooterEventEmitter.Event.OpenBrokerageSellerConsultation -> {
                if (home != null) {
                    fragment.launchSellerConsult(
                        ListingDetailsEventManager.Event.LaunchSellerConsult(
                            InquirySource.OMDP_RSDP_LISTINGS_MERCH,
                            home,
                        ),
                    )
                }
            }
            is LDPStickyFooterEventEmitter.Event.OpenPartnerSellerConsultation -> {
                if (home != null) {
                    fragment.launchPartnerSellerConsultFlow(
                        ListingDetailsEventManager.Event.LaunchPartnerSellerConsultFlow(
                            home = home,
                            flowCompletedCallback = event.flowCompletedCallback,
                        ),
                    )
                }
            }
            is LDPStickyFooterEventEmitter.Event.OpenAddHomeToExistingTour -> {
                // selectedTourIndex is used directly as an index into existingTours, so it must be
                // in range or the lookup throws; a null timeZoneId falls back to the system
                // default zone.
                home?.listingId?.let { listingId ->
                    fragment.launchAddToExistingTour(
                        ListingDetailsEventManager.Event.LaunchAddToExistingTour(
                            existingTour = event.existingTours[event.selectedTourIndex],
                            listingId = listingId,
                            timeZoneId = event.timeZoneId ?: ZoneId.systemDefault(),
                        ),
                    )
                }
            }

            is LDPStickyFooterEventEmitter.Event.OpenRedfinDirectSaleAskAQuestion -> {
                if (home != null) {
                    val agent = event.askAnAgentResult.agent
                    // Unlike the plain ask-a-question branch, there is no my-agent or tour route
                    // here: without an agent nothing happens.
                    if (agent != null) {
                        val isDisclaimerIsAgentRedfin = agent.agentType == AgentType.REDFIN
                        // isPartnerTour is set to the negation of the agent-type check, so for any
                        // agent exactly one of the two agent-type flags is true.
                        fragment.launchBuySideAAQLegacy(
                            ListingDetailsEventManager.Event.LaunchBuySideAAQLegacy(
                                home = home,
                                agentId = agent.id,
                                agentResponseTime = event.askAnAgentResult.avgResponseMinutes?.coerceAtLeast(
                                    2,
                                ),
                                isRedfin = isDisclaimerIsAgentRedfin,
                                isVideoTour = false,
                                isPartnerTour = !isDisclaimerIsAgentRedfin,
                                tourDay = null,
                                inquirySource = InquirySource.LDP_EMBEDDED_FORM,
                            ),
                        )
                    }
                }
            }

            is LDPStickyFooterEventEmitter.Event.OpenCentauriAskAQuestion -> {
                // requireContext throws if the fragment is not attached, unlike the null-context
                // checks in the other branches.
                val intent =
                    fragment.centauriAskAQuestionIntentProvider.getLaunchIntent(
                        fragment.requireContext(),
                        event.listingId,
                        event.inquirySource,
                        propertyId = event.propertyId,
                    )
                // request code for the Centauri ask-a-question result
                fragment.startActivityForResult(intent, 15)
            }
        }
    }
}
