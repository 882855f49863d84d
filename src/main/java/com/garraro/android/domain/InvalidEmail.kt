/*
 * A single shared throwable with no message, used to signal an invalid email.
 */
package com.garraro.android.domain

object InvalidEmail : Throwable()
