/*
 * Supplies a singleton RentalSavedSearchService; createService takes its target type from the
 * declared return type and uses the default host and timeout.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.net.retrofit.RentalSavedSearchService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object RentalSavedSearchModule {
    @Provides @Singleton
    fun provideRentalSavedSearchService(retrofit: RedfinRetrofitBuilder): RentalSavedSearchService {
        return retrofit.createService()
    }
}
