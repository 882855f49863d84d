/*
 * Creates the data-source missing-requirements Retrofit service from the injected retrofit builder
 * and casts the result to its interface. The singleton scope means the service is built once and
 * shared by every injection.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.DataSourceMissingRequirementsService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DataSourceMissingRequirementsModule {

    @Provides
    @Singleton
    fun provideDataSourceMissingRequirementsService(redfinRetrofitBuilder: RedfinRetrofitBuilder): DataSourceMissingRequirementsService =
        redfinRetrofitBuilder.createService(DataSourceMissingRequirementsService::class) as DataSourceMissingRequirementsService
}
