/*
 * Supplies a singleton CheckPropertyService created by RedfinRetrofitBuilder. The result is cast
 * to the interface, which throws ClassCastException on a mismatch.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.CheckPropertyService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder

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
        return retrofit.createService(CheckPropertyService::class) as CheckPropertyService
    }
}
