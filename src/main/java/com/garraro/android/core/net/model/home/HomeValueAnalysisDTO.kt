/*
 * Carries optional yes/no outcome flags plus two optional integer ids, each defaulting to null so
 * that missing fields stay null.
 */
package com.garraro.android.core.net.model.home

data class HomeValueAnalysisDTO(
    val phoneNumberInvalid: Boolean? = null,
    val virtualCmaRouteSuccess: Boolean? = null,
    val userIsLoggedIn: Boolean? = null,
    val emailInUse: Boolean? = null,
    val emailInvalid: Boolean? = null,
    val createdNewAccount: Boolean? = null,
    val isPartnerServiced: Boolean? = null,
    val ineligible: Boolean? = null,
    val shouldAutoApplyTemplate: Boolean? = null,
    val dealId: Int? = null,
    val inquiryId: Int? = null
)
