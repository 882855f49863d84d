/*
 * Implements the Factory interface nested in AppOnboardingNotificationViewModel by forwarding each
 * create call, with its search result observable, to the delegate's get. The static create wraps
 * one instance in an InstanceFactory so Dagger can inject the interface.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import com.garraro.android.core.model.homes.GISHomeSearchResult;

import dagger.internal.InstanceFactory;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Provider;

public final class AppOnboardingNotificationViewModel_Factory_Impl implements AppOnboardingNotificationViewModel.Factory {
  private final AppOnboardingNotificationViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so outside code obtains this class only through the static
   * create.
   */
  AppOnboardingNotificationViewModel_Factory_Impl(
      AppOnboardingNotificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppOnboardingNotificationViewModel create(
      Observable<GISHomeSearchResult> currentSearchResultObservable) {
    return delegateFactory.get(currentSearchResultObservable);
  }

  public static Provider<AppOnboardingNotificationViewModel.Factory> create(
      AppOnboardingNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppOnboardingNotificationViewModel_Factory_Impl(delegateFactory));
  }
}
