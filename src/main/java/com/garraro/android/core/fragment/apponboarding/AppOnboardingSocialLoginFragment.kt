package com.garraro.android.core.fragment.apponboarding

/**
 * These string values match the email login fragment's link keys exactly.
 */
private const val PRIVACY_POLICY_LINK = "privacy_policy_link"
private const val TERMS_OF_USE_LINK = "terms_of_use_link"
