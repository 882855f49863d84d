/*
 * Provides one scoped MobileConfigService built by the injected retrofit builder's createService.
 * The same instance is reused for every injection within the singleton component.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.mobileConfig.MobileConfigService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object MobileConfigServiceModule {
    @Provides
    @Singleton
    fun provideMobileConfigService(retrofit: RedfinRetrofitBuilder) = retrofit.createService(MobileConfigService::class) as MobileConfigService
}
