/*
 * One shared Throwable with no message or cause; every reference is the same instance.
 */
package com.garraro.android.core.domain

object MissingPhoneNumberPayload : Throwable()
