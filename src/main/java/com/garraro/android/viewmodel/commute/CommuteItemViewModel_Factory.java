/*
 * Builds one CommuteItemViewModel per call from five provider-backed dependencies and values the
 * caller passes in. The constructor only stores providers. Nothing is fetched until get, which
 * resolves each provider and interleaves the results with the caller's values in the order
 * newInstance expects. CommuteItemViewModel_Factory_Impl forwards to get, and CommuteListViewModel
 * receives that adapter as its CommuteItemViewModel.Factory.
 */
package com.garraro.android.viewmodel.commute;

import android.app.Application;
import android.content.res.Resources;

import com.garraro.android.domain.CommuteUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.commute.Commute;
import com.garraro.android.util.Bouncer;

import javax.inject.Provider;

/**
 * Combines five injected dependencies with four caller values: propertyId, commuteUseCase, commute
 * and isAddressFormatted.
 */
public final class CommuteItemViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Bouncer> bouncerProvider;

  public CommuteItemViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Resources> resourcesProvider,
      Provider<Application> applicationProvider, Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.applicationProvider = applicationProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * commuteUseCase comes from the caller rather than from a provider, even though
   * CommuteListViewModel_Factory injects a CommuteUseCase. The five providers are resolved on
   * every call, so building N items means N lookups on each provider.
   */
  public CommuteItemViewModel get(long propertyId, CommuteUseCase commuteUseCase, Commute commute,
      boolean isAddressFormatted) {
    return newInstance(statsDUseCaseProvider.get(), propertyId, loginManagerProvider.get(), commuteUseCase, commute, isAddressFormatted, resourcesProvider.get(), applicationProvider.get(), bouncerProvider.get());
  }

  public static CommuteItemViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Resources> resourcesProvider,
      Provider<Application> applicationProvider, Provider<Bouncer> bouncerProvider) {
    return new CommuteItemViewModel_Factory(statsDUseCaseProvider, loginManagerProvider, resourcesProvider, applicationProvider, bouncerProvider);
  }

  /**
   * Injected and caller values are interleaved (statsDUseCase, propertyId, loginManager, and so
   * on) to match the CommuteItemViewModel constructor; no two parameters share a type, so a
   * mismatched order fails to compile.
   */
  public static CommuteItemViewModel newInstance(StatsDUseCase statsDUseCase, long propertyId,
      LoginManager loginManager, CommuteUseCase commuteUseCase, Commute commute,
      boolean isAddressFormatted, Resources resources, Application application, Bouncer bouncer) {
    return new CommuteItemViewModel(statsDUseCase, propertyId, loginManager, commuteUseCase, commute, isAddressFormatted, resources, application, bouncer);
  }
}
