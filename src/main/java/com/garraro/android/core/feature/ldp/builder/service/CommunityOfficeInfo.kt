/*
 * Holds a community office's phone number, which may be absent.
 */
package com.garraro.android.core.feature.ldp.builder.service

data class CommunityOfficeInfo(
    val phoneNumber: String?
)
