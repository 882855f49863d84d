package com.garraro.android.feature.onboarding.fragments

/**
 * Private to this file, so code in other files cannot reference these keys.
 */
private const val PRIVACY_POLICY_LINK = "privacy_policy_link"
private const val TERMS_OF_USE_LINK = "terms_of_use_link"
