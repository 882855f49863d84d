/*
 * Dagger object module binding one NotifyWhenPriceChangesService, created by the injected
 * builder's createService and cast, then reused across the component.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.NotifyWhenPriceChangesService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object NotifyWhenPriceChangesServiceModule {
    @Provides
    @Singleton
    fun provideNotifyWhenPriceChangesService(retrofit: RedfinRetrofitBuilder): NotifyWhenPriceChangesService =
        retrofit.createService(
            NotifyWhenPriceChangesService::class
        ) as NotifyWhenPriceChangesService
}
