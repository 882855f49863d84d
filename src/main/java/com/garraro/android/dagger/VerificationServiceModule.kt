/*
 * Binds a singleton VerificationService created by RedfinRetrofitBuilder with the default host and
 * timeout, typed by the declared return type.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.net.retrofit.VerificationService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object VerificationServiceModule {
    @Provides
    @Singleton
    fun provideVerificationService(
        retrofit: RedfinRetrofitBuilder
    ): VerificationService {
        return retrofit.createService()
    }
}
