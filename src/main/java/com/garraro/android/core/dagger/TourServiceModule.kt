/*
 * Creates a singleton TourService, passing 90L as createService's second argument where the other
 * service modules rely on its default.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.core.net.retrofit.tour.TourService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object TourServiceModule {
    @Provides
    @Singleton
    fun tourService(redfinRetrofitBuilder: RedfinRetrofitBuilder): TourService {
        return redfinRetrofitBuilder.createService(TourService::class, 90L) as TourService
    }
}
