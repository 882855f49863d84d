/*
 * Builds AppOnboardingNotificationViewModel instances that need eight injected services plus one
 * value the caller supplies at creation time, an Observable of GISHomeSearchResult. The
 * constructor stores one Provider per service. get takes the caller's observable, asks each
 * Provider for its service and passes everything to newInstance, which runs the view model
 * constructor. create is a static route to the constructor.
 * AppOnboardingNotificationViewModel_Factory_Impl in this package wraps an instance of this class
 * so that callers can reach it through the view model's own Factory interface.
 */
package com.garraro.android.viewmodel.apponboarding;

import com.garraro.android.domain.AppNotificationsUseCase;
import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.RentalSavedSearchUseCase;
import com.garraro.android.domain.SavedSearchUseCase;
import com.garraro.android.domain.search.SearchParamsUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.homes.GISHomeSearchResult;
import com.garraro.android.util.StringResolver;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Provider;

public final class AppOnboardingNotificationViewModel_Factory {
  /**
   * Providers are kept instead of services so that each service is resolved only when get runs,
   * once per call. The eight fields match, in order, the first eight newInstance parameters.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<SearchParamsUseCase> searchParamsUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  public AppOnboardingNotificationViewModel_Factory(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.searchParamsUseCaseProvider = searchParamsUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
  }

  /**
   * This class does not implement dagger.internal.Factory, whose get takes no arguments. The
   * observable passed here is not injected. It goes through unchanged as the last constructor
   * argument, and it is the only value that can differ between calls that share this factory.
   */
  public AppOnboardingNotificationViewModel get(
      Observable<GISHomeSearchResult> currentSearchResultObservable) {
    // The Provider.get calls run left to right in argument order, so an exception from one stops
    // the providers after it from being asked. Every parameter has a distinct type, so putting
    // them in the wrong order fails to compile instead of passing the wrong service.
    return newInstance(statsDUseCaseProvider.get(), searchParamsUseCaseProvider.get(), savedSearchUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get(), homeUseCaseProvider.get(), stringResolverProvider.get(), loginManagerProvider.get(), appNotificationsUseCaseProvider.get(), currentSearchResultObservable);
  }

  /**
   * Static equivalent of the constructor, taking the same eight Providers in the same order.
   */
  public static AppOnboardingNotificationViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SearchParamsUseCase> searchParamsUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    return new AppOnboardingNotificationViewModel_Factory(statsDUseCaseProvider, searchParamsUseCaseProvider, savedSearchUseCaseProvider, rentalSavedSearchUseCaseProvider, homeUseCaseProvider, stringResolverProvider, loginManagerProvider, appNotificationsUseCaseProvider);
  }

  /**
   * Does the construction from services that are already resolved. Code that holds the services
   * directly can call it without going through any Provider.
   */
  public static AppOnboardingNotificationViewModel newInstance(StatsDUseCase statsDUseCase,
      SearchParamsUseCase searchParamsUseCase, SavedSearchUseCase savedSearchUseCase,
      RentalSavedSearchUseCase rentalSavedSearchUseCase, HomeUseCase homeUseCase,
      StringResolver stringResolver, LoginManager loginManager,
      AppNotificationsUseCase appNotificationsUseCase,
      Observable<GISHomeSearchResult> currentSearchResultObservable) {
    return new AppOnboardingNotificationViewModel(statsDUseCase, searchParamsUseCase, savedSearchUseCase, rentalSavedSearchUseCase, homeUseCase, stringResolver, loginManager, appNotificationsUseCase, currentSearchResultObservable);
  }
}
