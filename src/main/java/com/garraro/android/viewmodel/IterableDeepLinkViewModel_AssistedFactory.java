/*
 * Builds an IterableDeepLinkViewModel through the AssistedFactory interface, asking the stored
 * Provider<IterableUseCase> for a use case on each create call.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.IterableUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class IterableDeepLinkViewModel_AssistedFactory
    implements IterableDeepLinkViewModel.AssistedFactory {
  private final Provider<IterableUseCase> iterableUseCase;

  @Inject
  public IterableDeepLinkViewModel_AssistedFactory(Provider<IterableUseCase> iterableUseCase) {
    this.iterableUseCase = iterableUseCase;
  }

  @Override
  public IterableDeepLinkViewModel create() {
    return new IterableDeepLinkViewModel(iterableUseCase.get());
  }
}
