/*
 * Contact details for a blocked property: name, broker and phone can be reassigned after
 * construction, but email and the flag cannot.
 */
package com.garraro.android.core.model.blockBoxes

data class BlockedPropertyContactInfo(
    var contactName: String = "",
    var contactBrokerName: String = "",
    var contactPhoneNumber: String = "",
    val contactEmail: String = "",
    val doNotShowAgentContactInfo: Boolean = false
)
