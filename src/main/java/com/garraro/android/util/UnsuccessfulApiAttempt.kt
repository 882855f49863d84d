package com.garraro.android.util

/**
 * Exception type for an unsuccessful API attempt.
 *
 * @param dataName The type of data being attempted to fetch from the api
 */
class UnsuccessfulApiAttempt(dataName: String = "Data") : RedfinException("Call to api for $dataName was unsuccessful", null)
