/*
 * Exposes ExperimentGoalsService as a singleton made by RedfinRetrofitBuilder.createService. The
 * result is narrowed with a checked as cast, so a mismatched object would throw ClassCastException
 * on first injection.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.ExperimentGoalsService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ExperimentGoalsModule {

    @Provides
    @Singleton
    fun provideExperimentGoalsService(retrofit: RedfinRetrofitBuilder): ExperimentGoalsService {
        return retrofit.createService(ExperimentGoalsService::class) as ExperimentGoalsService
    }
}
