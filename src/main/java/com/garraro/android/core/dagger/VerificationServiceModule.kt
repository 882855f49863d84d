/*
 * Binds VerificationService to one instance per singleton component, made from its interface class
 * by the retrofit builder.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.core.net.retrofit.VerificationService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object VerificationServiceModule {

    @Provides
    @Singleton
    fun provideVerificationService(retrofit: RedfinRetrofitBuilder): VerificationService {
        // The as cast throws if another type comes back.
        return retrofit.createService(VerificationService::class) as VerificationService
    }
}
