package com.garraro.android.core.net

import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.task.core.Callback
import com.garraro.android.core.util.EnumHelper
import com.garraro.android.domain.model.IntegerIdentifiable
import io.reactivex.rxjava3.core.SingleEmitter

class ApiResponse<T> {

    /**
     * `null` as a value type is a bit of overloading, but it seems necessary as we simply can't
     * tell what the response type is supposed to look like at compile time. If this result code is
     * `null` then the consumer is responsible for figuring out what to do with the response.
     */
    val resultCode: Code?

    val errorMessage: String?

    val payload: T?

    val version: Int

    val mobileConfig: MobileConfigV2?

    val error_message: String?

    /**
     * The exception json response has an extra payload for processing exceptions that are expected.
     */
    val searchExceptionCode: Int?

    constructor(resultCode: Code?, errorMessage: String?, payload: T?, version: Int, mobileConfig: MobileConfigV2?, error_message: String?, searchExceptionCode: Int?) {
        this.resultCode = resultCode
        this.errorMessage = errorMessage
        this.payload = payload
        this.version = version
        this.mobileConfig = mobileConfig
        this.error_message = error_message
        this.searchExceptionCode = searchExceptionCode
    }

    constructor() : this(null, null, null, 0, null, null, null)

    /**
     * Copies apiResponse into a new ApiResponse replacing the payload with objectGraphPayload.
     */
    constructor(apiResponse: ApiResponse<*>, objectGraphPayload: T?) {
        resultCode = apiResponse.resultCode
        errorMessage = apiResponse.errorMessage
        payload = objectGraphPayload
        version = apiResponse.version
        mobileConfig = apiResponse.mobileConfig
        error_message = apiResponse.error_message
        searchExceptionCode = apiResponse.searchExceptionCode
    }

    /**
     * Ids are sparse (0, 4, 10, 100–122, 1000), so match codes by id, never by ordinal.
     */
    enum class Code(override val id: Int) : IntegerIdentifiable {
        NO_ERROR(0),
        NOT_LOGGED_IN(4),
        OUT_OF_AREA(10),
        MISSING_ARGUMENT(100),
        INVALID_ARGUMENT(101),
        EMAIL_IN_USE(102),
        INVALID_PASSWORD(103),
        ERROR_SENDING_EMAIL(104),
        EMAIL_NOT_REGISTERED(105),
        SCREEN_NAME_TAKEN(106),
        INSUFFICIENT_PRIVILEGES(107),
        EMAIL_ALREADY_SENT(108),
        USER_ALREADY_VERIFIED(109),
        TOO_MANY_FAVORITES(110),
        NO_PUBLIC_PHONE_NUMBER(111),
        STALE_OBJECT(112),
        FAILED_CSRF_CHECK(113),
        WEBSERVICE_CONNECTION_FAILED(114),
        ALREADY_REGISTERED(115),
        FEATURE_DISABLED(116),
        PENDING_AGENT_REQUEST(117),
        VALIDATION_ERROR(118),
        INVALID_STATE(119),
        VIEWPORT_SIZE_TOO_LARGE(120),
        ERROR_SENDING_SMS(121),
        NO_RESULTS(122),
        SERVER_ERROR(1000);

        companion object {
            /**
             * Looks up by getId, e.g. 1000 gives SERVER_ERROR.
             */
            fun getEnum(id: Int): Code {
                return EnumHelper.getEnum(Code::class.java, id)
            }
        }
    }

    /**
     * Signals a callback that got no response or a null payload.
     */
    class NoResultException : RuntimeException()

    companion object {
        const val NO_PREFIX_MESSAGE = "Missing ApiResponse standard prefix"
    }

    /**
     * Bridges a legacy [Callback] to a [SingleEmitter], emitting the payload on success and an
     * error otherwise.
     */
    class SingleSourceCallback<T : Any>(private val emitter: SingleEmitter<T>) : Callback<ApiResponse<T?>?> {

        override fun handleCallback(result: ApiResponse<T?>?, exception: Throwable?) {
            // Held in a local val so the else branch can pass it as non-null.
            val payload = result?.payload
            // Branch order matters: a thrown exception wins, then a missing result or payload,
            // then a non-success code. An error response without a payload therefore reports
            // NoResultException, not ApiException.
            when {
                exception != null -> {
                    emitter.onError(exception)
                }
                result == null || payload == null -> {
                    emitter.onError(NoResultException())
                }
                // A null resultCode also fails this test, giving an ApiException whose code falls
                // back to NO_ERROR.
                result.resultCode != Code.NO_ERROR -> {
                    emitter.onError(ApiException(result))
                }
                else -> {
                    emitter.onSuccess(payload)
                }
            }
        }
    }
}
