/*
 * Exception for a null API result, naming the data in its message.
 */
package com.garraro.android.util

class NullDataFromApiException(dataClassName: String = "Data") :
    RedfinException("$dataClassName was returned as null from the api.", null)
