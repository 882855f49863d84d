/*
 * Binds one RentApiService per singleton-scoped component, built by the shared retrofit builder.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.feature.multisteptourcheckout.rentals.rentApi.RentApiService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object RentApiServiceModule {

    @Provides
    @Singleton
    fun provideRentApiService(retrofit: RedfinRetrofitBuilder): RentApiService {
        // The as cast fails with ClassCastException if createService returns another type.
        return retrofit.createService(RentApiService::class) as RentApiService
    }
}
