/*
 * Builds GetDefaultSoldParams objects for Dagger; their only dependency is a
 * GetDefaultBrokerageParams drawn from a provider that the factory holds.
 */
package com.garraro.android.feature.search.data.logic;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDefaultSoldParams_Factory implements Factory<GetDefaultSoldParams> {
  private final Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider;

  public GetDefaultSoldParams_Factory(
      Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider) {
    this.getDefaultBrokerageParamsProvider = getDefaultBrokerageParamsProvider;
  }

  @Override
  public GetDefaultSoldParams get() {
    // The provider is asked again on every get() call, so each result is a new
    // GetDefaultSoldParams built around whatever instance the provider returns at that moment.
    return newInstance(getDefaultBrokerageParamsProvider.get());
  }

  public static GetDefaultSoldParams_Factory create(
      Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider) {
    return new GetDefaultSoldParams_Factory(getDefaultBrokerageParamsProvider);
  }

  public static GetDefaultSoldParams newInstance(
      GetDefaultBrokerageParams getDefaultBrokerageParams) {
    return new GetDefaultSoldParams(getDefaultBrokerageParams);
  }
}
