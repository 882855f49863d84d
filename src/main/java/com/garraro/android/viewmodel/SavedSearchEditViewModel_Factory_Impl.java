/*
 * Adapts SavedSearchEditViewModel_Factory to the SavedSearchEditViewModel.Factory interface, so a
 * holder of that interface can create a view model from just a saved-search id.
 */
package com.garraro.android.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SavedSearchEditViewModel_Factory_Impl implements SavedSearchEditViewModel.Factory {
  private final SavedSearchEditViewModel_Factory delegateFactory;

  SavedSearchEditViewModel_Factory_Impl(SavedSearchEditViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SavedSearchEditViewModel create(long savedSearchId) {
    // Forwards the id untouched to the delegate's get.
    return delegateFactory.get(savedSearchId);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so the returned provider gives back that same adapter
   * on every get.
   */
  public static Provider<SavedSearchEditViewModel.Factory> create(
      SavedSearchEditViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SavedSearchEditViewModel_Factory_Impl(delegateFactory));
  }
}
