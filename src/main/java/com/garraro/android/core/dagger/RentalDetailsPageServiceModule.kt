/*
 * Binds the RentalService interface, though the provider is named for the rental details page, to
 * one retrofit-created instance per component.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.listingdetails.rentals.RentalService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object RentalDetailsPageServiceModule {

    @Provides
    @Singleton
    fun provideRentalDetailsPageService(retrofit: RedfinRetrofitBuilder): RentalService {
        // Dagger keys this binding by the return type RentalService, not the method name.
        return retrofit.createService(RentalService::class) as RentalService
    }
}
