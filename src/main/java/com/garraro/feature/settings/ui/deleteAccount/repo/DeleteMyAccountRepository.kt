package com.garraro.feature.settings.ui.deleteAccount.repo

import com.garraro.android.core.feature.settings.deleteAccount.service.DeleteMyAccountService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository for deleting the user's account.
 */
@Singleton
class DeleteMyAccountRepository @Inject constructor(
    private val deleteMyAccountService: DeleteMyAccountService
) {
    /**
     * Deletes the user's account.
     */
    suspend fun deleteAccount() {
        // Errors from the service are not caught here and reach the caller unchanged.
        deleteMyAccountService.deleteAccount()
    }
}
