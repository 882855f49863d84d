/*
 * Produces GetPermitBlocklistUseCase objects from one MobileConfigUseCase provider. The provider
 * is stored at construction, and get() resolves it anew each time, building a new use case per
 * call.
 */
package com.garraro.android.core.listingdetails.usecase;

import com.garraro.android.core.mobileConfig.MobileConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPermitBlocklistUseCase_Factory implements Factory<GetPermitBlocklistUseCase> {
  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public GetPermitBlocklistUseCase_Factory(
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  @Override
  public GetPermitBlocklistUseCase get() {
    return newInstance(mobileConfigUseCaseProvider.get());
  }

  public static GetPermitBlocklistUseCase_Factory create(
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new GetPermitBlocklistUseCase_Factory(mobileConfigUseCaseProvider);
  }

  /**
   * Builds the use case from a MobileConfigUseCase the caller already holds; get() also goes
   * through here.
   */
  public static GetPermitBlocklistUseCase newInstance(
      MobileConfigUseCase mobileConfigUseCase) {
    return new GetPermitBlocklistUseCase(mobileConfigUseCase);
  }
}
