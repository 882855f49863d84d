/*
 * Standalone Dagger object module that binds OwnerVerificationService as a singleton, produced by
 * RedfinRetrofitBuilder.createService and cast to the interface, which throws ClassCastException
 * on first injection if the types mismatch.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.OwnerVerificationService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object OwnerVerificationServiceModule {

    @Provides
    @Singleton
    fun provideOwnerVerificationService(retrofit: RedfinRetrofitBuilder): OwnerVerificationService =
        retrofit.createService(OwnerVerificationService::class) as OwnerVerificationService
}
