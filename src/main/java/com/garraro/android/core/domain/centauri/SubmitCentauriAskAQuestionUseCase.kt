/*
 * Submits an ask-a-question inquiry for a listing by passing the contact fields, message, inquiry
 * source and listing id to the repository unchanged, and returns the repository's result.
 */
package com.garraro.android.core.domain.centauri

import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.repo.centauri.CentauriAskAQuestionRepo
import com.garraro.android.core.repo.centauri.CentauriSubmitResult
import javax.inject.Inject

class SubmitCentauriAskAQuestionUseCase @Inject constructor(
    private val centauriAskAQuestionRepo: CentauriAskAQuestionRepo
) {
    /**
     * No validation or trimming happens here, so blank fields reach the repository exactly as
     * given.
     */
    suspend operator fun invoke(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        message: String,
        inquirySource: InquirySource,
        listingId: Long,
    ): CentauriSubmitResult =
        centauriAskAQuestionRepo.submit(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phone = phone,
            message = message,
            inquirySource = inquirySource,
            listingId = listingId,
        )
}
