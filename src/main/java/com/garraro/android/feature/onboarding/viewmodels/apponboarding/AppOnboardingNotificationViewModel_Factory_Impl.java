/*
 * Adapts AppOnboardingNotificationViewModel_Factory to the view model's Factory interface.
 * create(observable) forwards directly to the delegate's get, so every call builds a fresh view
 * model from the delegate's providers and the given observable.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import com.garraro.android.core.model.homes.GISHomeSearchResult;

import dagger.internal.InstanceFactory;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Provider;

public final class AppOnboardingNotificationViewModel_Factory_Impl implements AppOnboardingNotificationViewModel.Factory {
  private final AppOnboardingNotificationViewModel_Factory delegateFactory;

  AppOnboardingNotificationViewModel_Factory_Impl(
      AppOnboardingNotificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppOnboardingNotificationViewModel create(Observable<GISHomeSearchResult> currentSearchResultObservable) {
    return delegateFactory.get(currentSearchResultObservable);
  }

  /**
   * Both static methods wrap one new adapter in InstanceFactory, so the returned provider hands
   * back that same adapter on each get(). They differ only in the Provider type returned:
   * javax.inject here, dagger.internal below.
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
