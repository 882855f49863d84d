/*
 * Binds OwnerVerificationService as a singleton created by the shared RedfinRetrofitBuilder.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.OwnerVerificationService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object OwnerVerificationServiceModule {

    @Singleton
    @Provides
    fun provideOwnerVerificationService(retrofit: RedfinRetrofitBuilder): OwnerVerificationService {
        // createService takes a KClass and its result is cast, so a result of another type throws
        // ClassCastException when injected.
        return retrofit.createService(OwnerVerificationService::class) as OwnerVerificationService
    }
}
