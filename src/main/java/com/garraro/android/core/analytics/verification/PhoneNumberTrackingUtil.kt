/*
 * Adds one content-area click event, for the phone number field, to the shared verification
 * events, and exposes its controller as a public property.
 */
package com.garraro.android.core.analytics.verification

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.util.Bouncer

class PhoneNumberTrackingUtil(
    val trackingController: TrackingController?,
    bouncer: Bouncer
) : VerificationTrackingUtil(trackingController, bouncer) {
    /**
     * User is clicking into the phone number field
     */
    fun trackPhoneNumberClick() {
        trackingController?.legacyTrackEvent(contentAreaSectionClickEventData(PHONE_NUMBER_FIELD_TARGET))
    }

    companion object {
        private const val PHONE_NUMBER_FIELD_TARGET = "phone_number_field"
    }
}
