/*
 * Builds CopUseCase objects for Dagger from providers of the COP repository, the
 * current-search-params reader and a Bouncer. create only stores the providers, and get() reads
 * each one per call in constructor order and passes the values to newInstance, which calls the
 * constructor.
 */
package com.garraro.android.core.cop;

import com.garraro.android.core.modules.searchData.GetCurrentSearchParams;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CopUseCase_Factory implements Factory<CopUseCase> {
  /**
   * This provider is asked on every get(), so separate use cases may share one repository or each
   * get their own, depending on how the repository is bound.
   */
  private final Provider<CopRepository> copRepositoryProvider;

  private final Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider;

  private final Provider<Bouncer> bouncerProvider;

  public CopUseCase_Factory(Provider<CopRepository> copRepositoryProvider,
      Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider,
      Provider<Bouncer> bouncerProvider) {
    this.copRepositoryProvider = copRepositoryProvider;
    this.getCurrentSearchParamsProvider = getCurrentSearchParamsProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public CopUseCase get() {
    return newInstance(copRepositoryProvider.get(), getCurrentSearchParamsProvider.get(), bouncerProvider.get());
  }

  public static CopUseCase_Factory create(Provider<CopRepository> copRepositoryProvider,
      Provider<GetCurrentSearchParams> getCurrentSearchParamsProvider,
      Provider<Bouncer> bouncerProvider) {
    return new CopUseCase_Factory(copRepositoryProvider, getCurrentSearchParamsProvider, bouncerProvider);
  }

  public static CopUseCase newInstance(CopRepository copRepository,
      GetCurrentSearchParams getCurrentSearchParams, Bouncer bouncer) {
    return new CopUseCase(copRepository, getCurrentSearchParams, bouncer);
  }
}
