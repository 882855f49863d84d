/*
 * Supplies RentalContactBoxService as a singleton binding, created from its interface class by the
 * injected retrofit builder.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.listingdetails.rentals.RentalContactBoxService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object RentalContactBoxServiceModule {

    @Provides
    @Singleton
    fun provideRentalContactBoxService(retrofit: RedfinRetrofitBuilder): RentalContactBoxService {
        // Dagger calls this once per component, and later injections reuse the cached service.
        return retrofit.createService(RentalContactBoxService::class) as RentalContactBoxService
    }
}
