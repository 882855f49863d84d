/*
 * Provides one RentApiService per component, created through RedfinRetrofitBuilder.createService
 * and cast to the interface. A result of another type would throw ClassCastException on injection.
 */
package com.garraro.android.dagger

import com.garraro.android.feature.multisteptourcheckout.rentals.rentApi.RentApiService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object RentApiServiceModule {

    @Provides
    @Singleton
    fun provideRentApiService(retrofit: RedfinRetrofitBuilder): RentApiService {
        return retrofit.createService(RentApiService::class) as RentApiService
    }
}
