package com.garraro.android.core.util.extensions

import com.garraro.android.core.feature.rdp.models.ContactProperty
import com.garraro.android.core.listingdetails.viewmodel.ContactBoxItemConfig

import redfin.search.protos.ContactInfo

/**
 * Maps a [ContactInfo] proto to a [ContactProperty], using the provided [ContactBoxItemConfig]
 * to resolve the correct display strings.
 */
fun ContactInfo.getContactProperty(contactBoxItemConfig: ContactBoxItemConfig): ContactProperty {
    // The has-check treats an unset phone field as empty instead of reading a default.
    val mobileNumber = mobileAppPhone.takeIf { hasMobileAppPhone() }?.value ?: ""
    // A blank number selects the no-phone title and description.
    val hasMobileNumber = mobileNumber.isNotBlank()
    // A non-blank MLS id marks the agent as listed.
    return ContactProperty(
        title = if (hasMobileNumber) contactBoxItemConfig.hasPhoneTitle else contactBoxItemConfig.noPhoneTitle,
        description = if (hasMobileNumber) contactBoxItemConfig.hasPhoneDesc else contactBoxItemConfig.noPhoneDesc,
        agentName = getAgentName(),
        broker = mlsBrokerName.value,
        phoneNumber = mobileNumber,
        email = mlsAgentEmail.value,
        isMls = !mlsId.value.isNullOrBlank(),
    )
}

/**
 * Resolves a displayable agent name from [ContactInfo] first/last name fields.
 * Falls back to first name, then last name, then empty string.
 */
private fun ContactInfo.getAgentName(): String {
    val first = mlsAgentFirstName.value
    val last = mlsAgentLastName.value
    return when {
        // For example, "Ann" and "Lee" give "Ann Lee". "Ann" with a blank last name gives "Ann".
        first.isNotBlank() && last.isNotBlank() -> "$first $last"
        first.isNotBlank() -> first
        last.isNotBlank() -> last
        else -> ""
    }
}
