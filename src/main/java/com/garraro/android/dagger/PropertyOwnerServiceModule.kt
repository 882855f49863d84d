/*
 * Binds PropertyOwnerService as a singleton by asking RedfinRetrofitBuilder to create it. Because
 * this is an object module, Dagger calls the provider without creating a module instance.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.PropertyOwnerService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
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
