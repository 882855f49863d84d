/*
 * Provides a single AcaiService built by the injected RedfinRetrofitBuilder, scoped as a singleton
 * so every injection point shares one instance.
 */
package com.garraro.feature.acai.data.di

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.feature.acai.data.net.AcaiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AcaiNetworkModule {
    @Provides
    @Singleton
    fun provideAcaiService(builder: RedfinRetrofitBuilder): AcaiService =
        builder.createService(AcaiService::class)
}
