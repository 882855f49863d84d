/*
 * Builds DAViewModel from four injected dependencies: StatsDUseCase, Bouncer, DirectAccessUseCase
 * and NetworkHelper, each held as a Provider. get pulls one value from every provider and passes
 * them to newInstance, which calls the constructor, so each call creates a new view model. The
 * static create assembles the factory from the four providers, and as a dagger Factory it can
 * serve wherever a Provider of DAViewModel is wanted.
 */
package com.garraro.android.viewmodel.directAccess;

import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DAViewModel_Factory implements Factory<DAViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<DirectAccessUseCase> directAccessUseCaseProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public DAViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.directAccessUseCaseProvider = directAccessUseCaseProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public DAViewModel get() {
    // The providers are read in the same order as the constructor's parameters. Whether two view
    // models share a Bouncer or NetworkHelper depends only on how those providers are scoped.
    return newInstance(statsDUseCaseProvider.get(), bouncerProvider.get(), directAccessUseCaseProvider.get(), networkHelperProvider.get());
  }

  public static DAViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new DAViewModel_Factory(statsDUseCaseProvider, bouncerProvider, directAccessUseCaseProvider, networkHelperProvider);
  }

  public static DAViewModel newInstance(StatsDUseCase statsDUseCase, Bouncer bouncer,
      DirectAccessUseCase directAccessUseCase, NetworkHelper networkHelper) {
    return new DAViewModel(statsDUseCase, bouncer, directAccessUseCase, networkHelper);
  }
}
