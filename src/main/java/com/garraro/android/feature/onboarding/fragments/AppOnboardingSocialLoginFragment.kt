package com.garraro.android.feature.onboarding.fragments

/**
 * Identifier strings, not URLs; private, so visible only in this file.
 */
private const val TERMS_OF_USE_LINK = "terms_of_use_link"
private const val PRIVACY_POLICY_LINK = "privacy_policy_link"
