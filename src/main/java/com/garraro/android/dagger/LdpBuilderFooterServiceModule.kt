/*
 * Provides the BuilderService interface, built by the shared RedfinRetrofitBuilder and held as one
 * instance in the Singleton-scoped component.
 */
package com.garraro.android.dagger

import com.garraro.android.feature.ldp.builder.service.BuilderService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object LdpBuilderFooterServiceModule {

    @Provides
    @Singleton
    fun provideLdpBuilderFooterService(retrofit: RedfinRetrofitBuilder): BuilderService {
        // The cast assumes createService returns an implementation of the KClass it was given.
        return retrofit.createService(BuilderService::class) as BuilderService
    }
}
