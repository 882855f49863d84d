/*
 * Provides CheckPropertyService, built by RedfinRetrofitBuilder. Because of @Singleton, the
 * component creates it once and reuses it for every injection.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.CheckPropertyService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object CheckPropertyModule {

    @Provides
    @Singleton
    fun provideCheckPropertyService(
        retrofit: RedfinRetrofitBuilder
    ): CheckPropertyService {
        // If the builder returns some other type, the as cast throws ClassCastException.
        return retrofit.createService(CheckPropertyService::class) as CheckPropertyService
    }
}
