package com.garraro.feature.settings.ui.deleteAccount.useCase

import com.garraro.feature.settings.ui.deleteAccount.repo.DeleteMyAccountRepository
import javax.inject.Inject

/**
 * Use case for deleting the user's account.
 */
class DeleteMyAccountUseCase @Inject constructor(private val deleteMyAccountRepository: DeleteMyAccountRepository) {
    /**
     * Deletes the user's account.
     */
    suspend operator fun invoke() = deleteMyAccountRepository.deleteAccount()
}
