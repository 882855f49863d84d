/*
 * Exception whose message names what came back empty, by default "Data was empty".
 */
package com.garraro.android.util

class EmptyDataFromApiException(dataClassName:String = "Data"): RedfinException("$dataClassName was empty")
