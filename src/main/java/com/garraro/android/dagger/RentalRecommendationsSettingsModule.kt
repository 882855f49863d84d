/*
 * Binds RentalRecommendationsSettingsService as a singleton, created through RedfinRetrofitBuilder
 * with no host or timeout override, so the builder's defaults for both apply.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.net.retrofit.RentalRecommendationsSettingsService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object RentalRecommendationsSettingsModule {
    @Provides
    @Singleton
    fun provideRentalRecommendationsSettingsService(retrofit: RedfinRetrofitBuilder): RentalRecommendationsSettingsService {
        return retrofit.createService()
    }
}
