/*
 * A single shared throwable that signals a failed email send.
 */
package com.garraro.android.core.domain

object FailedToSendEmail : Throwable()
