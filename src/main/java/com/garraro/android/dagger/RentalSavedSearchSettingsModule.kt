/*
 * Provides RentalSavedSearchSettingsService once per singleton component; the return type on its
 * own line is what tells createService which service interface to build.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.net.retrofit.RentalSavedSearchSettingsService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object RentalSavedSearchSettingsModule {
    @Provides @Singleton
    fun provideRentalSavedSearchSettingsService(retrofit: RedfinRetrofitBuilder)
            : RentalSavedSearchSettingsService {
        return retrofit.createService()
    }
}
