/*
 * Binds one SaveOpenHouseService per singleton component, created from its interface class by the
 * injected retrofit builder.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.core.net.retrofit.SaveOpenHouseService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object SaveOpenHouseServiceModule {

    @Provides
    @Singleton
    fun provideSaveOpenHouseService(retrofit: RedfinRetrofitBuilder): SaveOpenHouseService {
        // Uses createService's default host.
        return retrofit.createService(SaveOpenHouseService::class) as SaveOpenHouseService
    }
}
