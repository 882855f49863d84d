/*
 * Creates ProcessTourDeepLinkUseCase objects whose only dependency is a
 * GetTourDataByListingIdUseCase drawn from a provider. create() wraps the provider in a new
 * factory, get() resolves it and delegates to newInstance(), and newInstance() invokes the
 * constructor, so callers with the dependency in hand can skip providers.
 */
package com.garraro.android.core.domain.launch.deeplink;

import com.garraro.android.core.domain.tourCheckout.GetTourDataByListingIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProcessTourDeepLinkUseCase_Factory implements Factory<ProcessTourDeepLinkUseCase> {
  private final Provider<GetTourDataByListingIdUseCase> getTourDataByListingIdUseCaseProvider;

  public ProcessTourDeepLinkUseCase_Factory(
      Provider<GetTourDataByListingIdUseCase> getTourDataByListingIdUseCaseProvider) {
    this.getTourDataByListingIdUseCaseProvider = getTourDataByListingIdUseCaseProvider;
  }

  @Override
  public ProcessTourDeepLinkUseCase get() {
    // Each call does one provider lookup and builds one new use case.
    return newInstance(getTourDataByListingIdUseCaseProvider.get());
  }

  public static ProcessTourDeepLinkUseCase_Factory create(
      Provider<GetTourDataByListingIdUseCase> getTourDataByListingIdUseCaseProvider) {
    return new ProcessTourDeepLinkUseCase_Factory(getTourDataByListingIdUseCaseProvider);
  }

  public static ProcessTourDeepLinkUseCase newInstance(
      GetTourDataByListingIdUseCase getTourDataByListingIdUseCase) {
    return new ProcessTourDeepLinkUseCase(getTourDataByListingIdUseCase);
  }
}
