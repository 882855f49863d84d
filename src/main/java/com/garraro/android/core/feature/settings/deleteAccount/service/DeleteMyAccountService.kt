/*
 * Retrofit interface whose suspend call sends an empty POST to the account-deletion endpoint and
 * returns nothing.
 */
package com.garraro.android.core.feature.settings.deleteAccount.service

import retrofit2.http.POST

interface DeleteMyAccountService {
    @POST("/stingray/do/delete-account")
    suspend fun deleteAccount()
}
