/*
 * Builds the listed-by display model for a listing from its MLS protobuf data. getListedBy gathers
 * agent and broker names, formatted last-updated and last-checked times, a source label with MLS
 * number, a logo URL gated by the login's access level, and agent contact text. Missing or blank
 * fields become empty strings; only the logo URL becomes null, when no logo is shown or no
 * filename is set.
 */
package com.garraro.android.util.extensions

import com.garraro.android.feature.ldp.configs.TimeFormatConfig
import com.garraro.android.feature.ldp.uimodels.ListedBy
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.Login
import java.time.Instant
import redfin.search.protos.MlsData

fun MlsData.getListedBy(
    mobileConfigV2: MobileConfigV2,
    timeFormatConfig: TimeFormatConfig,
    login: Login?,
): ListedBy {
    val listedByName = getListedByName()
    val lastUpdate = getLastUpdate(timeFormatConfig)
    val lastChecked = getLastChecked(timeFormatConfig)
    val source = getSource()
    // The logo URL is built only when showMlsLogo allows it for this login.
    val sourceIconUrl = run {
        if (showMlsLogo(login)) getSourceIconUrl(
            mobileConfigV2
        ) else null
    }
    val additionalInfo = getAdditionalInfo()

    return ListedBy(
        listedByName = listedByName,
        lastChecked = lastChecked,
        lastUpdate = lastUpdate,
        source = source,
        logoImageUrl = sourceIconUrl,
        additionalInfo = additionalInfo,
        false,
    )
}

private fun MlsData.getAgentName(): String {
    val firstName = agentFirstName.value
    val lastName = agentLastName.value
    // Both names are joined with a space; otherwise whichever is non-blank is used, or an empty
    // string.
    return if (firstName.isNotBlank() && lastName.isNotBlank()) {
        "$firstName $lastName"
    } else firstName.ifBlank { lastName.ifBlank { "" } }
}

private fun MlsData.getListedByName(): String {
    val agentName = this.getAgentName()
    val brokerName = brokerName.value
    // Agent and broker are separated by a bullet only when both are present.
    return if (agentName.isNotBlank() && brokerName.isNotBlank()) {
        "$agentName \u2022 $brokerName"
    } else agentName.ifBlank { brokerName.ifBlank { "" } }
}

private fun MlsData.getLastUpdate(timeFormatConfig: TimeFormatConfig): String {
    if (!hasLastUpdated()) {
        return ""
    }
    // The protobuf timestamp's seconds and nanos form an Instant, formatted by toLastChecked with
    // the same config used for the last-checked time.
    return Instant.ofEpochSecond(
        lastUpdated.seconds,
        lastUpdated.nanos.toLong()
    ).toLastChecked(timeFormatConfig)
}

private fun MlsData.getLastChecked(timeFormatConfig: TimeFormatConfig): String {
    if (!hasLastChecked()) {
        return ""
    }
    return Instant.ofEpochSecond(
        lastChecked.seconds,
        lastChecked.nanos.toLong()
    ).toLastChecked(timeFormatConfig)
}

private fun MlsData.getSource(): String {
    return when {
        // For example, a display name with MLS id 123 yields the name followed by ", MLS #123".
        dataSource.hasDisplayName() && hasMlsId() -> {
            "${dataSource.displayName.value}, MLS #${mlsId.value}"
        }
        dataSource.hasDisplayName() -> {
            dataSource.displayName.value
        }
        hasMlsId() -> {
            "MLS #${mlsId.value}"
        }
        else -> {
            ""
        }
    }
}

private fun MlsData.getSourceIconUrl(mobileConfig: MobileConfigV2): String? {
    // The URL is the secureImageServer value, then /images/logos/, then the logo filename.
    return if (hasDataSource() && dataSource.hasLogoImageFilename()) {
        "${(mobileConfig.getBasicMobileConfig()?.secureImageServer)}/images/logos/${dataSource.logoImageFilename.value}"
    } else {
        null
    }
}

fun MlsData.getLargeSourceIconUrl(mobileConfig: MobileConfigV2): String? {
    // Same layout as getSourceIconUrl, using the large logo filename instead.
    return if (hasDataSource() && dataSource.hasLargeLogoImageFilename()) {
        "${(mobileConfig.getBasicMobileConfig()?.secureImageServer)}/images/logos/${dataSource.largeLogoImageFilename.value}"
    } else {
        null
    }
}

private fun MlsData.getAdditionalInfo(): String {
    return getPhoneNumber().let { phoneNumber ->
        getEmail().let { email ->
            when {
                // Each contact is suffixed with ((agent)); when both exist, the email goes on a
                // second line.
                phoneNumber.isNotBlank() && email.isNotBlank() -> {
                    "$phoneNumber ((agent)) \n$email ((agent))"
                }

                phoneNumber.isNotBlank() -> {
                    "$phoneNumber ((agent))"
                }

                email.isNotBlank() -> {
                    "$email ((agent))"
                }

                else -> {
                    ""
                }
            }
        }
    }
}

fun MlsData.showMlsLogo(login: Login?): Boolean {
    // True only if the data source sets a logo access level no lower than the login's access level
    // id; a null login is passed straight to Login.getAccessLevel.
    return hasDataSource() && dataSource.hasLogoAccessLevel() &&
        dataSource.logoAccessLevel.value >= Login.getAccessLevel(login).id
}

fun MlsData.getPhoneNumber(): String {
    val rawPhoneNumber = if (hasMobileAppPhone()) mobileAppPhone.value else ""
    // Each ten-digit run is hyphenated 3-3-4, so 1234567890 becomes 123-456-7890; text without
    // such a run is returned as is.
    val regex = Regex("(\\d{3})(\\d{3})(\\d{4})")
    return rawPhoneNumber.replace(regex, "$1-$2-$3")
}

private fun MlsData.getEmail(): String {
    return if (hasAgentEmail()) agentEmail.value else ""
}
