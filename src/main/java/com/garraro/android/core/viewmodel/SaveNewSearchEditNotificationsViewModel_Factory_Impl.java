/*
 * Adapts SaveNewSearchEditNotificationsViewModel_Factory to the view model's Factory interface,
 * with create(savedSearchId) forwarding to the delegate's get. Each static method wraps one new
 * adapter in an InstanceFactory, so the returned provider yields that same adapter on every get().
 * The two methods differ only in returning the javax.inject or the dagger.internal Provider type.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaveNewSearchEditNotificationsViewModel_Factory_Impl implements SaveNewSearchEditNotificationsViewModel.Factory {
  private final SaveNewSearchEditNotificationsViewModel_Factory delegateFactory;

  SaveNewSearchEditNotificationsViewModel_Factory_Impl(SaveNewSearchEditNotificationsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // The long id is handed to the delegate as given; this method adds no checks or defaults.
  @Override
  public SaveNewSearchEditNotificationsViewModel create(long savedSearchId) {
    return delegateFactory.get(savedSearchId);
  }

  public static Provider<SaveNewSearchEditNotificationsViewModel.Factory> create(
      SaveNewSearchEditNotificationsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SaveNewSearchEditNotificationsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SaveNewSearchEditNotificationsViewModel.Factory> createFactoryProvider(
      SaveNewSearchEditNotificationsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SaveNewSearchEditNotificationsViewModel_Factory_Impl(delegateFactory));
  }
}
