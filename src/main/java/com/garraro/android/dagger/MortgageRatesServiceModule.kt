/*
 * Provides MortgageRatesService, created from the shared RedfinRetrofitBuilder, and @Singleton
 * keeps a single instance for all injections in the scoped component.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.MortgageRatesService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object MortgageRatesServiceModule {

    @Provides
    @Singleton
    fun provideMortgageRatesService(retrofit: RedfinRetrofitBuilder): MortgageRatesService {
        // The "as" cast throws ClassCastException if createService returns anything other than a
        // MortgageRatesService.
        return retrofit.createService(MortgageRatesService::class) as MortgageRatesService
    }
}
