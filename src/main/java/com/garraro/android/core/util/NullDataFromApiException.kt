/*
 * Exception whose message names the class returned as null, defaulting to "Data".
 */
package com.garraro.android.core.util

class NullDataFromApiException(dataClassName: String = "Data") :
    RedfinException("$dataClassName was returned as null from the api.", null)
