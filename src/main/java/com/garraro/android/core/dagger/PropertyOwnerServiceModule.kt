/*
 * Supplies one app-wide PropertyOwnerService, created by the shared retrofit builder's
 * createService and cast to that type, so every injection site gets the same instance.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.PropertyOwnerService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object PropertyOwnerServiceModule {
    @Provides
    @Singleton
    fun providePropertyOwnerService(retrofit: RedfinRetrofitBuilder): PropertyOwnerService {
        return retrofit.createService(PropertyOwnerService::class) as PropertyOwnerService
    }
}
