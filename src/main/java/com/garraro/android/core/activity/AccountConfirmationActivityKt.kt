/*
 * Intent extra keys written by IntentBuilder and read back by AccountConfirmationActivity.
 */
package com.garraro.android.core.activity

const val ID_TOKEN_KEY = "idToken"
const val EMAIL_KEY = "email"
const val SOCIAL_NETWORK_NAME_KEY = "socialNetworkName"
