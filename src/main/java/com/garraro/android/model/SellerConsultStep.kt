/*
 * Lists the seller consultation steps, each with a tracking name and a flag for
 * consult-versus-learn-more tracking.
 */
package com.garraro.android.model

enum class SellerConsultStep(val stepTrackingName: String, val trackConsultVsLearnMore: Boolean) {
    NOTES("question", false),
    ADDRESS("address_search", false),
    /**
     * This step shares ADDRESS's tracking name, so the two steps cannot be told apart by that
     * name.
     */
    SEARCH("address_search", false),
    OUT_OF_SERVICE("ooa", false),
    OUT_OF_SERVICE_NOTIFY("ooa_success", false),
    ONLY_PARTNER_SERVICE("partner_confirmation", false),
    CONSULTATION_OPTIONS("consult_vs_learn_more", false),
    /**
     * Only NAME and CONTACT_INFO set the flag to true.
     */
    NAME("name", true),
    CONTACT_INFO("phone_email", true),
    CONFIRMATION("confirmation", false)
}
