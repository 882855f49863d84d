/*
 * Names the seller consult child spans: opening and submitting each come in a standard and a
 * partner form, plus a separate span for opening the deep link activity.
 */
package com.garraro.android.core.analytics.performance.availability

enum class SellerConsultFlowSpan(override val value: String): ChildSpan {
    OPEN_SELLER_CONSULT_FLOW_DEEP_LINK_ACTIVITY("open_seller_consult_flow_deep_link_activity"),
    OPEN_SELLER_CONSULT_FLOW_ACTIVITY("open_seller_consult_flow_activity"),
    OPEN_PARTNER_SELLER_CONSULT_FLOW_ACTIVITY("open_partner_seller_consult_flow_activity"),
    SUBMIT_SELLER_CONSULT_FLOW("submit_seller_consult_flow"),
    SUBMIT_PARTNER_SELLER_CONSULT_FLOW("submit_partner_seller_consult_flow")
}
