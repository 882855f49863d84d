/*
 * Provides the ask-a-question service and repository of the Centauri flow. The service comes from
 * RedfinRetrofitBuilder. The repository is a CentauriAskAQuestionRepoImpl that wraps the injected
 * remote data source. Neither method has a scope, so each injection point gets a new instance.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.CentauriAskAQuestionService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.core.repo.centauri.CentauriAskAQuestionRemoteDataSource
import com.garraro.android.core.repo.centauri.CentauriAskAQuestionRepo
import com.garraro.android.core.repo.centauri.CentauriAskAQuestionRepoImpl
import dagger.Module
import dagger.Provides

/**
 * Bindings of the Centauri ask-a-question flow, installed in the activity-retained component.
 */
@Module
class CentauriModule {

    @Provides
    fun provideCentauriAskAQuestionEndpoints(redfinRetrofitBuilder: RedfinRetrofitBuilder): CentauriAskAQuestionService {
        // The builder's result is cast with as, which throws ClassCastException if the object is
        // not a CentauriAskAQuestionService.
        return redfinRetrofitBuilder.createService(CentauriAskAQuestionService::class) as CentauriAskAQuestionService
    }

    @Provides
    fun provideCentauriAskAQuestionRepo(remoteDataSource: CentauriAskAQuestionRemoteDataSource): CentauriAskAQuestionRepo {
        return CentauriAskAQuestionRepoImpl(remoteDataSource)
    }
}
