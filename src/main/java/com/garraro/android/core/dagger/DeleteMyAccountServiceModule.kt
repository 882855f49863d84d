/*
 * Creates the delete-my-account Retrofit service once from the injected retrofit builder and casts
 * it to its interface, so every injection shares that instance.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.feature.settings.deleteAccount.service.DeleteMyAccountService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DeleteMyAccountServiceModule {

    @Provides
    @Singleton
    fun provideDeleteMyAccountService(retrofit: RedfinRetrofitBuilder): DeleteMyAccountService =
        retrofit.createService(DeleteMyAccountService::class) as DeleteMyAccountService
}
