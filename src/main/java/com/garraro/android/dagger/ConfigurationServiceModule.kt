/*
 * Supplies a singleton ConfigurationService created by RedfinRetrofitBuilder. The result is cast
 * to the interface, which throws ClassCastException on a mismatch.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.ConfigurationService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object ConfigurationServiceModule {

    @Provides
    @Singleton
    fun provideConfigurationService(retrofit: RedfinRetrofitBuilder): ConfigurationService {
        return retrofit.createService(ConfigurationService::class) as ConfigurationService
    }
}
