/*
 * Events for the rental contact flow; its one case carries received ContactInfo.
 */
package com.garraro.android.core.viewmodel

import redfin.search.protos.ContactInfo

sealed class RentalContactEvent {
    data class OnContactInfo(val contactInfo: ContactInfo) : RentalContactEvent()
}
