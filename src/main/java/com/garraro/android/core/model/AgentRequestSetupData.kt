/*
 * Bundles login data, a just-registered flag and an optional inquiry id, each defaulted.
 */
package com.garraro.android.core.model

data class AgentRequestSetupData(
    val login: LoginData? = null,
    val justRegistered: Boolean = false,
    val inquiryId: Int? = null
)
