/*
 * Adapts a SaveNewSearchViewModel_Factory to the SaveNewSearchViewModel.Factory interface: create
 * forwards to the wrapped factory's get, so each call yields whatever that factory builds.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SaveNewSearchViewModel_Factory_Impl implements SaveNewSearchViewModel.Factory {
  private final SaveNewSearchViewModel_Factory delegateFactory;

  SaveNewSearchViewModel_Factory_Impl(SaveNewSearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SaveNewSearchViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<SaveNewSearchViewModel.Factory> create(
      SaveNewSearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SaveNewSearchViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as the javax.inject create above, typed as dagger.internal.Provider;
   * both build a fresh adapter per call, held by an InstanceFactory.
   */
  public static dagger.internal.Provider<SaveNewSearchViewModel.Factory> createFactoryProvider(
      SaveNewSearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SaveNewSearchViewModel_Factory_Impl(delegateFactory));
  }
}
