/*
 * Exposes EditShortlistViewModel.Factory to callers by forwarding each create(candidateProperty)
 * to the delegate's get(), which fetches the injected dependencies at that moment.
 */
package com.garraro.android.viewmodel.favorites;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the caller-facing EditShortlistViewModel.Factory to the delegate, which mixes the runtime
 * candidateProperty with injected dependencies.
 */
public final class EditShortlistViewModel_Factory_Impl implements EditShortlistViewModel.Factory {
  private final EditShortlistViewModel_Factory delegateFactory;

  EditShortlistViewModel_Factory_Impl(EditShortlistViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditShortlistViewModel create(long candidateProperty) {
    return delegateFactory.get(candidateProperty);
  }

  public static Provider<EditShortlistViewModel.Factory> create(
      EditShortlistViewModel_Factory delegateFactory) {
    // Wraps one new adapter in a provider that returns that same adapter on every get(), so the
    // delegate is shared by all calls.
    return InstanceFactory.create(new EditShortlistViewModel_Factory_Impl(delegateFactory));
  }
}
