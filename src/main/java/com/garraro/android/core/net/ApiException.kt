/*
 * Turns an API failure into an exception that carries its message, result code, optional payload
 * and search exception code.
 */
package com.garraro.android.core.net

import com.garraro.android.core.net.ApiResponse.Code

data class ApiException(
    val errorMessage: String,
    val errorCode: Code,
    val payload: Any? = null,
    val searchExceptionCode: Int? = null,
) : Exception(errorMessage) {

    /**
     * A null message becomes empty and a null result code becomes NO_ERROR.
     */
    constructor(response: ApiResponse<*>) : this(
            response.errorMessage ?: "",
            response.resultCode ?: Code.NO_ERROR,
            response.payload,
            response.searchExceptionCode)

    /**
     * The message is the enum name, e.g. "NOT_LOGGED_IN".
     */
    constructor(errorCode: Code) : this(errorCode.name, errorCode, null)

    constructor(errorCode: Code, payload: Any?) : this(errorCode.name, errorCode, payload)

    companion object {
        private const val serialVersionUID = -752895500229041746L
    }
}
