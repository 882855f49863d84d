package com.garraro.android.core.repo.centauri

import com.garraro.android.core.model.InquirySource

/**
 * Declares the submit contract that callers use to send an inquiry, taking the typed InquirySource
 * and returning a CentauriSubmitResult.
 */
interface CentauriAskAQuestionRepo {
    suspend fun submit(
        firstName: String,
        lastName: String,
        email: String,
        phone: String?,
        message: String,
        inquirySource: InquirySource,
        listingId: Long
    ): CentauriSubmitResult
}
