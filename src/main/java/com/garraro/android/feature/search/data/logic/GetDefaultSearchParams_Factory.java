/*
 * Supplies GetDefaultSearchParams instances to Dagger by bundling three default-parameter
 * builders: brokerage, rental and sold. The factory's constructor only receives the providers. get
 * resolves all three in that fixed order and passes them to newInstance. The brokerage and rental
 * builders each need a MapUtility and a GetDefaultCameraPositionState through their own factories,
 * so resolving them here can pull in those map dependencies as well.
 */
package com.garraro.android.feature.search.data.logic;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDefaultSearchParams_Factory implements Factory<GetDefaultSearchParams> {
  private final Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider;

  private final Provider<GetDefaultRentalParams> getDefaultRentalParamsProvider;

  private final Provider<GetDefaultSoldParams> getDefaultSoldParamsProvider;

  public GetDefaultSearchParams_Factory(
      Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider,
      Provider<GetDefaultRentalParams> getDefaultRentalParamsProvider,
      Provider<GetDefaultSoldParams> getDefaultSoldParamsProvider) {
    this.getDefaultBrokerageParamsProvider = getDefaultBrokerageParamsProvider;
    this.getDefaultRentalParamsProvider = getDefaultRentalParamsProvider;
    this.getDefaultSoldParamsProvider = getDefaultSoldParamsProvider;
  }

  @Override
  public GetDefaultSearchParams get() {
    // The argument order of brokerage, rental, then sold must match the constructor; the three
    // types differ, so a swap would fail to compile rather than mix them up.
    return newInstance(getDefaultBrokerageParamsProvider.get(), getDefaultRentalParamsProvider.get(), getDefaultSoldParamsProvider.get());
  }

  public static GetDefaultSearchParams_Factory create(
      Provider<GetDefaultBrokerageParams> getDefaultBrokerageParamsProvider,
      Provider<GetDefaultRentalParams> getDefaultRentalParamsProvider,
      Provider<GetDefaultSoldParams> getDefaultSoldParamsProvider) {
    return new GetDefaultSearchParams_Factory(getDefaultBrokerageParamsProvider, getDefaultRentalParamsProvider, getDefaultSoldParamsProvider);
  }

  public static GetDefaultSearchParams newInstance(
      GetDefaultBrokerageParams getDefaultBrokerageParams,
      GetDefaultRentalParams getDefaultRentalParams, GetDefaultSoldParams getDefaultSoldParams) {
    return new GetDefaultSearchParams(getDefaultBrokerageParams, getDefaultRentalParams, getDefaultSoldParams);
  }
}
