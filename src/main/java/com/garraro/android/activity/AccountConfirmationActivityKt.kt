/*
 * Intent extra keys shared by AccountConfirmationActivity and its IntentBuilder.
 */
package com.garraro.android.activity

const val ID_TOKEN_KEY = "idToken"

const val EMAIL_KEY = "email"

const val SOCIAL_NETWORK_NAME_KEY = "socialNetworkName"
