/*
 * Provides RentalSavedSearchSettingsService from the retrofit builder, scoped @Singleton so every
 * injection in a component shares one instance.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.core.net.retrofit.RentalSavedSearchSettingsService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object RentalSavedSearchSettingsModule {

    @Provides
    @Singleton
    fun provideRentalSavedSearchSettingsService(retrofit: RedfinRetrofitBuilder): RentalSavedSearchSettingsService {
        // No host argument is passed, so createService uses its default.
        return retrofit.createService(RentalSavedSearchSettingsService::class) as RentalSavedSearchSettingsService
    }
}
