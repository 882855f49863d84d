/*
 * Implements the shortlist view model's Factory interface by delegating create to the wrapped
 * factory's get, so callers pass only the candidate property id.
 */
package com.garraro.android.core.viewmodel.favorites;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditShortlistViewModel_Factory_Impl implements EditShortlistViewModel.Factory {
  private final EditShortlistViewModel_Factory delegateFactory;

  EditShortlistViewModel_Factory_Impl(EditShortlistViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditShortlistViewModel create(long candidateProperty) {
    return delegateFactory.get(candidateProperty);
  }

  /**
   * Returns a javax Provider whose get yields the same adapter instance each time. The
   * createFactoryProvider method below does the same under Dagger's internal Provider type.
   */
  public static Provider<EditShortlistViewModel.Factory> create(
      EditShortlistViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditShortlistViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EditShortlistViewModel.Factory> createFactoryProvider(
      EditShortlistViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditShortlistViewModel_Factory_Impl(delegateFactory));
  }
}
