/*
 * Dagger module that supplies one DeleteMyAccountService for the whole app, built by the injected
 * Retrofit builder from the service interface.
 */
package com.garraro.android.dagger

import com.garraro.android.feature.settings.deleteAccount.service.DeleteMyAccountService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object DeleteMyAccountServiceModule {
    /**
     * The return type is inferred from the cast. A mismatched object from createService would
     * throw ClassCastException when first provided.
     */
    @Provides
    @Singleton
    fun provideDeleteMyAccountService(retrofit: RedfinRetrofitBuilder) =
        retrofit.createService(DeleteMyAccountService::class) as DeleteMyAccountService
}
