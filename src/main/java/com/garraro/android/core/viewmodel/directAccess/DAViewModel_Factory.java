/*
 * Builds DAViewModel for Dagger from four dependencies: StatsDUseCase, Bouncer,
 * DirectAccessUseCase and NetworkHelper. The factory keeps one provider per dependency, set once
 * through create() or the constructor, and resolves all four only when get() is called.
 * newInstance does the construction and can be called directly by code that already holds the
 * dependencies.
 */
package com.garraro.android.core.viewmodel.directAccess;

import com.garraro.android.core.domain.directAccess.DirectAccessUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.NetworkHelper;
import com.garraro.android.feature.statsd.StatsDUseCase;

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
    // Each call resolves all four providers, in the DAViewModel constructor's parameter order, and
    // constructs a new instance.
    return newInstance(statsDUseCaseProvider.get(), bouncerProvider.get(), directAccessUseCaseProvider.get(), networkHelperProvider.get());
  }

  public static DAViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new DAViewModel_Factory(statsDUseCaseProvider, bouncerProvider, directAccessUseCaseProvider, networkHelperProvider);
  }

  /**
   * Static, so the view model can be built without providers; the parameters mirror the
   * constructor one to one.
   */
  public static DAViewModel newInstance(StatsDUseCase statsDUseCase, Bouncer bouncer,
      DirectAccessUseCase directAccessUseCase, NetworkHelper networkHelper) {
    return new DAViewModel(statsDUseCase, bouncer, directAccessUseCase, networkHelper);
  }
}
