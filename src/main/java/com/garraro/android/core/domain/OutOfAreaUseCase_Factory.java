/*
 * Supplies Dagger with OutOfAreaUseCase objects that combine a GetCountryCode dependency with an
 * OutOfAreaRepository. Both are obtained from providers when an instance is requested.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.modules.searchData.GetCountryCode;
import com.garraro.android.core.repo.OutOfAreaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OutOfAreaUseCase_Factory implements Factory<OutOfAreaUseCase> {
  private final Provider<GetCountryCode> getCountryCodeProvider;

  private final Provider<OutOfAreaRepository> outOfAreaRepositoryProvider;

  /**
   * Only records the two providers.
   */
  public OutOfAreaUseCase_Factory(Provider<GetCountryCode> getCountryCodeProvider,
      Provider<OutOfAreaRepository> outOfAreaRepositoryProvider) {
    this.getCountryCodeProvider = getCountryCodeProvider;
    this.outOfAreaRepositoryProvider = outOfAreaRepositoryProvider;
  }

  @Override
  public OutOfAreaUseCase get() {
    // The GetCountryCode dependency is resolved before the repository. If either provider throws,
    // nothing is constructed.
    return newInstance(getCountryCodeProvider.get(), outOfAreaRepositoryProvider.get());
  }

  public static OutOfAreaUseCase_Factory create(Provider<GetCountryCode> getCountryCodeProvider,
      Provider<OutOfAreaRepository> outOfAreaRepositoryProvider) {
    return new OutOfAreaUseCase_Factory(getCountryCodeProvider, outOfAreaRepositoryProvider);
  }

  /**
   * Builds from resolved values in constructor order: GetCountryCode first, then the repository.
   */
  public static OutOfAreaUseCase newInstance(GetCountryCode getCountryCode,
      OutOfAreaRepository outOfAreaRepository) {
    return new OutOfAreaUseCase(getCountryCode, outOfAreaRepository);
  }
}
