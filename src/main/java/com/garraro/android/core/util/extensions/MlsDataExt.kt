package com.garraro.android.core.util.extensions

import com.garraro.android.core.feature.ldp.configs.TimeFormatConfig
import com.garraro.android.core.feature.ldp.uimodels.ListedBy
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.Login
import redfin.search.protos.MlsData
import java.time.Instant

/**
 * Returns a ListedBy for this listing; the arguments are positional, so their order must match the
 * ListedBy constructor.
 */
fun MlsData.getListedBy(
    mobileConfigV2: MobileConfigV2,
    timeFormatConfig: TimeFormatConfig,
    login: Login?
): ListedBy {
    return ListedBy(
        getListedByName(),
        getLastChecked(timeFormatConfig),
        getLastUpdate(timeFormatConfig),
        getSource(),
        if (showMlsLogo(login)) {
            // Built only when showMlsLogo allows it; otherwise the logo slot is null.
            getSourceIconUrl(mobileConfigV2)
        } else null,
        getAdditionalInfo(),
        false
    )
}
/**
 * Retrieve a string in the format FIRSTNAME + LASTNAME to represent the agent's name
 */
private fun MlsData.getAgentName(): String {
    val firstName = agentFirstName.value
    val lastName = agentLastName.value

    // Blank parts are dropped, e.g. "First" and " " give "First"; both blank gives "".
    return if (firstName.isNotBlank() && lastName.isNotBlank()) {
        "$firstName $lastName"
    } else if (firstName.isNotBlank()) {
        firstName
    } else if (lastName.isNotBlank()) {
        lastName
    } else {
        ""
    }
}

/**
 * Retrieve a string in the format AGENTNAME + BROKERNAME to represent who listed the property
 */
private fun MlsData.getListedByName(): String {
    val agentName = this.getAgentName()
    val brokerName = this.brokerName.value

    // Joined with a bullet (U+2022), e.g. "First Last • Broker"; either side alone is returned as
    // is, and both blank gives "".
    return if (agentName.isNotBlank() && brokerName.isNotBlank()) {
        "$agentName" + " \u2022 " + "$brokerName"
    } else if (agentName.isNotBlank()) {
        agentName
    } else if (brokerName.isNotBlank()) {
        brokerName
    } else {
        ""
    }
}

/**
 * Get the last time that the listing was updated
 */
private fun MlsData.getLastUpdate(timeFormatConfig: TimeFormatConfig): String {
    return if (this.hasLastUpdated()) {
        // Seconds and nanos together give the exact protobuf timestamp; an unset field gives ""
        // instead of the epoch.
        val instant = Instant.ofEpochSecond(
            this.lastUpdated.seconds,
            this.lastUpdated.nanos.toLong()
        )

        return instant.toLastChecked(timeFormatConfig)
    } else {
        ""
    }
}

/**
 * Get the last time that the listing was checked
 */
private fun MlsData.getLastChecked(timeFormatConfig: TimeFormatConfig): String {
    return if (this.hasLastChecked()) {
        // Same conversion and formatting as getLastUpdate, but reads lastChecked.
        val instant = Instant.ofEpochSecond(
            this.lastChecked.seconds,
            this.lastChecked.nanos.toLong()
        )

        return instant.toLastChecked(timeFormatConfig)
    } else {
        ""
    }
}

/**
 * Returns a string representing the data source and, if available, the MLS ID.
 * - If both `dataSource` and `mlsId` are available: returns "$dataSourceDisplayName, MLS #$mlsId"
 * - If only `dataSource` is available: returns "$dataSourceDisplayName"
 * - If only `mlsId` is available: returns "MLS #$mlsId"
 * - If neither is available: returns an empty string
 */
private fun MlsData.getSource(): String {
    return if (this.dataSource.hasDisplayName() && this.hasMlsId()) {
        "${this.dataSource.displayName.value}, MLS #${this.mlsId.value}"
    } else if (this.dataSource.hasDisplayName()) {
        this.dataSource.displayName.value
    } else if (this.hasMlsId()) {
        "MLS #${this.mlsId.value}"
    } else {
        ""
    }
}

/**
 * Gets the URL of the source's MLS logo image.
 *
 * @param mobileConfig A MobileConfigV2 containing the secure image server variable
 * @return The full URL of the logo image, or null if the data source or logo filename is unavailable
 */
private fun MlsData.getSourceIconUrl(mobileConfig: MobileConfigV2): String? {
    // Only the presence flags are checked here, so the filename is used exactly as stored.
    return if (this.hasDataSource() && this.dataSource.hasLogoImageFilename()) {
        return mobileConfig.basicMobileConfig?.secureImageServer?.let { it + "/images/logos/" + this.dataSource.logoImageFilename.value }
    } else {
        null
    }
}

/**
 * Gets the URL of the source large MLS logo
 *
 * @param mobileConfig A MobileConfigV2 containing the secure image server variable
 * @return The full URL of the large logo image, or null if the data source or large logo filename is unavailable
 */
fun MlsData.getLargeSourceIconUrl(mobileConfig: MobileConfigV2): String? {
    return if (this.hasDataSource() && this.dataSource.hasLargeLogoImageFilename()) {
        return mobileConfig.basicMobileConfig?.secureImageServer?.let { it + "/images/logos/" + this.dataSource.largeLogoImageFilename.value }
    } else {
        null
    }
}

/**
 * Get additional information about how to contact the agent, this can include:
 *  - Phone number
 *  - Email
 *
 *  This information is formatted as follows:
 *  "Phone number ((agent)) \n Email ((agent))"
 */
private fun MlsData.getAdditionalInfo(): String {
    val agentPhoneNumber = getPhoneNumber()
    val agentEmail = getEmail()

    // Each part is tagged "((agent))", and the two are separated by a newline; with neither part
    // present the result is "".
    return if (agentPhoneNumber.isNotBlank() && agentEmail.isNotBlank()) {
        "$agentPhoneNumber ((agent)) \n$agentEmail ((agent))"
    } else if (agentPhoneNumber.isNotBlank()) {
        "$agentPhoneNumber ((agent))"
    } else if (agentEmail.isNotBlank()) {
        "$agentEmail ((agent))"
    } else {
        ""
    }
}

/**
 * Hidden when the data source or its logo access level is missing; otherwise the source's level
 * must be at least the user's access level id.
 */
fun MlsData.showMlsLogo(login: Login?) :Boolean{
    return this.hasDataSource() &&
        this.dataSource.hasLogoAccessLevel() &&
        this.dataSource.logoAccessLevel.value >= Login.getAccessLevel(login).id
}

fun MlsData.getPhoneNumber(): String {
    // Any run of ten digits is split 3-3-4, e.g. "2065551234" becomes "206-555-1234"; input
    // without ten digits in a row is left unchanged.
    val phoneFormatter = "(\\d{3})(\\d{3})(\\d{4})".toRegex()
    return if (this.hasMobileAppPhone()) {
        return this.mobileAppPhone.value.replace(phoneFormatter, "$1-$2-$3")
    } else {
        ""
    }
}

private fun MlsData.getEmail(): String {
    return if (this.hasAgentEmail()) {
        return this.agentEmail.value
    } else {
        ""
    }
}
