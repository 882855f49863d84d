/*
 * Community details, holding only optional office info for now.
 */
package com.garraro.android.feature.ldp.builder.service

data class CommunityInfo(
    val officeInfo: CommunityOfficeInfo?,
)
