/*
 * Supplies GetRentalFeesCtaUseCase objects built on GetRentalFeesCtaTitleFromType. When the
 * provider is backed by GetRentalFeesCtaTitleFromType_Factory, each get() here also builds a new
 * title object from the Resources provider.
 */
package com.garraro.android.core.listingdetails.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRentalFeesCtaUseCase_Factory implements Factory<GetRentalFeesCtaUseCase> {
  private final Provider<GetRentalFeesCtaTitleFromType> rentalFeesTitleProvider;

  public GetRentalFeesCtaUseCase_Factory(
      Provider<GetRentalFeesCtaTitleFromType> rentalFeesTitleProvider) {
    this.rentalFeesTitleProvider = rentalFeesTitleProvider;
  }

  @Override
  public GetRentalFeesCtaUseCase get() {
    return newInstance(rentalFeesTitleProvider.get());
  }

  public static GetRentalFeesCtaUseCase_Factory create(
      Provider<GetRentalFeesCtaTitleFromType> rentalFeesTitleProvider) {
    return new GetRentalFeesCtaUseCase_Factory(rentalFeesTitleProvider);
  }

  /**
   * Builds the use case from an existing title object without touching any provider. get() routes
   * through this method.
   */
  public static GetRentalFeesCtaUseCase newInstance(
      GetRentalFeesCtaTitleFromType rentalFeesTitle) {
    return new GetRentalFeesCtaUseCase(rentalFeesTitle);
  }
}
