/*
 * Wraps optional office details, read through the phoneNumber extension.
 */
package com.garraro.android.core.feature.ldp.builder.service

data class CommunityInfo(
    val officeInfo: CommunityOfficeInfo?
)
