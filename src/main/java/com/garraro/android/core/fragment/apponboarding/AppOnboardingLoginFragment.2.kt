package com.garraro.android.core.fragment.apponboarding

/**
 * Private to this file, so other files may declare constants with these same names.
 */
private const val PRIVACY_POLICY_LINK = "privacy_policy_link"
private const val TERMS_OF_USE_LINK = "terms_of_use_link"
