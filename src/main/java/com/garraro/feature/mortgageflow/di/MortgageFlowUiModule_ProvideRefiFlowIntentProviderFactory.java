/*
 * Supplies a RefiFlowIntentProvider by asking the shared MortgageFlowUiModule.INSTANCE on every
 * get() call. The factory keeps no state, so one lazily created factory object serves all callers.
 */
package com.garraro.feature.mortgageflow.di;

import com.garraro.android.core.modules.mortgageflowUi.RefiFlowIntentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MortgageFlowUiModule_ProvideRefiFlowIntentProviderFactory implements Factory<RefiFlowIntentProvider> {
  @Override
  public RefiFlowIntentProvider get() {
    return provideRefiFlowIntentProvider();
  }

  public static MortgageFlowUiModule_ProvideRefiFlowIntentProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws rather than passing on a null that the module method returns, so callers never receive
   * a null provider.
   */
  public static RefiFlowIntentProvider provideRefiFlowIntentProvider() {
    return Preconditions.checkNotNullFromProvides(MortgageFlowUiModule.INSTANCE.provideRefiFlowIntentProvider());
  }

  private static final class InstanceHolder {
    static final MortgageFlowUiModule_ProvideRefiFlowIntentProviderFactory INSTANCE = new MortgageFlowUiModule_ProvideRefiFlowIntentProviderFactory();
  }
}
