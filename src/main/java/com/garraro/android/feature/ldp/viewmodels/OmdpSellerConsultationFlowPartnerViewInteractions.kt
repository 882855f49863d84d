/*
 * Declares tap callbacks for an agent's photo, email, phone and main button.
 */
package com.garraro.android.feature.ldp.viewmodels

interface OmdpSellerConsultationFlowPartnerViewInteractions {

    fun onAgentPhotoTapped(url: String)
    fun onAgentEmailTapped(email: String)
    fun onAgentPhoneTapped(phone: String)
    fun onButtonClick()
}
