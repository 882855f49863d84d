/*
 * Office record with an optional phone number for the community.
 */
package com.garraro.android.feature.ldp.builder.service

data class CommunityOfficeInfo(
    val phoneNumber: String?,
)
