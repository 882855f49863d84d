/*
 * Standalone Dagger object module that binds OutOfServiceRegionService as a singleton, created by
 * RedfinRetrofitBuilder.createService and cast to the interface, so a mismatched result throws
 * ClassCastException on first injection.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.OutOfServiceRegionService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object OutOfServiceRegionModule {

    @Singleton
    @Provides
    fun provideOutOfServiceRegionService(retrofit: RedfinRetrofitBuilder): OutOfServiceRegionService =
        retrofit.createService(OutOfServiceRegionService::class) as OutOfServiceRegionService
}
