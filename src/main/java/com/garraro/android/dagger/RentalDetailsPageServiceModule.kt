/*
 * Gives the Dagger graph one shared RentalService per singleton-scoped component, built by
 * RedfinRetrofitBuilder with its default host and timeout.
 */
package com.garraro.android.dagger

import com.garraro.android.listingdetails.rentals.RentalService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object RentalDetailsPageServiceModule {
    @Provides
    @Singleton
    fun provideRentalDetailsPageService(retrofit: RedfinRetrofitBuilder): RentalService {
        return retrofit.createService()
    }
}
