/*
 * Dagger module that supplies the network service, built from the shared Retrofit builder, and the
 * session data objects for the two flows. The purchase session object lives for the
 * activity-retained scope, while the refi session provider has no scope.
 */
package com.garraro.feature.mortgageflow.di

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.feature.mortgageflow.data.model.PurchaseFlowSessionData
import com.garraro.feature.mortgageflow.data.model.RefiFlowSessionData
import com.garraro.feature.mortgageflow.data.network.MortgageFlowService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
open class MortgageFlowsModule {

    /**
     * Unscoped, so each request has the builder create the service again.
     */
    @Provides
    open fun provideMortgageFlowService(redfinRetrofitBuilder: RedfinRetrofitBuilder): MortgageFlowService {
        return redfinRetrofitBuilder.createService(MortgageFlowService::class)
    }

    /**
     * One session object for a flow's activity, so the flow's screens share what was last submitted.
     */
    @Provides
    @ActivityRetainedScoped
    open fun provideRmaSessionData(): PurchaseFlowSessionData = PurchaseFlowSessionData()

    /**
     * No scope here, so each injection point gets its own separate instance rather than a shared
     * one.
     */
    @Provides
    open fun provideRefiFlowSessionData(): RefiFlowSessionData = RefiFlowSessionData()
}
