/*
 * Dagger object module that binds a single OutOfServiceRegionService, built from the injected
 * builder's createService result and scoped once per component.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.OutOfServiceRegionService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object OutOfServiceRegionModule {
    @Provides
    @Singleton
    fun provideOutOfServiceRegionService(retrofit: RedfinRetrofitBuilder): OutOfServiceRegionService =
        retrofit.createService(OutOfServiceRegionService::class) as OutOfServiceRegionService
}
