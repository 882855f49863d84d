/*
 * Creates HomeService from the shared RedfinRetrofitBuilder, and @Singleton makes every injection
 * in the scoped component reuse that one instance.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.HomeService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Module that provides the [HomeService] dependency
 */
@Module
object HomeServiceModule {

    @Provides
    @Singleton
    fun provideHomeService(retrofit: RedfinRetrofitBuilder): HomeService =
        retrofit.createService(HomeService::class) as HomeService
}
