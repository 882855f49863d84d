/*
 * Adapts AppOnboardingNotificationBpViewModel_Factory to the view model's nested Factory
 * interface: create(Observable) forwards the caller's search result stream to delegateFactory.get,
 * which supplies every injected dependency. Both static methods wrap a new adapter in an
 * InstanceFactory, so reading that provider always returns the same adapter. One returns the
 * javax.inject Provider type and the other Dagger's internal Provider.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import com.garraro.android.core.model.homes.GISHomeSearchResult;

import dagger.internal.InstanceFactory;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Provider;

public final class AppOnboardingNotificationBpViewModel_Factory_Impl implements AppOnboardingNotificationBpViewModel.Factory {
  private final AppOnboardingNotificationBpViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside code gets adapters only through the static methods.
   */
  AppOnboardingNotificationBpViewModel_Factory_Impl(
      AppOnboardingNotificationBpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppOnboardingNotificationBpViewModel create(
      Observable<GISHomeSearchResult> currentSearchResultObservable) {
    return delegateFactory.get(currentSearchResultObservable);
  }

  public static Provider<AppOnboardingNotificationBpViewModel.Factory> create(
      AppOnboardingNotificationBpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppOnboardingNotificationBpViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AppOnboardingNotificationBpViewModel.Factory> createFactoryProvider(
      AppOnboardingNotificationBpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppOnboardingNotificationBpViewModel_Factory_Impl(delegateFactory));
  }
}
