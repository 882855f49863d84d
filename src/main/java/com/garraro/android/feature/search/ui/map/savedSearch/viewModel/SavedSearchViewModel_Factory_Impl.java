/*
 * Adapts SavedSearchViewModel_Factory to the SavedSearchViewModel.Factory interface. create
 * forwards its four arguments unchanged to the delegate's get, which adds the injected
 * dependencies.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.viewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedSearchViewModel_Factory_Impl implements SavedSearchViewModel.Factory {
  private final SavedSearchViewModel_Factory delegateFactory;

  SavedSearchViewModel_Factory_Impl(SavedSearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SavedSearchViewModel create(Long queryId, Long brokerageSavedSearchId,
      String rentalSavedSearchId, boolean isWelcomeBack) {
    return delegateFactory.get(queryId, brokerageSavedSearchId, rentalSavedSearchId, isWelcomeBack);
  }

  // InstanceFactory wraps one adapter, so every get on the returned provider yields that same
  // object. This method and createFactoryProvider differ only in whether they return the
  // javax.inject or the dagger.internal Provider type.
  public static Provider<SavedSearchViewModel.Factory> create(
      SavedSearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SavedSearchViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SavedSearchViewModel.Factory> createFactoryProvider(
      SavedSearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SavedSearchViewModel_Factory_Impl(delegateFactory));
  }
}
