/*
 * Provides a singleton TourService whose requests get a 90-second timeout, the only override
 * passed to createService here.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.net.retrofit.tour.TourService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object TourServiceModule {

    @Provides
    @Singleton
    fun tourService(
        redfinRetrofitBuilder: RedfinRetrofitBuilder
    ): TourService = redfinRetrofitBuilder.createService(
        timeoutSeconds = TOUR_REQUEST_TIMEOUT
    )

    /**
     * Passed as timeoutSeconds, so the unit is seconds.
     */
    private const val TOUR_REQUEST_TIMEOUT = 90L
}
