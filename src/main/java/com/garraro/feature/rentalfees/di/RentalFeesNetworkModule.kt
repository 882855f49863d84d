/*
 * Tells Dagger how to build the rental fees service: the injected builder creates it as a plain
 * JSON service, scoped as a singleton.
 */
package com.garraro.feature.rentalfees.di

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.feature.rentalfees.service.RentalFeesService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object RentalFeesNetworkModule {

    @Provides
    @Singleton
    fun provideRentalFeesService(builder: RedfinRetrofitBuilder): RentalFeesService {
        return builder.createPlainJsonService(RentalFeesService::class)
    }
}
