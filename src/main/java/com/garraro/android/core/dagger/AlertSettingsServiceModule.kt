/*
 * Dagger provides a single AlertSettingsService, which RedfinRetrofitBuilder creates from the
 * interface's KClass.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.AlertSettingsService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Module for AlertSettingsService
 */
@Module
object AlertSettingsServiceModule {

    @Provides
    @Singleton
    fun provideAlertSettingsService(retrofit: RedfinRetrofitBuilder): AlertSettingsService {
        // The cast throws ClassCastException if createService returns another type.
        return retrofit.createService(AlertSettingsService::class) as AlertSettingsService
    }
}
