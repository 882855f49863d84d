/*
 * Creates IterableDeepLinkViewModel from an injected IterableUseCase. get pulls a use case from
 * the stored provider on every call and hands it to newInstance. create and newInstance let
 * callers build the factory or the view model directly.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.IterableUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IterableDeepLinkViewModel_Factory implements Factory<IterableDeepLinkViewModel> {
  private final Provider<IterableUseCase> iterableUseCaseProvider;

  public IterableDeepLinkViewModel_Factory(Provider<IterableUseCase> iterableUseCaseProvider) {
    this.iterableUseCaseProvider = iterableUseCaseProvider;
  }

  @Override
  public IterableDeepLinkViewModel get() {
    return newInstance(iterableUseCaseProvider.get());
  }

  public static IterableDeepLinkViewModel_Factory create(
      Provider<IterableUseCase> iterableUseCaseProvider) {
    return new IterableDeepLinkViewModel_Factory(iterableUseCaseProvider);
  }

  /**
   * Calls the constructor with a use case passed in directly, without going through the provider.
   */
  public static IterableDeepLinkViewModel newInstance(IterableUseCase iterableUseCase) {
    return new IterableDeepLinkViewModel(iterableUseCase);
  }
}
