package com.garraro.android.feature.onboarding.fragments

/**
 * Both string keys are private, so only code in this file can use them.
 */
private const val PRIVACY_POLICY_LINK = "privacy_policy_link"

private const val TERMS_OF_USE_LINK = "terms_of_use_link"
