/*
 * Declares the pre-tour documents section key, two target keys, a sealed set of impression and
 * click events, and one callback per event for implementers.
 */
package com.garraro.android.core.feature.preTourDocuments.preTour

interface PreTourDocumentsTracker {
    object Section {
        const val PRE_TOUR_DOCUMENTS = "pre_tour_documents"
    }

    object Target {
        const val FEE_AGREEMENT_CTA = "fee_agreement_cta"
        const val BROKERAGE_DISCLOSURE_CTA = "brokerage_disclosure_cta"
    }

    /**
     * Each event has a matching callback below, and the sealed interface makes a when over events
     * exhaustive.
     */
    sealed interface Event {
        data object PreTourDocumentsImpression : Event
        data object FeeAgreementCtaClick : Event
        data object FeeAgreementCtaImpression : Event
        data object BrokerageDisclosureCtaClick : Event
        data object BrokerageDisclosureCtaImpression : Event
    }

    fun onPreTourDocumentsImpression()
    fun onFeeAgreementCtaClicked()
    fun onFeeAgreementCtaImpression()
    fun onBrokerageDisclosureCtaClicked()
    fun onBrokerageDisclosureCtaImpression()
}
