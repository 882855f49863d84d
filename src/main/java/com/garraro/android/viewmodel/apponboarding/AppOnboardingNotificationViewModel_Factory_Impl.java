/*
 * Adapts AppOnboardingNotificationViewModel_Factory to the view model's nested Factory interface,
 * so code holding that interface can build a view model by passing only the search result
 * observable. The instance create method forwards to the delegate's get. The static create wraps
 * one new adapter in an InstanceFactory Provider, which returns that same adapter from every get.
 */
package com.garraro.android.viewmodel.apponboarding;

import com.garraro.android.model.homes.GISHomeSearchResult;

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
  public AppOnboardingNotificationViewModel create(
      Observable<GISHomeSearchResult> currentSearchResultObservable) {
    return delegateFactory.get(currentSearchResultObservable);
  }

  /**
   * The adapter keeps no state beyond its delegate, so one shared instance serves every request
   * for the Factory.
   */
  public static Provider<AppOnboardingNotificationViewModel.Factory> create(
      AppOnboardingNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppOnboardingNotificationViewModel_Factory_Impl(delegateFactory));
  }
}
