/*
 * Dagger module that binds each of the two intent provider interfaces to a new implementation. No
 * scope is given, so every injection gets a fresh object.
 */
package com.garraro.feature.mortgageflow.di

import com.garraro.android.core.modules.mortgageflowUi.PurchaseFlowIntentProvider
import com.garraro.android.core.modules.mortgageflowUi.RefiFlowIntentProvider
import com.garraro.feature.mortgageflow.purchaseflow.PurchaseFlowIntentProviderImpl
import com.garraro.feature.mortgageflow.refiflow.RefiFlowIntentProviderImpl
import dagger.Module
import dagger.Provides

@Module
object MortgageFlowUiModule {

    /**
     * Dagger picks this binding by its return type, not by the method name.
     */
    @Provides
    fun provideRmaIntentProvider(): PurchaseFlowIntentProvider {
        return PurchaseFlowIntentProviderImpl()
    }

    @Provides
    fun provideRefiFlowIntentProvider(): RefiFlowIntentProvider {
        return RefiFlowIntentProviderImpl()
    }
}
