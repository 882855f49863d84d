/*
 * Builds CommuteItemViewModel instances by combining four values the caller supplies per item with
 * four dependencies drawn from providers. The caller passes propertyId, a CommuteUseCase, a
 * Commute and an address-format flag to get. get then fetches LoginManager, Resources, Application
 * and Bouncer from their providers and forwards all eight values to newInstance. It does not
 * implement Factory because get needs arguments. CommuteItemViewModel_Factory_Impl wraps it to
 * expose CommuteItemViewModel.Factory.
 */
package com.garraro.android.core.viewmodel.commute;

import android.app.Application;
import android.content.res.Resources;

import com.garraro.android.core.domain.CommuteUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.commute.Commute;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Provider;

public final class CommuteItemViewModel_Factory {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Bouncer> bouncerProvider;

  public CommuteItemViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<Resources> resourcesProvider, Provider<Application> applicationProvider,
      Provider<Bouncer> bouncerProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.applicationProvider = applicationProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Each call constructs a new view model and queries all four providers again, so two calls with
   * the same propertyId still yield separate instances.
   */
  public CommuteItemViewModel get(long propertyId, CommuteUseCase commuteUseCase, Commute commute,
      boolean isAddressFormatted) {
    // Caller values and provided values are interleaved to match the constructor order. propertyId becomes
    // itemId.
    return newInstance(propertyId, loginManagerProvider.get(), commuteUseCase, commute, isAddressFormatted, resourcesProvider.get(), applicationProvider.get(), bouncerProvider.get());
  }

  public static CommuteItemViewModel_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<Resources> resourcesProvider, Provider<Application> applicationProvider,
      Provider<Bouncer> bouncerProvider) {
    return new CommuteItemViewModel_Factory(loginManagerProvider, resourcesProvider, applicationProvider, bouncerProvider);
  }

  /**
   * This is the only place that names the CommuteItemViewModel constructor, so a change to that
   * signature must be mirrored here and in the argument order used by get.
   */
  public static CommuteItemViewModel newInstance(long propertyId, LoginManager loginManager,
      CommuteUseCase commuteUseCase, Commute commute, boolean isAddressFormatted, Resources resources,
      Application application, Bouncer bouncer) {
    return new CommuteItemViewModel(propertyId, loginManager, commuteUseCase, commute, isAddressFormatted, resources, application, bouncer);
  }
}
