/*
 * Provides one scoped BuilderService, created through the injected retrofit builder. The cast
 * makes BuilderService the inferred type that Dagger binds and injects.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.feature.ldp.builder.service.BuilderService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object LdpBuilderFooterServiceModule {

    @Provides
    @Singleton
    fun provideLdpBuilderFooterService(retrofit: RedfinRetrofitBuilder) = retrofit.createService(BuilderService::class) as BuilderService
}
