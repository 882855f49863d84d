/*
 * Supplies GetDetailPageRiftNameUseCase objects whose only dependency is IsCentauriListingUseCase,
 * fetched from its provider on each get(). When that provider is backed by
 * IsCentauriListingUseCase_Factory, each get() here also resolves a Bouncer and builds a new
 * IsCentauriListingUseCase.
 */
package com.garraro.android.core.listingdetails.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDetailPageRiftNameUseCase_Factory implements Factory<GetDetailPageRiftNameUseCase> {
  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  public GetDetailPageRiftNameUseCase_Factory(
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider) {
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
  }

  @Override
  public GetDetailPageRiftNameUseCase get() {
    return newInstance(isCentauriListingUseCaseProvider.get());
  }

  public static GetDetailPageRiftNameUseCase_Factory create(
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider) {
    return new GetDetailPageRiftNameUseCase_Factory(isCentauriListingUseCaseProvider);
  }

  /**
   * Direct construction path used by get(); it takes an already built IsCentauriListingUseCase.
   */
  public static GetDetailPageRiftNameUseCase newInstance(
      IsCentauriListingUseCase isCentauriListingUseCase) {
    return new GetDetailPageRiftNameUseCase(isCentauriListingUseCase);
  }
}
