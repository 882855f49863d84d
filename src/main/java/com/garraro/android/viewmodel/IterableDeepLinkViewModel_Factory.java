/*
 * Supplies IterableDeepLinkViewModel instances as a Factory. The constructor stores two providers.
 * Each get asks both providers for a value and passes the values to newInstance, which calls the
 * view model constructor.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.IterableUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IterableDeepLinkViewModel_Factory implements Factory<IterableDeepLinkViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<IterableUseCase> iterableUseCaseProvider;

  public IterableDeepLinkViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IterableUseCase> iterableUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.iterableUseCaseProvider = iterableUseCaseProvider;
  }

  /**
   * Builds a new view model on every call and caches nothing; the metrics provider is read before
   * the other provider.
   */
  @Override
  public IterableDeepLinkViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), iterableUseCaseProvider.get());
  }

  public static IterableDeepLinkViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IterableUseCase> iterableUseCaseProvider) {
    return new IterableDeepLinkViewModel_Factory(statsDUseCaseProvider, iterableUseCaseProvider);
  }

  /**
   * Takes the two dependencies directly, in the constructor's order, so a view model can be built
   * without any providers.
   */
  public static IterableDeepLinkViewModel newInstance(StatsDUseCase statsDUseCase,
      IterableUseCase iterableUseCase) {
    return new IterableDeepLinkViewModel(statsDUseCase, iterableUseCase);
  }
}
