/*
 * Sends an ask-a-question inquiry through the service inside safeNetworkCall and turns the outcome
 * into a CentauriSubmitResult. A Success wrapper still needs a non-null, successful inner
 * response. Otherwise its message, or a text built from its HTTP code, becomes the ServerError
 * details. An Error wrapper holding an IOException becomes NetworkError, and any other throwable
 * becomes ServerError with that throwable's message.
 */
package com.garraro.android.core.repo.centauri

import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.core.net.retrofit.CentauriAskAQuestionService
import java.io.IOException
import javax.inject.Inject

class CentauriAskAQuestionRemoteDataSource @Inject constructor(
    private val endpoints: CentauriAskAQuestionService
) {
    suspend fun submit(
        firstName: String,
        lastName: String,
        email: String,
        phone: String?,
        message: String,
        inquirySource: Int,
        listingId: Long
    ): CentauriSubmitResult {
        return safeNetworkCall { endpoints.submit(
            firstName,
            lastName,
            email,
            phone,
            message,
            inquirySource,
            listingId
        ) }.let { response ->
            when (response) {
                is Response.Success -> {
                    val inner = response.data
                    // A null inner response counts as a failure too. In that case both safe calls
                    // yield null, and the details read "HTTP unknown".
                    if (inner != null && inner.isSuccessful) {
                        CentauriSubmitResult.Success
                    } else {
                        CentauriSubmitResult.ServerError(
                            inner?.message() ?: "HTTP ${inner?.code() ?: "unknown"}"
                        )
                    }
                }

                is Response.Error -> {
                    // IOException covers transport failures such as lost connections and timeouts,
                    // since SocketTimeoutException extends it. These are kept apart from
                    // server-side rejections.
                    if (response.error is IOException) {
                        CentauriSubmitResult.NetworkError
                    } else {
                        CentauriSubmitResult.ServerError(
                            response.error.message
                                ?: "Unknown error"
                        )
                    }
                }
            }
        }
    }
}
