/*
 * Provides MobileConfigService, created once from the shared RedfinRetrofitBuilder and reused for
 * every injection in the Singleton-scoped component.
 */
package com.garraro.android.dagger

import com.garraro.android.mobileConfig.MobileConfigService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object MobileConfigServiceModule {
    @Provides
    @Singleton
    fun provideMobileConfigService(retrofit: RedfinRetrofitBuilder): MobileConfigService {
        return retrofit.createService(MobileConfigService::class) as MobileConfigService
    }
}
