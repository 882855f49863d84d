package com.garraro.android.core.domain.launch.deeplink

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import com.garraro.android.core.R
import com.garraro.android.core.activity.launch.deeplink.TourCheckoutIntentBuilder
import com.garraro.android.core.activity.launch.deeplink.TourCheckoutIntentBuilder.TourCheckoutIntentResult
import com.garraro.android.core.domain.tourCheckout.GetTourDataByListingIdUseCase
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfo
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.logging.Logger
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.delay

/**
 * Use case for processing tour checkout deep links.
 * It focuses purely on processing the deep link parameters and returning either
 * a success with an Intent or a failure with an error message.
 * 
 * Does NOT handle UI operations like launching activities, showing toasts, or error handling.
 */
class ProcessTourDeepLinkUseCase @Inject constructor(
    private val getTourDataByListingIdUseCase: GetTourDataByListingIdUseCase
) {

    companion object {
        const val LOG_TAG = "ProcessTourDeepLinkUseCase"
    }

    /**
     * Represents the result of processing a tour deep link.
     */
    sealed class ProcessDeepLinkResult {
        data class Success(
            val intent: Intent,
            val home: GISHome
        ) : ProcessDeepLinkResult()

        /**
         * errorMessage is a string resource id, not text.
         */
        data class Failure(
            val tcInfo: TcInfo?,
            @StringRes val errorMessage: Int,
            val error: Throwable? = null
        ) : ProcessDeepLinkResult()
    }

    /**
     * Data class to hold deep link parameters
     */
    data class DeepLinkParams(
        val propertyId: Long?,
        val listingId: Long?,
        val inquiryId: Int?,
        val dateTime: Long?,
    )

    /**
     * Process the tour deep link and return the result.
     * Implements retry logic with exponential backoff for transient failures.
     *
     * @param params The deep link parameters
     * @param context The context needed for data fetching
     * @param maxTries Maximum number of attempts
     * @param initialDelayMs Delay before the first retry; doubled for each further retry
     * @return ProcessDeepLinkResult indicating success or failure with data or error message
     */
    suspend operator fun invoke(
        params: DeepLinkParams,
        context: Context,
        maxTries: Int = 4,
        initialDelayMs: Long = 100L
    ): ProcessDeepLinkResult {
        /**
         * If maxTries is zero or negative the loop never runs, and the result is a Failure whose
         * error is null.
         */
        var tries = 0
        var lastException: Throwable? = null

        while (tries < maxTries) {
            try {
                // Build the tour checkout intent directly
                val result = TourCheckoutIntentBuilder.getTourCheckoutIntent(
                    getTourDataByListingIdUseCase = getTourDataByListingIdUseCase,
                    propertyId = params.propertyId,
                    listingId = params.listingId,
                    context = context,
                    inquiryId = params.inquiryId,
                    dateTime = params.dateTime,
                )

                when (result) {
                    is TourCheckoutIntentResult.Success -> {
                        return ProcessDeepLinkResult.Success(result.intent, result.home)
                    }
                    is TourCheckoutIntentResult.Failure -> {
                        // Check if this is a failure worth retrying
                        if (isRetryableException(result.error)) {
                            // Kept so the final Failure reports the most recent DNS error.
                            lastException = result.error
                            Logger.exception(
                                LOG_TAG,
                                "Tour deep link attempt ${tries + 1} failed due to error: ${result.error?.message}",
                                result.error
                            )
                        } else {
                            // Non-retryable error, return immediately
                            return ProcessDeepLinkResult.Failure(
                                result.tcInfo, 
                                result.errorMessage, 
                                result.error
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Stored before the retry check, so when every attempt fails the final Failure
                // carries the last exception.
                lastException = e
                if (isRetryableException(e)) {
                    Logger.exception(
                        LOG_TAG,
                        "Tour deep link attempt ${tries + 1} failed due to error: ${e.message}",
                        e
                    )
                } else {
                    // Non-retryable exception, return immediately
                    return ProcessDeepLinkResult.Failure(null, R.string.response_error_body, e)
                }
            }

            // The counter rises only after a retryable failure, because every other path has
            // already returned. With the default initialDelayMs of 100, the wait is 100 ms after
            // the first failed attempt, 200 ms after the second and 400 ms after the third.
            tries++
            if (tries <= maxTries) {
                // Exponential backoff
                val delayMs = initialDelayMs * 2.0.pow(tries - 1).toLong()
                // The delay sits outside the try block, so the catch below does not swallow its
                // cancellation.
                delay(delayMs)
            }
        }

        Logger.exception(
            LOG_TAG,
            "Failed to process tour deep link after $maxTries attempts",
            lastException
        )

        // Return a generic error message
        val errorMessage = R.string.response_error_body

        /**
         * Exhausted retries and thrown exceptions carry no TcInfo. Only builder failures that are
         * not retried pass theirs through.
         */
        return ProcessDeepLinkResult.Failure(null, errorMessage, lastException)
    }

    /**
     * Determines if an exception is retryable based on the exception type.
     * Currently only UnknownHostException is retryable.
     */
    private fun isRetryableException(exception: Throwable?): Boolean {
        // Only UnknownHostException counts as retryable. A null error falls to the else branch, so
        // a builder failure without an error is returned at once instead of retried.
        return when (exception) {
            is UnknownHostException -> true // DNS failures
            else -> false
        }
    }
}
