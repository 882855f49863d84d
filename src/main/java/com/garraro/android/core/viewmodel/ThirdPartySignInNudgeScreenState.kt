/*
 * Holds an authority string plus Facebook and Google flags, both false by default.
 */
package com.garraro.android.core.viewmodel

data class ThirdPartySignInNudgeScreenState(
    val authority: String,
    val isFacebook: Boolean = false,
    val isGoogle: Boolean = false,
)
