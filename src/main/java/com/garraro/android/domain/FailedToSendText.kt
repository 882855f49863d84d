package com.garraro.android.domain

/** Error signalling that sending a text failed. */
object FailedToSendText : Throwable()
