/*
 * Supplies a PurchaseFlowIntentProvider through the provideRmaIntentProvider method on the shared
 * MortgageFlowUiModule.INSTANCE. Like the refinance factory, it holds no state and hands out a
 * single factory object that is created lazily.
 */
package com.garraro.feature.mortgageflow.di;

import com.garraro.android.core.modules.mortgageflowUi.PurchaseFlowIntentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MortgageFlowUiModule_ProvideRmaIntentProviderFactory implements Factory<PurchaseFlowIntentProvider> {
  @Override
  public PurchaseFlowIntentProvider get() {
    return provideRmaIntentProvider();
  }

  public static MortgageFlowUiModule_ProvideRmaIntentProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseFlowIntentProvider provideRmaIntentProvider() {
    return Preconditions.checkNotNullFromProvides(MortgageFlowUiModule.INSTANCE.provideRmaIntentProvider());
  }

  /**
   * The nested holder delays building the single factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final MortgageFlowUiModule_ProvideRmaIntentProviderFactory INSTANCE = new MortgageFlowUiModule_ProvideRmaIntentProviderFactory();
  }
}
