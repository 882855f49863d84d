/*
 * Builds the checklist of pre-tour documents a tour request needs, and decides whether to warn
 * about them. Both methods combine the same feature flag with the same two requirement signals
 * from the TourRequest, so the warning shows exactly when getPreTourDocumentState returns a
 * non-null state. The caller supplies the checked values for each document; this class keeps no
 * checked state of its own.
 */
package com.garraro.android.core.feature.preTourDocuments.preTour

import android.content.Context
import com.garraro.android.core.R
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.tours.TourDashboardUtil
import javax.inject.Inject

class PreTourDocumentsUseCase @Inject constructor(
    bouncer: Bouncer,
    private val context: Context
) {

    /**
     * Read once at construction, so a flag change reaches only instances created afterwards.
     */
    private val isFeeAgreementEnabled = bouncer.isOn(Feature.ANDROID_FEE_AGREEMENT_MOBILE_APP)

    fun getPreTourDocumentState(
        tourRequest: TourRequest,
        compensationAgreementAgreed: Boolean = false,
        agencyDisclosureAgreed: Boolean = false
    ): PreTourDocumentsModel.State? {
        val brokerageDisclosureFormRequired = tourRequest.brokerageDisclosureFormState != null
        val compensationAgreementRequired = tourRequest.compensationAgreementRequired
        // Null means no section at all: either the flag is off or neither document applies; an
        // empty document list is never returned.
        if (!isFeeAgreementEnabled || (!compensationAgreementRequired && !brokerageDisclosureFormRequired)) {
            return null
        }

        // Holds one or two entries, with the compensation agreement always ahead of the disclosure
        // form.
        val preTourDocuments = mutableListOf<PreTourDocumentsModel.DocumentState>()

        if (compensationAgreementRequired) {
            preTourDocuments.add(
                PreTourDocumentsModel.DocumentState(
                    title = context.getString(R.string.fa_working_with_redfin_title),
                    description = context.getString(R.string.fa_working_with_redfin_description),
                    isChecked = compensationAgreementAgreed,
                    type = PreTourDocumentsModel.DocumentType.COMPENSATION_AGREEMENT
                )
            )
        }

        if (brokerageDisclosureFormRequired) {
            // The null form state is already ruled out by brokerageDisclosureFormRequired; orEmpty
            // only hands the map a non-null key.
            val stateCode = TourDashboardUtil.STATE_MAP[tourRequest.brokerageDisclosureFormState.orEmpty()]

            preTourDocuments.add(
                PreTourDocumentsModel.DocumentState(
                    title = context.getString(R.string.fa_state_agency_disclosure_title, stateCode),
                    description = context.getString(R.string.fa_state_agency_disclosure_description),
                    isChecked = agencyDisclosureAgreed,
                    type = PreTourDocumentsModel.DocumentType.BROKERAGE_DISCLOSURE_FORM_STATE
                )
            )
        }

        return PreTourDocumentsModel.State(preTourDocuments)
    }

    fun shouldShowPreTourDocumentsWarning(
        tourRequest: TourRequest
    ): Boolean {
        return isFeeAgreementEnabled && (tourRequest.compensationAgreementRequired || tourRequest.brokerageDisclosureFormState != null)
    }
}
