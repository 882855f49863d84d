/*
 * Provides SchoolsLabService as a singleton, created by the retrofit builder and cast to the
 * interface type.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.core.net.retrofit.SchoolsLabService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object SchoolModule {
    @Provides
    @Singleton
    fun provideSchoolsLabService(redfinRetrofitBuilder: RedfinRetrofitBuilder): SchoolsLabService {
        // Dagger caches the result, so this runs once per component.
        return redfinRetrofitBuilder.createService(SchoolsLabService::class) as SchoolsLabService
    }
}
