package com.garraro.android.domain

/**
 * Throwable signalling that the phone number payload is missing.
 */
object MissingPhoneNumberPayload : Throwable()
