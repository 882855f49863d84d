/*
 * Dagger factory for MortgageCalculatorUtil. Each get call pulls an AppState from the provider and
 * builds a new instance through newInstance, while create wraps a provider for wiring.
 */
package com.garraro.android.util;

import com.garraro.android.model.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MortgageCalculatorUtil_Factory implements Factory<MortgageCalculatorUtil> {
  private final Provider<AppState> appStateProvider;

  public MortgageCalculatorUtil_Factory(Provider<AppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  @Override
  public MortgageCalculatorUtil get() {
    return newInstance(appStateProvider.get());
  }

  public static MortgageCalculatorUtil_Factory create(Provider<AppState> appStateProvider) {
    return new MortgageCalculatorUtil_Factory(appStateProvider);
  }

  public static MortgageCalculatorUtil newInstance(AppState appState) {
    return new MortgageCalculatorUtil(appState);
  }
}
