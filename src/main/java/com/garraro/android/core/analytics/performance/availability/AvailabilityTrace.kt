/*
 * Names the operations whose availability is traced: each fixed object carries a snake_case
 * operationName, and WithChild wraps any of them with a ChildSpan while keeping the parent's name.
 */
package com.garraro.android.core.analytics.performance.availability

open class AvailabilityTrace(val operationName: String) {

    /**
     * Null for the fixed objects; only WithChild overrides it.
     */
    open val child: ChildSpan? = null

    data object LoadXDP : AvailabilityTrace("load_xdp")

    data object LoadRDP : AvailabilityTrace("load_rdp")

    data object LocationAutoComplete : AvailabilityTrace("location_autocomplete")

    data object BrokerageSearch : AvailabilityTrace("brokerage_search")

    data object RentalSearch : AvailabilityTrace("rental_search")

    data object HomeValueAnalysis : AvailabilityTrace("home_value_analysis")

    data object BrokerageTourCheckout : AvailabilityTrace("brokerage_tour_checkout")

    data object BrokerageTourCheckoutSubmission : AvailabilityTrace("brokerage_tour_checkout_submission")

    data object PhotoGalleryTourCheckout : AvailabilityTrace("photo_gallery_tour_checkout")

    data object RedfinLogin : AvailabilityTrace("redfin_login")

    data object SocialLogin : AvailabilityTrace("social_login")

    data object RentalContactSubmission : AvailabilityTrace("rental_contact_submission")

    data object SellerConsultFlow : AvailabilityTrace("seller_consult_flow")

    /**
     * Passes the parent's operationName up, so WithChild(LoadXDP, span) still has operationName
     * "load_xdp" and differs from LoadXDP only by its child.
     */
    data class WithChild(
        val parent: AvailabilityTrace,
        override val child: ChildSpan,
    ) : AvailabilityTrace(parent.operationName)
}
