/*
 * Supplies one SolrAutoCompleteService per singleton-scoped component, created by the injected
 * RedfinRetrofitBuilder from the service's interface class, so every consumer shares the same
 * instance.
 */
package com.garraro.android.dagger

import com.garraro.android.feature.solr.SolrAutoCompleteService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object SolrAutoCompleteServiceModule {
    @Provides
    @Singleton
    fun provideSolrAutoCompleteService(retrofit: RedfinRetrofitBuilder): SolrAutoCompleteService =
        retrofit.createService(SolrAutoCompleteService::class)
}
