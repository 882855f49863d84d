/*
 * API-failure exception whose message names the data, defaulting to "Data".
 */
package com.garraro.android.core.util

class UnsuccessfulApiAttempt(dataName: String = "Data") : RedfinException("Call to api for $dataName was unsuccessful", null)
