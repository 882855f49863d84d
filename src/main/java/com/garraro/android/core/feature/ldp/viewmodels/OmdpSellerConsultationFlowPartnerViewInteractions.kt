/*
 * Callbacks for a seller consultation partner section: its impression, its button click, and taps
 * on the agent's photo, phone or email.
 */
package com.garraro.android.core.feature.ldp.viewmodels

interface OmdpSellerConsultationFlowPartnerViewInteractions {
    fun onSectionImpression()
    fun onButtonClick()
    fun onAgentPhotoTapped(url: String)
    fun onAgentPhoneTapped(phone: String)
    fun onAgentEmailTapped(email: String)
}
