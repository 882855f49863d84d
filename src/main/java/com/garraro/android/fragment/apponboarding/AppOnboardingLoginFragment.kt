/*
 * Declares private keys for the privacy policy and terms of use links.
 */
package com.garraro.android.fragment.apponboarding

private const val PRIVACY_POLICY_LINK = "privacy_policy_link"
private const val TERMS_OF_USE_LINK = "terms_of_use_link"
