/*
 * Provides one scoped HomeService, built by the injected retrofit builder's createService. The
 * cast sets the inferred return type that Dagger binds.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.HomeService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object HomeServiceModule {

    @Provides
    @Singleton
    fun provideHomeService(retrofit: RedfinRetrofitBuilder) = retrofit.createService(HomeService::class) as HomeService

}
