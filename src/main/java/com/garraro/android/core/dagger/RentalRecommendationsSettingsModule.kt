/*
 * Provides a singleton RentalRecommendationsSettingsService built by the retrofit builder; the
 * module is internal, so only components in this Kotlin module can include it.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.core.net.retrofit.RentalRecommendationsSettingsService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal object RentalRecommendationsSettingsModule {

    @Provides
    @Singleton
    fun provideRentalRecommendationsSettingsService(retrofit: RedfinRetrofitBuilder): RentalRecommendationsSettingsService {
        return retrofit.createService(RentalRecommendationsSettingsService::class) as RentalRecommendationsSettingsService
    }
}
