/*
 * Exception for empty API data; with no argument the message reads "Data was empty".
 */
package com.garraro.android.core.util

class EmptyDataFromApiException(dataClassName: String = "Data") : RedfinException("$dataClassName was empty", null)
