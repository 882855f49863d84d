package com.garraro.android.core.net

/**
 * Holds an API response payload together with its global and field errors.
 */
data class RedfinApiView<T>(
    val payload: T,
    val globalErrors: List<Error>,
    val fieldErrors: List<Error>)
{
    /**
     * Global and field errors share this type and carry only a message.
     */
    data class Error(val message: String)
}
