/*
 * Gives Dagger one scoped instance each of the rental search, brokerage search and market insights
 * service interfaces, plus two auto-complete service interfaces. All five are created by
 * createService on the same injected retrofit builder. Because of @Singleton, each is built once
 * per singleton-scoped component and reused for every injection after that.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.domain.search.brokerage.BrokerageSearchService
import com.garraro.android.core.domain.search.rentals.RentalsSearchService
import com.garraro.android.core.feature.solr.SolrAutoCompleteService
import com.garraro.android.core.net.retrofit.MarketInsightsService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object HomeSearchNetworkModule {
    @Provides
    @Singleton
    fun rentalsSearchService(redfinRetrofitBuilder: RedfinRetrofitBuilder): RentalsSearchService =
        redfinRetrofitBuilder.createService(RentalsSearchService::class) as RentalsSearchService

    @Provides
    @Singleton
    fun brokerageSearchService(redfinRetrofitBuilder: RedfinRetrofitBuilder): BrokerageSearchService =
        redfinRetrofitBuilder.createService(BrokerageSearchService::class) as BrokerageSearchService

    /**
     * This method declares no return type, so the type Dagger binds is the one inferred from the
     * cast. The as target therefore decides which interface this method satisfies. If
     * createService returned some other type, the cast would throw ClassCastException at first
     * injection.
     */
    @Provides
    @Singleton
    fun provideSolrAutoCompleteLegacyService(retrofit: RedfinRetrofitBuilder) = retrofit.createService(SolrAutoCompleteLegacyService::class) as SolrAutoCompleteLegacyService

    @Provides
    @Singleton
    fun provideSolrAutoCompleteService(retrofit: RedfinRetrofitBuilder) = retrofit.createService(SolrAutoCompleteService::class) as SolrAutoCompleteService

    @Provides
    @Singleton
    fun provideMarketInsightsService(retrofit: RedfinRetrofitBuilder) = retrofit.createService(MarketInsightsService::class) as MarketInsightsService
}
