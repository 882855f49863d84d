/*
 * Supplies a singleton SchoolsLabService built by RedfinRetrofitBuilder with the default host and
 * timeout, the interface chosen by the declared return type.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.net.retrofit.SchoolsLabService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object SchoolModule {
    @Provides @Singleton
    fun provideSchoolsLabService(
        redfinRetrofitBuilder: RedfinRetrofitBuilder
    ): SchoolsLabService = redfinRetrofitBuilder.createService()
}
