/*
 * Singleton repository whose only method passes account deletion to the injected service, with no
 * mapping of results and no error handling.
 */
package com.garraro.android.core.feature.settings.deleteAccount.repo

import com.garraro.android.core.feature.settings.deleteAccount.service.DeleteMyAccountService

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeleteMyAccountRepository
    @Inject
    constructor(
        private val deleteMyAccountService: DeleteMyAccountService,
    ) {
        suspend fun deleteAccount() {
            deleteMyAccountService.deleteAccount()
        }
    }
