/*
 * Use case with one operation: it asks the injected repository to delete the account and suspends
 * until that call returns.
 */
package com.garraro.android.core.feature.settings.deleteAccount.domain.useCase

import com.garraro.android.core.feature.settings.deleteAccount.repo.DeleteMyAccountRepository

import javax.inject.Inject

class DeleteMyAccountUseCase @Inject constructor(
    private val deleteMyAccountRepository: DeleteMyAccountRepository,
) {
    /**
     * Because this is an operator invoke, callers run it as deleteMyAccountUseCase(). Any
     * exception from the repository reaches the caller uncaught.
     */
    suspend operator fun invoke() {
        deleteMyAccountRepository.deleteAccount()
    }
}
