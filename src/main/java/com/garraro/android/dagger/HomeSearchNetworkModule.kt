/*
 * Supplies the rental search, brokerage search and Solr autocomplete Retrofit interfaces. Each is
 * created from the injected RedfinRetrofitBuilder and kept as one instance per Singleton-scoped
 * Dagger component.
 */
package com.garraro.android.dagger

import com.garraro.android.domain.search.brokerage.BrokerageSearchService
import com.garraro.android.domain.search.rentals.RentalsSearchService
import com.garraro.android.feature.solr.SolrAutoCompleteService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object HomeSearchNetworkModule {
    /**
     * createService takes the interface's KClass, and its result is cast with "as". A wrong type
     * would throw ClassCastException when Dagger first resolves this binding.
     */
    @Provides
    @Singleton
    fun rentalsSearchService(redfinRetrofitBuilder: RedfinRetrofitBuilder): RentalsSearchService =
        redfinRetrofitBuilder.createService(RentalsSearchService::class) as RentalsSearchService

    @Provides
    @Singleton
    fun brokerageSearchService(
        redfinRetrofitBuilder: RedfinRetrofitBuilder
    ): BrokerageSearchService = redfinRetrofitBuilder.createService(BrokerageSearchService::class) as BrokerageSearchService

    /**
     * The parameter is named retrofit, but it is the same RedfinRetrofitBuilder binding that the
     * other two methods receive.
     */
    @Provides
    @Singleton
    fun provideSolrAutoCompleteService(
        retrofit: RedfinRetrofitBuilder
    ): SolrAutoCompleteService {
        return retrofit.createService(SolrAutoCompleteService::class) as SolrAutoCompleteService
    }
}
