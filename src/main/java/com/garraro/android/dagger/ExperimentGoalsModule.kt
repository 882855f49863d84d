/*
 * Dagger module that supplies one ExperimentGoalsService, generated by the injected Retrofit
 * builder from the interface's class.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.ExperimentGoalsService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object ExperimentGoalsModule {
    @Provides
    @Singleton
    fun provideExperimentGoalsService(retrofit: RedfinRetrofitBuilder): ExperimentGoalsService {
        // createService is called at most once, because the @Singleton scope caches the first
        // result.
        return retrofit.createService(ExperimentGoalsService::class) as ExperimentGoalsService
    }
}
