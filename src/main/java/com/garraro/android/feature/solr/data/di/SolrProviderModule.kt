/*
 * Supplies Dagger with one app-wide autocomplete service, created by the shared Retrofit builder.
 */
package com.garraro.android.feature.solr.data.di

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.feature.solr.data.service.SolrAutoCompleteService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object SolrProviderModule {
    @Provides
    @Singleton
    fun provideSolrAutoCompleteService(
        retrofit: RedfinRetrofitBuilder
    ): SolrAutoCompleteService {
        // The result is cast to the service interface, so a builder that returned another type
        // would fail here with a ClassCastException.
        return retrofit.createService(SolrAutoCompleteService::class) as SolrAutoCompleteService
    }
}
