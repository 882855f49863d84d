/*
 * Creates the RentalSavedSearchService once per singleton component through the injected retrofit
 * builder; the internal module is usable only inside this Kotlin module.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.core.net.retrofit.RentalSavedSearchService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal object RentalSavedSearchModule {

    @Provides
    @Singleton
    fun provideRentalSavedSearchService(retrofit: RedfinRetrofitBuilder): RentalSavedSearchService {
        return retrofit.createService(RentalSavedSearchService::class) as RentalSavedSearchService
    }
}
