/*
 * Events that RentalContactViewModel emits; the one case wraps fetched contact info.
 */
package com.garraro.android.viewmodel

import redfin.search.protos.ContactInfo

sealed class RentalContactEvent {
    data class OnContactInfo(val contactInfo: ContactInfo) : RentalContactEvent()
}
