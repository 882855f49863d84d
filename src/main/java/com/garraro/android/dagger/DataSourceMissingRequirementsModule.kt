/*
 * Supplies a singleton DataSourceMissingRequirementsService, asking RedfinRetrofitBuilder to
 * create it once for the Singleton scope.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.DataSourceMissingRequirementsService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object DataSourceMissingRequirementsModule {

    @Provides
    @Singleton
    fun provideDataSourceMissingRequirementsService(
        redfinRetrofitBuilder: RedfinRetrofitBuilder
    ): DataSourceMissingRequirementsService {
        // The cast throws ClassCastException if createService returns an object not implementing
        // this interface.
        return redfinRetrofitBuilder.createService(DataSourceMissingRequirementsService::class) as DataSourceMissingRequirementsService
    }
}
