/*
 * A single shared Throwable instance, with no message, for an invalid email.
 */
package com.garraro.android.core.domain

object InvalidEmail : Throwable()
