package com.garraro.android.feature.onboarding.fragments

/**
 * These are file-private, so only this fragment file can use these link keys.
 */
private const val PRIVACY_POLICY_LINK = "privacy_policy_link"
private const val TERMS_OF_USE_LINK = "terms_of_use_link"
