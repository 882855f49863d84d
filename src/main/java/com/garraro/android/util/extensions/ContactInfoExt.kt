/*
 * Turns contact info into a ContactProperty for a contact box. Whether a non-blank mobile app
 * phone exists picks the phone or no-phone title and description from the config. The agent name
 * joins whichever of the first and last names are non-blank.
 */
package com.garraro.android.util.extensions

import com.garraro.android.feature.rdp.models.ContactProperty
import com.garraro.android.listingdetails.viewmodel.ContactBoxItemConfig

import redfin.search.protos.ContactInfo

fun ContactInfo.getContactProperty(contactBoxItemConfig: ContactBoxItemConfig): ContactProperty {
    // When there is no mobile app phone this is an empty string, so the blank check below picks
    // the no-phone texts.
    val callPhoneNumberText = if (this.hasMobileAppPhone()) this.mobileAppPhone.value else ""
    val contactTitle: String
    val contactDescription: String

    if (callPhoneNumberText.isNotBlank()) {
        contactTitle = contactBoxItemConfig.hasPhoneTitle
        contactDescription = contactBoxItemConfig.hasPhoneDesc
    } else {
        contactTitle = contactBoxItemConfig.noPhoneTitle
        contactDescription = contactBoxItemConfig.noPhoneDesc
    }

    val agentName = this.getAgentName()
    val brokerName = this.mlsBrokerName.value
    val emailText = this.mlsAgentEmail.value
    // True only when the MLS id is present and not blank.
    val hasMlsId = !this.mlsId.value.isNullOrBlank()

    return ContactProperty(
        contactTitle = contactTitle,
        contactDescription = contactDescription,
        agentName = agentName,
        brokerName = brokerName,
        callPhoneNumberText = callPhoneNumberText,
        emailText = emailText,
        hasMlsId = hasMlsId
    )
}

private fun ContactInfo.getAgentName(): String {
    val firstName = this.mlsAgentFirstName.value
    val lastName = this.mlsAgentLastName.value

    // With only a first name the result is that name alone, with no trailing space. When both
    // names are blank the result is an empty string.
    return when {
        firstName.isNotBlank() && lastName.isNotBlank() -> "$firstName $lastName"
        firstName.isNotBlank() && lastName.isBlank() -> firstName
        firstName.isBlank() && lastName.isNotBlank() -> lastName
        else -> ""
    }
}
