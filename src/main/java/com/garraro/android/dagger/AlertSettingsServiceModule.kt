/*
 * Supplies a singleton AlertSettingsService made by the injected RedfinRetrofitBuilder.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.AlertSettingsService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AlertSettingsServiceModule {

    @Provides
    @Singleton
    fun provideAlertSettingsService(retrofit: RedfinRetrofitBuilder): AlertSettingsService {
        // The result is cast to the interface, which throws ClassCastException if the builder
        // returns another type.
        return retrofit.createService(AlertSettingsService::class) as AlertSettingsService
    }
}
