/*
 * Adapts the notification factory to the view model's own Factory interface: create(observable)
 * forwards to the delegate's get, and the static helpers wrap a new adapter in an InstanceFactory.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import com.garraro.android.core.model.homes.GISHomeSearchResult;

import dagger.internal.InstanceFactory;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Provider;

public final class AppOnboardingNotificationViewModel_Factory_Impl implements AppOnboardingNotificationViewModel.Factory {
  private final AppOnboardingNotificationViewModel_Factory delegateFactory;

  /**
   * Package-private; outside callers build it through the static helpers.
   */
  AppOnboardingNotificationViewModel_Factory_Impl(
      AppOnboardingNotificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppOnboardingNotificationViewModel create(Observable<GISHomeSearchResult> currentSearchResultObservable) {
    return delegateFactory.get(currentSearchResultObservable);
  }

  /**
   * Both static helpers build the same wrapper; they differ only in returning
   * javax.inject.Provider or Dagger's own Provider, and each get on it returns that one adapter.
   */
  public static Provider<AppOnboardingNotificationViewModel.Factory> create(
      AppOnboardingNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppOnboardingNotificationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AppOnboardingNotificationViewModel.Factory> createFactoryProvider(
      AppOnboardingNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppOnboardingNotificationViewModel_Factory_Impl(delegateFactory));
  }
}
