/*
 * Resolves the current user's seller consultation status, returning a default SellerConsultUser
 * when the user is logged out or the repository yields null.
 */
package com.garraro.android.domain

import com.garraro.android.model.SellerConsultUser
import com.garraro.android.repo.InlineSellerConsultationRepository

import javax.inject.Inject

class GetSellerConsultationStatusForUserUseCase @Inject constructor(
    private val inlineSellerConsultationRepository: InlineSellerConsultationRepository,
    private val loginManager: LoginManager
) {
    suspend operator fun invoke(): SellerConsultUser {
        // Logged-out users never reach the repository call.
        if (!loginManager.isLoggedIn) return SellerConsultUser()
        return inlineSellerConsultationRepository.checkUserSellerConsultations() ?: SellerConsultUser()
    }
}
