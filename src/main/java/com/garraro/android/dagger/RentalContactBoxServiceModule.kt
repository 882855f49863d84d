/*
 * Creates RentalContactBoxService once per component from the injected RedfinRetrofitBuilder. The
 * explicit cast narrows createService's result to the interface and throws ClassCastException if
 * the result is of another type.
 */
package com.garraro.android.dagger

import com.garraro.android.listingdetails.rentals.RentalContactBoxService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object RentalContactBoxServiceModule {

    @Provides
    @Singleton
    fun provideRentalContactBoxService(retrofit: RedfinRetrofitBuilder): RentalContactBoxService {
        return retrofit.createService(RentalContactBoxService::class) as RentalContactBoxService
    }
}
