/*
 * Builds the cost-of-home-ownership Retrofit service once from the injected retrofit builder and
 * casts it to its interface, so every injection shares that instance.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.CostOfHomeOwnershipService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object CostOfHomeOwnershipServiceModule {

    @Provides
    @Singleton
    fun provideCostOfHomeOwnershipService(retrofit: RedfinRetrofitBuilder): CostOfHomeOwnershipService =
            retrofit.createService(CostOfHomeOwnershipService::class) as CostOfHomeOwnershipService
}
