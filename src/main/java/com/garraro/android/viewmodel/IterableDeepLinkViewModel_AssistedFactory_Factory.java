/*
 * Produces IterableDeepLinkViewModel_AssistedFactory objects. get and the static newInstance both
 * wrap the held Provider<IterableUseCase> in a new factory, so each get call returns a separate
 * factory that shares the same provider.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.IterableUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IterableDeepLinkViewModel_AssistedFactory_Factory implements Factory<IterableDeepLinkViewModel_AssistedFactory> {
  private final Provider<IterableUseCase> iterableUseCaseProvider;

  public IterableDeepLinkViewModel_AssistedFactory_Factory(
      Provider<IterableUseCase> iterableUseCaseProvider) {
    this.iterableUseCaseProvider = iterableUseCaseProvider;
  }

  @Override
  public IterableDeepLinkViewModel_AssistedFactory get() {
    // The provider itself is passed along, not the result of get(), so no IterableUseCase is
    // obtained here. One is requested only when the built factory's create runs.
    return newInstance(iterableUseCaseProvider);
  }

  public static IterableDeepLinkViewModel_AssistedFactory_Factory create(
      Provider<IterableUseCase> iterableUseCaseProvider) {
    return new IterableDeepLinkViewModel_AssistedFactory_Factory(iterableUseCaseProvider);
  }

  public static IterableDeepLinkViewModel_AssistedFactory newInstance(
      Provider<IterableUseCase> iterableUseCaseProvider) {
    return new IterableDeepLinkViewModel_AssistedFactory(iterableUseCaseProvider);
  }
}
