/*
 * Gives the seller-consultation status for the current user, using the repository's answer only
 * when logged in and a default SellerConsultUser otherwise.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.SellerConsultUser
import com.garraro.android.core.repo.InlineSellerConsultationRepository
import javax.inject.Inject

class GetSellerConsultationStatusForUserUseCase @Inject constructor(
    private val inlineSellerConsultationRepository: InlineSellerConsultationRepository,
    private val loginManager: LoginManager
) {
    suspend operator fun invoke(): SellerConsultUser {
        return if (loginManager.isLoggedIn()) {
            // A null repository result also falls back to the default.
            inlineSellerConsultationRepository.checkUserSellerConsultations() ?: SellerConsultUser()
        } else {
            SellerConsultUser()
        }
    }
}
