/*
 * Creates the configuration Retrofit service once from the injected retrofit builder and casts the
 * result to its interface, so every consumer shares that one instance.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.ConfigurationService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ConfigurationServiceModule {

    @Provides
    @Singleton
    fun provideConfigurationService(retrofit: RedfinRetrofitBuilder): ConfigurationService =
        retrofit.createService(ConfigurationService::class) as ConfigurationService
}
