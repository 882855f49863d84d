/*
 * Holds the flow's launch parameters and submission outcome in one instance per retained activity
 * scope, so every injected user reads the same values. The set functions are public, while the
 * property setters are internal, and the defaults equal the activity's intent defaults.
 */
package com.garraro.feature.askaquestion.ui.aaq

import com.garraro.android.core.model.InquirySource
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * Container for the data passed to the ask-a-question flow.
 */
@ActivityRetainedScoped
class CentauriAskAQuestionDataHolder @Inject constructor() {
    var listingId: Long = -1L
        internal set
    var inquirySource: Int = InquirySource.CENTAURI_COMING_SOON_LDP_CONTACT_FORM.id
        internal set
    var agentId: Long? = null
        internal set
    var propertyId: Long = 0L
        internal set
    var submissionSucceeded: Boolean = false
        internal set

    fun setListingId(listingId: Long) {
        this.listingId = listingId
    }

    fun setInquirySource(source: Int) {
        inquirySource = source
    }

    fun setAgentId(id: Long?) {
        agentId = id
    }

    fun setPropertyId(id: Long) {
        propertyId = id
    }

    fun markSubmissionSucceeded() {
        submissionSucceeded = true
    }
}
