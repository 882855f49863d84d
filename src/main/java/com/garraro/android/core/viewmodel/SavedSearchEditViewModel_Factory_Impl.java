/*
 * Exposes a SavedSearchEditViewModel_Factory through the SavedSearchEditViewModel.Factory
 * interface, so callers can pass a savedSearchId at creation time; create forwards the id
 * unchanged to the wrapped factory's get.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SavedSearchEditViewModel_Factory_Impl implements SavedSearchEditViewModel.Factory {
  private final SavedSearchEditViewModel_Factory delegateFactory;

  SavedSearchEditViewModel_Factory_Impl(SavedSearchEditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SavedSearchEditViewModel create(long savedSearchId) {
    return delegateFactory.get(savedSearchId);
  }

  public static Provider<SavedSearchEditViewModel.Factory> create(
      SavedSearchEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SavedSearchEditViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to the javax.inject create overload but typed as dagger.internal.Provider; each call
   * wraps a new adapter in an InstanceFactory.
   */
  public static dagger.internal.Provider<SavedSearchEditViewModel.Factory> createFactoryProvider(
      SavedSearchEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SavedSearchEditViewModel_Factory_Impl(delegateFactory));
  }
}
