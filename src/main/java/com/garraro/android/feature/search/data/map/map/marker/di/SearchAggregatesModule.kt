/*
 * Gives Dagger one shared GisAggregatesService for the whole app, built by the shared Retrofit
 * builder so that the interface's endpoint declaration becomes a callable client.
 */
package com.garraro.android.feature.search.data.map.map.marker.di

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.feature.search.data.map.map.marker.service.GisAggregatesService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object SearchAggregatesModule {
    @Provides
    @Singleton
    fun gisAggregatesService(redfinRetrofitBuilder: RedfinRetrofitBuilder): GisAggregatesService {
        return redfinRetrofitBuilder.createService(GisAggregatesService::class) as GisAggregatesService
    }
}
