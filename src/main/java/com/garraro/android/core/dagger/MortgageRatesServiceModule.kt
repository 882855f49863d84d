/*
 * Provides one scoped MortgageRatesService, created through the injected retrofit builder. It is
 * cast to that interface, which becomes the binding's inferred type.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.MortgageRatesService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object MortgageRatesServiceModule {

    @Provides
    @Singleton
    fun provideMortgageRatesService(retrofit: RedfinRetrofitBuilder) = retrofit.createService(MortgageRatesService::class) as MortgageRatesService
}
